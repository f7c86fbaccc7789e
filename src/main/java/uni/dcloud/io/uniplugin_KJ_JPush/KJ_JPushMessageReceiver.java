/*
 * Turns each JPush event into JSON and passes it to the matching listener held by the CallBack
 * singleton, where one is set; an event with no listener is dropped, except an opened
 * notification, which is saved in SharedPreferences. Custom messages and opened notifications have
 * their extras text replaced by the parsed value, so listeners get nested JSON rather than a
 * string.
 */
package uni.dcloud.io.uniplugin_KJ_JPush;

import android.content.Context;

import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

/**
 * Hands each JPush event to its CallBack listener, where one is set.
 */
public class KJ_JPushMessageReceiver extends JPushMessageReceiver {
    /**
     * The listener fields are read at each event, not copied here, so a listener set after this
     * receiver is created still gets later events.
     */
    private final CallBack callBack = CallBack.getInstance();

    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        JSONObject json = (JSONObject) JSON.toJSON(customMessage);
        // extra arrives as JSON text; parsing it lets a listener read extra.page as a number, as
        // the module test does.
        json.put("extra", JSON.parse(customMessage.extra));
        if (callBack.customizeNotifyMessage != null) {
            callBack.customizeNotifyMessage.onCustomizeNotifyMessage(json);
        }
    }

    // Kept for addNotifyMessageOpened while JavaScript has not registered yet.
    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
        JSONObject json = (JSONObject) JSON.toJSON(message);
        json.put("notificationExtras", JSON.parse(message.notificationExtras));
        if (callBack.notifyMessageOpened != null) {
            callBack.notifyMessageOpened.onNotifyMessageOpened(json);
        } else {
            // Each save overwrites the json key, so only the latest unclaimed opened notification
            // is kept; commit writes it before the method returns.
            context.getSharedPreferences("JPush_userInfo", Context.MODE_PRIVATE).edit().putString("json", json.toJSONString()).commit();
        }
    }

    @Override
    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        if (callBack.aliasOperatorResult != null) {
            callBack.aliasOperatorResult.onAliasOperatorResult(JSON.toJSON(jPushMessage));
        }
    }

    @Override
    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
        if (callBack.tagOperatorResult != null) {
            callBack.tagOperatorResult.onTagOperatorResult(JSON.toJSON(jPushMessage));
        }
    }

    @Override
    public void onRegister(Context context, String registrationId) {
        if (callBack.register != null) {
            callBack.register.onRegister(registrationId);
        }
    }
}
