/*
 * Robolectric tests for the Main start menu check that each button opens its screen and plays its
 * sound, that the title uses the bundled font, that the music setting mutes the menu, and that
 * back presses show the rate dialog on a cycle kept in shared preferences. A fresh Main is built
 * before every test. sounds() and click() are public static helpers that the game and settings
 * tests also use.
 */
package com.cymeren.jager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.media.SoundPool;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.widget.TextView;

import com.cymeren.jager.settings.IntoxicatedCustomCardSettings;
import com.cymeren.jager.settings.IntoxicatedSettings;
import com.cymeren.jager.view.IntoxicatedView;
import com.ixnotro.MoreAppsWebActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLegacyTypeface;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class MainTest {

    private Main main;

    @Before
    public void startMenu() {
        main = Robolectric.buildActivity(Main.class).setup().get();
    }

    /** The sound pool of the screen's IntoxicatedSound. */
    public static ShadowSoundPool sounds(Object screen) {
        // Follows the private fields mIntoxicatedSound and then soundPool by name, so the caller
        // can ask the shadow which sound resources were played.
        Object sound = ReflectionHelpers.getField(screen, "mIntoxicatedSound");
        return shadowOf((SoundPool) ReflectionHelpers.getField(sound, "soundPool"));
    }

    /**
     * getNextStartedActivity takes the oldest started intent off the shadow's queue, so each call
     * sees the screen opened by this click.
     */
    private String clickAndGetStarted(int id) {
        main.findViewById(id).performClick();
        return shadowOf(main).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void eachButtonPlaysItsSoundAndOpensItsScreen() {
        TextView title = main.findViewById(R.id.title);
        ShadowLegacyTypeface font = (ShadowLegacyTypeface) shadowOf(title.getTypeface());
        // The shadow typeface records the asset path it was created from.
        assertEquals("fonts/deutsch.ttf", font.getFontDescription().getFamilyName());

        assertEquals(Intoxicated.class.getName(), clickAndGetStarted(R.id.subjects_button));
        // The game button plays the shuffle sound instead of the button sound, which only the
        // settings button plays first.
        assertTrue(sounds(main).wasResourcePlayed(R.raw.cardshuffle));
        assertFalse(sounds(main).wasResourcePlayed(R.raw.buttonsound));
        assertEquals(IntoxicatedSettings.class.getName(), clickAndGetStarted(R.id.calcs_button));
        assertTrue(sounds(main).wasResourcePlayed(R.raw.buttonsound));
        assertEquals(IntoxicatedCustomCardSettings.class.getName(),
                clickAndGetStarted(R.id.customcards_button));
        assertEquals(MoreAppsWebActivity.class.getName(), clickAndGetStarted(R.id.tools_button));

        main.findViewById(R.id.translator_button).performClick();
        ShadowAlertDialog help = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals("How it works", help.getTitle().toString());
        assertTrue(help.getMessage().toString().contains("Show Card Rule button"));

        main.findViewById(R.id.fbook).performClick();
        // The fbook button sends a VIEW intent to a web page instead of opening a screen of this
        // app.
        Intent page = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertEquals("http://social.example/pages/example-page", page.getDataString());
    }

    @Test
    public void gameViewSetsTheGermanFontOnTheActivityTitle() {
        TextView title = main.findViewById(R.id.title);
        title.setTypeface(Typeface.DEFAULT);
        // An IntoxicatedView built with a null attribute set still sets the font on the given
        // activity's title view.
        new IntoxicatedView(main, null).setGermanFont(main);
        ShadowLegacyTypeface font = (ShadowLegacyTypeface) shadowOf(title.getTypeface());
        assertEquals("fonts/deutsch.ttf", font.getFontDescription().getFamilyName());
    }

    @Test
    public void musicSwitchedOffPlaysNoSound() {
        // commit() writes at once, so the clicks below already see music switched off.
        PreferenceManager.getDefaultSharedPreferences(main).edit().putBoolean("music", false).commit();
        main.findViewById(R.id.subjects_button).performClick();
        main.findViewById(R.id.calcs_button).performClick();
        assertFalse(sounds(main).wasResourcePlayed(R.raw.cardshuffle));
        assertFalse(sounds(main).wasResourcePlayed(R.raw.buttonsound));
    }

    private boolean pressBack() {
        return main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    }

    private int counter() {
        // -1 means the counter was never stored.
        return main.getSharedPreferences(Main.PREFS_NAME, 0).getInt("countAppOpenedKey", -1);
    }

    /**
     * Idling the main looper runs the work the button click posted, such as dismissing the dialog
     * or starting an activity, before the caller asserts.
     */
    public static void click(AlertDialog dialog, int which) {
        dialog.getButton(which).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void backShowsTheRateDialogOnceEveryFivePresses() {
        // The first back press returns true, stores counter 1 and shows the rate dialog instead of
        // leaving.
        assertTrue(pressBack());
        AlertDialog rate = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(rate.isShowing());
        assertEquals(1, counter());

        // The rate dialog offers three exits: Yes opens the more-apps screen, the neutral button
        // opens a market search for this package, and No only closes it.
        click(rate, DialogInterface.BUTTON_POSITIVE);
        assertEquals(MoreAppsWebActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        click(rate, DialogInterface.BUTTON_NEUTRAL);
        Intent market = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        assertEquals("market://search?q=pname:com.cymeren.jager", market.getDataString());
        click(rate, DialogInterface.BUTTON_NEGATIVE);
        assertFalse(rate.isShowing());
        assertFalse(main.isFinishing());

        // Clearing the recorded dialogs lets getLatestAlertDialog return null until a new one is
        // shown.
        ShadowAlertDialog.reset();
        // Presses two to five set the counter to 2, 3, 4 and then back to 0 with no dialog; the
        // sixth press shows it again with counter 1, one dialog every five presses.
        for (int expected : new int[] {2, 3, 4, 0}) {
            pressBack();
            assertEquals(expected, counter());
            assertNull(ShadowAlertDialog.getLatestAlertDialog());
        }
        assertTrue(pressBack());
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertEquals(1, counter());
    }
}
