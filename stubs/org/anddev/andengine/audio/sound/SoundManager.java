// Stand-in for the AndEngine GLES1 engine, which no registry serves: only what the game calls; nothing is drawn.
package org.anddev.andengine.audio.sound;

import java.util.ArrayList;
import java.util.List;

public class SoundManager {
	private final List<Sound> mSoundsManaged = new ArrayList<Sound>();

	public void add(final Sound pSound) {
		mSoundsManaged.add(pSound);
	}
}
