/*
 * Adds nothing of its own; inherits all behavior from AbsWXPayCallbackActivity.
 */
package app.rensator.com.wxapi;

import io.dcloud.feature.payment.weixin.AbsWXPayCallbackActivity;

public class WXPayEntryActivity extends AbsWXPayCallbackActivity {
}
