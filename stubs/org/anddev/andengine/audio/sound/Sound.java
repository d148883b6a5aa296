// Stand-in for the AndEngine GLES1 engine, which no registry serves: only what the game calls; nothing is drawn.
package org.anddev.andengine.audio.sound;

import android.util.Log;

/** No sound device here: playing logs the sound's asset under the tag "Sound". */
public class Sound {
	private final String mAssetPath;

	public Sound(final String pAssetPath) {
		mAssetPath = pAssetPath;
	}

	public void play() {
		Log.i("Sound", "play " + mAssetPath);
	}
}
