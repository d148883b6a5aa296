// Stand-in for the AndEngine GLES1 engine, which no registry serves: only what the game calls; nothing is drawn.
package org.anddev.andengine.audio.music;

public class MusicFactory {
	private static String sAssetBasePath = "";

	public static void setAssetBasePath(final String pAssetBasePath) {
		sAssetBasePath = pAssetBasePath;
	}
}
