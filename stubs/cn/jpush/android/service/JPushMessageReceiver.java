// Stand-in for the JPush client SDK: the app's receiver of JPushInterface.send's broadcasts, each
// a kind and JSON text. A push from JPush's server, a custom message or an opened notification
// (the JSON of CustomMessage or NotificationMessage), is dropped while push is stopped.
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;

import com.alibaba.fastjson.JSON;

/**
 * Only five callbacks are here; the SDK's receiver also has others, such as onConnected and
 * onNotifyMessageArrived.
 */
public abstract class JPushMessageReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        String kind = String.valueOf(intent.getStringExtra("kind"));
        String json = intent.getStringExtra("json");
        if (kind.equals("register")) {
            onRegister(context, json);
        } else if (kind.equals("alias")) {
            onAliasOperatorResult(context, JSON.parseObject(json, JPushMessage.class));
        } else if (kind.equals("tags")) {
            onTagOperatorResult(context, JSON.parseObject(json, JPushMessage.class));
        } else if (JPushInterface.isPushStopped(context)) {
            return;
        } else if (kind.equals("message")) {
            onMessage(context, JSON.parseObject(json, CustomMessage.class));
        } else if (kind.equals("opened")) {
            onNotifyMessageOpened(context, JSON.parseObject(json, NotificationMessage.class));
        }
    }

    public void onRegister(Context context, String registrationId) {
    }

    public void onAliasOperatorResult(Context context, JPushMessage message) {
    }

    public void onTagOperatorResult(Context context, JPushMessage message) {
    }

    public void onMessage(Context context, CustomMessage message) {
    }

    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
    }
}
