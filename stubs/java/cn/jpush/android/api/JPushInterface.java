// Stand-in for the push service (JPush client): a push is a broadcast of one of the ACTION_* intents, with the EXTRA_* extras.
package cn.jpush.android.api;

import android.content.Context;

import java.util.Set;

public class JPushInterface {

    public static final String ACTION_REGISTRATION_ID = "cn.jpush.android.api.REGISTRATION";
    public static final String ACTION_MESSAGE_RECEIVED = "cn.jpush.android.api.MESSAGE_RECEIVED";
    public static final String ACTION_NOTIFICATION_RECEIVED = "cn.jpush.android.api.NOTIFICATION_RECEIVED";
    public static final String ACTION_NOTIFICATION_OPENED = "cn.jpush.android.api.NOTIFICATION_OPENED";
    public static final String ACTION_RICHPUSH_CALLBACK = "cn.jpush.android.api.RICHPUSH_CALLBACK";
    public static final String ACTION_CONNECTION_CHANGE = "cn.jpush.android.api.CONNECTION";

    /** String */
    public static final String EXTRA_REGISTRATION_ID = "push.registration_id";
    /** String */
    public static final String EXTRA_MESSAGE = "push.message";
    /** int */
    public static final String EXTRA_NOTIFICATION_ID = "push.notification_id";
    /** String: the push's JSON, e.g. {"status":"1","type":"2","activeid":"7","teamid":"3"} */
    public static final String EXTRA_EXTRA = "push.extra";
    /** boolean */
    public static final String EXTRA_CONNECTION_CHANGE = "push.connection_change";

    private static String sAlias;
    private static Set<String> sTags;

    /** There is no push service to reach on this machine: nothing to start. */
    public static void init(Context context) {
    }

    /** Keeps the alias and tags (the address a push sender aims at) and answers code 0. */
    public static void setAliasAndTags(Context context, String alias, Set<String> tags, TagAliasCallback callback) {
        sAlias = alias;
        sTags = tags;
        callback.gotResult(0, alias, tags);
    }

    public static String getAlias() {
        return sAlias;
    }
}
