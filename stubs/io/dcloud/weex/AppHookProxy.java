// Stand-in for uni-app's host: a plugin's hooksClass, created and called by uni-app as the app starts.
package io.dcloud.weex;

import android.app.Application;

public interface AppHookProxy {
    void onCreate(Application application);
}
