/*
 * Robolectric tests for the house-rules screen: each of thirteen text preferences edits one rank's
 * rule, the saved text reaches the next game's rule button, and the options menu resets every rule
 * after a confirmation dialog. Edits go through edit(), which answers the preference's own dialog
 * as a user would.
 */
package com.cymeren.jager.settings;

import static com.cymeren.jager.IntoxicatedTest.SHORT_RULES;
import static com.cymeren.jager.MainTest.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.preference.EditTextPreference;
import android.preference.PreferenceManager;
import android.widget.Button;

import com.cymeren.jager.Intoxicated;
import com.cymeren.jager.IntoxicatedTest;
import com.cymeren.jager.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class IntoxicatedCustomCardSettingsTest {

    /**
     * Editor keys in rank order, matching SHORT_RULES; the editor at index i saves under "Rule" +
     * (i + 1), so queenedit at 11 writes "Rule12".
     */
    private static final String[] EDITORS = {"aceedit", "twoedit", "threeedit", "fouredit", "fiveedit",
            "sixedit", "sevenedit", "eightedit", "nineedit", "tenedit", "jackedit", "queenedit", "kingedit"};

    private IntoxicatedCustomCardSettings houseRules;
    private SharedPreferences pref;

    @Before
    public void openHouseRules() {
        houseRules = Robolectric.buildActivity(IntoxicatedCustomCardSettings.class).setup().get();
        pref = PreferenceManager.getDefaultSharedPreferences(houseRules);
    }

    /**
     * Clicking the preference opens its dialog, and pressing OK after setting the text saves it
     * and updates the title.
     */
    private EditTextPreference edit(String key, String text) {
        EditTextPreference editor = (EditTextPreference) houseRules.findPreference(key);
        editor.performClick(houseRules.getPreferenceScreen());
        editor.getEditText().setText(text);
        click((AlertDialog) editor.getDialog(), DialogInterface.BUTTON_POSITIVE);
        return editor;
    }

    @Test
    public void editedRuleIsShownByTheNextGame() {
        // Opening the screen shows a toast about the menu reset, and each editor starts with the
        // default rule as both title and text.
        assertEquals("Press menu to reset rules to default", ShadowToast.getTextOfLatestToast());
        for (int rank = 0; rank < 13; rank++) {
            EditTextPreference editor = (EditTextPreference) houseRules.findPreference(EDITORS[rank]);
            assertEquals(SHORT_RULES[rank], editor.getTitle().toString());
            assertEquals(SHORT_RULES[rank], editor.getText());
        }

        assertEquals("Shots!", edit("queenedit", "Shots!").getTitle().toString());
        assertEquals("Shots!", pref.getString("Rule12", null));

        // The game started after the edit reads the stored rules, so only Queens, where card % 13
        // == 11, show "Shots!" and every other rank keeps its default.
        Intoxicated game = IntoxicatedTest.startGame();
        Button button = game.findViewById(R.id.cardRulesButton);
        for (int i = 0; i < 52; i++) {
            int card = IntoxicatedTest.cards(game).getCardStack().peek();
            IntoxicatedTest.touch(game);
            assertEquals(card % 13 == 11 ? "Shots!" : SHORT_RULES[card % 13], button.getText().toString());
        }
    }

    private AlertDialog askForReset() {
        RoboMenu menu = new RoboMenu(houseRules);
        // The first menu item is the reset; selecting it shows the confirmation dialog returned
        // here.
        assertTrue(houseRules.onCreateOptionsMenu(menu));
        assertEquals("Reset to Default Rules", menu.getItem(0).getTitle().toString());
        houseRules.onOptionsItemSelected(menu.getItem(0));
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    @Test
    public void resetYesRestoresTheDefaultRules() {
        edit("aceedit", "Shots!");
        edit("kingedit", "Toast!");
        // Yes writes every default rule back, including the edited Ace and King, shows a toast and
        // closes the screen.
        click(askForReset(), DialogInterface.BUTTON_POSITIVE);
        assertEquals(SHORT_RULES[0], pref.getString("Rule1", null));
        assertEquals(SHORT_RULES[12], pref.getString("Rule13", null));
        assertEquals("Done, set to default", ShadowToast.getTextOfLatestToast());
        assertTrue(houseRules.isFinishing());
    }

    @Test
    public void resetNoKeepsTheEdits() {
        edit("aceedit", "Shots!");
        AlertDialog reset = askForReset();
        // No closes only the dialog, keeping the edited rule and the screen open.
        click(reset, DialogInterface.BUTTON_NEGATIVE);
        assertFalse(reset.isShowing());
        assertEquals("Shots!", pref.getString("Rule1", null));
        assertFalse(houseRules.isFinishing());
    }
}
