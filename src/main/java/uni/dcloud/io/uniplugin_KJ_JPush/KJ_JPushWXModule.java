/*
 * Exposes JPush operations to Weex JavaScript as @JSMethod calls, each passing the Application
 * held by the CallBack singleton. Query methods answer through the JS callback with
 * invokeAndKeepAlive, so the same callback can be invoked again later. Listener methods wrap the
 * JS callback in a CallBack listener, record it through listen and install it in the shared
 * singleton, replacing whatever was there. destroy later empties only the slots that still hold a
 * listener recorded by this module instance.
 */
package uni.dcloud.io.uniplugin_KJ_JPush;

import android.content.Context;
import android.content.SharedPreferences;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.fastjson.JSONObject;
import com.taobao.weex.WXSDKEngine;
import com.taobao.weex.annotation.JSMethod;
import com.taobao.weex.bridge.JSCallback;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class KJ_JPushWXModule extends WXSDKEngine.DestroyableModule {
    /**
     * Anonymous listeners don't override equals, so membership here is by object identity.
     */
    private final Set<Object> listeners = new HashSet<>();

    /**
     * Returns its argument so registration and installation fit in one expression.
     */
    private <T> T listen(T listener) {
        listeners.add(listener);
        return listener;
    }

    @JSMethod(uiThread = true)
    public void isNotificationEnabled(JSCallback jsCallback) {
        jsCallback.invokeAndKeepAlive(JPushInterface.isNotificationEnabled(CallBack.getInstance().application));
    }

    @JSMethod(uiThread = true)
    public void openSettingsForNotification() {
        JPushInterface.goToAppNotificationSettings(CallBack.getInstance().application);
    }


    @JSMethod(uiThread = true)
    public void clearAllNotifications() {
        JPushInterface.clearAllNotifications(CallBack.getInstance().application);
    }


    @JSMethod(uiThread = true)
    public void android_stopPush() {
        JPushInterface.stopPush(CallBack.getInstance().application);
    }

    @JSMethod(uiThread = true)
    public void android_resumePush() {
        JPushInterface.resumePush(CallBack.getInstance().application);
    }

    @JSMethod(uiThread = true)
    public void setApplicationIconBadgeNumber(int num) {
        JPushInterface.setBadgeNumber(CallBack.getInstance().application, num);
    }

    //收到自定义消息
    @JSMethod(uiThread = true)
    public void addCustomizeNotifyMessage(final JSCallback jsCallback) {
        CallBack.getInstance().setCustomizeNotifyMessage(listen(new CallBack.onCustomizeNotifyMessage() {
            @Override
            public void onCustomizeNotifyMessage(Object object) {
                jsCallback.invokeAndKeepAlive(object);
            }
        }));
    }

    //收到打开通知消息
    @JSMethod(uiThread = true)
    public void addNotifyMessageOpened(final JSCallback jsCallback) {


        // Replays a notification-open payload saved under key "json" in preferences
        // "JPush_userInfo" before live events are listened for. An empty or absent value sends
        // nothing. Any failure, such as unparsable JSON, is swallowed and the listener below is
        // still installed.
        try {
            SharedPreferences sp =
                    CallBack.getInstance().application.getSharedPreferences("JPush_userInfo",
                            Context.MODE_PRIVATE);
            String json = sp.getString("json", "");
            if (json.length() > 0) {
                jsCallback.invokeAndKeepAlive(JSONObject.parseObject(json));
                SharedPreferences.Editor editor = sp.edit();
                // Removes every key in this preferences file, not only "json", so the same payload
                // is never replayed twice; commit writes synchronously.
                editor.clear();
                editor.commit();
            }


        } catch (Throwable t) {

        }
        CallBack.getInstance().setNotifyMessageOpened(listen(new CallBack.onNotifyMessageOpened() {
            @Override
            public void onNotifyMessageOpened(Object object) {


                jsCallback.invokeAndKeepAlive(object);
            }
        }));
    }

    @JSMethod(uiThread = true)
    public void getRegistrationID(JSCallback jsCallback) {
        jsCallback.invokeAndKeepAlive(JPushInterface.getRegistrationID(CallBack.getInstance().application));
    }

    //设置别名
    @JSMethod(uiThread = true)
    public void setAlias(String alias, int sequence, final JSCallback jsCallback) {
        // The sequence number goes to JPush with the alias. The listener below takes the single
        // alias slot, so results of set, delete and get alias calls all reach whichever JS
        // callback registered last.
        JPushInterface.setAlias(CallBack.getInstance().application, sequence, alias);
        CallBack.getInstance().setAliasOperatorResult(listen(new CallBack.onAliasOperatorResult() {
            @Override
            public void onAliasOperatorResult(Object object) {


                jsCallback.invokeAndKeepAlive(object);
            }
        }));
    }

    //删除别名
    @JSMethod(uiThread = true)
    public void deleteAlias_seq(int sequence, final JSCallback jsCallback) {
        JPushInterface.deleteAlias(CallBack.getInstance().application, sequence);
        CallBack.getInstance().setAliasOperatorResult(listen(new CallBack.onAliasOperatorResult() {
            @Override
            public void onAliasOperatorResult(Object object) {


                jsCallback.invokeAndKeepAlive(object);
            }
        }));
    }

    //获取别名
    @JSMethod(uiThread = true)
    public void getAlias_seq(int sequence, final JSCallback jsCallback) {
        JPushInterface.getAlias(CallBack.getInstance().application, sequence);
        CallBack.getInstance().setAliasOperatorResult(listen(new CallBack.onAliasOperatorResult() {
            @Override
            public void onAliasOperatorResult(Object object) {


                jsCallback.invokeAndKeepAlive(object);
            }
        }));
    }

    //设置tags
    @JSMethod(uiThread = true)
    public void setTags(List tags, int sequence, final JSCallback jsCallback) {
        // Copying into a set collapses duplicates, e.g. ["a","a","b"] becomes {a, b}; a null list
        // makes addAll throw.
        Set set = new HashSet();
        set.addAll(tags);
        JPushInterface.setTags(CallBack.getInstance().application, sequence, set);
        // Takes the single tag slot shared with deleteTags, getAllTags_seq, addTags and
        // cleanTags_seq, replacing their earlier callback.
        CallBack.getInstance().setTagOperatorResult(listen(new CallBack.onTagOperatorResult() {
            @Override
            public void onTagOperatorResult(Object object) {


                jsCallback.invokeAndKeepAlive(object);
            }
        }));
    }


    //删除tags
    @JSMethod(uiThread = true)
    public void deleteTags(List tags, int sequence, final JSCallback jsCallback) {
        Set set = new HashSet();
        set.addAll(tags);
        JPushInterface.deleteTags(CallBack.getInstance().application, sequence, set);
        CallBack.getInstance().setTagOperatorResult(listen(new CallBack.onTagOperatorResult() {
            @Override
            public void onTagOperatorResult(Object object) {


                jsCallback.invokeAndKeepAlive(object);
            }
        }));
    }


    //获取所有的tags
    @JSMethod(uiThread = true)
    public void getAllTags_seq(int sequence, final JSCallback jsCallback) {
        // Only the sequence is sent; the tags arrive later through the tag-result listener.
        JPushInterface.getAllTags(CallBack.getInstance().application, sequence);
        CallBack.getInstance().setTagOperatorResult(listen(new CallBack.onTagOperatorResult() {
            @Override
            public void onTagOperatorResult(Object object) {


                jsCallback.invokeAndKeepAlive(object);
            }
        }));
    }


    //增加tags
    @JSMethod(uiThread = true)
    public void addTags(List tags, int sequence, final JSCallback jsCallback) {
        Set set = new HashSet();
        set.addAll(tags);
        JPushInterface.addTags(CallBack.getInstance().application, sequence, set);
        CallBack.getInstance().setTagOperatorResult(listen(new CallBack.onTagOperatorResult() {
            @Override
            public void onTagOperatorResult(Object object) {


                jsCallback.invokeAndKeepAlive(object);
            }
        }));
    }


    //清空所有的tags
    @JSMethod(uiThread = true)
    public void cleanTags_seq(int sequence, final JSCallback jsCallback) {
        // Unlike deleteTags, takes no list and sends only the sequence.
        JPushInterface.cleanTags(CallBack.getInstance().application, sequence);
        CallBack.getInstance().setTagOperatorResult(listen(new CallBack.onTagOperatorResult() {
            @Override
            public void onTagOperatorResult(Object object) {


                jsCallback.invokeAndKeepAlive(object);
            }
        }));
    }


    /**
     * Releases the listeners that this module set; another page's stay.
     */
    @Override
    public void destroy() {
        // A slot is emptied only if its current listener came from this instance. If another
        // page's module has since replaced it, contains is false and that listener stays, e.g.
        // module A sets an alias listener, module B sets another, then A's destroy leaves B's in
        // place.
        CallBack callBack = CallBack.getInstance();
        if (listeners.contains(callBack.customizeNotifyMessage)) {
            callBack.setCustomizeNotifyMessage(null);
        }
        if (listeners.contains(callBack.notifyMessageOpened)) {
            callBack.setNotifyMessageOpened(null);
        }
        if (listeners.contains(callBack.aliasOperatorResult)) {
            callBack.setAliasOperatorResult(null);
        }
        if (listeners.contains(callBack.tagOperatorResult)) {
            callBack.setTagOperatorResult(null);
        }
    }
}
