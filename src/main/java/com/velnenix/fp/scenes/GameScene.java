package com.velnenix.fp.scenes;

import com.velnenix.fp.MainActivity;
import com.velnenix.fp.objects.UnseenButton;
import com.velnenix.fp.utils.Saver;
import com.velnenix.fp.utils.ShuffleArray;
import com.velnenix.fp.vo.Constants;
import com.velnenix.fp.vo.enums.FontsEnum;

import java.util.ArrayList;
import java.util.Random;

import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.scene.background.SpriteBackground;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.entity.text.ChangeableText;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

/**
 * Game scene: the picture of the next task, one slot for each letter of its word and a shuffled
 * pool of letter tiles. A tile's value is the slot it sits in (-1 while in the pool), a slot's
 * value is the pool index of its tile (-1 while empty).
 */
public class GameScene extends TopGameScene implements Scene.IOnSceneTouchListener, Scene.IOnAreaTouchListener {
	private static final int POOL_SIZE = 14;
	private static final int POOL_COLUMNS = 7;
	private static final int TILE_SIZE = 56;

	private String task;
	private StageSprite picture;
	private boolean zoomed = false;
	private ArrayList<StageSprite> slots = new ArrayList<StageSprite>();
	private ArrayList<StageSprite> pool = new ArrayList<StageSprite>();
	private ChangeableText coinsText;

	@Override
	protected void initRoom() {
		unloadTextures();

		task = nextTask();
		if (task == null)
			return;
		int level = Constants.tasks.indexOf(task) + 1;
		if (Constants.CURRENT_LEVEL != level) {
			Constants.CURRENT_LEVEL = level;
			Saver.saveCurrentLevel();
		}

		setBackground(
				new SpriteBackground(
				new Sprite(0, 0, Constants.CAMERA_WIDTH, Constants.CAMERA_HEIGHT,
						getSkin("background_game.jpg", 512, 1024))));

		// Registered first, so that the zoomed picture takes the taps on what it covers
		picture = new StageSprite(90, 90, 300, 300, getSkin("tasks/" + task + ".jpg", 512, 512), getDepth());
		attachAndRegisterTouch(picture);

		// Slots, narrower for long words so that they fit the stage
		TextureRegion slotSkin = getSkin("slot.png", 64, 64);
		float slotStep = Math.min(TILE_SIZE + 4, (Constants.STAGE_WIDTH - 20) / task.length());
		float slotX = (Constants.STAGE_WIDTH - slotStep * task.length()) / 2;
		for (int i = 0; i < task.length(); i++) {
			StageSprite slot = new StageSprite(slotX + i * slotStep, 410, slotStep - 4, slotStep - 4, slotSkin, getDepth());
			slots.add(slot);
			attachChild(slot);
		}

		// The word's letters and random others, shuffled
		String[] letters = new String[Math.max(POOL_SIZE, task.length())];
		Random random = new Random();
		for (int i = 0; i < letters.length; i++)
			letters[i] = i < task.length() ? task.substring(i, i + 1) : String.valueOf((char) ('a' + random.nextInt(26)));
		ShuffleArray.shuffleString(letters);
		TextureRegion tileSkin = getSkin("tile.png", 64, 64);
		for (int i = 0; i < letters.length; i++) {
			StageSprite tile = new StageSprite(poolX(i), poolY(i), TILE_SIZE, TILE_SIZE, tileSkin, getDepth());
			tile.setObjData(letters[i]);
			tile.attachChild(new ChangeableText(applyX(18), applyY(10), FontsEnum.AC, letters[i].toUpperCase(), 1));
			pool.add(tile);
			attachAndRegisterTouch(tile);
		}

		coinsText = new ChangeableText(applyX(100), applyY(20), FontsEnum.AC_WHITE, "Coins: " + Constants.COINS_VALUE, 14);
		attachChild(coinsText);
		attachChild(new ChangeableText(applyX(260), applyY(20), FontsEnum.AC_BLUE, "Level " + Constants.CURRENT_LEVEL, 10));

		buttons.add(new UnseenButton(0, 0, 81, 73, getDepth(), "back"));
		buttons.add(new UnseenButton(399, 0, 81, 73, getDepth(), "share"));
		buttons.add(new UnseenButton(15, 660, 140, 90, getDepth(), "remove"));
		buttons.add(new UnseenButton(170, 660, 140, 90, getDepth(), "answer"));
		buttons.add(new UnseenButton(325, 660, 140, 90, getDepth(), "skip"));
		super.initRoom();
	}

	/**
	 * Runs on the UI thread once initRoom is done, after the scene manager has made this scene the
	 * current one: with nothing left to play in this mode, the menu comes back.
	 */
	@Override
	protected void runRoom() {
		if (task == null)
			Constants.sceneManager.setMainMenuScreen();
	}

	/**
	 * Skipped levels mode plays missingTasks in order; otherwise the first task that is neither
	 * completed nor skipped. Null when there is none.
	 */
	private String nextTask() {
		if (Constants.IS_SKIPPED_LEVELS)
			return Constants.missingTasks.isEmpty() ? null : Constants.missingTasks.get(0);
		for (String t : Constants.tasks)
			if (!Constants.completedTasks.contains(t) && !Constants.missingTasks.contains(t))
				return t;
		return null;
	}

	private float poolX(int index) {
		return 18 + (index % POOL_COLUMNS) * (TILE_SIZE + 8);
	}

	private float poolY(int index) {
		return 490 + (index / POOL_COLUMNS) * (TILE_SIZE + 8);
	}

	@Override
	public boolean onAreaTouched(TouchEvent touchEvent, ITouchArea touchArea, float pX, float pY) {
		if (!touchEvent.isActionDown())
			return false;
		if (picture.equals(touchArea)) {
			zoomPicture();
			return true;
		} else if (pool.contains(touchArea)) {
			StageSprite tile = (StageSprite) touchArea;
			if (!tile.isVisible())
				return false;
			if (tile.getValue() == -1) {
				setLetter(tile);
			} else {
				returnTile(tile);
				playRemoveLetter();
			}
			return true;
		} else if (touchArea instanceof UnseenButton) {
			String data = ((UnseenButton) touchArea).getData();
			playMenuClick();
			if ("back".equals(data))
				Constants.sceneManager.setMainMenuScreen();
			else if ("share".equals(data))
				Constants.defaultContext.shareWithSms();
			else if ("remove".equals(data))
				Constants.defaultContext.showGameDialog(MainActivity.REMOVE_LETTERS);
			else if ("answer".equals(data))
				Constants.defaultContext.showGameDialog(MainActivity.SHOW_ANSWER);
			else if ("skip".equals(data))
				Constants.defaultContext.showGameDialog(MainActivity.SKIP_LEVEL);
			return true;
		}
		return false;
	}

	private void zoomPicture() {
		zoomed = !zoomed;
		if (zoomed) {
			picture.setPosition(applyX(0), applyY(80));
			picture.setSize(applyX(480), applyY(480));
		} else {
			picture.setPosition(applyX(90), applyY(90));
			picture.setSize(applyX(300), applyY(300));
		}
		playZoom();
	}

	/**
	 * Puts the tile into the first empty slot, then checks the word once all slots are full.
	 */
	private void setLetter(StageSprite tile) {
		for (StageSprite slot : slots) {
			if (slot.getValue() == -1) {
				slot.setValue(pool.indexOf(tile));
				tile.setValue(slots.indexOf(slot));
				tile.setPosition(slot.getX(), slot.getY());
				tile.setSize(slot.getWidth(), slot.getHeight());
				playSetLetter();
				checkWord();
				return;
			}
		}
	}

	private void returnTile(StageSprite tile) {
		slots.get(tile.getValue()).setValue(-1);
		tile.setValue(-1);
		int index = pool.indexOf(tile);
		tile.setPosition(applyX(poolX(index)), applyY(poolY(index)));
		tile.setSize(applyX(TILE_SIZE), applyY(TILE_SIZE));
	}

	private void checkWord() {
		String word = "";
		for (StageSprite slot : slots) {
			if (slot.getValue() == -1)
				return;
			word += pool.get(slot.getValue()).getObjData();
		}
		if (!word.equals(task)) {
			// The letters stay, so that the player can take them back
			playWrong();
			return;
		}
		playWinSound();
		if (Constants.IS_SKIPPED_LEVELS)
			Constants.missingTasks.remove(task);
		Constants.completedTasks.add(task);
		Constants.COMPLETED_LEVELS++;
		Saver.saveLastLevel();
		Saver.saveLevelsProgress();
		Constants.sceneManager.setGameScreen();
	}

	/**
	 * Takes the price and saves the coins, or shows the NEED_MONEY dialog and takes nothing.
	 */
	private boolean pay(int price) {
		if (Constants.COINS_VALUE < price) {
			Constants.defaultContext.showGameDialog(MainActivity.NEED_MONEY);
			return false;
		}
		Constants.COINS_VALUE -= price;
		Saver.saveCoins();
		coinsText.setText("Coins: " + Constants.COINS_VALUE);
		return true;
	}

	/**
	 * Hides the pool's letters that the word does not need; the first tiles of each needed letter
	 * stay.
	 */
	public void removeLetters() {
		if (!pay(Constants.REM_LETTERS_PRICE))
			return;
		String needed = task;
		for (StageSprite tile : pool) {
			int at = needed.indexOf(tile.getObjData());
			if (at >= 0) {
				needed = needed.substring(0, at) + needed.substring(at + 1);
			} else {
				if (tile.getValue() != -1)
					returnTile(tile);
				tile.setVisible(false);
			}
		}
	}

	/**
	 * Spells the word in the slots, which solves the level.
	 */
	public void showAnswer() {
		if (!pay(Constants.SHOW_ANSWER_PRICE))
			return;
		for (StageSprite tile : pool)
			if (tile.getValue() != -1)
				returnTile(tile);
		for (int i = 0; i < task.length(); i++) {
			for (StageSprite tile : pool) {
				if (tile.isVisible() && tile.getValue() == -1 && tile.getObjData().equals(task.substring(i, i + 1))) {
					setLetter(tile);
					break;
				}
			}
		}
	}

	/**
	 * Adds the task to missingTasks and opens the next one. A skipped task played again moves to
	 * the end of the list, so that the next skipped one comes up.
	 */
	public void skipLevel() {
		if (!pay(Constants.SKIP_LEVEL_PRICE))
			return;
		Constants.missingTasks.remove(task);
		Constants.missingTasks.add(task);
		Saver.saveLevelsProgress();
		Constants.sceneManager.setGameScreen();
	}
}
