// Stand-in for JPush's CustomMessage (not served): a pushed message; only its id is read.
package cn.jpush.android.api;

public class CustomMessage {
    public String messageId;
}
