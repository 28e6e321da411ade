package com.cymeren.jager;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixnotro.MoreAppsWebActivity;
import com.cymeren.jager.settings.IntoxicatedCustomCardSettings;
import com.cymeren.jager.settings.IntoxicatedSettings;
import com.cymeren.jager.sound.IntoxicatedSound;

/**
 * Start menu. Every button plays a sound before opening its screen or dialog: SOUND_CARD_SHUFFLE for
 * starting a game, SOUND_BUTTON_PRESSED for everything else.
 */
public class Main extends Activity implements View.OnClickListener
{

    private static final String TAG = "MyActivity"; // for logging
    private Button subjects_button;
    private Button facts_button;
    private Button calcs_button;
    private Button help_button;
    private Button translator_button;
    private Button tools_button;
    private Button customcards_button;
    private Button web_button;
    private IntoxicatedSound mIntoxicatedSound = new IntoxicatedSound();
    /**
     * Help text shown by translator_button. It refers to the in-game button that shows the full
     * card rule.
     */
    private String sGameHelp="Sit around the Jager game in a circle. After hitting New Game button, the playing cards will be shuffled. Choose one player who draws the first card on the displayed card stack. He just needs to touch the card stack to get the first card. The cards have drinking rules or advices that everybody has to follow (e.g. laughing ban, take one drink etc.). After following the rule the next player has to draw a card (clockwise rotation). The complete card rule could also be displayed by hitting the  Show Card Rule button ingame. You can even set your own House Rules. Enjoy!";
    private Typeface m_typeface;
    /**
     * Separate preferences file that holds only the rate-dialog counter under "countAppOpenedKey".
     * It is kept apart from the default preferences used by the game.
     */
    public static final String PREFS_NAME = "MyPrefsFile";
    private static final String PREFS_NAME_VIBRATE = "vibrate";

	private SharedPreferences settings;
	private TextView title;


    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_new);

        title = findViewById(R.id.title);
        
        ImageView iv=findViewById(R.id.fbook);
        iv.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
                 mIntoxicatedSound.playSound(getApplicationContext(), IntoxicatedSound.SOUND_BUTTON_PRESSED,IntoxicatedSettings.getMusic(Main.this));

                 Intent marketIntent=new Intent(Intent.ACTION_VIEW,
                       Uri.parse("http://social.example/pages/example-page"));

               startActivity(marketIntent);
			}
		});
        
        
        TextView tv = findViewById(R.id.title);
        // The font is read from the app's assets, so the file must be present under assets/fonts.
        Typeface face = Typeface.createFromAsset(getAssets(), "fonts/deutsch.ttf");
        tv.setTypeface(face);
   
        // Sounds are loaded here, before any listener can play them.
        mIntoxicatedSound.initSounds(getApplicationContext());

        subjects_button=findViewById(R.id.subjects_button);
        subjects_button.setTypeface(m_typeface);
        subjects_button.setOnClickListener(this);

        calcs_button=findViewById(R.id.calcs_button);
        calcs_button.setTypeface(m_typeface);
        calcs_button.setOnClickListener(this);

        translator_button=findViewById(R.id.translator_button);
        translator_button.setTypeface(m_typeface);
        translator_button.setOnClickListener(this);
        
        tools_button=findViewById(R.id.tools_button);
        tools_button.setTypeface(m_typeface);
        tools_button.setOnClickListener(this);

        customcards_button=findViewById(R.id.customcards_button);
        customcards_button.setTypeface(m_typeface);
        customcards_button.setOnClickListener(this);

    }

    public void onClick(View v)
    {
System.out.println("v.getID: "+v.getId());
        // Button ids map to actions. subjects starts a game, customcards and calcs open the two
        // settings screens, translator shows help, and tools opens the more-apps page.
        switch(v.getId())
        {
            case R.id.subjects_button:
                {
                    // play button sound event
                    mIntoxicatedSound.playSound(getApplicationContext(), IntoxicatedSound.SOUND_CARD_SHUFFLE, IntoxicatedSettings.getMusic(this));

                    // perform event
                    Intent i = new Intent(this, Intoxicated.class);
                    startActivity(i);

                    break;
                }

            case R.id.customcards_button:
                {                    
                    // play button sound event
                    mIntoxicatedSound.playSound(getApplicationContext(), IntoxicatedSound.SOUND_BUTTON_PRESSED, IntoxicatedSettings.getMusic(this));
                                  
                    // start settings.
                    Intent i = new Intent(this, IntoxicatedCustomCardSettings.class);
                    startActivity(i);

                    break;
                }
                
            case R.id.calcs_button:
                {                    
                    // play button sound event
                    mIntoxicatedSound.playSound(getApplicationContext(), IntoxicatedSound.SOUND_BUTTON_PRESSED, IntoxicatedSettings.getMusic(this));
                                  
                    // start settings.
                    Intent i = new Intent(this, IntoxicatedSettings.class);
                    startActivity(i);

                    break;
                }              

            case R.id.translator_button:
                {                    // play button sound event
                    mIntoxicatedSound.playSound(getApplicationContext(), IntoxicatedSound.SOUND_BUTTON_PRESSED, IntoxicatedSettings.getMusic(this));
                  
                    AlertDialog.Builder builderTwo=new AlertDialog.Builder(this);
                    builderTwo.setTitle("How it works");
                    builderTwo.setMessage(sGameHelp);
                    builderTwo.setPositiveButton("ok",null);
                    builderTwo.show();
                    
                    break;
                }
            
            case R.id.tools_button:
            {                    // play button sound event
                mIntoxicatedSound.playSound(getApplicationContext(), IntoxicatedSound.SOUND_BUTTON_PRESSED, IntoxicatedSettings.getMusic(this));
              
			    Intent intent = new Intent(this, MoreAppsWebActivity.class);
			    startActivity(intent);
                                
                break;
            }

        }
    }

//on back press show the rate dialog if it is due
    @Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		// A true result consumes the back press, so the dialog stays up instead of the activity
		// closing. Otherwise the default handling runs.
		if (keyCode == KeyEvent.KEYCODE_BACK)
			//return true if dialog is shown
			if(onRateCall())
			return true;
			//otherwise continue with the default handling
			else return super.onKeyDown(keyCode, event);
		else
	 return super.onKeyDown(keyCode, event);
	}



	
//shows the rate dialog on the first back press and again after every five presses.
	private boolean onRateCall() {
		/* Variables to be used. */

		boolean dialogShown = false;
		// The counter lives in its own private file and survives restarts, so the cycle continues
		// across launches.
		SharedPreferences settings = getSharedPreferences(PREFS_NAME,MODE_PRIVATE);
		SharedPreferences.Editor editor;
		//read the counter, 0 if not set yet
		int countAppOpened = settings.getInt("countAppOpenedKey", 0);


		// Worked cycle: a stored 0 shows the dialog and saves 1. The next presses save 2, 3 and 4,
		// and then 5 wraps to 0 without a dialog. So the dialog appears on presses 1, 6, 11 and so
		// on.
		if (countAppOpened == 0) {


		countAppOpened++;
			//runs if the counter has wrapped around to zero.

			AlertDialog.Builder alert = new AlertDialog.Builder(this);
			// None of the three buttons closes this screen. The next back press finds the counter
			// at 1 and falls through to the default handling.
			alert.setMessage("Are you sure you want to exit? \nPlease consider rating the app, if you haven't done it yet.");
			//Yes button opens the more apps page.
			alert.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int whichButton) {

					Intent i = new Intent(Main.this, MoreAppsWebActivity.class);
				    startActivity(i);
				}
			});
			// Rate dialog box button to be added.
			alert.setNeutralButton("Rate App", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int whichButton) {
					Intent marketIntent=new Intent(Intent.ACTION_VIEW,
							Uri.parse("market://search?q=pname:com.cymeren.jager"));

					startActivity(marketIntent);

				}
			});
			// Cancel dialog box button.
			alert.setNegativeButton("No", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int whichButton) {
					dialog.cancel();
				}
			});
			// Makes dialog show up
			alert.show();
			// Sets the countAppOpenedKey object equal to the modifyed integer data
			editor = settings.edit();
			editor.putInt("countAppOpenedKey", countAppOpened);
			// commit writes synchronously, so the counter is stored before the method returns.
			editor.commit();
			// Sets the return value to be true meaning a dialog was preformed
			dialogShown = true;
		} else {
			// Increases the counter by one and wraps it back to zero at five
			countAppOpened = countAppOpened+1;
			// Keeps the stored value in the range 0 to 4.
			if (countAppOpened == 5 ) {
				countAppOpened = 0;
			}
			// Sets the countAppOpenedKey object equal to the modifyed integer data
			editor = settings.edit();
			editor.putInt("countAppOpenedKey", countAppOpened);
			editor.commit();
		}
		return dialogShown;
	}
}
