/*
 * Checks the start of the activity and the menu scene: loading saved progress, counting launches,
 * the sound toggle, the page button, when the rate dialog appears, the exit dialog on back, and
 * the lock on skipped levels. counter() reads the frame of each digit sprite in the menu's
 * levelsCount and joins them into one string for comparison.
 */
package com.velnenix.fp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.KeyEvent;

import com.velnenix.fp.scenes.MenuScene;
import com.velnenix.fp.scenes.StageObject;
import com.velnenix.fp.vo.Constants;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MenuTest extends GameTestBase {

    static String counter() throws Exception {
        String frames = "";
        // Works only while the menu is the current scene; in any other scene getDeclaredField
        // throws.
        for (Object digit : (List<?>) field(Constants.sceneManager.getCurrScene(), "levelsCount"))
            frames += ((StageObject) digit).getCurrentTileIndex() + ",";
        return frames;
    }


    @Test
    public void startLoadsSavedGameCountsLaunchAndShowsMenu() throws Exception {
        // Two completed tasks, together with a matching completed count.
        prefs().edit().putString("fourPicsSaveCompletedTasksData", "red-blue").putInt("lastSavedStagesData", 2).commit();
        launch();
        // The task list loaded at start holds four tasks, with the two completed ones first.
        assertEquals(4, Constants.tasks.size());
        assertTrue(Constants.tasks.subList(0, 2).containsAll(Arrays.asList("red", "blue")));
        // The first launch raises the stored launch count from none to 1.
        assertEquals(1, prefs().getInt("fourPicsLaunchCountData", 0));
        assertTrue(activity.getEngine().getScene() instanceof MenuScene);
        assertEquals("0,0,2,10,0,0,4,", counter());
        // The first MainActivity log line reports how many tasks were loaded.
        assertEquals("DATA: tasks len = 4", ShadowLog.getLogsForTag("MainActivity").get(0).msg);
    }

    @Test
    public void soundIconTogglesSoundAndSilencesTheMenu() throws Exception {
        launch();
        StageObject icon = (StageObject) field(Constants.sceneManager.getCurrScene(), "soundImage");
        // Taps the sound icon; frame 1 means sound is off.
        tap(309, 130);
        assertEquals(1, icon.getCurrentTileIndex());
        assertFalse(Constants.IS_SOUND_ENABLED);
        int played = ShadowLog.getLogsForTag("Sound").size();
        // With sound off, the page button's click plays nothing, so the sound log does not grow.
        tap(440, 36);
        assertEquals(played, ShadowLog.getLogsForTag("Sound").size());
        tap(309, 130);
        assertEquals(0, icon.getCurrentTileIndex());
        assertTrue(Constants.IS_SOUND_ENABLED);
        // The switch sound plays only after sound has been turned back on.
        assertEquals("play mfx/switch_sound.mp3", lastSound());
    }

    @Test
    public void pageButtonOpensThePage() throws Exception {
        launch();
        tap(440, 36);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("http://social.example/gamepage", intent.getDataString());
        assertEquals("play mfx/menu_click.mp3", lastSound());
    }

    @Test
    public void rateDialogOnEveryFourthLaunch() throws Exception {
        // Starting from 6, only the second of the next two launches opens the rate dialog.
        prefs().edit().putInt("fourPicsLaunchCountData", 6).commit();
        launch();
        assertNull(dialog(MainActivity.RATE_STARS));
        newProcess();
        launch();
        click(MainActivity.RATE_STARS, DialogInterface.BUTTON_NEGATIVE);
        assertFalse(dialog(MainActivity.RATE_STARS).isShowing());
        // Declining starts no activity.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(9, prefs().getInt("fourPicsLaunchCountData", 0));

        prefs().edit().putInt("fourPicsLaunchCountData", 11).commit();
        newProcess();
        launch();
        click(MainActivity.RATE_STARS, DialogInterface.BUTTON_POSITIVE);
        // Accepting opens the store page for the game's package.
        assertEquals("market://details?id=com.velnenix.fp", shadowOf(activity).getNextStartedActivity().getDataString());
        newProcess();
        launch();
        // After accepting, the stored count is negative and no later launch shows the dialog.
        assertEquals(-1000, prefs().getInt("fourPicsLaunchCountData", 0));
        assertNull(dialog(MainActivity.RATE_STARS));
    }

    @Test
    public void backKeyAsksBeforeExit() throws Exception {
        launch();
        // The back key opens EXIT_DIALOG instead of finishing the activity.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        settle();
        AlertDialog exit = dialog(MainActivity.EXIT_DIALOG);
        assertTrue(exit.isShowing());
        click(MainActivity.EXIT_DIALOG, DialogInterface.BUTTON_NEGATIVE);
        assertFalse(exit.isShowing());
        assertFalse(activity.isFinishing());
        // After cancelling, the menu still accepts taps, and the sound icon still toggles.
        tap(309, 130);
        assertFalse(Constants.IS_SOUND_ENABLED);
    }

    @Test
    public void skippedLevelsLockedWhileNoneIsSkipped() throws Exception {
        launch();
        // With no skipped tasks, the lock is shown and the skipped-levels button leaves the menu
        // on screen.
        assertTrue(lockShown());
        tap(200, 656);
        assertTrue(activity.getEngine().getScene() instanceof MenuScene);
        assertFalse(Constants.sceneManager.isGameActive());
    }
}
