/*
 * Static bridge methods that the Unity side calls with the current Activity. Each one forwards to
 * a static method on the Football activity class, starts an Android intent, replies through
 * UnityPlayer.UnitySendMessage, or only logs. Integer type codes from the caller are turned into
 * product ids or string-resource ids before forwarding. Most replies go to the "Receiver" method
 * of the "ExternalInterfaceHandler" object, while the loot methods reply to an object the caller
 * names. The class has no fields, and every method is static, so calls share no state and need no
 * set order.
 */
package com.talrono.unityandroid;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;

import com.talrono.gp.footballkickflickmsports.Football;
import com.talrono.gp.footballkickflickmsports.R;
import com.unity3d.player.UnityPlayer;

import java.util.StringTokenizer;

public class JarClass {

    /**
     * The id is chosen only for pType 1 to 6. The switch has no default, so any other pType leaves
     * "No Id", and that value is still passed to Football.purchaseItem. For example, pType 3 with
     * isConsumable true selects the coins9000 id.
     */
    public static void purchaseItem(boolean isConsumable, int pType, Activity pActivity) {
        String id = "No Id";
        // Non-consumable requests are forwarded with "No Id"
        if (isConsumable) {
            switch (pType) {
                case 1:
                    id = "com.football.coins1000";
                    break;
                case 2:
                    id = "com.football.coins4000";
                    break;
                case 3:
                    id = "com.football.coins9000";
                    break;
                case 4:
                    id = "com.football.coins13000";
                    break;
                case 5:
                    id = "com.football.coins24000";
                    break;
                case 6:
                    id = "com.football.coins50000";
                    break;
            }
        }
        Football.purchaseItem(id, pActivity);
    }

    /**
     * Nothing is looked up here. Receiver gets "true" at once, so the Unity side sees success
     * whatever the store holds.
     */
    public static void restorePurchaseItem(Activity pActivity) {
        Log.e("Callback", "restorePurchaseItem");
        UnityPlayer.UnitySendMessage("ExternalInterfaceHandler", "Receiver", "true");
    }

    /**
     * This overload without a type only logs. Only the int overload below forwards to Football.
     */
    public static void showIntrestitial(Activity pActivity) {
        Log.e("Callback", "Full Screen Ad Displayed");
    }

    /**
     * pType goes to Football.showIntrestitial unchanged, and no range is checked here.
     */
    public static void showIntrestitial(int pType, Activity pActivity) {
        Log.e("Callback", "lable " + pType + "Full Screen Ad Displayed");
        Football.showIntrestitial(pType, pActivity);
    }

    /**
     * Only logs the position and activity. hideBanner below does nothing at all.
     */
    public static void showBanner(boolean pIsTopPosition, Activity pActivity) {
        Log.e("Callback", "showBanner() called with: " + "top = [" + pIsTopPosition + "], activity = [" + pActivity + "]");
    }

    public static void hideBanner(boolean pIsTopPosition, Activity pActivity) {
    }

    /**
     * The reply string is "GoogleSignIn_" joined with the boolean literal, which gives
     * "GoogleSignIn_true". gameServicesLogout sends the same text, so the payload alone does not
     * tell Receiver which call made it.
     */
    public static void gameServicesLogin(Activity pActivity) {
        Log.e("Callback", "gameServicesLogin");
        UnityPlayer.UnitySendMessage("ExternalInterfaceHandler", "Receiver", "GoogleSignIn_" + true);
    }

    public static void gameServicesLogout(Activity pActivity) {
        Log.e("Callback", "gameServicesLogout");
        UnityPlayer.UnitySendMessage("ExternalInterfaceHandler", "Receiver", "GoogleSignIn_" + true);
    }

    /**
     * The "GoogleSignIn_true" reply is sent before the leaderboard is resolved or the score is
     * forwarded. Only pType 1 and 2 map to leaderboard string resources. Any other value submits
     * "No Id". The score is logged once before forwarding and once after.
     */
    public static void submitScore(int pType, int pscore, Activity pActivity) {
        Log.e("Callback", "" + pscore + " Posted to Leaderboard: int score" + pType);
        UnityPlayer.UnitySendMessage("ExternalInterfaceHandler", "Receiver", "GoogleSignIn_" + true);
        String id = "No Id";
        switch (pType) {
            case 1:
                id = pActivity.getString(R.string.leaderboard_clock_showdown);
                break;
            case 2:
                id = pActivity.getString(R.string.leaderboard_sudden_death);
                break;
        }
        Football.submitScore(id, pscore, pActivity);
        Log.e("Callback", "" + pscore + " Posted to Leaderboard :int score" + pType);

    }

    /**
     * pType appears only in the log. The message holds the score and a store-listing URL built
     * from this app's package name.
     */
    public static void shareScore(int pType, int pscore, Activity pActivity) {
        Log.e("Callback", "" + pscore + " score shared : int score" + pType);
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_TEXT, "This is my score: " + pscore + "  \n "
                + "https://play.google.com/store/apps/details?id=" + pActivity.getPackageName());

        // Because the intent is wrapped in createChooser, the system shows its app picker each
        // time instead of using a default share target.
        pActivity.startActivity(Intent.createChooser(shareIntent, "Share using"));
    }

    /**
     * The only difference from the int overload is how Java turns the float into text. A score of
     * 12 appears as "12.0" here, not "12".
     */
    public static void shareScore(int pType, float pscore, Activity pActivity) {
        Log.e("Callback", "" + pscore + " score shared : float score" + pType);
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_TEXT, "This is my score: " + pscore + "  \n "
                + "https://play.google.com/store/apps/details?id=" + pActivity.getPackageName());

        pActivity.startActivity(Intent.createChooser(shareIntent, "Share using"));
    }

    /**
     * The message is a fixed line plus the same store-listing URL, built from getPackageName so it
     * follows the installed package.
     */
    public static void shareGame(Activity pActivity) {
        Log.e("Callback", "shareGame");
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_TEXT, "Hi guys I'm Playing this game " + " \n " + "https://play.google.com/store/apps/details?id=" + pActivity.getPackageName());

        pActivity.startActivity(Intent.createChooser(shareIntent, "Share using"));
    }

    /**
     * Each pType from 1 to 25 picks one achievement string resource. For any other value, id stays
     * as the empty string set at the start, and that string is still passed to
     * Football.unlockAchievement.
     */
    public static void unlockAchievement(int pType, Activity pActivity) {
        String id = "";
        if (pType == 1) {
            id = pActivity.getString(R.string.achievement_ready_to_roll);
        } else if (pType == 2) {
            id = pActivity.getString(R.string.achievement_time_keeper);
        } else if (pType == 3) {
            id = pActivity.getString(R.string.achievement_the_hourglass);
        } else if (pType == 4) {
            id = pActivity.getString(R.string.achievement_mr_clock);
        } else if (pType == 5) {
            id = pActivity.getString(R.string.achievement_killer_instinct);
        } else if (pType == 6) {
            id = pActivity.getString(R.string.achievement_sharp_fangs);
        } else if (pType == 7) {
            id = pActivity.getString(R.string.achievement_bullet_flicker);
        } else if (pType == 8) {
            id = pActivity.getString(R.string.achievement_insane_flick);
        } else if (pType == 9) {
            id = pActivity.getString(R.string.achievement_time_shifter);
        } else if (pType == 10) {
            id = pActivity.getString(R.string.achievement_god_of_flick);
        } else if (pType == 11) {
            id = pActivity.getString(R.string.achievement_flick_freak);
        } else if (pType == 12) {
            id = pActivity.getString(R.string.achievement_ring_master);
        } else if (pType == 13) {
            id = pActivity.getString(R.string.achievement_pole_magnet);
        } else if (pType == 14) {
            id = pActivity.getString(R.string.achievement_the_sailor);
        } else if (pType == 15) {
            id = pActivity.getString(R.string.achievement_variant_gamer);
        } else if (pType == 16) {
            id = pActivity.getString(R.string.achievement_skilled_100);
        } else if (pType == 17) {
            id = pActivity.getString(R.string.achievement_amateur);
        } else if (pType == 18) {
            id = pActivity.getString(R.string.achievement_regular);
        } else if (pType == 19) {
            id = pActivity.getString(R.string.achievement_world_class);
        } else if (pType == 20) {
            id = pActivity.getString(R.string.achievement_veteran);
        } else if (pType == 21) {
            id = pActivity.getString(R.string.achievement_dare_to_play);
        } else if (pType == 22) {
            id = pActivity.getString(R.string.achievement_the_survivor);
        } else if (pType == 23) {
            id = pActivity.getString(R.string.achievement_the_immortal);
        } else if (pType == 24) {
            id = pActivity.getString(R.string.achievement_the_creator);
        } else if (pType == 25) {
            id = pActivity.getString(R.string.achievement_mr_rich);
        }
        Football.unlockAchievement(id, pActivity);
    }

    /**
     * Football is never called here. Both type and pint_id go only to the log, and the reply is
     * the same "GoogleSignIn_true" text that the sign-in methods send.
     */
    public static void incrementAchievement(int type, int pint_id, Activity pActivity) {
        Log.e("Callback", "Achivement Incremented by: int_id" + pint_id);
        UnityPlayer.UnitySendMessage("ExternalInterfaceHandler", "Receiver", "GoogleSignIn_" + true);
    }

    /**
     * pActivity is cast to Football, so a caller passing any other Activity gets a
     * ClassCastException. showAchievements below relies on the same cast.
     */
    public static void showLeaderBoards(Activity pActivity) {
        Log.e("Callback", "LeaderBoards Displayed");
        Football.showLeaderBoards((Football) pActivity);

    }

    public static void showAchievements(Activity pActivity) {
        Log.e("Callback", "Achievements Displayed");
        Football.showAchievements((Football) pActivity);
    }

    /**
     * Unlike the two methods above, this passes pActivity on without a cast.
     */
    public static void showExitPopUp(Activity pActivity) {
        Log.e("Callback", "Exit PopUp Displayed");
        Football.showExitPopUp(pActivity);
    }

    /**
     * Only logs the event name. For analytics that reach Football, use analyticsEvent.
     */
    public static void submitFlurryEvent(String pEvent, Activity pActivity) {
        Log.e("Callback", "FlurryEvent : " + pEvent);
    }

    /**
     * Each of the three link methods opens a fixed URI with ACTION_VIEW. If no installed app
     * handles the URI, startActivity throws ActivityNotFoundException.
     */
    public static void like(Activity pActivity) {
        Log.e("Callback", "facebook");
        pActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/examplestudio")));
    }

    public static void follow(Activity pActivity) {
        Log.e("Callback", "twitter");
        pActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://twitter.com/examplestudio")));
    }

    public static void moreGames(Activity pActivity) {
        Log.e("Callback", "More Games");
        // The market: scheme needs an app that handles store links. A browser alone will not
        // resolve it.
        pActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:Example+Studio")));
    }

    /**
     * Receiver gets "true" only when state is true. When it is false, nothing is sent back and
     * nothing else happens.
     */
    public static void rateApp(boolean state, Activity pActivity) {
        Log.e("Callback", "Rate Application");
        if (state) {
            UnityPlayer.UnitySendMessage("ExternalInterfaceHandler", "Receiver", "" + true);
        }
    }

    /**
     * The giftiz pair only logs.
     */
    public static void showGiftiz(Activity pActivity) {
        Log.e("Callback", "showGiftiz");
    }

    public static void giftizMissionDone(Activity pActivity) {
        Log.e("Callback", "giftizMissionDone");
    }

    /**
     * id is logged but not forwarded, because Football.showVideoAd takes only the activity.
     */
    public static void showVideoAds(int id, Activity pActivity) {
        Log.e("Callback", "showVideoAds" + "id: " + id);
        Football.showVideoAd(pActivity);
    }

    /**
     * Nothing is shown. The reply is always "OfferWall_true_10", built from the literals, whatever
     * id is passed.
     */
    public static void showOfferwall(int id, Activity pActivity) {
        Log.e("Callback", "showOfferwall" + "id: " + id);
        UnityPlayer.UnitySendMessage("ExternalInterfaceHandler", "Receiver", "OfferWall_" + true + "_" + 10);
    }

    /**
     * The image comes from a fixed ScreenShot.png at the external-storage root. initialize reports
     * this same path to Unity as ScreenShotPath, so the file must be written there before this is
     * called.
     */
    public static void shareScreen(Activity pActivity) {
        Log.e("Callback", "shareScreen");
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("image/png");
        share.putExtra(Intent.EXTRA_STREAM, Uri.parse("file://" + Environment.getExternalStorageDirectory().getPath() + "/ScreenShot.png"));
        share.putExtra(Intent.EXTRA_TEXT, "Hi Friends, i am playing https://play.google.com/store/apps/details?id=" + pActivity.getPackageName());
        pActivity.startActivity(Intent.createChooser(share, "Share Image"));
    }

    /**
     * This path overload only logs the path it receives. It starts no share intent.
     */
    public static void shareScreen(String pPath, Activity pActivity) {
        Log.e("Callback", "shareScreen Path:" + pPath);
    }

    /**
     * Fields are read in the order day, month, hour, minute, second, year. For example,
     * "1_2_3_4_5_6" gives day "1" and year "6". Fewer than six tokens makes nextToken throw
     * NoSuchElementException, and extra tokens are ignored. Nothing is scheduled, and the values
     * are only logged.
     */
    public static void localNotification(String pTime, String pMsg, int notifiyID, Activity pActivity) {
        // Time arrives as six "_"-separated fields
        StringTokenizer tokens = new StringTokenizer(pTime, "_");
        String day = tokens.nextToken();
        String month = tokens.nextToken();
        String hour = tokens.nextToken();
        String minute = tokens.nextToken();
        String second = tokens.nextToken();
        String year = tokens.nextToken();
        Log.e("Callback ", notifiyID + " notify after " + day + " " + month + " " + hour + " " + minute + " " + second + " " + year + "   " + pMsg);
    }

    /**
     * The boolean pId only goes into the log, and no notification is cancelled.
     */
    public static void cancellocalNotification(boolean pId, Activity pActivity) {
        Log.e("Callback", "cancellocalNotification  " + pId);
    }

    /**
     * The event is forwarded to Football.gameanalyticsEvent, which is not the same as the
     * logging-only submitFlurryEvent.
     */
    public static void analyticsEvent(String pEvent, Activity pActivity) {
        Log.e("Callback", "Event " + pEvent);
        Football.gameanalyticsEvent(pEvent, pActivity);
    }

    public static void analyticsScreen(String pScreen, Activity pActivity) {
        Log.e("Callback", "Screen " + pScreen);
        Football.analyticsScreen(pScreen, pActivity);
    }

    /**
     * The messages go out in a fixed order: a preference value of 0, a price list, a currency
     * code, the screenshot path used by shareScreen, and last the launcher activity class name.
     * Every value except the class name is a literal or the external-storage path, so none of them
     * is read from a store.
     */
    public static void initialize(Activity pActivity) {
        Log.e("Callback", "initialize");
        UnityPlayer.UnitySendMessage("ExternalInterfaceHandler", "SetExternalPreferences", "" + 0);
        // The string holds seven "_"-separated price strings. The Unity side has to split on "_"
        // in the same order.
        UnityPlayer.UnitySendMessage("ExternalInterfaceHandler", "LocalCurrencyValues", "$0.99_$0.99_$1.99_$1.99_$1.99_$2.99_$0.99");
        UnityPlayer.UnitySendMessage("ExternalInterfaceHandler", "LocalCurrencyType", "USD");
        Log.e("Callback", Environment.getExternalStorageDirectory() + "/ScreenShot.png");
        UnityPlayer.UnitySendMessage("ExternalInterfaceHandler", "ScreenShotPath", Environment.getExternalStorageDirectory() + "/ScreenShot.png");

        final PackageManager packageManager = pActivity.getPackageManager();
        String packageName = pActivity.getPackageName();
        // getLaunchIntentForPackage returns null when the package has no launcher activity. The
        // next line would then throw a NullPointerException, so the app must declare a launcher
        // entry.
        final Intent intent = packageManager.getLaunchIntentForPackage(packageName);
        String className = intent.getComponent().getClassName();
        Log.e("Callback", "initialize Class Name   " + className);
        UnityPlayer.UnitySendMessage("ExternalInterfaceHandler", "SetMainActivityClassName", className);
    }

    /**
     * The gameplay start and end hooks only log, and their boolean arguments are ignored.
     */
    public static void gamePlayStart(boolean pbool, Activity pActivity) {
        Log.e("Callback", "gamePlayStart");
    }

    public static void gamePlayEnd(boolean pbool, Activity pActivity) {
        Log.e("Callback", "gamePlayEnd");
    }

    /**
     * Always returns true, whatever the activity is.
     */
    public static boolean inappStatus(Activity pActivity) {
        return true;
    }

    public static void micStatus(boolean pState, Activity pActivity) {
    }

    /**
     * The YouTube and multiplayer hooks from here to quitGameSession only log their arguments and
     * reply to nothing.
     */
    public static void startYouTube(int level, Activity pActivity) {
        Log.e("Callback", "started YouTube with level " + level);
    }

    public static void startMultiPlayer(boolean isWifi, Activity pActivity) {
        Log.e("Callback", "isWifi: " + isWifi);
    }

    public static void sendCurrentPlayerName(boolean isWifi, String pName, Activity pActivity) {
        Log.e("Callback", "isWifi: " + isWifi + "name: " + pName);
    }

    public static void sendShotScore(boolean isWifi, int pScore, Activity pActivity) {
        Log.e("Callback", "isWifi: " + isWifi + "score: " + pScore);
    }

    public static void quitGameSession(boolean isWifi, String pHeading, String pMsg, Activity pActivity) {
        Log.e("Callback", "isWifi: " + isWifi + "heading: " + pHeading + "message: " + pMsg);
    }

    /**
     * The perk-achievement pair only logs, and nothing is forwarded to Football.
     */
    public static void showPerkAchievements(Activity pActivity) {
        Log.e("Callback", "Perk Achievements Displayed");
    }


    public static void unlockPerkAchievement(int perkId, Activity pActivity) {
        Log.e("Callback", perkId + "Perk Achievement Unlocked int");
    }

    /**
     * The loot methods reply to the object named by pListener, not to ExternalInterfaceHandler. If
     * Unity has no object with that name, the message has nowhere to go.
     */
    public static void justlootAppSignInRequest(String pListener, Activity pActivity) {
        UnityPlayer.UnitySendMessage(pListener, "Receiver", "true");
        Log.e("Callback", "lootAppSignInRequest: " + "pListener: " + pListener);
    }

    /**
     * Receiver gets "true" straight away, and pUnclaimedPoints is only logged.
     */
    public static void claimLootPoints(String pListener, int pUnclaimedPoints, Activity pActivity) {
        UnityPlayer.UnitySendMessage(pListener, "Receiver", "true");
        Log.e("Callback", "claimLootPoints: " + "pListener: " + pListener + "pUnclaimedPoints: " + pUnclaimedPoints);
    }

    public static void requestTotalLootPoints(String pListener, Activity pActivity) {
        UnityPlayer.UnitySendMessage(pListener, "Receiver", "true");
        Log.e("Callback", "requestTotalLootPoints: " + "pListener: " + pListener);
    }

    /**
     * Only logs pType, and nothing is opened.
     */
    public static void lootAppDeepLink(int pType, Activity pActivity) {
        Log.e("Callback", "lootAppDeepLink: " + "pType: " + pType);
    }

    /**
     * Unlike the other loot methods, this reply is an empty message, not "true".
     */
    public static void justlootAppSignStatus(String pListener, Activity pActivity) {
        UnityPlayer.UnitySendMessage(pListener, "Receiver", "");
        Log.e("Callback", "justlootAppSignStatus: " + "pListener: " + pListener);
    }
}
