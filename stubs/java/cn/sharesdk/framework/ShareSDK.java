// Stand-in for the WeChat sign-in service (ShareSDK): one in-memory platform per name; there is no WeChat on this machine.
package cn.sharesdk.framework;

import java.util.HashMap;
import java.util.Map;

public class ShareSDK {

    private static final Map<String, Platform> sPlatforms = new HashMap<>();

    /** Always the same Platform for a name, so what is put in its Db stays there. */
    public static synchronized Platform getPlatform(String name) {
        Platform platform = sPlatforms.get(name);
        if (platform == null) {
            platform = new Platform();
            sPlatforms.put(name, platform);
        }
        return platform;
    }
}
