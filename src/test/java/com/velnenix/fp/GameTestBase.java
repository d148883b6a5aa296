/*
 * Base class for the Robolectric tests. It resets the static game state, launches MainActivity
 * from its launch intent, and sends real touch events to the render surface view. After each event
 * it runs the pending background and main-thread work, so the next scene is built before anything
 * is asserted. Helpers read GameScene's private fields by reflection, spell words with pool tiles,
 * find dialogs by id and return the last sound played. Tests call launch() or play() first,
 * because most helpers need activity.
 */
package com.velnenix.fp;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import com.velnenix.fp.scenes.GameScene;
import com.velnenix.fp.scenes.StageSprite;
import com.velnenix.fp.vo.Constants;

import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.anddev.andengine.entity.shape.Shape;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** Starts MainActivity as the launcher does and plays it through taps on its render surface view. */
public abstract class GameTestBase {
    protected MainActivity activity;

    /** The static game state lives on between tests in one JVM, as it would not between processes. */
    @Before
    public void newProcess() {
        // Tests also call this in the middle of a run, before another launch(), to simulate a
        // restart, so that the next launch reads everything from the saved preferences.
        Constants.tasks.clear();
        Constants.completedTasks.clear();
        Constants.missingTasks.clear();
        Constants.COMPLETED_LEVELS = 0;
        Constants.CURRENT_LEVEL = 0;
        Constants.COINS_VALUE = 150;
        Constants.LAUNCH_COUNT = 0;
        Constants.IS_SOUND_ENABLED = true;
        Constants.IS_SKIPPED_LEVELS = false;
        Constants.sceneManager = null;
    }

    protected static SharedPreferences prefs() {
        // The game's preferences file: tests fill it before launch and read it back to check what
        // Saver wrote.
        return RuntimeEnvironment.getApplication().getSharedPreferences("FourPics1rrtqwwer", 0);
    }

    protected MainActivity launch() throws Exception {
        // The launch intent is resolved through the package manager, so the manifest's launcher
        // entry is used just as a device would use it.
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.velnenix.fp");
        // setup() takes the activity through create, start, resume and visible; settle then lets
        // the first scene finish building.
        activity = (MainActivity) Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        settle();
        return activity;
    }

    /** Runs the scenes' background tasks and what they post to the main thread, the scene builds among them. */
    protected void settle() throws Exception {
        // Several rounds, because work run in one round can queue more, such as a background task
        // that posts to the main thread, which then starts another task.
        for (int i = 0; i < 4; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            CountDownLatch done = new CountDownLatch(1);
            // The serial executor runs tasks in order, so once this countdown runs, everything
            // queued before it has finished.
            AsyncTask.SERIAL_EXECUTOR.execute(done::countDown);
            // Waits up to about 10 seconds (1000 waits of 10 ms) and idles the main looper between
            // waits, so that a background task waiting on a main-thread post can finish.
            for (int wait = 0; wait < 1000 && !done.await(10, TimeUnit.MILLISECONDS); wait++)
                shadowOf(Looper.getMainLooper()).idle();
        }
        // One last idle for anything the final round posted.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A finger on the point (x, y) of the 480x800 stage. */
    protected void tap(float x, float y) throws Exception {
        View view = activity.findViewById(R.id.xmllayoutRenderSurfaceView);
        // Converts stage coordinates to view pixels; with a scale of 2, for example, stage x 240
        // becomes pixel 480.
        float sx = x * Constants.STAGE_SCALE_X, sy = y * Constants.STAGE_SCALE_Y;
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, sx, sy, 0));
        // The up event follows the down event 10 ms later; GameScene acts only on the down event.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, sx, sy, 0));
        settle();
    }

    /** Starts the game and taps the menu's PLAY button. */
    protected GameScene play() throws Exception {
        launch();
        tap(200, 552);
        return game();
    }

    protected static boolean lockShown() throws Exception {
        // Reads a field of the current scene, so this only works while the menu is on screen.
        return ((StageSprite) field(Constants.sceneManager.getCurrScene(), "skippedLevelsLock")).isVisible();
    }

    protected void tapOn(Shape shape) throws Exception {
        // Aims at the shape's centre and divides by the scale, because tap multiplies by it again.
        tap((shape.getX() + shape.getWidth() / 2) / Constants.STAGE_SCALE_X,
                (shape.getY() + shape.getHeight() / 2) / Constants.STAGE_SCALE_Y);
    }

    protected GameScene game() {
        // The scene changes after each solve or skip, so the cast fails while the menu is showing.
        return (GameScene) activity.getEngine().getScene();
    }

    protected static String task(GameScene game) throws Exception {
        return (String) field(game, "task");
    }

    @SuppressWarnings("unchecked")
    protected static List<StageSprite> pool(GameScene game) throws Exception {
        return (List<StageSprite>) field(game, "pool");
    }

    @SuppressWarnings("unchecked")
    protected static List<StageSprite> slots(GameScene game) throws Exception {
        return (List<StageSprite>) field(game, "slots");
    }

    /** Taps, for each letter, a pool tile that holds it. */
    protected void spell(String word) throws Exception {
        for (char letter : word.toCharArray())
            for (StageSprite tile : pool(game()))
                if (tile.isVisible() && tile.getValue() == -1 && tile.getObjData().equals(String.valueOf(letter))) {
                    tapOn(tile);
                    // One tile per letter; pool(game()) is read again for each letter, so after a
                    // solve the lookup already uses the new scene.
                    break;
                }
    }

    protected AlertDialog dialog(int id) {
        // Null when no dialog with this id has been shown yet.
        return (AlertDialog) shadowOf(activity).getDialogById(id);
    }

    protected void click(int dialogId, int button) throws Exception {
        // Settles afterwards so that whatever the button starts, such as a scene change, has
        // finished.
        dialog(dialogId).getButton(button).performClick();
        settle();
    }

    protected String lastSound() {
        List<ShadowLog.LogItem> played = ShadowLog.getLogsForTag("Sound");
        // Sound.play logs "play " plus the asset path under the tag "Sound"; null before any sound
        // has played.
        return played.isEmpty() ? null : played.get(played.size() - 1).msg;
    }

    protected static Object field(Object target, String name) throws Exception {
        // getDeclaredField searches only the object's own class, so a field inherited from a
        // superclass is not found.
        java.lang.reflect.Field f = target.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(target);
    }
}
