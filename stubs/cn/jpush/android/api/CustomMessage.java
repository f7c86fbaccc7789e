// Stand-in for the JPush client SDK: a custom message pushed to the app.
package cn.jpush.android.api;

/**
 * Only four fields are here; the SDK's class also has others, such as contentType.
 */
public class CustomMessage {
    public String messageId;
    public String title;
    public String message;
    public String extra;
}
