/*
 * Launches MainActivity the same way the tests do, sends ShadowLog to standard output, and prints
 * the game's log plus each child of the first scene: its stage position, size, whether it is
 * drawn, and a StageObject's tile index. Running it alone shows the menu's layout without a
 * device.
 */
package com.velnenix.fp;

import com.velnenix.fp.scenes.StageObject;
import com.velnenix.fp.vo.Constants;

import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.shape.Shape;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * The start, not a test: `mvn -q test -Dtest=StartGame` launches MainActivity under Robolectric
 * as the launcher would, and prints the game's log and what the menu shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartGame extends GameTestBase {

    @Test
    public void start() throws Exception {
        // Set before launch so that log lines written during start-up are printed as they happen.
        ShadowLog.stream = System.out;
        launch();
        Scene scene = activity.getEngine().getScene();
        System.out.println("Scene shown: " + scene.getClass().getSimpleName() + " (stage coordinates of 480x800)");
        for (int i = 0; i < scene.getChildCount(); i++) {
            // The cast assumes every child of the scene is a Shape.
            Shape child = (Shape) scene.getChild(i);
            System.out.printf("  %-13s at %3.0f,%3.0f size %3.0fx%3.0f %s%s%n", child.getClass().getSimpleName(),
                    child.getX() / Constants.STAGE_SCALE_X, child.getY() / Constants.STAGE_SCALE_Y,
                    child.getWidth() / Constants.STAGE_SCALE_X, child.getHeight() / Constants.STAGE_SCALE_Y,
                    child.isVisible() ? "shown" : "not drawn (a tap area)",
                    child instanceof StageObject ? ", tile " + ((StageObject) child).getCurrentTileIndex() : "");
        }
    }
}
