/*
 * Starts WeChat authorization through ShareSDK and turns its three outcomes into Handler messages,
 * so the caller reacts on the handler's thread and not inside ShareSDK's callback.
 */
package com.sydero.goldteam.utils.sharedsdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import com.sydero.goldteam.commen.IRequestCode;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import java.util.HashMap;

/**
 * 第三方登录
 */
public class OtherLoginUtils {

    /**
     * 微信登录，结果发给handler：MSG_AUTH_CANCEL 取消，MSG_AUTH_ERROR 失败，MSG_AUTH_COMPLETE 成功（obj为Object[]{Platform, HashMap}）
     * @param activity 发起登录的activity
     * @param handler 通信Handler
     */
    public static void loginWX(Activity activity, final Handler handler) {
        // The listener must be in place before authorize is called so that no outcome is missed.
        Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
        wechat.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int action, HashMap<String, Object> hashMap) {
                Message msg = new Message();
                msg.what = IRequestCode.MSG_AUTH_COMPLETE;
                // The handler unpacks obj as a two-element array: the platform first, then the
                // user-data map.
                msg.obj = new Object[]{platform, hashMap};
                handler.sendMessage(msg);
            }

            @Override
            public void onError(Platform platform, int action, Throwable throwable) {
                // Errors and cancels carry only the what code; the throwable is not passed on.
                handler.sendEmptyMessage(IRequestCode.MSG_AUTH_ERROR);
            }

            @Override
            public void onCancel(Platform platform, int action) {
                handler.sendEmptyMessage(IRequestCode.MSG_AUTH_CANCEL);
            }
        });
        wechat.authorize();
    }
}
