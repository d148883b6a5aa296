// Stand-in for the AndEngine GLES1 engine, which no registry serves: only what the game calls; nothing is drawn.
package org.anddev.andengine.entity.modifier;

import org.anddev.andengine.entity.Entity;

public interface IEntityModifier {
	void setRemoveWhenFinished(boolean pRemoveWhenFinished);

	/** Moves the modifier on by the given seconds and applies its value at that time to the entity. */
	void onUpdate(float pSecondsElapsed, Entity pEntity);
}
