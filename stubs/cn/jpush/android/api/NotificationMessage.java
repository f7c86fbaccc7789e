// Stand-in for the JPush client SDK: a pushed notification that the user opened.
package cn.jpush.android.api;

/**
 * Only four fields are here; the SDK's class has more, such as notificationId.
 */
public class NotificationMessage {
    public String msgId;
    public String notificationTitle;
    public String notificationContent;
    public String notificationExtras;
}
