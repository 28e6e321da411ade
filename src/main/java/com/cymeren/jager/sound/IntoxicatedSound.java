/*
 * Loads three raw sounds into a SoundPool and plays them by the constants below. initSounds must
 * run first, because it builds the pool and maps each constant to the id that load returns.
 * playSound looks that id up and plays it once at the music-stream volume, only if soundEnabled is
 * true.
 */
package com.cymeren.jager.sound;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

import com.cymeren.jager.R;

import java.util.HashMap;

public class IntoxicatedSound {
	private SoundPool soundPool;
	private HashMap<Integer, Integer> soundPoolMap;
	public static final int SOUND_BUTTON_PRESSED = 1;
	public static final int SOUND_CARD_SHUFFLE = 2;
	public static final int SOUND_CARD_TURN = 3;
	/** Id for the music option. */
	private static final String OPT_MUSIC = "music";
	/** Application Context. */
	private Context mContext;
	
	public void initSounds(Context theContext) {

		mContext = theContext;
		// At most four streams play at once, all on the music stream.
		soundPool = new SoundPool(4, AudioManager.STREAM_MUSIC, 100);
		soundPoolMap = new HashMap<Integer, Integer>();

		soundPoolMap.put(SOUND_BUTTON_PRESSED, soundPool.load(mContext,
				R.raw.buttonsound, 1));
		soundPoolMap.put(SOUND_CARD_SHUFFLE, soundPool.load(mContext,
				R.raw.cardshuffle, 2));
		soundPoolMap.put(SOUND_CARD_TURN, soundPool.load(mContext,
				R.raw.cardturn, 3));

	}

	public void playSound(Context context, int soundID, boolean soundEnabled) {

		/*
		 * Getting the user sound settings
		 */
		AudioManager audioManager = (AudioManager) mContext
				.getSystemService(Context.AUDIO_SERVICE);

		int volume = audioManager
				.getStreamVolume(AudioManager.STREAM_MUSIC);

		if (soundEnabled) {

			// An id other than the three constants yields null from the map, and unboxing it
			// throws.
			soundPool.play(soundPoolMap.get(soundID), volume, volume, 1, 0, 1f);

		}

	}

}
