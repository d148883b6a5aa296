package com.velnenix.fp.utils;

import java.util.Arrays;
import java.util.Collections;

public class ShuffleArray {

    /**
     * Shuffles the array in place: the list view writes through to it.
     */
    public static void shuffleString(String[] array) {
        Collections.shuffle(Arrays.asList(array));
    }
}
