/*
 * A single-frame sprite whose position and size are scaled through StagePosition, with an optional
 * rotation, a boxed value defaulting to -1 that may be set to null, a string tag and a hide flag.
 * hide and show fade the alpha over one second and set the flag at once, and moveXTo slides
 * horizontally.
 */
package com.velnenix.fp.scenes;

import com.velnenix.fp.utils.StagePosition;

import javax.microedition.khronos.opengles.GL10;

import org.anddev.andengine.entity.modifier.AlphaModifier;
import org.anddev.andengine.entity.modifier.IEntityModifier;
import org.anddev.andengine.entity.modifier.MoveXModifier;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

public class StageSprite extends Sprite{
	private String objData = "";
	private Integer value = -1;
	private boolean hideStatus = false;


	public StageSprite(float pX, float pY, float pWidth, float pHeight, TextureRegion pTextureRegion, int zIndex) {
		super(StagePosition.applyH(pX), StagePosition.applyV(pY), StagePosition.applyH(pWidth), StagePosition.applyV(pHeight), pTextureRegion);
		setZIndex(zIndex);
	}

	public StageSprite(float pX, float pY, float pWidth, float pHeight, TextureRegion pTextureRegion, int zIndex, float rotate) {
		super(StagePosition.applyH(pX), StagePosition.applyV(pY), StagePosition.applyH(pWidth), StagePosition.applyV(pHeight), pTextureRegion);
		setZIndex(zIndex);
		setRotation(rotate);
	}

	public Integer getValue() {
		return value;
	}

	public StageSprite setValue(Integer value) {
		this.value = value;
		return this;
	}

	public String getObjData() {
		return objData;
	}

	public StageSprite setObjData(String objData) {
		this.objData = objData;
		return this;
	}
	
	public void hide(){
		this.setBlendFunction(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
		// Fades from alpha 1 to 0 over one second after setting the alpha blend function; the flag
		// is set immediately.
		IEntityModifier modifier = new AlphaModifier(1f, 1, 0f);
		modifier.setRemoveWhenFinished(true);
		registerEntityModifier(modifier);
		hideStatus = true;
	}

	public void show(){
		this.setBlendFunction(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
		IEntityModifier modifier = new AlphaModifier(1f, 0f, 1f);
		modifier.setRemoveWhenFinished(true);
		registerEntityModifier(modifier);
		hideStatus = false;
	}

	public boolean isHide() {
		return hideStatus;
	}

	/**
	 * Slides over one second from the current x; unlike the constructor coordinates, the target is
	 * not scaled through StagePosition, so it must be an already-scaled screen x.
	 */
	public void moveXTo(float to) {
		registerEntityModifier(new MoveXModifier(1f, getX(), to));
	}
}
