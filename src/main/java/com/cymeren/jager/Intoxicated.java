/*
 * Runs one round of the card drinking game on a single screen. The constructor creates the deck
 * and sound holders, and onCreate stores the default short rules on first launch, shuffles, loads
 * sounds and registers the game view for surface callbacks. Each touch-down while cards remain
 * draws the next card through mHold, plays a sound, may vibrate, and shows the card's short rule
 * on the button. Once the stack is empty, the same button offers a new game instead. The flags
 * bGameIsRunning and bGameIsFinished are the state shared between the touch handler and the button
 * listener.
 */
package com.cymeren.jager;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import com.cymeren.jager.data.IntoxicatedCardsData;
import com.cymeren.jager.data.IntoxicatedCardsDataShortRules;
import com.cymeren.jager.settings.IntoxicatedSettings;
import com.cymeren.jager.sound.IntoxicatedSound;
import com.cymeren.jager.view.IntoxicatedView;

public class Intoxicated extends Activity
{

    private static final String TAG = "MyActivity"; // for logging
    private IntoxicatedView mIntoxicatedView;
    private SurfaceHolder mHold;
    private IntoxicatedCardsData mIntoxicatedCardsData;
    private IntoxicatedSound mIntoxicatedSound;
    private AlertDialog.Builder builder;
    /**
     * Set to true at the end of onCreate and back to false only when a touch finds the stack
     * empty; in the shown code it is never true at the same time as bGameIsFinished.
     */
    private boolean bGameIsRunning=false;
    private boolean bGameIsFinished=false;
    private SharedPreferences pref;
    private Button button;


    public Intoxicated()
    {
        // Only the objects are built here; cards and sounds are loaded in onCreate, where a view
        // context exists.
        this.mIntoxicatedCardsData=new IntoxicatedCardsData();
        mIntoxicatedSound=new IntoxicatedSound();
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.main);
        mIntoxicatedView=findViewById(R.id.gameView);

        // Read from the settings and set default ones if initial start
        pref = PreferenceManager.getDefaultSharedPreferences(this);
        // The "initialized" flag makes the default short rules get written only once, so later
        // launches keep any edited rules; commit writes synchronously before the game reads the
        // rules.
        if (!pref.getBoolean("initialized", false)) {
           IntoxicatedCardsDataShortRules.getInstance().initShortCardRulesDefaultIntoPreference(this);
        	SharedPreferences.Editor editor = pref.edit();
	        editor.putBoolean("initialized", true);
	        editor.commit();
        }

        mIntoxicatedCardsData.initCards(mIntoxicatedView.getContext());
        mIntoxicatedCardsData.shuffleCards();
        mIntoxicatedSound.initSounds(mIntoxicatedView.getContext());
        builder=new AlertDialog.Builder(this);
        mHold=mIntoxicatedView.getHolder();
        // The view receives the surface lifecycle callbacks, while onTouchEvent draws through the
        // same holder.
        mHold.addCallback(mIntoxicatedView);

        // card rules button in layout
        button=findViewById(R.id.cardRulesButton);

        // disable before game is started
        button.setEnabled(false);
        button.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View arg0)
            {

            	
                // The button is disabled until the first card is drawn, so this rule dialog always
                // has a current card to describe.
                if(bGameIsRunning)
                {	
                    // play button sound event
                    mIntoxicatedSound.playSound(mIntoxicatedView.getContext(), IntoxicatedSound.SOUND_BUTTON_PRESSED, IntoxicatedSettings.getMusic(Intoxicated.this));
                    
                    // The one builder is reused by both branches, so title, message and positive
                    // button are set again on every press.
                    builder.setTitle(mIntoxicatedCardsData.getCurrentCardAsStringOrNullStringObj());
                    builder.setMessage(mIntoxicatedCardsData.getRuleForCurrentCard());
                    builder.setPositiveButton("ok",null); 
                    builder.show();
                 
                }
                if(bGameIsFinished)
                {
                    // play button sound event
                    mIntoxicatedSound.playSound(mIntoxicatedView.getContext(), IntoxicatedSound.SOUND_BUTTON_PRESSED, IntoxicatedSettings.getMusic(Intoxicated.this));
                    builder.setTitle("New Game");
                    builder.setMessage("Do you want to shuffle cards and start a new game?");
                    builder.setPositiveButton("yes", new DialogInterface.OnClickListener()
                    {
                        public void onClick(DialogInterface dialog,int which)
                        {
                            // play shuffle cards
                            mIntoxicatedSound.playSound(mIntoxicatedView.getContext(), IntoxicatedSound.SOUND_CARD_SHUFFLE, IntoxicatedSettings.getMusic(Intoxicated.this));
                            
                            // Bitmaps are released before the activity restarts itself; the new
                            // instance runs the constructor and onCreate again, giving a fresh
                            // shuffled deck.
                            mIntoxicatedCardsData.recycleGameCards();
                            
                            // start a new game activity
                            Intoxicated.this.finish();
                            Intent i = new Intent(Intoxicated.this, Intoxicated.class);
                            startActivity(i);
                        }
                    });

                    builder.setNegativeButton("no", new DialogInterface.OnClickListener()
                    {
                        public void onClick(DialogInterface dialog,int which)
                        {
                        	
                            mIntoxicatedCardsData.recycleGameCards();
                            Intoxicated.this.finish();
                            // Declining does not return to an existing menu; it finishes this
                            // screen and starts a new Main.
                            Intent i = new Intent(Intoxicated.this, Main.class);
                            startActivity(i);
                        }
                    });

                    builder.show();

                }

            }
        });

        // Set last, after the button and its listener exist.
        bGameIsRunning=true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
        switch(event.getAction())
        {
            case MotionEvent.ACTION_DOWN:

                // An empty stack ends the game: the card back is drawn, and the button, already
                // enabled by earlier draws, becomes the New Game button.
                if(mIntoxicatedCardsData.getCardStack().isEmpty())
                {
                    bGameIsRunning=false;
                    bGameIsFinished=true;

                    mIntoxicatedView.drawCard(mHold, mIntoxicatedCardsData.getCardBackgroundDataBitmap(), mIntoxicatedCardsData.getBitmapForShortInfoFromCurrentCard(),false);
                    button.setText("New Game");
                }
                else
                {
                	// enable card rules button
                    button.setEnabled(true);
                    
                    // Arguments are evaluated left to right, so the next card leaves the stack
                    // before the short-info bitmap for the current card is fetched. The previous
                    // card is recycled only after the draw.
                    mIntoxicatedView.drawCard(mHold, mIntoxicatedCardsData.getNextCardFromStack(), mIntoxicatedCardsData.getBitmapForShortInfoFromCurrentCard(),false);  
                    mIntoxicatedCardsData.recycleCurrentCardAfterGettingNewCardFromStack();
                    
                    // play turn card sound event
                    mIntoxicatedSound.playSound(mIntoxicatedView.getContext(), IntoxicatedSound.SOUND_CARD_TURN, IntoxicatedSettings.getMusic(this));

                    // set button text to current card rule
                    button.setText(mIntoxicatedCardsData.getsShortRuleForCurrentCard());
                    if (IntoxicatedSettings.getVibrate(this)) {
                    	Vibrator v = (Vibrator) getApplication().getSystemService(Context.VIBRATOR_SERVICE);
                    	// A short 100 ms buzz per drawn card, only when the vibrate setting is on.
                    	v.vibrate(100);
                    }
                }

                break;
        }
        // Every touch event is consumed, but only ACTION_DOWN acts, so a tap draws one card rather
        // than one per move or lift.
        return true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        // Back never closes the game directly; only the Yes button in the dialog calls finish.
        if (keyCode == KeyEvent.KEYCODE_BACK)
        {
            AlertDialog.Builder alert = new AlertDialog.Builder(this);
            alert.setTitle("New Game.");
            alert.setMessage("Are you sure you want to exit?");
            alert.setPositiveButton("Yes", new DialogInterface.OnClickListener()
            {
                public void onClick(DialogInterface dialog, int whichButton)
                {
                    finish();
                }
            });
            alert.setNegativeButton("No", new DialogInterface.OnClickListener()
            {
                public void onClick(DialogInterface dialog, int whichButton)
                {
                    dialog.cancel();
                }
            });
            alert.show();
        }
        return false;
    }
}
