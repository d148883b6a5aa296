/*
 * Boots the game on AndEngine and hosts its pop-up dialogs. onLoadEngine fills the shared static
 * Constants (screen size, context, resources, preferences, shuffled task list, audio and texture
 * managers) before it builds a portrait Engine. The engine then calls onLoadResources, onLoadScene
 * and onLoadComplete in that order: enums load textures, sounds and fonts, a black placeholder
 * scene is shown, and the SceneManager switches to the main menu. Game code asks for dialogs
 * through showGameDialog, onCreateDialog builds them, and their confirm buttons call back into the
 * current GameScene through Constants.sceneManager, which is set only in onLoadComplete.
 */
package com.velnenix.fp;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.media.AudioManager;
import android.net.Uri;
import android.util.Log;
import android.view.KeyEvent;

import com.velnenix.fp.scenes.GameScene;
import com.velnenix.fp.scenes.SceneManager;
import com.velnenix.fp.utils.Saver;
import com.velnenix.fp.utils.ShuffleArray;
import com.velnenix.fp.vo.Constants;
import com.velnenix.fp.vo.enums.FontsEnum;
import com.velnenix.fp.vo.enums.SoundsEnum;
import com.velnenix.fp.vo.enums.TexturesEnum;

import java.io.File;
import java.io.IOException;

import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.engine.options.EngineOptions;
import org.anddev.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.scene.background.ColorBackground;
import org.anddev.andengine.ui.activity.LayoutGameActivity;

public class MainActivity extends LayoutGameActivity {
    private final String TAG = MainActivity.class.getSimpleName();

    /**
     * Dialog ids passed to showGameDialog and matched in onCreateDialog; they only need to be
     * distinct.
     */
    public static final int EXIT_DIALOG = 228;
    public static final int SHOW_ANSWER = 338;
    public static final int REMOVE_LETTERS = 448;
    public static final int PURCHASE_COINS = 1794;
    public static final int RATE_STARS = 1986;
    public static final int NEED_MONEY = 5051;
    public static final int SKIP_LEVEL = 10101;

    private SceneManager sceneManager;

    private Camera mCamera;
    private Scene mScene;

    private CharSequence[] shareWays = {"SMS"};

    @Override
    public Engine onLoadEngine() {
        Resources res = getResources();
        // The camera is the device's full pixel size, so the scale factors below map the STAGE_*
        // design size onto real pixels.
        Constants.CAMERA_HEIGHT = res.getDisplayMetrics().heightPixels;
        Constants.CAMERA_WIDTH = res.getDisplayMetrics().widthPixels;
        Constants.defaultContext = this;
        Constants.defaultResources = res;
        // Saver needs its preferences object before loadLastLevel or any other Saver load or save
        // call.
        Saver.setSharedPreferences(getSharedPreferences(Saver.PREF_NAME, 0));
        Saver.loadLastLevel();

        Constants.STAGE_SCALE_Y = Constants.CAMERA_HEIGHT / Constants.STAGE_HEIGHT;
        Constants.STAGE_SCALE_X = Constants.CAMERA_WIDTH / Constants.STAGE_WIDTH;

        try {
            // The task list is filled only while it is empty; an exception from the listing or the
            // name parsing ends the fill through the empty catch below.
            while(Constants.tasks.size() == 0) {
                String[] allTasks = getTaskImageNames();
                ShuffleArray.shuffleString(allTasks);
                for (int i = 0; i < allTasks.length; i++) {
                    // Cuts each file name at ".jpg" and lowercases it, so "Cat.jpg" becomes "cat";
                    // a name without ".jpg" makes indexOf return -1, substring throws, and the
                    // fill stops.
                    String pureName = allTasks[i].substring(0, allTasks[i].indexOf(".jpg")).toLowerCase();
                    // completed tasks go to the front, the rest keep their shuffled order
                    if(Constants.completedTasks.contains(pureName)) {
                        // Completed tasks are inserted at the front one by one, so they end up in
                        // reverse shuffled order. For example, shuffled [a, b, c] with a and c
                        // completed gives [a], then [a, b], then [c, a, b].
                        Constants.tasks.add(0, pureName);
                    } else {
                        Constants.tasks.add(Constants.tasks.size(), pureName);
                    }
                }
            }
        } catch (Exception e) {
        }
        Log.i(TAG, "DATA: tasks len = " + Constants.tasks.size());

        mCamera = new Camera(0,0,Constants.CAMERA_WIDTH,Constants.CAMERA_HEIGHT);
        RatioResolutionPolicy resolutionPolicy = new RatioResolutionPolicy
                (Constants.CAMERA_WIDTH,Constants.CAMERA_HEIGHT);

        // The first argument requests full screen; music and sound must be enabled here for the
        // enums loaded in onLoadResources to create audio.
        final EngineOptions engineOptions = new EngineOptions(true, EngineOptions.ScreenOrientation.PORTRAIT, resolutionPolicy, mCamera)
                .setNeedsMusic(true)
                .setNeedsSound(true);
        // Touch events are delivered on the engine's update thread, so touch handlers run in step
        // with scene updates.
        engineOptions.getTouchOptions().setRunOnUpdateThread(true);
        engineOptions.getRenderOptions().disableExtensionVertexBufferObjects();

        // The SceneManager is created here, but only onLoadComplete publishes it to Constants.
        SceneManager.init(this);
        sceneManager = SceneManager.getManager();
        Constants.audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        Engine result = new Engine(engineOptions);
        // Published in Constants so code outside this activity can reach the texture manager and
        // the engine.
        Constants.textureManager = result.getTextureManager();
        Constants.defaultEngine = result;
        return result;

    }

    /**
     * Lists the file names directly under the assets folder gfx/tasks; the loop in onLoadEngine
     * expects each to contain ".jpg".
     */
    private String[] getTaskImageNames() throws IOException{
        AssetManager assetManager = getAssets();
        return  assetManager.list("gfx"+File.separator+"tasks");
    }

    @Override
    public void onLoadResources() {
        // Runs after onLoadEngine, so the texture manager, audio manager and context in Constants
        // are already set.
        TexturesEnum.init();
        SoundsEnum.init();
        FontsEnum.init();
    }

    /**
     * Dialogs must be shown on the UI thread, while game code calls this from engine threads. The
     * isFinishing check keeps a dialog from opening on a closing activity. showDialog builds a
     * dialog through onCreateDialog only the first time an id is used and reuses it after that.
     */
    public void showGameDialog(final int id){
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if(!MainActivity.this.isFinishing())
                    showDialog(id);
            }
        });
    }

    public void shareWithSms(){
        // Sends plain text through the system chooser, so the user picks any app that accepts
        // ACTION_SEND.
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        share.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        share.putExtra(Intent.EXTRA_SUBJECT, "More Fun");
        share.putExtra(Intent.EXTRA_TEXT, "Hey! \n\n" +
                "I'm playing Four Pics! It's really cool and i think you would like it! \n\n" +
                "https://play.google.com/store/apps/details?id=com.velnenix.fp");
        startActivity(Intent.createChooser(share, "How do you want to share?"));
    }

    public void goToFacebookPage(){
        // If no app can open the page, startActivity throws and the exception is ignored, so the
        // tap does nothing.
        try{
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://social.example/gamepage"));
            startActivity(intent);
        } catch (Exception e){
        }
    }

    @Override
    protected Dialog onCreateDialog(int id) {
        Dialog dialog;
        // Each case returns a fresh AlertDialog for one id constant; an unknown id returns null.
        switch(id) {
            case EXIT_DIALOG:
                dialog = new AlertDialog.Builder(this)
                        .setTitle("Exit")
                        .setMessage("Are you sure you want to exit?")
                        .setPositiveButton("YES", new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Ends the whole process instead of finishing the activity.
                                System.exit(0);
                            }
                        })
                        .setNegativeButton("NO", new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();

                            }
                        }).create();
                break;
            case REMOVE_LETTERS:
                dialog = new AlertDialog.Builder(this)
                        .setTitle("Help")
                        .setMessage("Delete some letters which are not part of the solution (160 coins)")
                        .setPositiveButton("OK", new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                // The cast below holds only while a game scene is current, so the
                                // action is dropped if the player has already left the game.
                                if(Constants.sceneManager.isGameActive()){
                                    GameScene currScene = (GameScene)Constants.sceneManager.getCurrScene();
                                    currScene.removeLetters();
                                }

                            }
                        })
                        .setNegativeButton("CANCEL", new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }).create();
                break;
            case SHOW_ANSWER:
                dialog = new AlertDialog.Builder(this)
                        .setTitle("Help")
                        .setMessage("Show a correct answer? (280 Coins)")
                        .setPositiveButton("OK", new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                // Same guard as in REMOVE_LETTERS; the coin cost named in the
                                // message is not charged here but in GameScene.
                                if(Constants.sceneManager.isGameActive()) {
                                    GameScene currScene = (GameScene)Constants.sceneManager.getCurrScene();
                                    currScene.showAnswer();
                                }
                            }
                        })
                        .setNegativeButton("CANCEL", new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }).create();
                break;
            case NEED_MONEY:
                dialog = new AlertDialog.Builder(this)
                        .setTitle("Info")
                        .setMessage("Not enough COINS :(")
                        .setPositiveButton("OKAY", new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }).create();
                break;
            case SKIP_LEVEL:
                dialog = new AlertDialog.Builder(this)
                        .setTitle("Help")
                        .setMessage("Do you want skip level? (10 Coins)")
                        .setPositiveButton("OK", new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                // Same guard as the other help dialogs before the cast to
                                // GameScene.
                                if(Constants.sceneManager.isGameActive()){
                                    GameScene currScene = (GameScene)Constants.sceneManager.getCurrScene();
                                    currScene.skipLevel();
                                }

                            }
                        })
                        .setNegativeButton("CANCEL", new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }).create();
                break;
            case RATE_STARS:
                dialog = new AlertDialog.Builder(this)
                        .setTitle("Hello!")
                        .setMessage("Please RATE 5 Stars! Thank you for your support!")
                        .setPositiveButton("Rate 5 Stars!", new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                try {
                                    // The store intent can fail on devices without a store app;
                                    // the failure is ignored and the launch counter is still set
                                    // below.
                                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(
                                            "market://details?id=com.velnenix.fp")));
                                } catch (Exception e) {
                                }

                                // Saving a value below zero stops launch counting for good,
                                // because onLoadComplete increments only while LAUNCH_COUNT is
                                // greater than -1.
                                Constants.LAUNCH_COUNT = -1000;
                                Saver.saveLaunchCount();
                                dialog.dismiss();
                            }
                        })
                        .setNegativeButton("NO", new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }).create();
                break;
            default:
                dialog = null;
        }
        return dialog;
    }

    @Override
    public Scene onLoadScene() {
        // A black placeholder scene; the real screens come from the SceneManager in
        // onLoadComplete.
        mScene = new Scene();
        mScene.setBackground(new ColorBackground(0f, 0f, 0f));
        return mScene;
    }

    @Override
    public void onLoadComplete() {
        try{
            // A saved count of 4 becomes 5 and is saved again; after a rating the count stays at
            // -1000.
            if(Constants.LAUNCH_COUNT > -1) {
                Constants.LAUNCH_COUNT++;
                Saver.saveLaunchCount();
            }
            sceneManager.setMainMenuScreen();
            // Set only after the menu is shown, so dialog callbacks that read
            // Constants.sceneManager depend on this step having run.
            Constants.sceneManager = sceneManager;
        } catch(Exception e){
        }
    }

    @Override
    protected int getLayoutID() {
        // The layout must contain the render surface view named in getRenderSurfaceViewID.
        return R.layout.main;
    }

    @Override
    protected int getRenderSurfaceViewID() {
        return R.id.xmllayoutRenderSurfaceView;
    }
    @Override
    public void onBackPressed() {
        // Back opens the exit dialog instead of closing the activity.
        showGameDialog(MainActivity.EXIT_DIALOG);
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showGameDialog(MainActivity.EXIT_DIALOG);
            // Returning true consumes the back key, so the default handling that would finish the
            // activity does not run.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
