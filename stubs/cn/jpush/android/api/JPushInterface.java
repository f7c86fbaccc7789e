// Stand-in for the JPush client SDK, whose servers can't be reached: keeps this install's
// registration ID, alias, tags and push switch in SharedPreferences, and answers by a broadcast
// to the app's own receiver, as JPush does.
package cn.jpush.android.api;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.provider.Settings;

import com.alibaba.fastjson.JSON;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

public class JPushInterface {
    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("jpush_stand_in", Context.MODE_PRIVATE);
    }

    /** The receiver's one door: kind is register, alias, tags, or a push, message or opened. */
    public static void send(Context context, String kind, String json) {
        context.sendBroadcast(new Intent("cn.jpush.android.intent.RECEIVE_MESSAGE").setPackage(context.getPackageName())
                .putExtra("kind", kind).putExtra("json", json));
    }

    /**
     * The real SDK registers with JPush's servers; this draws a random ID locally and broadcasts
     * it only on the first init of an install.
     */
    public static void init(Context context) {
        if (getRegistrationID(context).isEmpty()) {
            String id = UUID.randomUUID().toString().replace("-", "");
            prefs(context).edit().putString("id", id).commit();
            send(context, "register", id);
        }
    }

    public static String getRegistrationID(Context context) {
        return prefs(context).getString("id", "");
    }

    public static int isNotificationEnabled(Context context) {
        return context.getSystemService(NotificationManager.class).areNotificationsEnabled() ? 1 : 0;
    }

    public static void goToAppNotificationSettings(Context context) {
        context.startActivity(new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName())
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    public static void clearAllNotifications(Context context) {
        context.getSystemService(NotificationManager.class).cancelAll();
    }

    public static void stopPush(Context context) {
        prefs(context).edit().putBoolean("stopped", true).commit();
    }

    public static void resumePush(Context context) {
        prefs(context).edit().putBoolean("stopped", false).commit();
    }

    public static boolean isPushStopped(Context context) {
        return prefs(context).getBoolean("stopped", false);
    }

    public static void setBadgeNumber(Context context, int num) {
        context.sendBroadcast(new Intent("android.intent.action.BADGE_COUNT_UPDATE")
                .putExtra("badge_count", num).putExtra("badge_count_package_name", context.getPackageName()));
    }

    public static void setAlias(Context context, int sequence, String alias) {
        keep(context, "alias", sequence, Collections.singleton(alias), prefs(context).edit().putString("alias", alias));
    }

    public static void deleteAlias(Context context, int sequence) {
        keep(context, "alias", sequence, Collections.emptySet(), prefs(context).edit().remove("alias"));
    }

    public static void getAlias(Context context, int sequence) {
        keep(context, "alias", sequence, Collections.emptySet(), prefs(context).edit());
    }

    public static void setTags(Context context, int sequence, Set<String> tags) {
        keep(context, "tags", sequence, tags, prefs(context).edit().putStringSet("tags", tags));
    }

    public static void addTags(Context context, int sequence, Set<String> tags) {
        Set<String> kept = tags(context);
        kept.addAll(tags);
        keep(context, "tags", sequence, tags, prefs(context).edit().putStringSet("tags", kept));
    }

    public static void deleteTags(Context context, int sequence, Set<String> tags) {
        Set<String> kept = tags(context);
        kept.removeAll(tags);
        keep(context, "tags", sequence, tags, prefs(context).edit().putStringSet("tags", kept));
    }

    public static void cleanTags(Context context, int sequence) {
        keep(context, "tags", sequence, Collections.emptySet(), prefs(context).edit().remove("tags"));
    }

    public static void getAllTags(Context context, int sequence) {
        keep(context, "tags", sequence, Collections.emptySet(), prefs(context).edit());
    }

    private static Set<String> tags(Context context) {
        return new HashSet<>(prefs(context).getStringSet("tags", new HashSet<String>()));
    }

    /**
     * Each request is answered at once by a local broadcast built from saved state, whereas the
     * real SDK waits for JPush's servers to reply.
     */
    private static void keep(Context context, String kind, int sequence, Set<String> given, SharedPreferences.Editor change) {
        boolean invalid = given.stream().anyMatch(value -> value == null || value.trim().isEmpty());
        if (!invalid) {
            change.commit();
        }
        JPushMessage result = new JPushMessage();
        result.sequence = sequence;
        result.errorCode = invalid ? 6001 : 0;
        if (kind.equals("alias")) {
            result.alias = prefs(context).getString("alias", null);
        } else {
            result.tags = tags(context);
        }
        send(context, kind, JSON.toJSONString(result));
    }
}
