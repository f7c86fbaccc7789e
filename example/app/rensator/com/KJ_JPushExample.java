/*
 * Reads dcloud_uniplugins.json from the app's assets, creates the declared hooks class and calls
 * its onCreate so JPush starts, then creates the declared module once and reuses it for every
 * line. Each line is either passed to JPushInterface.send as a push or matched to a JSMethod of
 * the module and invoked by reflection, with callbacks printing their data after the method's
 * name. The main looper is idled after every line, so any broadcast the line caused is handled
 * before the next line runs.
 */
package app.rensator.com;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.taobao.weex.annotation.JSMethod;
import com.taobao.weex.bridge.JSCallback;

import io.dcloud.weex.AppHookProxy;

import java.io.OutputStream;
import java.io.PrintStream;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Does uni-app's part: starts the plugin that the assets register, then runs the calls file
 * (-Dcalls), one "method [arguments as JSON]" a line, or "push [kind, message]" for a push.
 */
@RunWith(RobolectricTestRunner.class)
public class KJ_JPushExample {

    @Test
    public void run() throws Exception {
        System.setErr(new PrintStream(OutputStream.nullOutputStream())); // Robolectric logs each broadcast there
        Application app = RuntimeEnvironment.getApplication();
        // Only the first native plugin is read, and below only its first module, so any further
        // declarations are ignored.
        JSONObject plugin = JSON.parseObject(new String(app.getAssets().open("dcloud_uniplugins.json").readAllBytes()))
                .getJSONArray("nativePlugins").getJSONObject(0);
        ((AppHookProxy) Class.forName(plugin.getString("hooksClass")).newInstance()).onCreate(app);
        Object module = Class.forName(plugin.getJSONArray("plugins").getJSONObject(0).getString("class")).newInstance();
        for (String line : Files.readAllLines(Paths.get(System.getProperty("calls", "example/calls.txt")))) {
            String[] call = line.trim().split("\\s+", 2);
            // A line with no arguments gets an empty array, so a method whose only parameter is a
            // callback still runs.
            JSONArray args = JSON.parseArray(call.length > 1 ? call[1] : "[]");
            Method method = null;
            // The last matching JSMethod found is kept, so overloads of one name are not told
            // apart.
            for (Method candidate : module.getClass().getMethods()) {
                if (candidate.getName().equals(call[0]) && candidate.isAnnotationPresent(JSMethod.class)) {
                    method = candidate;
                }
            }
            // push is tested before the lookup result, so a line starting with push never reaches
            // a module method of that name.
            if (call[0].equals("push")) {
                JPushInterface.send(app, args.getString(0), args.getString(1));
            } else if (method == null) {
                System.out.println(call[0] + ": the module has no such method");
            } else {
                Class<?>[] types = method.getParameterTypes();
                Object[] values = new Object[types.length];
                // next counts only JSON arguments, because callback parameters consume none: for
                // setAlias(String, int, JSCallback) and the line setAlias ["bob", 1], values
                // become "bob", 1 and a printing callback.
                for (int i = 0, next = 0; i < types.length; i++) {
                    values[i] = types[i] == JSCallback.class
                            ? (JSCallback) data -> System.out.println(call[0] + " -> " + JSON.toJSONString(data))
                            : args.getObject(next++, types[i]);
                }
                method.invoke(module, values);
            }
            // Broadcasts sent during the line, such as alias or tag answers, are delivered only
            // when the main looper is idled.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
