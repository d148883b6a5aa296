/*
 * Loads image assets into new bilinear-filtered texture atlases and returns regions for them,
 * either a whole image or a grid of tiles. Each call sets the shared asset base path, builds its
 * own atlas at the caller's size, places the image at its top-left, loads the atlas through the
 * default engine's texture manager and returns the region. Constants' default context and engine
 * must be set before any call.
 */
package com.velnenix.fp.vo.factories;

import com.velnenix.fp.vo.Constants;

import org.anddev.andengine.opengl.texture.TextureOptions;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

public class TextureFactory{

    static BitmapTextureAtlas mTexture2;


    /**
     * Builds a separate atlas per call with the image at 0,0; tileColumns and tileRows split
     * the image, so a 256x128 image with 4 and 2 gives 64x64 tiles.
     */
    public static TiledTextureRegion getTiledTexture(String texturePlacement,int width,int height,int tileColumns,int tileRows) {

        try {

            // The base path is static factory state, so it is set again on each call before the
            // asset name is resolved under it.
            BitmapTextureAtlasTextureRegionFactory.setAssetBasePath(Constants.ASSETS_PLACEMENT);
            // Width and height must be large enough to hold the whole image placed at 0,0.
            BitmapTextureAtlas mTexture = new BitmapTextureAtlas(width,height, TextureOptions.BILINEAR);
            TiledTextureRegion texture = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(mTexture, Constants.defaultContext, texturePlacement, 0, 0,tileColumns, tileRows);

            // The region exists before loading, but the atlas only reaches the engine once it is
            // handed to the texture manager here.
            Constants.defaultEngine.getTextureManager().loadTexture(mTexture);



            return texture;
        } catch (final Exception e) {
            // Any failure is rethrown unchecked, so callers get no null region.
            throw new RuntimeException(e);
        }
    }



    public static TextureRegion getTexture(String texturePlacement, int width, int height) {

        try {
            BitmapTextureAtlasTextureRegionFactory.setAssetBasePath(Constants.ASSETS_PLACEMENT);
            // Unlike the tiled version, this atlas uses premultiplied alpha.
            BitmapTextureAtlas mTexture = new BitmapTextureAtlas(width,height, TextureOptions.BILINEAR_PREMULTIPLYALPHA);

            // The region covers the whole image at the atlas origin.
            TextureRegion texture = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mTexture, Constants.defaultContext, texturePlacement, 0, 0);
            Constants.defaultEngine.getTextureManager().loadTexture(mTexture);

            return texture;
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

}
