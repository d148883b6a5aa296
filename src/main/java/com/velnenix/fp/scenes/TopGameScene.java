package com.velnenix.fp.scenes;

import android.os.AsyncTask;

import com.velnenix.fp.objects.UnseenButton;
import com.velnenix.fp.utils.StagePosition;
import com.velnenix.fp.vo.Constants;
import com.velnenix.fp.vo.enums.SoundsEnum;
import com.velnenix.fp.vo.factories.TextureFactory;

import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;

import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.shape.Shape;
import org.anddev.andengine.entity.sprite.BaseSprite;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.ITexture;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

/**
 * Base scene. The constructor starts BuildRoomTask, which has initRoom run on the engine's
 * update thread, waits for it, and then runs runRoom on the UI thread.
 */
public class TopGameScene extends Scene implements Scene.IOnSceneTouchListener, Scene.IOnAreaTouchListener {

	protected ArrayList<UnseenButton> buttons = new ArrayList<UnseenButton>();
	private int depth = 0;

	public TopGameScene(){
		// The AsyncTask is created and executed on the UI thread, as AsyncTask requires.
		Constants.defaultContext.runOnUiThread(new Runnable() {
			public void run() {
				BuildRoomTask buildRoomTask = new BuildRoomTask();
				buildRoomTask.execute();
			}
		});
		setOnAreaTouchListener(this);
		setOnSceneTouchListener(this);
	}

	class BuildRoomTask extends AsyncTask<Void, Void, Boolean> {
		@Override
		protected Boolean doInBackground(Void...params) {
			publishProgress();
			// Subclasses build their content on the engine's update thread, which also handles touches
			// (MainActivity asks for that) and never runs while a frame is drawn, so the scene, which
			// may already be shown, does not change while it is walked. This task waits for the
			// build, so that runRoom still comes after initRoom.
			final CountDownLatch built = new CountDownLatch(1);
			Constants.defaultEngine.runOnUpdateThread(new Runnable() {
				public void run() {
					initRoom();
					built.countDown();
				}
			});
			try {
				built.await();
			} catch (InterruptedException e) {
				return false;
			}
			return true;
		}

		@Override
		protected void onProgressUpdate(Void...values) {
			super.onProgressUpdate(values);
		}

		@Override
		protected void onPostExecute(Boolean result) {
			super.onPostExecute(result);
			// Only IllegalArgumentException from runRoom is ignored; other exceptions propagate.
			try{
				runRoom();
			}catch (IllegalArgumentException iae){
				return;
			}
		}

	}

	protected void runRoom() {
	}

	protected void initRoom() {
		for (UnseenButton btn : buttons) {
			attachAndRegisterTouch(btn);
		}
	}

	@Override
	public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final ITouchArea pTouchArea, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
		return false;
	}

	/**
	 * Add and register the button to scene subclasses 
	 * @param target
	 */
	protected void attachAndRegisterTouch(BaseSprite target) {
		attachChild(target);
		registerTouchArea(target);
	}

	/**
	 * Add and register the button to scene subclasses 
	 * @param target
	 */
	protected void attachAndRegisterTouch(Shape target) {
		attachChild(target);
		registerTouchArea(target);
	}

	/**
	 * Get the next depth value for an object
	 * @return depth
	 */
	public int getDepth() {
		// Post-increment: the first call returns 0, the next 1, and so on. Objects created later
		// get a higher z index.
		return depth++;
	}

	public TextureRegion getSkin(String textureName, int textureW, int textureH) {
		TextureRegion result = TextureFactory.getTexture(textureName, textureW, textureH);
		// Each loaded texture is recorded so the next scene's unloadTextures can release it.
		Constants.clearList.add(result.getTexture());
		return result;
	}

	public TiledTextureRegion getTiledSkin(String textureName, int textureW, int textureH, int col, int row) {
		TiledTextureRegion result = TextureFactory.getTiledTexture(textureName, textureW, textureH, col, row);
		Constants.clearList.add(result.getTexture());
		return result;
	}
	
	/**
	 * Calculate and apply position for X parameter (Horizontal)
	 * @param x
	 * @return x calculated
	 */
	protected float applyX(float x) {
		return StagePosition.applyH(x);
	}

	/**
	 * Calculate and apply position for Y parameter (Vertical)
	 * @param y
	 * @return y calculated
	 */
	protected float applyY(float y) {
		return StagePosition.applyV(y);
	}
	
	protected void playMenuClick(){
		SoundsEnum.playSound(SoundsEnum.MENU_CLICK);
	}
	
	protected void playSetLetter(){
		SoundsEnum.playSound(SoundsEnum.SET_LETTER);
	}
	
	protected void playRemoveLetter(){
		SoundsEnum.playSound(SoundsEnum.REMOVE_LETTER);
	}
	
	protected void playZoom(){
		SoundsEnum.playSound(SoundsEnum.ZOOM_SOUND);
	}
	
	protected void playWinSound(){
		SoundsEnum.playSound(SoundsEnum.WIN_SOUND);
	}
	
	protected void playSwitch(){
		SoundsEnum.playSound(SoundsEnum.SWITCH_SOUND);
	}
	
	protected void playWrong(){
		SoundsEnum.playSound(SoundsEnum.WRONG_SOUND);
	}
	
	/**
	 * Unload used textures and reset the texture region factory
	 */
	public void unloadTextures() {
		// If unloading throws, the remaining textures are skipped, and the list is still replaced
		// below.
		try{
			for(ITexture texture: Constants.clearList){
				Constants.defaultEngine.getTextureManager().unloadTexture(texture);
			}
		} catch(Exception e){ }
		Constants.clearList = new ArrayList<ITexture>();
		BitmapTextureAtlasTextureRegionFactory.reset();
	}

	@Override
	public boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent) {
		return false;
	}
}
