// Stand-in for DCloud's WeChat payment feature, a billing service that is not rebuilt here: the
// activity that WeChat opens answers unpaid and closes at once.
package io.dcloud.feature.payment.weixin;

import android.app.Activity;
import android.os.Bundle;

public class AbsWXPayCallbackActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // DCloud's activity passes WeChat's payment answer on; this one always reports cancelled.
        setResult(RESULT_CANCELED);
        finish();
    }
}
