/*
 * Keeps one SceneManager that replaces the engine's current scene. init must receive the activity
 * before getManager, which otherwise throws. Each screen switch builds a new scene and records
 * whether the game is active.
 */
package com.velnenix.fp.scenes;

import com.velnenix.fp.MainActivity;

import org.anddev.andengine.entity.scene.Scene;

public class SceneManager {
	private static MainActivity game;
	private static SceneManager sm;
	private Scene mScene;
	private boolean isGameScene = false;

	private SceneManager() {}
	
	public static void init(MainActivity pGame) {
		game = pGame;
	}
	
	public static SceneManager getManager() {
		
		if (game == null) {
			throw new IllegalStateException("You must first initialize scenemanager class");
		}
		
		if (sm == null) {
			sm = new SceneManager();
		}
		return sm;
	}
	
	public void setMainMenuScreen() {
		isGameScene = false;
		// A fresh MenuScene is built every time, so the menu's initRoom runs again on each return.
		mScene = new MenuScene();
		game.getEngine().setScene(mScene);
	}
	
	public void setGameScreen() {
		isGameScene = true;
		mScene = new GameScene();
		game.getEngine().setScene(mScene);
	}
	
	public Scene getCurrScene() {
		return mScene;
	}
	
	public boolean isGameActive(){
		return isGameScene;
	}
}
