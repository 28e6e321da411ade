/*
 * Shows the general settings screen built from the settings XML and gives other code static
 * readers for two boolean options, music and vibrate, taken from the default shared preferences
 * and true when unset. The readers look the values up on every call, so any code holding a Context
 * sees the current values even when this screen is not open.
 */
package com.cymeren.jager.settings;

import android.content.Context;
import android.os.Bundle;
import android.preference.PreferenceActivity;
import android.preference.PreferenceManager;
import android.view.KeyEvent;

import com.cymeren.jager.R;

public class IntoxicatedSettings extends PreferenceActivity {


    private static final String TAG = "MyActivity";
    private static final String OPT_MUSIC = "music";
    private static final boolean OPT_MUSIC_DEF = true;
    private static final String OPT_VIBRATE = "vibrate";
    private static final boolean OPT_VIBRATE_DEF = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.settings);
    }

    public static boolean getMusic(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context)
                .getBoolean(OPT_MUSIC, OPT_MUSIC_DEF);
    }

    public static boolean getVibrate(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context)
                .getBoolean(OPT_VIBRATE, OPT_VIBRATE_DEF);
    }

    /**
     * Back finishes the screen and is reported handled; other keys return false without reaching
     * super.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        boolean result = false;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            result = true;
            finish();
        }
        return result;
    }
}
