/*
 * Buys each help through its button and the OK in its dialog, then checks the coins in Constants,
 * in the label and in the preferences, along with the board: extra letters removed, the word
 * spelled, the level skipped. It also covers having too few coins, playing skipped tasks from the
 * menu, and progress reloaded after a simulated restart. Writing fourPicsCoinsData before play
 * sets the starting coins.
 */
package com.velnenix.fp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;

import com.velnenix.fp.scenes.GameScene;
import com.velnenix.fp.scenes.MenuScene;
import com.velnenix.fp.scenes.StageSprite;
import com.velnenix.fp.vo.Constants;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.anddev.andengine.entity.text.ChangeableText;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HintsTest extends GameTestBase {
    /**
     * Centre x of the three help buttons, which start at 15, 170 and 325 and are each 140 wide.
     */
    private static final float REMOVE = 85, ANSWER = 240, SKIP = 395;

    private GameScene playWithCoins(int coins) throws Exception {
        prefs().edit().putInt("fourPicsCoinsData", coins).commit();
        return play();
    }

    /** The help button, then OK in its dialog. */
    private void buy(float helpX, int dialogId) throws Exception {
        // 705 is the vertical middle of the help row, which spans 660 to 750.
        tap(helpX, 705);
        click(dialogId, DialogInterface.BUTTON_POSITIVE);
    }

    @Test
    public void removeLettersLeavesTheWordsLetters() throws Exception {
        GameScene game = playWithCoins(200);
        buy(REMOVE, MainActivity.REMOVE_LETTERS);
        // 200 coins at the start and 40 left, so removing letters cost 160.
        assertEquals(40, prefs().getInt("fourPicsCoinsData", 0));
        assertEquals("Coins: 40", ((ChangeableText) field(game, "coinsText")).getText());
        List<String> shown = new ArrayList<String>();
        for (StageSprite tile : pool(game))
            if (tile.isVisible())
                shown.add(tile.getObjData());
        // split("") gives one string per letter, the same form as a tile's data, and removeLetters
        // keeps exactly one visible tile for each needed letter.
        List<String> word = new ArrayList<String>(Arrays.asList(task(game).split("")));
        // Sorting both lists makes this a comparison of letters regardless of order.
        shown.sort(null);
        word.sort(null);
        assertEquals(word, shown);
        // The tiles left over are still enough to spell the word.
        spell(task(game));
        assertTrue(Constants.completedTasks.contains(task(game)));
    }

    @Test
    public void showAnswerSolvesTheLevel() throws Exception {
        GameScene game = playWithCoins(300);
        buy(ANSWER, MainActivity.SHOW_ANSWER);
        // 300 coins at the start and 20 left, so showing the answer cost 280.
        assertEquals(20, prefs().getInt("fourPicsCoinsData", 0));
        String spelled = "";
        for (StageSprite slot : slots(game))
            spelled += pool(game).get(slot.getValue()).getObjData();
        assertEquals(task(game), spelled);
        // The last setLetter call triggers checkWord, so showing the answer also completes the
        // level and opens the next scene.
        assertEquals(Arrays.asList(task(game)), Constants.completedTasks);
        assertEquals(1, (int) Constants.COMPLETED_LEVELS);
        assertNotEquals(task(game), task(game()));
    }

    @Test
    public void skipLevelOpensTheNextTask() throws Exception {
        GameScene game = playWithCoins(150);
        buy(SKIP, MainActivity.SKIP_LEVEL);
        // 150 coins at the start and 140 left, so skipping cost 10.
        assertEquals(140, prefs().getInt("fourPicsCoinsData", 0));
        assertEquals(Arrays.asList(task(game)), Constants.missingTasks);
        // A single skipped task is saved as just its name, with no "-" separator.
        assertEquals(task(game), prefs().getString("fourPicsMissingTasksData", ""));
        assertNotEquals(task(game), task(game()));
    }

    @Test
    public void notEnoughCoinsTakesNothing() throws Exception {
        playWithCoins(5);
        // Object rows let a float x and an int dialog id share one array; the values are cast back
        // in the loop.
        Object[][] helps = {{REMOVE, MainActivity.REMOVE_LETTERS}, {ANSWER, MainActivity.SHOW_ANSWER}, {SKIP, MainActivity.SKIP_LEVEL}};
        for (Object[] help : helps) {
            buy((Float) help[0], (Integer) help[1]);
            // pay shows NEED_MONEY and returns before taking any coins.
            assertTrue(dialog(MainActivity.NEED_MONEY).isShowing());
            click(MainActivity.NEED_MONEY, DialogInterface.BUTTON_POSITIVE);
            assertEquals(5, (int) Constants.COINS_VALUE);
        }
        // The refused skip added nothing to missingTasks.
        assertTrue(Constants.missingTasks.isEmpty());
        assertEquals(5, prefs().getInt("fourPicsCoinsData", 0));
    }

    @Test
    public void skippedLevelsArePlayedFromTheMenu() throws Exception {
        GameScene game = playWithCoins(150);
        String skipped = task(game);
        buy(SKIP, MainActivity.SKIP_LEVEL);
        // Back to the menu, where the lock is hidden now that a task has been skipped.
        tap(40, 36);
        assertFalse(lockShown());
        // The skipped-levels button, which switches on IS_SKIPPED_LEVELS.
        tap(200, 656);
        assertTrue(Constants.IS_SKIPPED_LEVELS);
        assertEquals(skipped, task(game()));
        spell(skipped);
        // Solving in skipped mode moves the task from missingTasks to completedTasks; with none
        // left, the next game scene finds no task and runRoom returns to the menu, where the lock
        // shows again.
        assertTrue(Constants.missingTasks.isEmpty());
        assertTrue(Constants.completedTasks.contains(skipped));
        assertTrue(activity.getEngine().getScene() instanceof MenuScene);
        assertTrue(lockShown());
    }

    @Test
    public void progressSurvivesANewStart() throws Exception {
        GameScene game = playWithCoins(150);
        String skipped = task(game);
        buy(SKIP, MainActivity.SKIP_LEVEL);
        String solved = task(game());
        spell(solved);
        // Wipes the static state, so the values checked after launch come only from the
        // preferences.
        newProcess();
        launch();
        assertEquals(140, (int) Constants.COINS_VALUE);
        assertEquals(1, (int) Constants.COMPLETED_LEVELS);
        assertEquals(Arrays.asList(solved), Constants.completedTasks);
        assertEquals(Arrays.asList(skipped), Constants.missingTasks);
        // At load, completed tasks come first in the tasks list.
        assertEquals(solved, Constants.tasks.get(0));
        // The third frame shows the single completed level.
        assertEquals("0,0,1,10,0,0,4,", MenuTest.counter());
        assertFalse(lockShown());
    }
}
