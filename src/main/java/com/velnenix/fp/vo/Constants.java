/*
 * Holds the app's shared global state as public static fields: engine, context and manager
 * references, stage size and scale factors, progress values that Saver loads and stores, task
 * lists, and fixed prices. Reference fields stay null until assigned, and nothing here is
 * synchronized.
 */
package com.velnenix.fp.vo;

import android.content.res.Resources;
import android.media.AudioManager;

import com.velnenix.fp.MainActivity;
import com.velnenix.fp.scenes.SceneManager;

import java.util.ArrayList;

import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.opengl.texture.ITexture;
import org.anddev.andengine.opengl.texture.TextureManager;

public class Constants {

    public static MainActivity defaultContext;
    public static Engine defaultEngine;
    public static AudioManager audioManager;
    public static Resources defaultResources;
    public static SceneManager sceneManager;
    public static TextureManager textureManager;

    public static float CAMERA_WIDTH = 0;
    public static float CAMERA_HEIGHT = 0;
    /**
     * STAGE_WIDTH and STAGE_HEIGHT are the design size. The scale fields start at 0, so
     * StagePosition gives 0 until they are assigned.
     */
    public static float STAGE_WIDTH = 480;
    public static float STAGE_HEIGHT = 800;
    public static float STAGE_SCALE_Y = 0;
    public static float STAGE_SCALE_X = 0;

    public static String ASSETS_PLACEMENT = "gfx/";

    /**
     * Saver only overwrites these values when a matching key is stored, so the initial values
     * here, such as 150 coins, apply on a first launch.
     */
    public static Integer COMPLETED_LEVELS = 0;

    public static Integer CURRENT_LEVEL = 0;

    public static Integer MISSED_LEVELS = 0;

    public static Integer COINS_VALUE = 150;

    public static Integer LAUNCH_COUNT = 0;


    /**
     * Saver stores both task lists as dash-joined strings, so an entry is restored only if it is
     * longer than two characters and contains no "-".
     */
    public static ArrayList<String> missingTasks = new ArrayList<String>();

    public static ArrayList<String> completedTasks = new ArrayList<String>();

    public static ArrayList<ITexture> clearList = new ArrayList<ITexture>();

    public static boolean IS_SKIPPED_LEVELS = false;

    public static boolean IS_SOUND_ENABLED = true;

    public static ArrayList<String> tasks = new ArrayList<String>();

    public static final int SHOW_ANSWER_PRICE = 280;
    public static final int REM_LETTERS_PRICE = 160;
    public static final int SKIP_LEVEL_PRICE = 10;

}
