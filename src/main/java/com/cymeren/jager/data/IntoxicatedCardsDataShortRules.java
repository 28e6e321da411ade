/*
 * Manages the short rule texts for the thirteen ranks, stored in the default shared preferences
 * under the keys Rule1 to Rule13. initShortCardRulesDefaultIntoPreference writes the default texts
 * for those keys, which IntoxicatedCardsData.initCards later reads into its short rule list.
 * inintCardRules reads the same keys back and compares each with its default text. A single
 * instance is shared through getInstance.
 */
package com.cymeren.jager.data;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.Vector;

public class IntoxicatedCardsDataShortRules {

	/**
	 * Per-rank settings; each of the thirteen flags starts true.
	 */
	private Vector<Integer> vDisabledCards = new Vector<Integer>();
	private int numberOfCheckedCards = 0;
	private static IntoxicatedCardsDataShortRules instance = null;

	private boolean aceChecked = true;
	private boolean twoChecked = true;
	private boolean threeChecked = true;
	private boolean fourChecked = true;

	private boolean fiveChecked = true;
	private boolean sixChecked = true;
	private boolean sevenChecked = true;
	private boolean eightChecked = true;
	private boolean nineChecked = true;
	private boolean tenChecked = true;
	private boolean jackChecked = true;
	private boolean queenChecked = true;
	private boolean kingChecked = true;

	// private, so the class can only be obtained through getInstance()
	private IntoxicatedCardsDataShortRules() {
	}

	// returns the shared instance, creating it on first use
	public static IntoxicatedCardsDataShortRules getInstance() {

		// Creates the instance on the first call only; later calls return that same object.
		if (instance == null)
			instance = new IntoxicatedCardsDataShortRules();

		return instance;
	}

	/**
	 * Reads each key with an empty-string default and compares it with the default text for that
	 * rank; the if statements have empty bodies.
	 */
	public void inintCardRules(Context context) {

		SharedPreferences pref = PreferenceManager
				.getDefaultSharedPreferences(context);

		pref.edit();

		String card_rule_one = pref.getString("Rule1", "");
		if (card_rule_one.equals("Take one drink!"))
			;

		String card_rule_two = pref.getString("Rule2", "");
		if (card_rule_two.equals("Take two drinks!"))
			;

		String card_rule_three = pref.getString("Rule3", "");
		if (card_rule_three.equals("Take three drinks!"))
			;

		String card_rule_four = pref.getString("Rule4", "");
		if (card_rule_four.equals("Four - Floor!"))
			;

		String card_rule_five = pref.getString("Rule5", "");
		if (card_rule_five.equals("Five - Guys!"))
			;

		String card_rule_six = pref.getString("Rule6", "");
		if (card_rule_six.equals("Six - Chicks!"))
			;

		String card_rule_seven = pref.getString("Rule7", "");
		if (card_rule_seven.equals("Seven - Never done!"))
			;

		String card_rule_eight = pref.getString("Rule8", "");
		if (card_rule_eight.equals("Eight - Mate!"))
			;

		String card_rule_nine = pref.getString("Rule9", "");
		if (card_rule_nine.equals("Nine - Rhyme!"))
			;

		String card_rule_ten = pref.getString("Rule10", "");
		if (card_rule_ten.equals("Ten - Social!"))
			;

		String card_rule_jack = pref.getString("Rule11", "");
		if (card_rule_jack.equals("Jack - Don't laugh!"))
			;

		String card_rule_queen = pref.getString("Rule12", "");
		if (card_rule_queen.equals("Queen - Category!"))
			;

		String card_rule_king = pref.getString("Rule13", "");
		if (card_rule_king.equals("King - King time!"))
			;

	}

	/**
	 * Overwrites all thirteen keys, so any stored text under Rule1 to Rule13 is replaced by the
	 * defaults.
	 */
	public void initShortCardRulesDefaultIntoPreference(Context context) {

		SharedPreferences pref = PreferenceManager
				.getDefaultSharedPreferences(context);

		SharedPreferences.Editor editor = pref.edit();

		editor.putString("Rule1", "Take one drink!");
		editor.putString("Rule2", "Take two drinks!");
		editor.putString("Rule3", "Take three drinks!");
		editor.putString("Rule4", "Four - Floor!");
		editor.putString("Rule5", "Five - Guys!");
		editor.putString("Rule6", "Six - Chicks!");
		editor.putString("Rule7", "Seven - Never done!");
		editor.putString("Rule8", "Eight - Mate!");
		editor.putString("Rule9", "Nine - Rhyme!");
		editor.putString("Rule10", "Ten - Social!");
		editor.putString("Rule11", "Jack - Don't laugh!");
		editor.putString("Rule12", "Queen - Category!");
		editor.putString("Rule13", "King - King time!");

		// commit writes synchronously, so a following initCards reads these values.
		editor.commit();
	}

}
