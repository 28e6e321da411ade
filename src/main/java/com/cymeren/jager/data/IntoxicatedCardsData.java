/*
 * Keeps the state of a 52-card drinking game: a stack of card indices 0 to 51, a name, a long rule
 * and a short rule for each index, and cached card images. initCards fills the stack, the three
 * text vectors and the first thirteen images, and stores the Context that the later image loads
 * use. getNextCardFromStack pops an index and records it, and the name and rule getters then read
 * the entries for that recorded index. The buildCustomLifo methods and shuffleCards reshape the
 * stack before drawing. The recycle methods free the bitmaps held in the card cache.
 */
package com.cymeren.jager.data;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.preference.PreferenceManager;
import android.util.Log;

import com.cymeren.jager.R;
import com.cymeren.jager.utils.IntoxicatedUtils;

import java.io.Serializable;
import java.lang.ref.SoftReference;
import java.util.Collections;
import java.util.HashMap;
import java.util.Stack;
import java.util.Vector;

/**
 * Index i in every vector and in the stack stands for rank i % 13, so each rank appears four
 * times, for example indices 0, 13, 26 and 39 are all aces.
 */
public class IntoxicatedCardsData implements Serializable {

	private static final String TAG = "MyActivity";

	private HashMap<String, SoftReference<Bitmap>> cardsMap;

	private int countCards = 0;
	/**
	 * Index of the card drawn last, or 0 after a draw from an empty stack; the name and rule
	 * getters read the vectors at this index.
	 */
	private int currentCardTmp = 0;
	/**
	 * Unlike currentCardTmp, this keeps the last nonzero index drawn, so a draw of index 0 or from
	 * an empty stack leaves it unchanged.
	 */
	private int mCurrentCard = 0;

	private IntoxicatedUtils utils = new IntoxicatedUtils();

	private Bitmap tmpCard;
	private Bitmap tmpCacheCard;
	private Bitmap randomCard;
	/**
	 * Card images keyed by card index; keys 0 to 12 are filled by initCards and the rest are
	 * loaded on first draw.
	 */
	private IntoxicatedBitmapCache bitmapCache = new IntoxicatedBitmapCache();
	/**
	 * Holds only the table image under key 0 and the card back under key 1.
	 */
	private IntoxicatedBitmapCache bitmapCacheTwo = new IntoxicatedBitmapCache();
	/**
	 * After initCards each of the three vectors holds 52 entries, so any index the stack yields is
	 * in range.
	 */
	private Vector<String> vCardNames = new Vector<String>();
	private Vector<String> vCardRules = new Vector<String>();
	private Vector<String> vCardRulesShort = new Vector<String>();
	private Context m_context;
	private int minimum = 0;
	private int maximum = 51;
	/**
	 * The top of this stack is the next card getNextCardFromStack returns.
	 */
	private Stack<Integer> lifo = new Stack<Integer>();

	// rebuilds the card stack without the four given cards
	public void buildCustomLifoFour(int card1, int card2, int card3, int card4) {

		// Collects the kept indices in reverse so they can be pushed back in ascending order.
		Stack<Integer> tmpLifo = new Stack<Integer>();

		int i;
		// These 52 indices go on top of whatever the stack already holds.
		for (i = 0; i < 52; i++)
			lifo.push(i);

		int elem;
		// Popping exactly 52 times takes back only the indices just pushed, highest first, and
		// keeps those not named; a repeated or out-of-range argument removes nothing extra.
		for (i = 0; i < 52; i++) {
			elem = lifo.pop();
			if (elem == card1 || elem == card2 || elem == card3
					|| elem == card4)
				;
			else
				tmpLifo.push(elem);

		}
		// Discards any indices left from before, so the result never depends on the old stack.
		lifo.clear();

		// tmpLifo has 0 on top, so this refills the stack from 0 upward; with cards 0, 13, 26 and
		// 39 removed the stack holds 48 indices, 51 on top, unshuffled until shuffleCards runs.
		while (!tmpLifo.isEmpty())
			lifo.push(tmpLifo.pop());

	}

	// rebuilds the card stack without the three given cards
	public void buildCustomLifoThree(int card1, int card2, int card3) {

		// Same three steps as buildCustomLifoFour; removing indices 1, 14 and 27 leaves 49
		// indices, 51 on top.
		Stack<Integer> tmpLifo = new Stack<Integer>();

		int i;
		for (i = 0; i < 52; i++)
			lifo.push(i);

		int elem;
		for (i = 0; i < 52; i++) {
			elem = lifo.pop();
			if (elem == card1 || elem == card2 || elem == card3)
				;
			else
				tmpLifo.push(elem);

		}
		lifo.clear();

		while (!tmpLifo.isEmpty())
			lifo.push(tmpLifo.pop());

	}

	// rebuilds the card stack without the two given cards
	public void buildCustomLifoTwo(int card1, int card2) {

		// Same method as buildCustomLifoFour; passing the same index twice, such as 3 and 3,
		// removes one card and leaves 51.
		Stack<Integer> tmpLifo = new Stack<Integer>();

		int i;
		for (i = 0; i < 52; i++)
			lifo.push(i);

		int elem;
		for (i = 0; i < 52; i++) {
			elem = lifo.pop();
			if (elem == card1 || elem == card2)
				;
			else
				tmpLifo.push(elem);

		}
		lifo.clear();

		while (!tmpLifo.isEmpty())
			lifo.push(tmpLifo.pop());

	}

	// rebuilds the card stack without the given card
	public void buildCustomLifoOne(int card1) {

		// Same method as buildCustomLifoFour; buildCustomLifoOne(5) leaves 0 to 4 and 6 to 51,
		// with 51 on top.
		Stack<Integer> tmpLifo = new Stack<Integer>();

		int i;
		for (i = 0; i < 52; i++)
			lifo.push(i);

		int elem;
		for (i = 0; i < 52; i++) {
			elem = lifo.pop();
			if (elem == card1)
				;
			else
				tmpLifo.push(elem);

		}
		lifo.clear();

		while (!tmpLifo.isEmpty())
			lifo.push(tmpLifo.pop());

	}

	/**
	 * Must run before any draw, getter or lazy image load, since those use m_context and the
	 * vectors filled here.
	 */
	public void initCards(Context context) {

		m_context = context;

		// Pushes without clearing, so a second call would add another 52 indices; the stack ends
		// in ascending order until shuffled.
		for (int i = 0; i < 52; i++) {

			lifo.push(i);

		}

		// Four identical blocks of thirteen, so index 25 gives 25 % 13 = 12, the King entry.
		vCardNames.add("Default: Ace");
		vCardNames.add("Default: Two");
		vCardNames.add("Default: Three");
		vCardNames.add("Default: Four - Floor");
		vCardNames.add("Default: Five - Guys");
		vCardNames.add("Default: Six - Chicks");
		vCardNames.add("Default: Seven - Never Done");
		vCardNames.add("Default: Eight - Mate");
		vCardNames.add("Default: Nine - Rhyme");
		vCardNames.add("Default: Ten - Social");
		vCardNames.add("Default: Jack - Questions");
		vCardNames.add("Default: Queen - Category");
		vCardNames.add("Default: King - Kingtime");

		vCardNames.add("Default: Ace");
		vCardNames.add("Default: Two");
		vCardNames.add("Default: Three");
		vCardNames.add("Default: Four - Floor");
		vCardNames.add("Default: Five - Guys");
		vCardNames.add("Default: Six - Chicks");
		vCardNames.add("Default: Seven - Never Done");
		vCardNames.add("Default: Eight - Mate");
		vCardNames.add("Default: Nine - Rhyme");
		vCardNames.add("Default: Ten - Social");
		vCardNames.add("Default: Jack - Questions");
		vCardNames.add("Default: Queen - Category");
		vCardNames.add("Default: King - Kingtime");

		vCardNames.add("Default: Ace");
		vCardNames.add("Default: Two");
		vCardNames.add("Default: Three");
		vCardNames.add("Default: Four - Floor");
		vCardNames.add("Default: Five - Guys");
		vCardNames.add("Default: Six - Chicks");
		vCardNames.add("Default: Seven - Never Done");
		vCardNames.add("Default: Eight - Mate");
		vCardNames.add("Default: Nine - Rhyme");
		vCardNames.add("Default: Ten - Social");
		vCardNames.add("Default: Jack - Questions");
		vCardNames.add("Default: Queen - Category");
		vCardNames.add("Default: King - Kingtime");

		vCardNames.add("Default: Ace");
		vCardNames.add("Default: Two");
		vCardNames.add("Default: Three");
		vCardNames.add("Default: Four - Floor");
		vCardNames.add("Default: Five - Guys");
		vCardNames.add("Default: Six - Chicks");
		vCardNames.add("Default: Seven - Never Done");
		vCardNames.add("Default: Eight - Mate");
		vCardNames.add("Default: Nine - Rhyme");
		vCardNames.add("Default: Ten - Social");
		vCardNames.add("Default: Jack - Questions");
		vCardNames.add("Default: Queen - Category");
		vCardNames.add("Default: King - Kingtime");

		// Same four-block layout as the names, so a rule sits at the same index as its card name.
		vCardRules.add("Take 1 drink.");
		vCardRules.add("Take 2 drinks.");
		vCardRules.add("Give 3 drinks.");
		vCardRules
				.add("All players must touch the floor. The last person to do so must drink. ");
		vCardRules.add("All the fellahs take a drink. ");
		vCardRules.add("All the girls take a drink. ");
		vCardRules
				.add("The person who draws this card says something they've never done. Whoever has done this, takes a drink. ");
		vCardRules
				.add("Select a person who will be your drinking partner. If you have to drink, he has to drink the entire game, too.");
		vCardRules
				.add("The drawer starts with one line, and in succession, everyone rhymes with the last word of the line. If you repeat what's already been said or take too long to come up with something, you drink. ");
		vCardRules.add("Everyone drinks!");
		vCardRules
				.add("You start by making eye contact with someone and asking them off-the-wall questions. The point is to do this fast and to make the person laugh. Whoever laughs first drinks. ");
		vCardRules
				.add("The drawer starts with a Category and an example and everyone in turn comes up with another example. Again, if you repeat what's already been said or take too long, you drink. For example, I (being the drawer), would say 'the category is N.B.A. Teams'. I would give the example of the Lakers, and so on... ");
		vCardRules
				.add("With every new drawn King you have to drink the number of the previously drawn King cards inlcuding this King ");

		vCardRules.add("Take 1 drink.");
		vCardRules.add("Take 2 drinks.");
		vCardRules.add("Give 3 drinks.");
		vCardRules
				.add("All players must touch the floor. The last person to do so must drink. ");
		vCardRules.add("All the fellahs take a drink. ");
		vCardRules.add("All the girls take a drink. ");
		vCardRules
				.add("The person who draws this card says something they've never done. Whoever has done this, takes a drink. ");
		vCardRules
				.add("Select a person who will be you're drinking partner. If you have to drink, he has to drink the entire game, too.");
		vCardRules
				.add("The drawer starts with one line, and in succession, everyone rhymes with the last word of the line. If you repeat what's already been said or take too long to come up with something, you drink. ");
		vCardRules.add("Everyone drinks!");
		vCardRules
				.add("You start by making eye contact with someone and asking them off-the-wall questions. The point is to do this fast and to make the person laugh. Whoever laughs first drinks. ");
		vCardRules
				.add("The drawer starts with a Category and an example and everyone in turn comes up with another example. Again, if you repeat what's already been said or take too long, you drink. For example, I (being the drawer), would say 'the category is N.B.A. Teams'. I would give the example of the Lakers, and so on... ");
		vCardRules
				.add("With every new drawn King you have to drink the number of the previously drawn King cards inlcuding this King ");

		vCardRules.add("Take 1 drink.");
		vCardRules.add("Take 2 drinks.");
		vCardRules.add("Give 3 drinks.");
		vCardRules
				.add("All players must touch the floor. The last person to do so must drink. ");
		vCardRules.add("All the fellahs take a drink. ");
		vCardRules.add("All the girls take a drink. ");
		vCardRules
				.add("The person who draws this card says something they've never done. Whoever has done this, takes a drink. ");
		vCardRules
				.add("Select a person who will be you're drinking partner. If you have to drink, he has to drink the entire game, too.");
		vCardRules
				.add("The drawer starts with one line, and in succession, everyone rhymes with the last word of the line. If you repeat what's already been said or take too long to come up with something, you drink. ");
		vCardRules.add("Everyone drinks!");
		vCardRules
				.add("You start by making eye contact with someone and asking them off-the-wall questions. The point is to do this fast and to make the person laugh. Whoever laughs first drinks. ");
		vCardRules
				.add("The drawer starts with a Category and an example and everyone in turn comes up with another example. Again, if you repeat what's already been said or take too long, you drink. For example, I (being the drawer), would say 'the category is N.B.A. Teams'. I would give the example of the Lakers, and so on... ");
		vCardRules
				.add("With every new drawn King you have to drink the number of the previously drawn King cards inlcuding this King ");

		vCardRules.add("Take 1 drink.");
		vCardRules.add("Take 2 drinks.");
		vCardRules.add("Give 3 drinks.");
		vCardRules
				.add("All players must touch the floor. The last person to do so must drink. ");
		vCardRules.add("All the fellahs take a drink. ");
		vCardRules.add("All the girls take a drink. ");
		vCardRules
				.add("The person who draws this card says something they've never done. Whoever has done this, takes a drink. ");
		vCardRules
				.add("Select a person who will be you're drinking partner. If you have to drink, he has to drink the entire game, too.");
		vCardRules
				.add("The drawer starts with one line, and in succession, everyone rhymes with the last word of the line. If you repeat what's already been said or take too long to come up with something, you drink. ");
		vCardRules.add("Everyone drinks!");
		vCardRules
				.add("You start by making eye contact with someone and asking them off-the-wall questions. The point is to do this fast and to make the person laugh. Whoever laughs first drinks. ");
		vCardRules
				.add("The drawer starts with a Category and an example and everyone in turn comes up with another example. Again, if you repeat what's already been said or take too long, you drink. For example, I (being the drawer), would say 'the category is N.B.A. Teams'. I would give the example of the Lakers, and so on... ");
		vCardRules
				.add("With every new drawn King you have to drink the number of the previously drawn King cards inlcuding this King ");

		// Short rules come from the preference keys Rule1 to Rule13 that
		// IntoxicatedCardsDataShortRules writes, repeated four times so index 25 reads Rule13.
		SharedPreferences pref = PreferenceManager
				.getDefaultSharedPreferences(context);

		// If the key was never written the entry is the empty string.
		vCardRulesShort.add(pref.getString("Rule1", ""));

		vCardRulesShort.add(pref.getString("Rule2", ""));

		vCardRulesShort.add(pref.getString("Rule3", ""));

		vCardRulesShort.add(pref.getString("Rule4", ""));

		vCardRulesShort.add(pref.getString("Rule5", ""));

		vCardRulesShort.add(pref.getString("Rule6", ""));

		vCardRulesShort.add(pref.getString("Rule7", ""));

		vCardRulesShort.add(pref.getString("Rule8", ""));

		vCardRulesShort.add(pref.getString("Rule9", ""));

		vCardRulesShort.add(pref.getString("Rule10", ""));

		vCardRulesShort.add(pref.getString("Rule11", ""));

		vCardRulesShort.add(pref.getString("Rule12", ""));

		vCardRulesShort.add(pref.getString("Rule13", ""));

		vCardRulesShort.add(pref.getString("Rule1", ""));

		vCardRulesShort.add(pref.getString("Rule2", ""));

		vCardRulesShort.add(pref.getString("Rule3", ""));

		vCardRulesShort.add(pref.getString("Rule4", ""));

		vCardRulesShort.add(pref.getString("Rule5", ""));

		vCardRulesShort.add(pref.getString("Rule6", ""));

		vCardRulesShort.add(pref.getString("Rule7", ""));

		vCardRulesShort.add(pref.getString("Rule8", ""));

		vCardRulesShort.add(pref.getString("Rule9", ""));

		vCardRulesShort.add(pref.getString("Rule10", ""));

		vCardRulesShort.add(pref.getString("Rule11", ""));

		vCardRulesShort.add(pref.getString("Rule12", ""));

		vCardRulesShort.add(pref.getString("Rule13", ""));

		vCardRulesShort.add(pref.getString("Rule1", ""));

		vCardRulesShort.add(pref.getString("Rule2", ""));

		vCardRulesShort.add(pref.getString("Rule3", ""));

		vCardRulesShort.add(pref.getString("Rule4", ""));

		vCardRulesShort.add(pref.getString("Rule5", ""));

		vCardRulesShort.add(pref.getString("Rule6", ""));

		vCardRulesShort.add(pref.getString("Rule7", ""));

		vCardRulesShort.add(pref.getString("Rule8", ""));

		vCardRulesShort.add(pref.getString("Rule9", ""));

		vCardRulesShort.add(pref.getString("Rule10", ""));

		vCardRulesShort.add(pref.getString("Rule11", ""));

		vCardRulesShort.add(pref.getString("Rule12", ""));

		vCardRulesShort.add(pref.getString("Rule13", ""));

		vCardRulesShort.add(pref.getString("Rule1", ""));

		vCardRulesShort.add(pref.getString("Rule2", ""));

		vCardRulesShort.add(pref.getString("Rule3", ""));

		vCardRulesShort.add(pref.getString("Rule4", ""));

		vCardRulesShort.add(pref.getString("Rule5", ""));

		vCardRulesShort.add(pref.getString("Rule6", ""));

		vCardRulesShort.add(pref.getString("Rule7", ""));

		vCardRulesShort.add(pref.getString("Rule8", ""));

		vCardRulesShort.add(pref.getString("Rule9", ""));

		vCardRulesShort.add(pref.getString("Rule10", ""));

		vCardRulesShort.add(pref.getString("Rule11", ""));

		vCardRulesShort.add(pref.getString("Rule12", ""));

		vCardRulesShort.add(pref.getString("Rule13", ""));

		// Only indices 0 to 12 are decoded here; later indices wait until getNextCardFromStack
		// needs them.
		tmpCard = BitmapFactory.decodeResource(this.m_context.getResources(),
				R.drawable.card01);
		bitmapCache.put(0, tmpCard);

		tmpCard = BitmapFactory.decodeResource(this.m_context.getResources(),
				R.drawable.card02);
		bitmapCache.put(1, tmpCard);

		tmpCard = BitmapFactory.decodeResource(this.m_context.getResources(),
				R.drawable.card03);
		bitmapCache.put(2, tmpCard);

		tmpCard = BitmapFactory.decodeResource(this.m_context.getResources(),
				R.drawable.card04);
		bitmapCache.put(3, tmpCard);

		tmpCard = BitmapFactory.decodeResource(this.m_context.getResources(),
				R.drawable.card05);
		bitmapCache.put(4, tmpCard);

		tmpCard = BitmapFactory.decodeResource(this.m_context.getResources(),
				R.drawable.card06);
		bitmapCache.put(5, tmpCard);

		tmpCard = BitmapFactory.decodeResource(this.m_context.getResources(),
				R.drawable.card07);
		bitmapCache.put(6, tmpCard);

		tmpCard = BitmapFactory.decodeResource(this.m_context.getResources(),
				R.drawable.card08);
		bitmapCache.put(7, tmpCard);

		tmpCard = BitmapFactory.decodeResource(this.m_context.getResources(),
				R.drawable.card09);
		bitmapCache.put(8, tmpCard);

		tmpCard = BitmapFactory.decodeResource(this.m_context.getResources(),
				R.drawable.card10);
		bitmapCache.put(9, tmpCard);

		tmpCard = BitmapFactory.decodeResource(this.m_context.getResources(),
				R.drawable.card11);
		bitmapCache.put(10, tmpCard);

		tmpCard = BitmapFactory.decodeResource(this.m_context.getResources(),
				R.drawable.card12);
		bitmapCache.put(11, tmpCard);

		tmpCard = BitmapFactory.decodeResource(this.m_context.getResources(),
				R.drawable.card13);
		bitmapCache.put(12, tmpCard);

		// Logs the stack size, which is 52 when the stack started empty.
		Log.v(TAG, "lifo.size(): " + lifo.size());

	}

	/**
	 * Reorders the stack in place, so the next draws come out in random order.
	 */
	public void shuffleCards() {

		Collections.shuffle(lifo);

	}

	/**
	 * Returns the live stack, so a caller that pops or pushes changes what later draws return.
	 */
	public Stack<Integer> getCardStack() {

		return lifo;
	}

	// returns the next card image, or the card back when the stack is empty
	public Bitmap getNextCardFromStack() {

		// Reset first, so after an empty stack the name and rule getters fall back to index 0.
		currentCardTmp = 0;

		if (!lifo.isEmpty()) {

			currentCardTmp = lifo.pop();
			// Indices 13 to 51, or an entry removed from the cache, are decoded through
			// IntoxicatedUtils.getImageIDforNumber and stored for later draws.
			if (bitmapCache.get(currentCardTmp) == null) {

				tmpCacheCard = BitmapFactory.decodeResource(this.m_context
						.getResources(), IntoxicatedUtils.getImageIDforNumber(currentCardTmp));

				bitmapCache.put(currentCardTmp, tmpCacheCard);

				Log.v(TAG, "card not in cache... reloading: ");

			}

			// Index 0 is not recorded, so the recycle method below never frees card 0's image.
			if (currentCardTmp != 0) {
				mCurrentCard = currentCardTmp;

			}

			return bitmapCache.get(currentCardTmp);

		}

		else {

			// The card back is decoded anew on each call here rather than read from
			// bitmapCacheTwo.
			return BitmapFactory.decodeResource(this.m_context
					.getResources(), R.drawable.cardbackbrown);

		}

	}

	/**
	 * Frees the bitmap for the last nonzero card drawn; the cache entry stays in place.
	 */
	public void recycleCurrentCardAfterGettingNewCardFromStack() {

		if (mCurrentCard != 0) {
			if (bitmapCache.get(mCurrentCard) != null) {

				tmpCard = bitmapCache.get(mCurrentCard);
				tmpCard.recycle();
				Log.v(TAG, "One card recycled: " + tmpCard);

			}

		}

	}

	/**
	 * Returns the same drawable for every card, decoded on each call, regardless of the current
	 * card.
	 */
	public Bitmap getBitmapForShortInfoFromCurrentCard() {

		return BitmapFactory.decodeResource(m_context.getResources(),
				R.drawable.girlsdrink);

	}

	/**
	 * Uses m_context, so if initBackgroundImageAndCardBackgroundImage did not fill key 1,
	 * initCards must have run first.
	 */
	public Bitmap getCardBackgroundDataBitmap() {

		if (bitmapCacheTwo.get(1) == null) {

			Bitmap tmpCacheCard = BitmapFactory.decodeResource(this.m_context
					.getResources(), R.drawable.cardbackbrown);
			bitmapCacheTwo.put(1, tmpCacheCard);

			Log.v(TAG, "card not in cache... reloading: ");

		}

		return bitmapCacheTwo.get(1);
	}

	/**
	 * Same lazy load as the card back, under key 0 of bitmapCacheTwo.
	 */
	public Bitmap getGreenBackgroundDataBitmap() {

		if (bitmapCacheTwo.get(0) == null) {

			Bitmap tmpCacheCard = BitmapFactory.decodeResource(this.m_context
					.getResources(), R.drawable.greentable);
			bitmapCacheTwo.put(0, tmpCacheCard);

			Log.v(TAG, "card not in cache... reloading: ");

		}

		return bitmapCacheTwo.get(0);

	}

	/**
	 * After drawing index 25 this returns the King name; before any draw it returns the entry for
	 * index 0.
	 */
	public String getCurrentCardAsStringOrNullStringObj() {

		return vCardNames.get(currentCardTmp);

	}

	/**
	 * Read at the same index as the name, so it always matches the card returned by the last draw.
	 */
	public String getRuleForCurrentCard() {

		return vCardRules.get(currentCardTmp);

	}

	/**
	 * Returns an empty string if the matching Rule key was never stored in preferences.
	 */
	public String getsShortRuleForCurrentCard() {

		return vCardRulesShort.get(currentCardTmp);

	}

	/**
	 * Takes its own Context, so it can fill both background entries before initCards stores
	 * m_context.
	 */
	public void initBackgroundImageAndCardBackgroundImage(Context context) {

		tmpCard = BitmapFactory.decodeResource(context.getResources(),
				R.drawable.greentable);

		bitmapCacheTwo.put(0, tmpCard);

		tmpCard = BitmapFactory.decodeResource(context.getResources(),
				R.drawable.cardbackbrown);

		bitmapCacheTwo.put(1, tmpCard);

	}

	/**
	 * Frees every cached card image for indices 0 to 51; the entries stay in the cache and
	 * bitmapCacheTwo is not touched.
	 */
	public void recycleGameCards() {

		for (int i = 0; i < 52; i++) {

			if (bitmapCache.get(i) != null) {

				tmpCard = bitmapCache.get(i);
				tmpCard.recycle();

			}

		}

	}

}
