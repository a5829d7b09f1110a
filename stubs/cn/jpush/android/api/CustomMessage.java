// Stand-in for JPush / JCore (cn.jiguang.sdk:jpush, jcore; not served by the registry): a custom (pass-through) message.
package cn.jpush.android.api;

public class CustomMessage {
    public String messageId;
    public String title;
    public String message;
    public String extra;

    @Override
    public String toString() {
        return "CustomMessage{messageId=" + messageId + ", title=" + title + "}";
    }
}
