// Stand-in for Play Games services (leaderboards, achievements), which can't be had here:
// it logs what it was handed and what it was asked to show.
package com.talrono.services;

import android.app.Activity;
import android.util.Log;

public class PlayGames {

    public static void submitScore(String pLeaderboardId, int pScore) {
        Log.i("PlayGames", "score " + pScore + " to " + pLeaderboardId);
    }

    public static void unlock(String pAchievementId) {
        Log.i("PlayGames", "unlock " + pAchievementId);
    }

    public static void show(String pWhat, Activity pActivity) {
        Log.i("PlayGames", "show " + pWhat + " over " + pActivity.getLocalClassName());
    }
}
