/*
 * Loads seven sound effects from mp3 assets under mfx/ into static fields and plays them on
 * request, subject to Constants.IS_SOUND_ENABLED. init must run after Constants.defaultEngine and
 * defaultContext are set, because every load uses both. A failed load does not throw out of init,
 * and playSound absorbs any error from playing, so a sound that failed to load simply stays
 * silent.
 */
package com.velnenix.fp.vo.enums;

import com.velnenix.fp.vo.Constants;

import java.io.IOException;

import org.anddev.andengine.audio.music.MusicFactory;
import org.anddev.andengine.audio.sound.Sound;
import org.anddev.andengine.audio.sound.SoundFactory;

public class SoundsEnum {

    public static Sound SET_LETTER = null;
    public static Sound REMOVE_LETTER = null;
    public static Sound MENU_CLICK = null;
    public static Sound WIN_SOUND = null;
    public static Sound SWITCH_SOUND = null;
    public static Sound ZOOM_SOUND = null;
    public static Sound WRONG_SOUND = null;


    public static void init() {
        SoundFactory.setAssetBasePath("mfx/");
        MusicFactory.setAssetBasePath("mfx/");
        try {


            // The sounds load in this order inside one try block, so an IOException on one file,
            // such as menu_click.mp3, leaves that field and every later field null.
            SET_LETTER = SoundFactory.createSoundFromAsset(Constants.defaultEngine.getSoundManager(), Constants.defaultContext, "set_letter.mp3");
            REMOVE_LETTER = SoundFactory.createSoundFromAsset(Constants.defaultEngine.getSoundManager(), Constants.defaultContext, "remove_letter.mp3");
            MENU_CLICK = SoundFactory.createSoundFromAsset(Constants.defaultEngine.getSoundManager(), Constants.defaultContext, "menu_click.mp3");
            WIN_SOUND = SoundFactory.createSoundFromAsset(Constants.defaultEngine.getSoundManager(), Constants.defaultContext, "win_sound.mp3");
            SWITCH_SOUND = SoundFactory.createSoundFromAsset(Constants.defaultEngine.getSoundManager(), Constants.defaultContext, "switch_sound.mp3");
            ZOOM_SOUND = SoundFactory.createSoundFromAsset(Constants.defaultEngine.getSoundManager(), Constants.defaultContext, "zoom_image.mp3");
            WRONG_SOUND = SoundFactory.createSoundFromAsset(Constants.defaultEngine.getSoundManager(), Constants.defaultContext, "wrong_code.mp3");


        } catch (final IOException e) {

        }
    }

    /**
     * A null argument throws a NullPointerException when play is called, and the catch absorbs it.
     * When sound is disabled, nothing is called at all.
     */
    public static void playSound(Sound typeSound) {
        if (Constants.IS_SOUND_ENABLED)
            try {
                typeSound.play();
            } catch (Exception e) {
            }
    }

}
