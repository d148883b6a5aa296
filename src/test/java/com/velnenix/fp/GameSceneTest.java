/*
 * Drives the game scene with real taps on the activity's surface view and inspects GameScene's
 * private fields by reflection: which task opens, slot and pool state, moving tiles, solving and
 * failing a word, zooming the picture and the screen's buttons. Each test reaches the scene
 * through play(), so any preferences written beforehand decide which task opens.
 */
package com.velnenix.fp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.velnenix.fp.scenes.GameScene;
import com.velnenix.fp.scenes.MenuScene;
import com.velnenix.fp.scenes.StageSprite;
import com.velnenix.fp.vo.Constants;

import java.util.ArrayList;
import java.util.List;

import org.anddev.andengine.entity.text.ChangeableText;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GameSceneTest extends GameTestBase {

    @Test
    public void playOpensTheFirstOpenTask() throws Exception {
        // Saves "red" as completed and "blue" as skipped, so nextTask has to pass over both, since
        // it skips tasks found in either list.
        prefs().edit().putString("fourPicsSaveCompletedTasksData", "red").putString("fourPicsMissingTasksData", "blue").commit();
        GameScene game = play();
        // With red at index 0, the expected task is index 1, or index 2 when index 1 is the
        // skipped blue.
        String task = Constants.tasks.get(1).equals("blue") ? Constants.tasks.get(2) : Constants.tasks.get(1);
        assertEquals(task, task(game));
        assertEquals(task.length(), slots(game).size());
        for (StageSprite slot : slots(game))
            assertEquals(-1, (int) slot.getValue());
        List<String> letters = new ArrayList<String>();
        for (StageSprite tile : pool(game))
            letters.add(tile.getObjData());
        // The pool holds max(14, word length) tiles, so it has 14 tiles for any task of at most 14
        // letters.
        assertEquals(14, letters.size());
        // Removing each letter of the word from the list also checks repeated letters: a word with
        // two e's needs two tiles holding e.
        for (char letter : task.toCharArray())
            assertTrue(letters.remove(String.valueOf(letter)));
        assertEquals("Coins: 150", ((ChangeableText) field(game, "coinsText")).getText());
        // initRoom stores the task's one-based position in tasks as CURRENT_LEVEL.
        assertEquals(Constants.tasks.indexOf(task) + 1, (int) Constants.CURRENT_LEVEL);
    }

    @Test
    public void tilesGoIntoSlotsAndBack() throws Exception {
        GameScene game = play();
        String first = task(game).substring(0, 1);
        // All slots start empty, so setLetter puts this first tapped tile into slot 0.
        spell(first);
        StageSprite slot = slots(game).get(0);
        // A slot's value is the pool index of the tile in it, which leads back to the tapped tile.
        StageSprite tile = pool(game).get(slot.getValue());
        assertEquals(first, tile.getObjData());
        assertEquals(slot.getY(), tile.getY(), 0.01);
        assertEquals("play mfx/set_letter.mp3", lastSound());
        // The tile now covers the slot, so this tap reaches the tile; its value is not -1, so
        // returnTile sends it back to the pool.
        tapOn(slot);
        assertEquals(-1, (int) slot.getValue());
        assertEquals(-1, (int) tile.getValue());
        // Pool rows start at stage y 490, below the slot row at 410, so a returned tile sits under
        // its old slot.
        assertTrue(tile.getY() > slot.getY() + slot.getHeight());
        assertEquals("play mfx/remove_letter.mp3", lastSound());
    }

    @Test
    public void rightWordSolvesTheLevelAndOpensTheNext() throws Exception {
        // Two tasks are already done, and lastSavedStagesData records that count of 2.
        prefs().edit().putString("fourPicsSaveCompletedTasksData", "red-blue").putInt("lastSavedStagesData", 2).commit();
        GameScene game = play();
        String task = task(game);
        spell(task);
        assertEquals("play mfx/win_sound.mp3", lastSound());
        assertTrue(Constants.completedTasks.contains(task));
        // checkWord raises COMPLETED_LEVELS from 2 to 3, and Saver writes the new value.
        assertEquals(3, prefs().getInt("lastSavedStagesData", 0));
        // Completed tasks are saved joined by "-", with the newly solved one last.
        assertTrue(prefs().getString("fourPicsSaveCompletedTasksData", "").endsWith("-" + task));
        // setGameScreen builds a new scene for the next open task; game() reads the engine's
        // current scene, while game still refers to the old one.
        assertNotEquals(task, task(game()));
        // This solves the fourth and last task, so nextTask returns null and runRoom sends the
        // player to the menu.
        spell(task(game()));
        assertTrue(activity.getEngine().getScene() instanceof MenuScene);
        // Compared with the other counter checks, only the third frame follows the completed
        // count, which is 4 here.
        assertEquals("0,0,4,10,0,0,4,", MenuTest.counter());
    }

    @Test
    public void wrongWordKeepsItsLetters() throws Exception {
        GameScene game = play();
        // The reversed word uses the same letters, so every slot fills, but for a word that is not
        // a palindrome the order is wrong.
        spell(new StringBuilder(task(game)).reverse().toString());
        assertEquals("play mfx/wrong_code.mp3", lastSound());
        // A wrong word keeps the same scene; nothing is rebuilt.
        assertSame(game, game());
        for (StageSprite slot : slots(game))
            assertNotEquals(-1, (int) slot.getValue());
        assertTrue(Constants.completedTasks.isEmpty());
    }

    @Test
    public void pictureZoomsAndBack() throws Exception {
        GameScene game = play();
        StageSprite picture = (StageSprite) field(game, "picture");
        // Stage point 240,240 lies inside the picture's square, which spans 90 to 390 on both
        // axes.
        tap(240, 240);
        assertEquals(480 * Constants.STAGE_SCALE_X, picture.getWidth(), 0.01);
        assertEquals("play mfx/zoom_image.mp3", lastSound());
        // Zoomed, the picture spans y 80 to 560, so this point still hits the picture and not the
        // pool tile beneath it, and the tap zooms it back out.
        tap(240, 500);
        assertEquals(300 * Constants.STAGE_SCALE_X, picture.getWidth(), 0.01);
    }

    @Test
    public void buttonsOfTheGameScreen() throws Exception {
        play();
        // This lands in the share button, which covers x 399 to 480 and y 0 to 73.
        tap(440, 36);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());

        // Each pair gives the centre x of one help button, whose row spans y 660 to 750, and the
        // id of the dialog that button should open.
        int[][] helps = {{85, MainActivity.REMOVE_LETTERS}, {240, MainActivity.SHOW_ANSWER}, {395, MainActivity.SKIP_LEVEL}};
        for (int[] help : helps) {
            tap(help[0], 705);
            assertTrue(dialog(help[1]).isShowing());
            dialog(help[1]).dismiss();
        }
        // The back button's area at the top left returns to the menu.
        tap(40, 36);
        assertTrue(activity.getEngine().getScene() instanceof MenuScene);
    }
}
