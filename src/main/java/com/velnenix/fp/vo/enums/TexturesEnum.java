/*
 * Wraps either a texture region or a tiled texture region together with an integer id, and reports
 * its size. It also keeps a static array of textures that clearLastTextures unloads from the
 * engine. Both constructors are private and every static instance field starts null, so instances
 * can only be made inside this class.
 */
package com.velnenix.fp.vo.enums;

import com.velnenix.fp.vo.Constants;

import org.anddev.andengine.opengl.texture.ITexture;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

public final class TexturesEnum {

    /**
     * A private array, separate from Constants.clearList. clearLastTextures resets it to empty.
     */
    private static ITexture[] clearList = new ITexture[]{};

    public static TexturesEnum BACK_BUTTON = null;
    public static TexturesEnum SHARE_BUTTON = null;
    public static TexturesEnum MENU_BACK = null;
    public static TexturesEnum INVENTORY = null;
    public static TexturesEnum SELECT_RECT = null;
    public static TexturesEnum LEVEL_BACK = null;
    public static TexturesEnum LEVEL_NUMBERS = null;
    public static TexturesEnum LOCK_LEVEL = null;
    public static TexturesEnum STAGE_NUMBERS = null;
    public static TexturesEnum TAP_PLAY = null;
    public static TexturesEnum GUIDE_APP = null;
    public static TexturesEnum SELECT_LEVEL_BACK = null;


    public static void init() {
        if (clearList.length > 0) {
        }
    }

    /**
     * Unloads each listed texture through the engine's texture manager. An exception stops the
     * remaining unloads, but the array is reset to empty either way, so a second call unloads
     * nothing.
     */
    public static void clearLastTextures() {

        try {
            for (ITexture t : clearList) {
                Constants.defaultEngine.getTextureManager().unloadTexture(t);
            }
        } catch (Exception e) {
        }
        clearList = new ITexture[]{};

    }

    private int id;

    private TextureRegion textureRegion;
    private TiledTextureRegion tiledTextureRegion;

    /**
     * Each instance holds exactly one of the two regions, and the other stays null.
     */
    private TexturesEnum(final int confID, final TextureRegion textureRegion) {
        this.id = confID;
        this.textureRegion = textureRegion;
    }

    private TexturesEnum(final int confID, final TiledTextureRegion tiledTextureRegion) {
        this.id = confID;
        this.tiledTextureRegion = tiledTextureRegion;
    }

    public int getId() {
        return this.id;
    }

    public TextureRegion getTextureRegion() {
        return this.textureRegion;
    }

    public TiledTextureRegion getTiledTextureRegion() {
        return this.tiledTextureRegion;
    }

    /**
     * Returns the plain region's height when it is set, otherwise the height of a single tile
     * rather than of the whole tiled texture. If both regions are null, the tiled call throws a
     * NullPointerException.
     */
    public int getTextureHeight() {
        if (this.textureRegion != null) {
            return this.textureRegion.getHeight();
        } else {
            return this.tiledTextureRegion.getTileHeight();
        }
    }

    /**
     * Uses the same choice as getTextureHeight: the full region width if present, otherwise the
     * width of one tile.
     */
    public int getTextureWidth() {
        if (this.textureRegion != null) {
            return this.textureRegion.getWidth();
        } else {
            return this.tiledTextureRegion.getTileWidth();
        }

    }
}
