/*
 * Static entry points that forward game requests to the billing, ads, Play Games and analytics
 * services. Only purchaseItem reports back to Unity, sending the purchase outcome to
 * ExternalInterfaceHandler.Receiver. Most methods ignore their Activity argument. showExitPopUp is
 * the exception: it builds its dialog on that Activity and finishes it.
 */
package com.talrono.gp.footballkickflickmsports;

import android.app.Activity;
import android.app.AlertDialog;

import com.talrono.services.Ads;
import com.talrono.services.Analytics;
import com.talrono.services.Billing;
import com.talrono.services.PlayGames;
import com.unity3d.player.UnityPlayer;

public class Football extends Activity {

    public static void purchaseItem(String pId, Activity pActivity) {
        // Concatenating with "" turns the boolean result into the text true or false, so Unity
        // receives Receiver(true) or Receiver(false).
        UnityPlayer.UnitySendMessage("ExternalInterfaceHandler", "Receiver", "" + Billing.purchase(pId));
    }

    public static void showIntrestitial(int pType, Activity pActivity) {
        Ads.showInterstitial(pType);
    }

    public static void showVideoAd(Activity pActivity) {
        Ads.showVideo();
    }

    public static void submitScore(String pId, int pScore, Activity pActivity) {
        PlayGames.submitScore(pId, pScore);
    }

    public static void unlockAchievement(String pId, Activity pActivity) {
        PlayGames.unlock(pId);
    }

    public static void showLeaderBoards(Football pActivity) {
        // The pActivity value is passed on unchanged and is the screen the leaderboards are shown
        // over.
        PlayGames.show("leaderboards", pActivity);
    }

    public static void showAchievements(Football pActivity) {
        PlayGames.show("achievements", pActivity);
    }

    public static void showExitPopUp(Activity pActivity) {
        // Yes finishes the given activity, and No only closes the dialog. Nothing is shown unless
        // the dialog is built with a live Activity as its context.
        new AlertDialog.Builder(pActivity)
                .setMessage("Do you want to quit the game?")
                .setPositiveButton("Yes", (dialog, which) -> pActivity.finish())
                .setNegativeButton("No", (dialog, which) -> dialog.dismiss())
                .show();
    }

    public static void gameanalyticsEvent(String pEvent, Activity pActivity) {
        Analytics.event(pEvent);
    }

    public static void analyticsScreen(String pScreen, Activity pActivity) {
        Analytics.screen(pScreen);
    }
}
