/*
 * Builds the main menu each time initRoom runs and reacts to touches on it. initRoom frees the
 * textures of the previous scene, then loads the background, the sound toggle, the skipped-levels
 * lock image, three invisible buttons and a seven-sprite "completed / total" counter. A touch-down
 * on a registered area toggles sound, starts the game scene in normal or skipped-levels mode, or
 * opens the Facebook page. On every fourth launch the rate dialog is shown once.
 */
package com.velnenix.fp.scenes;

import com.velnenix.fp.MainActivity;
import com.velnenix.fp.objects.UnseenButton;
import com.velnenix.fp.utils.Saver;
import com.velnenix.fp.vo.Constants;

import java.util.ArrayList;

import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.scene.background.SpriteBackground;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

/**
 * Main menu scene. initRoom builds the sound toggle, the play buttons and the completed/total
 * level counter. TopGameScene runs initRoom on the engine's update thread.
 */
public class MenuScene extends TopGameScene implements Scene.IOnSceneTouchListener, Scene.IOnAreaTouchListener {
	private static String TAG = MenuScene.class.getSimpleName();

	private StageObject soundImage;
	private StageSprite skippedLevelsLock;
	private ArrayList<StageObject> levelsCount;
	private UnseenButton facebookButton, playButton, playMissingButton;
	
	@Override
	protected void initRoom() {
		// This must come before any getSkin call: unloadTextures replaces Constants.clearList and
		// resets the region factory, so called later it would drop the textures this scene just
		// registered.
		unloadTextures();
		
		setBackground(
				new SpriteBackground(
				new Sprite(0, 0, Constants.CAMERA_WIDTH, Constants.CAMERA_HEIGHT,
						getSkin("background_play.jpg", 512, 1024))));

		// Sound icon: frame 0 when sound is on, frame 1 when it is off
		soundImage = new StageObject(272, 92, 75, 76, getTiledSkin("sound.png", 256, 128, 2, 1), Constants.IS_SOUND_ENABLED ? 0 : 1, getDepth());

		// Locked levels icon
		skippedLevelsLock = new StageSprite(56, 613, 297, 90, getSkin("skipped_levels.png", 512, 128), getDepth());

		// Play/Play missing/Go to facebook buttons
		playButton 			= new UnseenButton(54, 512, 293, 81, getDepth());
		playMissingButton 	= new UnseenButton(54, 616, 293, 81, getDepth());
		facebookButton 		= new UnseenButton(400, 0, 81, 73, getDepth());

		// Level numbers
		String completedLevels = Constants.COMPLETED_LEVELS.toString();
		String totalLevels = Integer.toString(Constants.tasks.size());
		if(completedLevels.length() < 2)
			completedLevels = "00" + completedLevels;
		else if(completedLevels.length() < 3)
			completedLevels = "0" + completedLevels;
		if(totalLevels.length() < 2)
			totalLevels = "00" + totalLevels;
		else if(totalLevels.length() < 3)
			totalLevels = "0" + totalLevels;
		final String finalCompletedLevels = completedLevels;
		final String finalTotalLevels = totalLevels;
		// The 5x3 atlas gives frames 0-14; frames 0-9 are picked by the digit value from
		// Character.getNumericValue, and frame 10 is drawn between the two numbers.
		final TiledTextureRegion levelsTexture = getTiledSkin("level_numbers.png", 256, 128, 5, 3);

		// Double-brace initialization: an anonymous ArrayList subclass fills itself in
		// left-to-right screen order (x from 0 to 131).
		levelsCount = new ArrayList<StageObject>() {
			{
				add(new StageObject(0, 16, 31, 43, levelsTexture, Character.getNumericValue(finalCompletedLevels.charAt(0)), getDepth()));
				// Each digit gets its own copy of the region because the current tile index is
				// kept in the region; sharing one region would make all digits show the same
				// frame.
				add(new StageObject(24, 16, 31, 43, levelsTexture.deepCopy(), Character.getNumericValue(finalCompletedLevels.charAt(1)), getDepth()));
				add(new StageObject(47, 16, 31, 43, levelsTexture.deepCopy(), Character.getNumericValue(finalCompletedLevels.charAt(2)), getDepth()));
				add(new StageObject(65, 16, 31, 43, levelsTexture.deepCopy(), 10, getDepth()));
				add(new StageObject(84, 16, 31, 43, levelsTexture.deepCopy(), Character.getNumericValue(finalTotalLevels.charAt(0)), getDepth()));
				add(new StageObject(108, 16, 31, 43, levelsTexture.deepCopy(), Character.getNumericValue(finalTotalLevels.charAt(1)), getDepth()));
				add(new StageObject(131, 16, 31, 43, levelsTexture.deepCopy(), Character.getNumericValue(finalTotalLevels.charAt(2)), getDepth()));
		}};
		
		// Attaching elements to this scene
		// Register touch areas
		attachAndRegisterTouch(soundImage);
		attachAndRegisterTouch(playButton);
		attachAndRegisterTouch(playMissingButton);
		attachAndRegisterTouch(facebookButton);

		// If there are missing levels - hide lock icon
		if (Constants.missingTasks.size() > 0) {
			// The lock's visibility also gates playMissingButton in onAreaTouched, so hiding it
			// here is what makes the skipped-levels button usable.
			skippedLevelsLock.setVisible(false);
		}
		
		// The lock and the digits are attached but not registered as touch areas, so touches on
		// them are never passed to onAreaTouched.
		attachChild(skippedLevelsLock);
		for (StageObject lvlNum: levelsCount) {
			attachChild(lvlNum);
		}

		// Show dialog on every fourth launch
		if(Constants.LAUNCH_COUNT > 0 && Constants.LAUNCH_COUNT % 4 == 0){
			Constants.defaultContext.showGameDialog(MainActivity.RATE_STARS);
			Constants.LAUNCH_COUNT++;
			Saver.saveLaunchCount();
		}
		// The base initRoom attaches and registers any buttons in the inherited list, which this
		// scene does not fill.
		super.initRoom();
	}

	@Override
	public boolean onAreaTouched(TouchEvent touchEvent, ITouchArea touchArea, float pX, float pY) {
		try{
			// Only touch-down is handled; move and up events fall through and return false.
			if (touchEvent.isActionDown()) {
				if (soundImage.equals(touchArea)) {
					soundImage.nextTile();
					// The flag is derived from the tile after switching: with two frames the index
					// alternates 0 (on) and 1 (off).
					Constants.IS_SOUND_ENABLED = soundImage.getCurrentTileIndex() == 0;
					playSwitch();
					return true;
				} else if (playButton.equals(touchArea)) {
					// The mode flag is set before setGameScreen so the new GameScene can read it
					// while it builds itself.
					Constants.IS_SKIPPED_LEVELS = false;
					Constants.sceneManager.setGameScreen();
					playMenuClick();
					return true;
				} else if (playMissingButton.equals(touchArea) && !skippedLevelsLock.isVisible()) {
					Constants.IS_SKIPPED_LEVELS = true;
					Constants.sceneManager.setGameScreen();
					playMenuClick();
					return true;
				} else if(facebookButton.equals(touchArea)) {
					Constants.defaultContext.goToFacebookPage();
					playMenuClick();
					return true;
				}
			}
		} catch (Exception e){
			// Any exception while handling the touch is reported as not handled.
			return false;
		}
		return false;
	}

	@Override
	public boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent) {
		return false;
	}
}
