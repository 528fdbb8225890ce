// Stand-in for the WeChat sign-in service's set-up call (MobSDK): the stand-in keeps its data in memory, so there is nothing to set up.
package com.mob;

import android.content.Context;

public class MobSDK {

    public static void init(Context context) {
    }
}
