/*
 * Runs KJ_JPushWXModule against the JPush classes under Robolectric: each test starts the plugin
 * through its hooks class, calls module methods with a callback that appends every answer to
 * answers, and fakes pushes by broadcast. Broadcasts are queued on the main looper, so tests idle
 * it before asserting. State carries across steps within a test through SharedPreferences and the
 * CallBack singleton, so answer indexes follow the order of the calls.
 */
package uni.dcloud.io.uniplugin_KJ_JPush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.fastjson.JSONObject;
import com.taobao.weex.bridge.JSCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class KJ_JPushWXModuleTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final KJ_JPushWXModule module = new KJ_JPushWXModule();
    private final List<Object> answers = new ArrayList<>();
    /**
     * A method reference to List.add serves as a JSCallback because the interface's one method
     * takes an Object; add's boolean result is dropped.
     */
    private final JSCallback callback = answers::add;

    @Before
    public void start() {
        new KJ_JPushAppHookProxy().onCreate(app);
        // Delivers any register broadcast that init queued before the test body runs.
        idle();
    }

    private void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void push(String kind, String title) {
        // One JSON serves both kinds: a message reads title and extra (page 1), and an opened
        // notification reads notificationTitle and notificationExtras (page 2), so the page value
        // shows which field was read.
        JPushInterface.send(app, kind, "{\"title\":\"" + title + "\",\"notificationTitle\":\"" + title
                + "\",\"extra\":{\"page\":1},\"notificationExtras\":{\"page\":2}}");
        idle();
    }

    private Object answer(int index, String key) {
        return ((JSONObject) answers.get(index)).get(key);
    }

    @Test
    public void startGivesRegistrationId() {
        module.getRegistrationID(callback);
        // No idle comes before the assert, so the module must answer getRegistrationID at once
        // rather than by broadcast.
        assertFalse(answers.get(0).toString().isEmpty());
    }

    @Test
    public void notifications() {
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        module.isNotificationEnabled(callback);
        shadowOf(manager).setNotificationsEnabled(false);
        module.isNotificationEnabled(callback);
        // Enabled by default gives 1 and disabled gives 0, so the answers are ints, not booleans.
        assertEquals(Arrays.asList(1, 0), answers);

        module.openSettingsForNotification();
        Intent settings = shadowOf(app).getNextStartedActivity();
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, settings.getAction());
        assertEquals("app.rensator.com", settings.getStringExtra(Settings.EXTRA_APP_PACKAGE));

        manager.notify(1, new Notification());
        module.clearAllNotifications();
        assertTrue(shadowOf(manager).getAllNotifications().isEmpty());

        module.setApplicationIconBadgeNumber(7);
        List<Intent> broadcasts = shadowOf(app).getBroadcastIntents();
        // Only the last broadcast is checked, because earlier ones, such as the register broadcast
        // from start, are also in the list.
        assertEquals(7, broadcasts.get(broadcasts.size() - 1).getIntExtra("badge_count", 0));
    }

    @Test
    public void customMessagesArriveUnlessPushStopped() {
        module.addCustomizeNotifyMessage(callback);
        module.android_stopPush();
        // This push is sent while push is stopped and is dropped, so only first and second arrive:
        // two answers, the second titled second with extra.page 1.
        push("message", "stopped");
        module.android_resumePush();
        push("message", "first");
        push("message", "second");
        assertEquals(2, answers.size());
        assertEquals("second", answer(1, "title"));
        assertEquals(1, ((JSONObject) answer(1, "extra")).get("page"));
    }

    @Test
    public void openedNotificationKeptUntilRegisteredThenLive() {
        // Clears any listener left in the singleton so that the early push finds none and is saved
        // instead.
        CallBack.getInstance().setNotifyMessageOpened(null);
        push("opened", "early");
        module.addNotifyMessageOpened(callback);
        push("opened", "late");
        // Registering again must not replay the early push that was already delivered, so the
        // count stays at two.
        module.addNotifyMessageOpened(callback);
        assertEquals(2, answers.size());
        assertEquals("early", answer(0, "notificationTitle"));
        assertEquals("late", answer(1, "notificationTitle"));
        assertEquals(2, ((JSONObject) answer(0, "notificationExtras")).get("page"));

        // Saved text that cannot be parsed must not produce an answer or stop registration, so
        // only the live after push is counted.
        app.getSharedPreferences("JPush_userInfo", Context.MODE_PRIVATE).edit().putString("json", "{unreadable").commit();
        answers.clear();
        CallBack.getInstance().setNotifyMessageOpened(null);
        module.addNotifyMessageOpened(callback);
        push("opened", "after");
        assertEquals(1, answers.size());
    }

    @Test
    public void aliasAnswersItsSequence() {
        module.setAlias("bob", 1, callback);
        module.getAlias_seq(2, callback);
        module.deleteAlias_seq(3, callback);
        // Alias answers come back by broadcast, so answers stays empty until this idle; answer 1
        // shows get reading the alias set by sequence 1, and answer 2 shows none left after
        // delete.
        idle();
        assertEquals(1, answer(0, "sequence"));
        assertEquals("bob", answer(1, "alias"));
        assertEquals(3, answer(2, "sequence"));
        assertNull(answer(2, "alias"));
    }

    @Test
    public void tagsAnswerTheKeptSet() {
        module.setTags(Arrays.asList("a", "b"), 1, callback);
        module.addTags(Arrays.asList("c"), 2, callback);
        module.deleteTags(Arrays.asList("a"), 3, callback);
        module.getAllTags_seq(4, callback);
        module.cleanTags_seq(5, callback);
        idle();
        // Tag answers carry the whole kept set: a,b plus c gives [a,b,c], deleting a leaves [b,c],
        // and clean at sequence 5 leaves [].
        assertEquals("[\"a\",\"b\",\"c\"]", answer(1, "tags").toString());
        assertEquals("[\"b\",\"c\"]", answer(3, "tags").toString());
        assertEquals(5, answer(4, "sequence"));
        assertEquals("[]", answer(4, "tags").toString());
    }
}
