/*
 * Shows a preference screen with thirteen editable card rules, stored as strings under the keys
 * Rule1 to Rule13 in the default shared preferences. On first start, marked by a missing
 * "initialized" flag, onCreate calls the default-rule routine of IntoxicatedCardsDataShortRules
 * before any field reads its rule, so that order matters. Each edit field then gets a listener
 * that copies the typed text to its RuleN key and to its own title. An options-menu item asks for
 * confirmation, calls the same default-rule routine and closes the screen. Static getters let code
 * elsewhere read thirteen per-card boolean switches, each true when its key is unset.
 */
package com.cymeren.jager.settings;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.EditTextPreference;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceManager;
import android.preference.PreferenceScreen;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import com.cymeren.jager.R;
import com.cymeren.jager.data.IntoxicatedCardsDataShortRules;

public class IntoxicatedCustomCardSettings extends PreferenceActivity implements Preference.OnPreferenceChangeListener, Preference.OnPreferenceClickListener {

    /**
     * Log tag; in this class it is used only for the first-start message in onCreate.
     */
    private static final String TAG = "MyActivity";
    /**
     * Keys and defaults for the per-card boolean switches read by the static getters; every
     * default is true, so a card whose key was never written reads as enabled.
     */
    private static final String OPT_ACE = "ace";
    private static final boolean OPT_ACE_DEF = true;
    private static final String OPT_TWO = "two";
    private static final boolean OPT_TWO_DEF = true;
    private static final String OPT_THREE = "three";
    private static final boolean OPT_THREE_DEF = true;
    private static final String OPT_FOUR = "four";
    private static final boolean OPT_FOUR_DEF = true;
    private static final String OPT_FIVE = "five";
    private static final boolean OPT_FIVE_DEF = true;
    private static final String OPT_SIX = "six";
    private static final boolean OPT_SIX_DEF = true;
    private static final String OPT_SEVEN = "seven";
    private static final boolean OPT_SEVEN_DEF = true;
    private static final String OPT_EIGHT = "eight";
    private static final boolean OPT_EIGHT_DEF = true;
    private static final String OPT_NINE = "nine";
    private static final boolean OPT_NINE_DEF = true;
    private static final String OPT_TEN = "ten";
    private static final boolean OPT_TEN_DEF = true;
    private static final String OPT_JACK = "jack";
    private static final boolean OPT_JACK_DEF = true;
    private static final String OPT_QUEEN = "queen";
    private static final boolean OPT_QUEEN_DEF = true;
    private static final String OPT_KING = "king";
    private static final boolean OPT_KING_DEF = true;



    /**
     * One edit field per card, looked up by key in onCreate and paired with one RuleN string key:
     * ace with Rule1, two with Rule2, and so on up to king with Rule13.
     */
    EditTextPreference aceedit;
    EditTextPreference twoedit;
    EditTextPreference threeedit;
    EditTextPreference fouredit;
    EditTextPreference fiveedit;
    EditTextPreference sixedit;
    EditTextPreference sevenedit;
    EditTextPreference eightedit;
    EditTextPreference nineedit;
    EditTextPreference tenedit;
    EditTextPreference jackedit;
    EditTextPreference queenedit;
    EditTextPreference kingedit;

    /**
     * The default shared preferences, assigned in onCreate before any listener is installed; each
     * edit listener writes through it.
     */
    private SharedPreferences pref;
    PreferenceScreen prefscreen;


    /**
     * A fresh map per activity instance, built with thirteen true entries and exposed through
     * getItems; the code in this class does not read or change it.
     */
    private IntoxicatedCheckedItems mIntoxicatedCheckedItems = new IntoxicatedCheckedItems();
    boolean removeItem = false;
    boolean initialized = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run before the findPreference calls below, which look the edit fields up by key in
        // the hierarchy this inflates.
        addPreferencesFromResource(R.xml.customcardsettings);

        // Hint shown on every onCreate, so it also appears again whenever the activity is
        // recreated.
        Toast toast;
        int duration = Toast.LENGTH_LONG;
        toast = Toast.makeText(this, "Press menu to reset rules to default", duration);
        toast.show();

        pref = PreferenceManager.getDefaultSharedPreferences(this);

        // The flag reads false when absent, so on a fresh install the default-rule routine runs
        // first and the fields below then read whatever it has stored under Rule1 to Rule13.
        if(!pref.getBoolean("initialized", false))
        {
            Log.v(TAG, "first start");

            IntoxicatedCardsDataShortRules.getInstance().initShortCardRulesDefaultIntoPreference(this);

            // The flag is written only after the routine returns; commit writes synchronously, so
            // if the routine throws, the flag stays unset and the next onCreate tries again.
            SharedPreferences.Editor edit = pref.edit();
            edit.putBoolean("initialized", true);
            edit.commit();
        }




        // Each block below follows one pattern: find the field, show the stored rule as both its
        // title and its dialog text, and install a listener that keeps the title and the stored
        // RuleN value in step with later edits.
        aceedit = (EditTextPreference)findPreference("aceedit");
        // If Rule1 is absent, the title and text fall back to an empty string; the remaining
        // fields pass null as the title fallback, which shows no title.
        aceedit.setTitle(pref.getString("Rule1",""));
        aceedit.setDialogTitle("New Card Rule");
        aceedit.setText(pref.getString("Rule1",""));
        // This anonymous listener is what the field consults on each edit, not the activity's own
        // onPreferenceChange.
        aceedit.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
            @Override
            public boolean onPreferenceChange(Preference preference, Object o) {
                // o is the text confirmed in the dialog; the title is updated at once, so the
                // screen shows the new rule without being rebuilt.
                aceedit.setTitle(o.toString());

                // Copies the text to Rule1, the key onCreate reads to fill this field the next
                // time the screen opens.
                SharedPreferences.Editor edit = pref.edit();
                edit.putString("Rule1", o.toString());
                edit.commit();

                // Returning true accepts the change, so the field keeps the new text as its value.
                return true;
            }
        });

        // Two uses Rule2; the listener below mirrors the ace one with its own key.
        twoedit = (EditTextPreference)findPreference("twoedit");
        twoedit.setTitle(pref.getString("Rule2",null));
        twoedit.setDialogTitle("New Card Rule");
        twoedit.setText(pref.getString("Rule2",""));
        twoedit.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
            @Override
            public boolean onPreferenceChange(Preference preference, Object o) {
                twoedit.setTitle(o.toString());

                SharedPreferences.Editor edit = pref.edit();
                edit.putString("Rule2", o.toString());
                edit.commit();

                return true;
            }
        });

        // Three uses Rule3, same pattern as above.
        threeedit = (EditTextPreference)findPreference("threeedit");
        threeedit.setTitle(pref.getString("Rule3",null));
        threeedit.setDialogTitle("New Card Rule");
        threeedit.setText(pref.getString("Rule3",""));
        threeedit.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
            @Override
            public boolean onPreferenceChange(Preference preference, Object o) {
                threeedit.setTitle(o.toString());

                SharedPreferences.Editor edit = pref.edit();
                edit.putString("Rule3", o.toString());
                edit.commit();

                return true;
            }
        });

        // Four uses Rule4, same pattern as above.
        fouredit = (EditTextPreference)findPreference("fouredit");
        fouredit.setTitle(pref.getString("Rule4",null));
        fouredit.setDialogTitle("New Card Rule");
        fouredit.setText(pref.getString("Rule4",""));
        fouredit.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
            @Override
            public boolean onPreferenceChange(Preference preference, Object o) {
                fouredit.setTitle(o.toString());

                SharedPreferences.Editor edit = pref.edit();
                edit.putString("Rule4", o.toString());
                edit.commit();

                return true;
            }
        });

        // Five uses Rule5, same pattern as above.
        fiveedit = (EditTextPreference)findPreference("fiveedit");
        fiveedit.setTitle(pref.getString("Rule5",null));
        fiveedit.setDialogTitle("New Card Rule");
        fiveedit.setText(pref.getString("Rule5",""));
        fiveedit.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
            @Override
            public boolean onPreferenceChange(Preference preference, Object o) {
                fiveedit.setTitle(o.toString());

                SharedPreferences.Editor edit = pref.edit();
                edit.putString("Rule5", o.toString());
                edit.commit();

                return true;
            }
        });

        // Six uses Rule6, same pattern as above.
        sixedit = (EditTextPreference)findPreference("sixedit");
        sixedit.setTitle(pref.getString("Rule6",null));
        sixedit.setDialogTitle("New Card Rule");
        sixedit.setText(pref.getString("Rule6",""));
        sixedit.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
            @Override
            public boolean onPreferenceChange(Preference preference, Object o) {
                sixedit.setTitle(o.toString());

                SharedPreferences.Editor edit = pref.edit();
                edit.putString("Rule6", o.toString());
                edit.commit();

                return true;
            }
        });

        // Seven uses Rule7, same pattern as above.
        sevenedit = (EditTextPreference)findPreference("sevenedit");
        sevenedit.setTitle(pref.getString("Rule7",null));
        sevenedit.setDialogTitle("New Card Rule");
        sevenedit.setText(pref.getString("Rule7",""));
        sevenedit.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
            @Override
            public boolean onPreferenceChange(Preference preference, Object o) {
                sevenedit.setTitle(o.toString());

                SharedPreferences.Editor edit = pref.edit();
                edit.putString("Rule7", o.toString());
                edit.commit();

                return true;
            }
        });

        // Eight uses Rule8, same pattern as above.
        eightedit = (EditTextPreference)findPreference("eightedit");
        eightedit.setTitle(pref.getString("Rule8",null));
        eightedit.setDialogTitle("New Card Rule");
        eightedit.setText(pref.getString("Rule8",""));
        eightedit.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
            @Override
            public boolean onPreferenceChange(Preference preference, Object o) {
                eightedit.setTitle(o.toString());

                SharedPreferences.Editor edit = pref.edit();
                edit.putString("Rule8", o.toString());
                edit.commit();

                return true;
            }
        });

        // Nine uses Rule9, same pattern as above.
        nineedit = (EditTextPreference)findPreference("nineedit");
        nineedit.setTitle(pref.getString("Rule9",null));
        nineedit.setDialogTitle("New Card Rule");
        nineedit.setText(pref.getString("Rule9",""));
        nineedit.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
            @Override
            public boolean onPreferenceChange(Preference preference, Object o) {
                nineedit.setTitle(o.toString());

                SharedPreferences.Editor edit = pref.edit();
                edit.putString("Rule9", o.toString());
                edit.commit();

                return true;
            }
        });

        // Ten uses Rule10; from here on the rule number no longer equals the card's face value in
        // a simple way, because jack, queen and king continue as 11, 12 and 13.
        tenedit = (EditTextPreference)findPreference("tenedit");
        tenedit.setTitle(pref.getString("Rule10",null));
        tenedit.setDialogTitle("New Card Rule");
        tenedit.setText(pref.getString("Rule10",""));
        tenedit.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
            @Override
            public boolean onPreferenceChange(Preference preference, Object o) {
                tenedit.setTitle(o.toString());

                SharedPreferences.Editor edit = pref.edit();
                edit.putString("Rule10", o.toString());
                edit.commit();

                return true;
            }
        });

        // Jack uses Rule11, same pattern as above.
        jackedit = (EditTextPreference)findPreference("jackedit");
        jackedit.setTitle(pref.getString("Rule11",null));
        jackedit.setDialogTitle("New Card Rule");
        jackedit.setText(pref.getString("Rule11",""));
        jackedit.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
            @Override
            public boolean onPreferenceChange(Preference preference, Object o) {
                jackedit.setTitle(o.toString());

                SharedPreferences.Editor edit = pref.edit();
                edit.putString("Rule11", o.toString());
                edit.commit();

                return true;
            }
        });

        // Queen uses Rule12, same pattern as above.
        queenedit = (EditTextPreference)findPreference("queenedit");
        queenedit.setTitle(pref.getString("Rule12",null));
        queenedit.setDialogTitle("New Card Rule");
        queenedit.setText(pref.getString("Rule12", ""));
        queenedit.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
            @Override
            public boolean onPreferenceChange(Preference preference, Object o) {
                queenedit.setTitle(o.toString());

                SharedPreferences.Editor edit = pref.edit();
                edit.putString("Rule12", o.toString());
                edit.commit();

                return true;
            }
        });



        // King uses Rule13, the last of the thirteen rule keys.
        kingedit = (EditTextPreference)findPreference("kingedit");
        kingedit.setTitle(pref.getString("Rule13",null));
        kingedit.setDialogTitle("New Card Rule");
        kingedit.setText(pref.getString("Rule13",""));
        kingedit.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
            @Override
            public boolean onPreferenceChange(Preference preference, Object o) {
                kingedit.setTitle(o.toString());

                SharedPreferences.Editor edit = pref.edit();
                edit.putString("Rule13", o.toString());
                edit.commit();

                return true;
            }
        });


    }

    /**
     * Reads the ace switch from the default preferences on every call with no caching, so a change
     * is seen at the next read; any Context will do, and an unset key gives true.
     */
    public static boolean getAce(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context)
                .getBoolean(OPT_ACE, OPT_ACE_DEF);
    }

    /**
     * Same lookup for the two switch under key "two", true when unset.
     */
    public static boolean getTwo(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context)
                .getBoolean(OPT_TWO, OPT_TWO_DEF);
    }

    /**
     * Same lookup for the three switch under key "three", true when unset.
     */
    public static boolean getThree(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context)
                .getBoolean(OPT_THREE, OPT_THREE_DEF);
    }

    /**
     * Same lookup for the four switch under key "four", true when unset.
     */
    public static boolean getFour(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context)
                .getBoolean(OPT_FOUR, OPT_FOUR_DEF);
    }

    /**
     * Same lookup for the five switch under key "five", true when unset.
     */
    public static boolean getFive(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context)
                .getBoolean(OPT_FIVE, OPT_FIVE_DEF);
    }

    /**
     * Same lookup for the six switch under key "six", true when unset.
     */
    public static boolean getSix(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context)
                .getBoolean(OPT_SIX, OPT_SIX_DEF);
    }

    /**
     * Same lookup for the seven switch under key "seven", true when unset.
     */
    public static boolean getSeven(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context)
                .getBoolean(OPT_SEVEN, OPT_SEVEN_DEF);
    }

    /**
     * Same lookup for the eight switch under key "eight", true when unset.
     */
    public static boolean getEight(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context)
                .getBoolean(OPT_EIGHT, OPT_EIGHT_DEF);
    }

    /**
     * Same lookup for the nine switch under key "nine", true when unset.
     */
    public static boolean getNine(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context)
                .getBoolean(OPT_NINE, OPT_NINE_DEF);
    }

    /**
     * Same lookup for the ten switch under key "ten", true when unset.
     */
    public static boolean getTen(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context)
                .getBoolean(OPT_TEN, OPT_TEN_DEF);
    }

    /**
     * Same lookup for the jack switch under key "jack", true when unset.
     */
    public static boolean getJack(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context)
                .getBoolean(OPT_JACK, OPT_JACK_DEF);
    }

    /**
     * Same lookup for the queen switch under key "queen", true when unset.
     */
    public static boolean getQueen(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context)
                .getBoolean(OPT_QUEEN, OPT_QUEEN_DEF);
    }

    /**
     * Same lookup for the king switch under key "king", true when unset.
     */
    public static boolean getKing(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context)
                .getBoolean(OPT_KING, OPT_KING_DEF);
    }



    /**
     * Back finishes the screen and reports the key handled; any other key returns false without
     * calling super, so the base Activity handling in onKeyDown is not run for it.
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

    /**
     * Reads the same key with the same default as getTen, so the two always return the same value.
     */
    public static boolean test(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context)
                .getBoolean(OPT_TEN, OPT_TEN_DEF);
    }

    @Override
    public boolean onPreferenceChange(Preference preference, Object o) {
        return false;
    }

    public IntoxicatedCheckedItems getItems() {
        return mIntoxicatedCheckedItems;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        return false;
    }

    /**
     * Adds a single item with a title only; onOptionsItemSelected does not check the item's id, so
     * selecting it leads straight to the reset dialog.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);

        menu.add("Reset to Default Rules");

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // An item added by title has no submenu, so this branch runs for the reset item; the
        // method returns true whether or not the branch runs, marking the selection handled.
        if (!item.hasSubMenu()) {

            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            // setCancelable(false) keeps back presses from dismissing the dialog, so it closes
            // only through Yes or No.
            builder.setMessage("Are you sure you want reset all of the rules to default?")
                    .setCancelable(false)
                    .setPositiveButton("Yes", new DialogInterface.OnClickListener() {

                        public void onClick(DialogInterface dialog, int id) {

                            // Passes the activity as the context, since inside the listener this
                            // refers to the anonymous listener object.
                            IntoxicatedCardsDataShortRules.getInstance().initShortCardRulesDefaultIntoPreference(IntoxicatedCustomCardSettings.this);

                            Toast toast;
                            int duration = Toast.LENGTH_SHORT;
                            toast = Toast.makeText(IntoxicatedCustomCardSettings.this, "Done, set to default", duration);
                            toast.show();

                            // The edit fields are not refreshed here, so the screen closes;
                            // reopening it runs onCreate again, which reloads every title and text
                            // from the stored rules.
                            finish();
                        }
                    })
                    .setNegativeButton("No", new DialogInterface.OnClickListener() {
                        // Dismisses the dialog and leaves every stored rule as it was.
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.cancel();
                        }
                    });
            // The dialog shows without blocking, so onOptionsItemSelected returns true before the
            // user answers.
            builder.show();


        }

        return true;
    }
}
