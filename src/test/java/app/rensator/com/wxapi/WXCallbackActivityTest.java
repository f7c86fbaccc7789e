/*
 * Checks that the WeChat login and payment callback activities close as soon as they are created,
 * and that payment reports RESULT_CANCELED.
 */
package app.rensator.com.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WXCallbackActivityTest {

    @Test
    public void loginCallbackCloses() {
        // setupActivity runs onCreate, which calls finish, so isFinishing is already true.
        assertTrue(Robolectric.setupActivity(WXEntryActivity.class).isFinishing());
    }

    @Test
    public void paymentCallbackClosesUnpaid() {
        WXPayEntryActivity activity = Robolectric.setupActivity(WXPayEntryActivity.class);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
    }
}
