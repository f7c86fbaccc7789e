/*
 * Adds nothing of its own; inherits all behavior from AbsWXCallbackActivity.
 */
package app.rensator.com.wxapi;

import io.dcloud.feature.oauth.weixin.AbsWXCallbackActivity;

public class WXEntryActivity extends AbsWXCallbackActivity {
}
