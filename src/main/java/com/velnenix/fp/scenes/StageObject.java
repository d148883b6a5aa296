/*
 * A tiled sprite whose position and size are scaled through StagePosition, carrying a free int
 * value, a string tag and a hide flag. hide and show fade the alpha over one second and set the
 * flag at once.
 */
package com.velnenix.fp.scenes;

import com.velnenix.fp.utils.StagePosition;

import javax.microedition.khronos.opengles.GL10;

import org.anddev.andengine.entity.modifier.AlphaModifier;
import org.anddev.andengine.entity.modifier.IEntityModifier;
import org.anddev.andengine.entity.sprite.TiledSprite;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

public class StageObject extends TiledSprite {
	private String objData = "";
	private int value; // any value, not necessary to use it
	private boolean hideStatus;

	public StageObject(float pX, float pY, float pTileWidth, float pTileHeight, 
			TiledTextureRegion pTiledTextureRegion, int frame, int zIndex) {
		// Position and the given tile size are scaled before reaching the sprite.
		super(StagePosition.applyH(pX), StagePosition.applyV(pY), StagePosition.applyH(pTileWidth), StagePosition.applyV(pTileHeight), pTiledTextureRegion);
		objData = "";
		setCurrentTileIndex(frame);
		setZIndex(zIndex);
	}

	public StageObject(float pX, float pY, TiledTextureRegion pTiledTextureRegion, int frame, int zIndex) {
		// This constructor takes the region's own tile size, so it is scaled afterwards with
		// setSize.
		super(StagePosition.applyH(pX), StagePosition.applyV(pY), pTiledTextureRegion);
		setCurrentTileIndex(frame);		
		setZIndex(zIndex);
		objData = "";
		hideStatus = false;
		setSize(StagePosition.applyH(getWidth()), StagePosition.applyV(getHeight()));
	}

	public int getValue() {
		return value;
	}

	public StageObject setValue(int value){
		this.value = value;
		return this;
	}

	public String getObjData() {
		return objData;
	}

	public StageObject setObjData(String objData) {
		this.objData = objData;
		return this;
	}
	
	public void hide(){
		// The alpha blend function is set so the alpha change is visible when drawn.
		this.setBlendFunction(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
		// Fades from alpha 1 to 0 over one second; the modifier removes itself when finished.
		IEntityModifier modifier = new AlphaModifier(1f, 1, 0f);
		modifier.setRemoveWhenFinished(true);
		registerEntityModifier(modifier);
		// The flag is true as soon as the fade starts, not when it ends.
		hideStatus = true;
	}

	public void show(){
		this.setBlendFunction(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
		IEntityModifier modifier = new AlphaModifier(1f, 0f, 1f);
		modifier.setRemoveWhenFinished(true);
		registerEntityModifier(modifier);
		hideStatus = false;
	}

	/**
	 * Changes only the flag, without any fade.
	 */
	public void setHideStatus(boolean hideStatus) {
		this.hideStatus = hideStatus;
	}

	public boolean isHide() {
		return hideStatus;
	}
}
