// Stand-in for the WeChat sign-in service (ShareSDK): the account data of a platform, held in memory, empty at first.
package cn.sharesdk.framework;

import java.util.HashMap;

/**
 * Keys read by the getters: "userId", "userName", "userIcon"; any other key (such as "unionid")
 * is read with get(key).
 */
public class PlatformDb {

    private final HashMap<String, String> values = new HashMap<>();

    public synchronized void put(String key, String value) {
        values.put(key, value);
    }

    public synchronized String get(String key) {
        return values.get(key);
    }

    public String getUserId() {
        return get("userId");
    }

    public String getUserName() {
        return get("userName");
    }

    public String getUserIcon() {
        return get("userIcon");
    }

    synchronized HashMap<String, Object> copy() {
        return new HashMap<String, Object>(values);
    }
}
