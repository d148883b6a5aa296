/*
 * Persists game progress between launches through SharedPreferences, moving values between static
 * fields of Constants and fixed preference keys. setSharedPreferences must run before any other
 * method, because every method uses the stored static reference. loadLastLevel copies a stored
 * value into Constants only when its key exists, so the defaults declared in Constants stay in
 * effect on a first launch. It also rebuilds the two task lists from dash-joined strings. Each
 * save method writes one value, or both task lists, and commits it synchronously.
 */
package com.velnenix.fp.utils;

import android.content.SharedPreferences;

import com.velnenix.fp.vo.Constants;

public class Saver {
    private static SharedPreferences sharedPreferences;
    private static String TAG = Saver.class.getSimpleName();

    public static String PREF_NAME = "FourPics1rrtqwwer";
    private static String LEVEL_DATA = "lastSavedStagesData";
    private static String COINS_DATA = "fourPicsCoinsData";
    private static String CURR_LEVEL_DATA = "fourPicsCurrentLevelData";
    private static String COMPLETED_TASKS = "fourPicsSaveCompletedTasksData";
    private static String MISSING_TASKS = "fourPicsMissingTasksData";
    private static String LAUNCH_COUNT_DATA = "fourPicsLaunchCountData";

    public static void setSharedPreferences(
            SharedPreferences sharedPreferences) {
        Saver.sharedPreferences = sharedPreferences;
    }

    /**
     * Appends to missingTasks and completedTasks without clearing them first, so each call adds
     * every stored id again.
     */
    public static void loadLastLevel() {
        if (sharedPreferences.contains(LEVEL_DATA))
            Constants.COMPLETED_LEVELS = sharedPreferences.getInt(
                    LEVEL_DATA, 0);
        if (sharedPreferences.contains(CURR_LEVEL_DATA))
            Constants.CURRENT_LEVEL = sharedPreferences.getInt(
                    CURR_LEVEL_DATA, 0);
        if (sharedPreferences.contains(COINS_DATA))
            Constants.COINS_VALUE = sharedPreferences.getInt(
                    COINS_DATA, 150);
        if (sharedPreferences.contains(LAUNCH_COUNT_DATA))
            Constants.LAUNCH_COUNT = sharedPreferences.getInt(
                    LAUNCH_COUNT_DATA, 0);

        String missingTasksData = "";
        if (sharedPreferences.contains(MISSING_TASKS)) {
            missingTasksData = sharedPreferences.getString(MISSING_TASKS, "");
        }

        // Task ids are stored joined with "-"; fragments of two chars or less are skipped
        String[] temp = missingTasksData.split("-");
        // Example: "abc-de-fghi" splits into "abc", "de" and "fghi", and only "abc" and "fghi" are
        // added. With no stored data the split yields one empty string, which is skipped, so
        // nothing is added.
        for (int i = 0; i < temp.length; i++)
            if (temp[i].length() > 2)
                Constants.missingTasks.add(temp[i]);

        String completedTasksData = "";
        if (sharedPreferences.contains(COMPLETED_TASKS)) {
            completedTasksData = sharedPreferences.getString(COMPLETED_TASKS,
                    "");
        }

        temp = completedTasksData.split("-");
        for (int i = 0; i < temp.length; i++)
            if (temp[i].length() > 2)
                Constants.completedTasks.add(temp[i]);
    }

    /**
     * Each save method opens its own editor, and commit() writes to storage before returning.
     */
    public static void saveLastLevel() {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(LEVEL_DATA, Constants.COMPLETED_LEVELS);
        editor.commit();
    }

    public static void saveCurrentLevel() {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(CURR_LEVEL_DATA, Constants.CURRENT_LEVEL);
        editor.commit();
    }

    public static void saveLaunchCount() {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(LAUNCH_COUNT_DATA, Constants.LAUNCH_COUNT);
        editor.commit();
    }

    /**
     * Each list is joined with "-" and no leading separator, so ["abc", "fghi"] becomes
     * "abc-fghi", the form loadLastLevel splits. An id of two characters or fewer, or one
     * containing "-", does not load back as it was saved.
     */
    public static void saveLevelsProgress() {

        SharedPreferences.Editor editor = sharedPreferences.edit();
        String missingTasksData = "";
        for (int i = 0; i < Constants.missingTasks.size(); i++) {
            if (missingTasksData.length() == 0)
                missingTasksData += Constants.missingTasks.get(i);
            else
                missingTasksData += "-" + Constants.missingTasks.get(i);
        }

        String completedTasksData = "";
        for (int i = 0; i < Constants.completedTasks.size(); i++) {
            if (completedTasksData.length() == 0)
                completedTasksData += Constants.completedTasks.get(i);
            else
                completedTasksData += "-" + Constants.completedTasks.get(i);
        }

        // Both strings go into a single commit, so the two lists are stored together.
        editor.putString(COMPLETED_TASKS, completedTasksData);
        editor.putString(MISSING_TASKS, missingTasksData);
        editor.commit();
    }

    public static void saveCoins() {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(COINS_DATA, Constants.COINS_VALUE);
        editor.commit();
    }
}
