/*
 * Robolectric tests drive the Intoxicated game activity through screen touches, the card-rule
 * button, its dialogs and the back key, and read its deck through reflection. start() builds a
 * fresh activity and finds the rule button, touch() draws one card per call, and
 * playToTheEndAndClickNewGame() empties the deck before the new-game dialog is tested.
 * SHORT_RULES, startGame(), cards() and touch() are public static so the custom-card settings test
 * can reuse them.
 */
package com.cymeren.jager;

import static com.cymeren.jager.MainTest.click;
import static com.cymeren.jager.MainTest.sounds;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.os.Vibrator;
import android.preference.CheckBoxPreference;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.widget.Button;

import com.cymeren.jager.data.IntoxicatedCardsData;
import com.cymeren.jager.settings.IntoxicatedSettings;
import com.cymeren.jager.view.IntoxicatedView;

import java.lang.reflect.Proxy;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class IntoxicatedTest {

    /**
     * Default short rule for each rank, indexed by card % 13 from Ace (0) to King (12); the game
     * stores them under "Rule1" to "Rule13", so index 12 is "Rule13".
     */
    public static final String[] SHORT_RULES = {"Take one drink!", "Take two drinks!", "Take three drinks!",
            "Four - Floor!", "Five - Guys!", "Six - Chicks!", "Seven - Never done!", "Eight - Mate!",
            "Nine - Rhyme!", "Ten - Social!", "Jack - Don't laugh!", "Queen - Category!", "King - King time!"};
    /**
     * Rank names at the same index, which the full-rule dialog title follows after "Default: ".
     */
    private static final String[] RANKS = {"Ace", "Two", "Three", "Four", "Five", "Six", "Seven",
            "Eight", "Nine", "Ten", "Jack", "Queen", "King"};
    /**
     * One word the full-rule dialog message must contain for each rank at the same index.
     */
    private static final String[] FULL_RULE_WORDS = {"1 drink", "2 drinks", "3 drinks", "floor",
            "fellahs", "girls", "never done", "partner", "rhymes", "Everyone", "laughs", "Category", "King"};

    private Intoxicated game;
    private Button button;

    /**
     * setup() runs the activity through create, start and resume, so its views and deck exist on
     * return.
     */
    public static Intoxicated startGame() {
        return Robolectric.buildActivity(Intoxicated.class).setup().get();
    }

    private void start() {
        game = startGame();
        button = game.findViewById(R.id.cardRulesButton);
    }

    /**
     * Reads the private field mIntoxicatedCardsData by name, so renaming that field breaks every
     * caller.
     */
    public static IntoxicatedCardsData cards(Intoxicated game) {
        return ReflectionHelpers.getField(game, "mIntoxicatedCardsData");
    }

    private Vibrator vibrator() {
        return (Vibrator) RuntimeEnvironment.getApplication().getSystemService(Context.VIBRATOR_SERVICE);
    }

    /**
     * A single ACTION_DOWN at (100,100) with equal down and event times; the game draws one card
     * per such touch.
     */
    public static void touch(Intoxicated game) {
        long now = SystemClock.uptimeMillis();
        game.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, 100, 0));
    }

    /**
     * i runs from 0 to 52 inclusive, so there are 53 touches: 52 draw the deck and the last turns
     * the button into "New Game", whose click then opens the dialog.
     */
    private AlertDialog playToTheEndAndClickNewGame() {
        for (int i = 0; i <= 52; i++) {
            touch(game);
        }
        button.performClick();
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    @Test
    public void touchesDrawAllCardsThenTheCardBack() {
        start();
        // Before any card is drawn the rule button stays disabled.
        assertFalse(button.isEnabled());
        assertEquals(SHORT_RULES[12], PreferenceManager.getDefaultSharedPreferences(game).getString("Rule13", null));

        Set<Integer> drawn = new HashSet<>();
        for (int i = 0; i < 52; i++) {
            // Peek before touching because the touch takes this top card; for example card 24
            // gives 24 % 13 = 11, the Queen's rule.
            int card = cards(game).getCardStack().peek();
            // Stopping the vibrator first makes the isVibrating check below depend on this touch
            // alone.
            vibrator().cancel();
            touch(game);
            drawn.add(card);
            assertTrue(button.isEnabled());
            assertEquals(SHORT_RULES[card % 13], button.getText().toString());
            assertTrue(shadowOf(vibrator()).isVibrating());
            assertEquals(100, shadowOf(vibrator()).getMilliseconds());

            button.performClick();
            ShadowAlertDialog rule = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
            assertTrue(rule.getTitle().toString().startsWith("Default: " + RANKS[card % 13]));
            assertTrue(rule.getMessage().toString().contains(FULL_RULE_WORDS[card % 13]));
        }
        // 52 distinct values after 52 draws show that the deck held each card exactly once.
        assertEquals(52, drawn.size());
        assertTrue(sounds(game).wasResourcePlayed(R.raw.cardturn));

        // A touch on the empty deck shows the brown card back and turns the button into "New
        // Game".
        touch(game);
        assertEquals("New Game", button.getText().toString());
        assertEquals(R.drawable.cardbackbrown, shadowOf(cards(game).getCardBackgroundDataBitmap()).getCreatedFromResId());
    }

    @Test
    public void doDrawPaintsTheCardBackAtTheGivenCorner() {
        start();
        Canvas canvas = new Canvas(Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888));
        // The proxy returns the test canvas from lockCanvas and null from every other method, so
        // the drawing lands where the shadow canvas can record it.
        SurfaceHolder holder = (SurfaceHolder) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {SurfaceHolder.class}, (proxy, method, args) ->
                        method.getName().equals("lockCanvas") ? canvas : null);
        IntoxicatedView view = game.findViewById(R.id.gameView);
        view.setXandYcoord(10, 20);
        view.doDraw(holder);
        // The shadow canvas description ends with the last drawn resource and its top-left
        // position, here the card back at (10,20).
        assertTrue(shadowOf(canvas).getDescription().endsWith("drawable/cardbackbrown at (10,20)"));
    }

    @Test
    public void newGameDialogYesStartsAFreshGame() {
        start();
        AlertDialog newGame = playToTheEndAndClickNewGame();
        assertEquals("New Game", shadowOf(newGame).getTitle().toString());
        // Yes finishes this game, plays the shuffle sound and starts a new Intoxicated activity.
        click(newGame, DialogInterface.BUTTON_POSITIVE);
        assertTrue(game.isFinishing());
        assertTrue(sounds(game).wasResourcePlayed(R.raw.cardshuffle));
        assertEquals(Intoxicated.class.getName(),
                shadowOf(game).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void newGameDialogNoReturnsToTheMenu() {
        start();
        // No finishes the game and starts the Main menu instead.
        click(playToTheEndAndClickNewGame(), DialogInterface.BUTTON_NEGATIVE);
        assertTrue(game.isFinishing());
        assertEquals(Main.class.getName(), shadowOf(game).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backAsksBeforeLeavingTheGame() {
        start();
        game.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        AlertDialog exit = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Are you sure you want to exit?", shadowOf(exit).getMessage().toString());
        // No only dismisses the exit dialog; the game keeps running until a second back press is
        // answered with Yes.
        click(exit, DialogInterface.BUTTON_NEGATIVE);
        assertFalse(exit.isShowing());
        assertFalse(game.isFinishing());

        game.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        click(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_POSITIVE);
        assertTrue(game.isFinishing());
    }

    @Test
    public void gameObeysTheSettings() {
        IntoxicatedSettings settings = Robolectric.buildActivity(IntoxicatedSettings.class).setup().get();
        CheckBoxPreference vibrate = (CheckBoxPreference) settings.findPreference("vibrate");
        CheckBoxPreference music = (CheckBoxPreference) settings.findPreference("music");
        // Both settings are checked by default, and unchecking them changes the stored preferences
        // that the game started later reads.
        assertTrue(vibrate.isChecked() && music.isChecked());
        vibrate.setChecked(false);
        music.setChecked(false);
        // Back in the settings screen returns true and finishes it.
        assertTrue(settings.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertTrue(settings.isFinishing());

        start();
        // With both settings off, a drawn card neither vibrates nor plays the card-turn sound.
        touch(game);
        assertFalse(shadowOf(vibrator()).isVibrating());
        assertFalse(sounds(game).wasResourcePlayed(R.raw.cardturn));
    }
}
