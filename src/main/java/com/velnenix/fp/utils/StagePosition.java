/*
 * Converts positions on the 480 by 800 design stage into screen coordinates by multiplying them by
 * Constants.STAGE_SCALE_X or STAGE_SCALE_Y. With a horizontal scale of 1.5, applyH(100) gives 150,
 * and every result is 0 while the scales keep their initial value of 0.
 */
package com.velnenix.fp.utils;

import android.graphics.PointF;

import com.velnenix.fp.vo.Constants;

public class StagePosition {



    public static float applyH(float posX) {
        return posX * Constants.STAGE_SCALE_X;
    }

    public static float applyV(float posY) {
        return posY * Constants.STAGE_SCALE_Y;
    }

    public static PointF getPoint(float posX, float posY) {
        posX = posX * Constants.STAGE_SCALE_X;
        posY = posY * Constants.STAGE_SCALE_Y;
        return new PointF(posX, posY);
    }

}
