/*
 * Builds three fonts from the same ac.ttf asset: a black one at 28 stage units, and a green one
 * and a yellow one at 24. Each font gets its own 512 by 512 texture atlas, and then the atlases
 * and fonts are loaded into the engine. init needs Constants.defaultContext, defaultEngine and
 * STAGE_SCALE_X to be set first, because sizes pass through StagePosition.applyH. For example, 28
 * at a scale of 1.5 becomes 42.
 */
package com.velnenix.fp.vo.enums;

import android.graphics.Color;

import com.velnenix.fp.utils.StagePosition;
import com.velnenix.fp.vo.Constants;

import org.anddev.andengine.opengl.font.Font;
import org.anddev.andengine.opengl.font.FontFactory;
import org.anddev.andengine.opengl.texture.ITexture;
import org.anddev.andengine.opengl.texture.TextureOptions;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;

public class FontsEnum {
    public static Font AC = null;
    public static Font AC_WHITE = null;
    public static Font AC_BLUE = null;

    public static void init() {
        // Makes the file name "ac.ttf" resolve under fonts/ for all three fonts.
        FontFactory.setAssetBasePath("fonts/");
        ITexture acTexture = new BitmapTextureAtlas(512, 512, TextureOptions.DEFAULT);
        AC = FontFactory.createFromAsset(
                acTexture,
                Constants.defaultContext, "ac.ttf", StagePosition.applyH(28),
                true, Color.BLACK);

        ITexture acWhiteTexture = new BitmapTextureAtlas(512, 512, TextureOptions.DEFAULT);
        AC_WHITE = FontFactory.createFromAsset(
                acWhiteTexture,
                Constants.defaultContext, "ac.ttf", StagePosition.applyH(24), true, Color.GREEN);

        ITexture acBlueTexture = new BitmapTextureAtlas(512, 512, TextureOptions.DEFAULT);
        AC_BLUE = FontFactory.createFromAsset(
                acBlueTexture,
                Constants.defaultContext, "ac.ttf", StagePosition.applyH(24), true, Color.YELLOW);


        // Each font draws its glyphs into its own atlas, so all three atlases and all three fonts
        // are registered with the engine.
        Constants.defaultEngine.getTextureManager().loadTextures(acTexture, acWhiteTexture, acBlueTexture);
        Constants.defaultEngine.getFontManager().loadFont(AC);
        Constants.defaultEngine.getFontManager().loadFont(AC_WHITE);
        Constants.defaultEngine.getFontManager().loadFont(AC_BLUE);


    }
}
