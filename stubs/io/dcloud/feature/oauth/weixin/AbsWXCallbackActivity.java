// Stand-in for DCloud's WeChat login feature, a sign-in service that is not rebuilt here: the
// activity that WeChat opens closes at once, and nobody is signed in.
package io.dcloud.feature.oauth.weixin;

import android.app.Activity;
import android.os.Bundle;

public class AbsWXCallbackActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // DCloud's activity hands WeChat's intent to the login feature; this one only closes.
        finish();
    }
}
