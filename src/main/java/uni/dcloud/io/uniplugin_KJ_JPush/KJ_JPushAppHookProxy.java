/*
 * Stores the Application in the shared CallBack instance, then starts JPush with it when uni-app
 * starts the app.
 */
package uni.dcloud.io.uniplugin_KJ_JPush;

import android.app.Application;

import cn.jpush.android.api.JPushInterface;

import io.dcloud.weex.AppHookProxy;

/**
 * The plugin's start: uni-app creates this hooksClass and calls onCreate as the app starts.
 */
public class KJ_JPushAppHookProxy implements AppHookProxy {

    @Override
    public void onCreate(Application application) {
        CallBack.getInstance().application = application;
        JPushInterface.init(application);
    }
}
