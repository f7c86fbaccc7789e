/*
 * Holds one process-wide CallBack with the shared Application and one listener slot per push
 * event: custom message, notification opened, tag result, alias result and registration. Each
 * setter overwrites its slot, so only the most recent listener of a kind is kept, and passing null
 * empties it. KJ_JPushWXModule reads these public fields directly and calls JPushInterface with
 * application without a null check, so application must be assigned before any module method runs.
 */
package uni.dcloud.io.uniplugin_KJ_JPush;

import android.app.Application;

public class CallBack {
    private static CallBack mSingleton;
    public Application application;
    public onCustomizeNotifyMessage customizeNotifyMessage;
    public onNotifyMessageOpened notifyMessageOpened;
    public onTagOperatorResult tagOperatorResult;
    public onAliasOperatorResult aliasOperatorResult;
    public onRegister register;


    private CallBack() {
    }


    /**
     * The outer null check skips locking once the instance exists; the inner check under the lock
     * stops two racing threads from both constructing one.
     */
    public static CallBack getInstance() {
        if (mSingleton == null) {
            synchronized (CallBack.class) {
                if (mSingleton == null) {
                    mSingleton = new CallBack();
                }
            }
        }
        return mSingleton;
    }

    //监听自定义消息
    public void setCustomizeNotifyMessage(onCustomizeNotifyMessage customizeNotifyMessage) {
        this.customizeNotifyMessage = customizeNotifyMessage;
    }

    public interface onCustomizeNotifyMessage {
        void onCustomizeNotifyMessage(Object object);
    }

    //监听打开notify消息
    public void setNotifyMessageOpened(onNotifyMessageOpened notifyMessageOpened) {
        this.notifyMessageOpened = notifyMessageOpened;
    }

    public interface onNotifyMessageOpened {
        void onNotifyMessageOpened(Object object);
    }

    //监听tag的返回结果
    public void setTagOperatorResult(onTagOperatorResult tagOperatorResult) {
        this.tagOperatorResult = tagOperatorResult;
    }

    public interface onTagOperatorResult {
        void onTagOperatorResult(Object object);

    }

    //监听alias的返回结果
    public void setAliasOperatorResult(onAliasOperatorResult aliasOperatorResult) {
        this.aliasOperatorResult = aliasOperatorResult;
    }

    public interface onAliasOperatorResult {
        void onAliasOperatorResult(Object object);

    }

    //监听registerID的返回结果
    public void setRegister(onRegister register) {
        this.register = register;
    }

    public interface onRegister {
        void onRegister(Object object);

    }

}
