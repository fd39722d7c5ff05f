/*
 * These Robolectric tests call JarClass's static entry points with a freshly built Football
 * activity and check the effects. They read back Android log output: messages to Unity under the
 * tag "Unity" and service calls under "Billing", "Ads", "PlayGames" and "Analytics". Started
 * intents are checked through the activity's shadow. Billing keeps its paid answer in a static
 * flag that outlives a test, so unpaid() resets it after each one.
 */
package com.talrono.unityandroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;

import com.talrono.gp.footballkickflickmsports.Football;
import com.talrono.services.Billing;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class JarClassTest {

    /**
     * JUnit makes a new instance for each test, so each test gets its own activity, already taken
     * through create, start and resume by setup().
     */
    private final Football activity = Robolectric.buildActivity(Football.class).setup().get();

    /**
     * The result keeps only the message texts, in the order they were logged, so the list asserts
     * compare exact sequences.
     */
    private static List<String> logs(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(log -> log.msg).collect(Collectors.toList());
    }

    private static List<String> unity() {
        return logs("Unity");
    }

    /** The intent that the chooser or VIEW started by the last call wraps. */
    private Intent started() {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // Share calls are expected to wrap their intent in a chooser, so the intent inside is
        // returned. Link calls start a VIEW intent directly, so it is returned as it is.
        return Intent.ACTION_CHOOSER.equals(intent.getAction()) ? intent.getParcelableExtra(Intent.EXTRA_INTENT) : intent;
    }

    @After
    public void unpaid() {
        // Without this reset, a test that ran after the purchase test would get paid answers.
        Billing.answerPaid(false);
    }

    @Test
    public void startUpSendsUnityItsValuesAndTheLauncherClass() {
        JarClass.initialize(activity);
        String handler = "ExternalInterfaceHandler.";
        // Start-up is expected to send exactly these five messages, in this order.
        assertEquals(Arrays.asList(handler + "SetExternalPreferences(0)",
                handler + "LocalCurrencyValues($0.99_$0.99_$1.99_$1.99_$1.99_$2.99_$0.99)",
                handler + "LocalCurrencyType(USD)",
                handler + "ScreenShotPath(" + Environment.getExternalStorageDirectory() + "/ScreenShot.png)",
                handler + "SetMainActivityClassName(com.talrono.gp.footballkickflickmsports.Football)"), unity());
    }

    @Test
    public void coinPacksReachBillingUnderTheirIdsAndUnityHearsTheOutcome() {
        int[] coins = {1000, 4000, 9000, 13000, 24000, 50000};
        // pType counts from 1, so coins[pType - 1] is its pack; for example, pType 2 maps to
        // com.football.coins4000.
        for (int pType = 1; pType <= 6; pType++) {
            JarClass.purchaseItem(true, pType, activity);
        }
        // A false first argument is expected to reach Billing as "No Id" instead of a pack id.
        JarClass.purchaseItem(false, 1, activity);
        Billing.answerPaid(true);
        JarClass.purchaseItem(true, 2, activity);
        List<String> billing = logs("Billing");
        for (int i = 0; i < coins.length; i++) {
            assertEquals("purchase com.football.coins" + coins[i] + " paid: false", billing.get(i));
        }
        assertEquals("purchase No Id paid: false", billing.get(6));
        assertEquals("purchase com.football.coins4000 paid: true", billing.get(7));
        // Each purchase sends one Receiver message, so index 6 is the seventh purchase (unpaid)
        // and index 7 is the eighth (paid).
        assertEquals("ExternalInterfaceHandler.Receiver(false)", unity().get(6));
        assertEquals("ExternalInterfaceHandler.Receiver(true)", unity().get(7));

        JarClass.restorePurchaseItem(activity);
        // Billing still answers paid at this point, and restoring is expected to add a ninth
        // message, Receiver(true).
        assertEquals("ExternalInterfaceHandler.Receiver(true)", unity().get(8));
        assertTrue(JarClass.inappStatus(activity));
    }

    @Test
    public void adsReachTheAdsNetworkAndOfferwallAnswersUnity() {
        JarClass.showIntrestitial(2, activity);
        JarClass.showVideoAds(1, activity);
        JarClass.showOfferwall(1, activity);
        // The offerwall logs nothing under Ads; its only trace is the Unity message below.
        assertEquals(Arrays.asList("interstitial 2", "video"), logs("Ads"));
        assertEquals(Arrays.asList("ExternalInterfaceHandler.Receiver(OfferWall_true_10)"), unity());
    }

    @Test
    public void signInAnswersUnity() {
        JarClass.gameServicesLogin(activity);
        assertEquals(Arrays.asList("ExternalInterfaceHandler.Receiver(GoogleSignIn_true)"), unity());
    }

    @Test
    public void scoresReachTheirLeaderboardsAndLeaderboardsShow() {
        JarClass.submitScore(1, 500, activity);
        JarClass.submitScore(2, 7, activity);
        JarClass.submitScore(3, 9, activity);
        JarClass.showLeaderBoards(activity);
        // Type 3 has no leaderboard, so its score is expected to go to "No Id".
        assertEquals(Arrays.asList("score 500 to leaderboard_clock_showdown", "score 7 to leaderboard_sudden_death",
                "score 9 to No Id", "show leaderboards over Football"), logs("PlayGames"));
    }

    @Test
    public void achievementsUnlockUnderTheirResourceIdsAndShow() {
        // Achievement number 13 is expected to map to achievement_pole_magnet.
        JarClass.unlockAchievement(13, activity);
        JarClass.showAchievements(activity);
        assertEquals(Arrays.asList("unlock achievement_pole_magnet", "show achievements over Football"), logs("PlayGames"));
    }

    @Test
    public void sharingStartsAChooserForTheScoreTheGameAndTheScreenshot() {
        JarClass.shareScore(1, 42, activity);
        Intent score = started();
        assertEquals("text/plain", score.getType());
        // The check uses startsWith because more text follows the score.
        assertTrue(score.getStringExtra(Intent.EXTRA_TEXT).startsWith("This is my score: 42"));

        JarClass.shareGame(activity);
        assertTrue(started().getStringExtra(Intent.EXTRA_TEXT)
                .endsWith("https://play.google.com/store/apps/details?id=com.talrono.gp.footballkickflickmsports"));

        JarClass.shareScreen(activity);
        Intent screen = started();
        assertEquals("image/png", screen.getType());
        // The stream should point to the same ScreenShot.png file whose path start-up sends to
        // Unity.
        assertTrue(screen.getParcelableExtra(Intent.EXTRA_STREAM).toString().endsWith("/ScreenShot.png"));
    }

    @Test
    public void linksOpenTheirAddressesAndRatingAnswersUnity() {
        JarClass.like(activity);
        assertEquals("https://www.facebook.com/examplestudio", started().getDataString());
        JarClass.follow(activity);
        assertEquals("https://twitter.com/examplestudio", started().getDataString());
        JarClass.moreGames(activity);
        // Only the action is checked here, not the address.
        assertEquals(Intent.ACTION_VIEW, started().getAction());

        JarClass.rateApp(false, activity);
        JarClass.rateApp(true, activity);
        // Only rateApp(true) answers Unity, so the single message comes from the second call.
        assertEquals(Arrays.asList("ExternalInterfaceHandler.Receiver(true)"), unity());
    }

    @Test
    public void exitPopUpFinishesOnYesAndStaysOnNo() {
        JarClass.showExitPopUp(activity);
        AlertDialog no = ShadowAlertDialog.getLatestAlertDialog();
        no.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // The click handlers run through the main looper, so idling it lets dismiss and finish
        // take effect before the asserts.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(no.isShowing());
        assertFalse(activity.isFinishing());

        JarClass.showExitPopUp(activity);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void analyticsReceiveEventsAndScreens() {
        JarClass.analyticsEvent("goal", activity);
        JarClass.analyticsScreen("menu", activity);
        assertEquals(Arrays.asList("event goal", "screen menu"), logs("Analytics"));
    }

    @Test
    public void localNotificationLogsTheSixTimeFields() {
        JarClass.localNotification("11_12_10_30_5_2026", "Come back!", 7, activity);
        // getLogsForTag matches the tag exactly, and this one ends with a space, so it is distinct
        // from "Callback". The underscore-joined time is expected to come out as six
        // space-separated fields.
        assertEquals(Arrays.asList("7 notify after 11 12 10 30 5 2026   Come back!"), logs("Callback "));
    }

    @Test
    public void lootAppAnswersTheNamedListener() {
        JarClass.justlootAppSignInRequest("LootListener", activity);
        JarClass.justlootAppSignStatus("LootListener", activity);
        // The request is expected to answer true, and the status an empty value, each to the
        // listener object named in the call.
        assertEquals(Arrays.asList("LootListener.Receiver(true)", "LootListener.Receiver()"), unity());
    }

    @Test
    public void callbacksLogWhatTheyWereGiven() {
        JarClass.sendShotScore(true, 3, activity);
        // The expected message has no separator between the two fields, so the test matches them
        // run together.
        assertEquals(Arrays.asList("isWifi: truescore: 3"), logs("Callback"));
    }
}
