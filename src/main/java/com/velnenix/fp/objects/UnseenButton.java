/*
 * An invisible rectangle used as a hit area: its position and size are given in stage units and
 * converted with StagePosition, horizontal for x and width, vertical for y and height. The
 * optional string stays null with the first constructor and is read back through getData.
 */
package com.velnenix.fp.objects;

import com.velnenix.fp.utils.StagePosition;

import org.anddev.andengine.entity.primitive.Rectangle;

public class UnseenButton extends Rectangle {

    private String data;

    public UnseenButton(float pX, float pY, float pWidth, float pHeight, int zIndex) {
        super(StagePosition.applyH(pX), StagePosition.applyV(pY), StagePosition.applyH(pWidth), StagePosition.applyV(pHeight));
        setZIndex(zIndex);
        setVisible(false);
    }

    public UnseenButton(float pX, float pY, float pWidth, float pHeight, int zIndex, String btnData) {
        super(StagePosition.applyH(pX), StagePosition.applyV(pY), StagePosition.applyH(pWidth), StagePosition.applyV(pHeight));
        setZIndex(zIndex);
        setVisible(false);
        data = btnData;
    }

    public String getData() {
        return data;
    }
}
