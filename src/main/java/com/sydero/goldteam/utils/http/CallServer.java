/*
 * Holds one app-wide NoHttp request queue, created lazily under a class lock, and adds requests to
 * it. Each add can first show a loading dialog; cancelling that dialog cancels the request, and
 * either outcome closes the dialog before the caller's HttpListener gets the same what code and
 * response.
 */
package com.sydero.goldteam.utils.http;

import android.app.Activity;
import android.content.DialogInterface;

import com.sydero.goldteam.R;
import com.sydero.goldteam.mvp.CustomDialog;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.rest.OnResponseListener;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.RequestQueue;
import com.yanzhenjie.nohttp.rest.Response;

/**
 * 
 * 请求队列，所有网络请求都加入这个队列，结果在主线程回调HttpListener
 * 
 */
public class CallServer {

    /**
     * The shared instance, which stays null until the first getRequestInstance call.
     */
    private static CallServer mInstance;
    private RequestQueue requestQueue;

    private CallServer() {
        requestQueue = NoHttp.newRequestQueue();
    }

    public static CallServer getRequestInstance() {
        if (mInstance == null) {
            synchronized (CallServer.class) {
                // The re-check inside the lock means two threads that both passed the outer check
                // still build only one instance.
                if (mInstance == null) {
                    mInstance = new CallServer();
                }
            }
        }
        return mInstance;
    }

    /**
     * 添加请求到队列
     * @param activity 发起请求的activity
     * @param what 接口识别标识
     * @param request 请求对象
     * @param callback 结果回调
     * @param canCancel 是否可以取消dialog，取消dialog时取消请求
     * @param isLoading 是否显示dialog
     */
    public <T> void add(Activity activity, int what, final Request<T> request, final HttpListener<T> callback, boolean canCancel, boolean isLoading) {
        // When isLoading is false no dialog exists, so canCancel has no effect and the request
        // cannot be cancelled from the UI.
        final CustomDialog dialog = isLoading ? new CustomDialog(activity, R.style.CustomDialog) : null;
        if (dialog != null) {
            dialog.setCancelable(canCancel);
            dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialogInterface) {
                    // Cancelling the dialog, which is possible only when canCancel is true,
                    // cancels the request too.
                    request.cancel();
                }
            });
            dialog.show();
        }
        requestQueue.add(what, request, new OnResponseListener<T>() {
            @Override
            public void onSucceed(int what, Response<T> response) {
                // The dialog may already be gone, for example after a cancel, hence the isShowing
                // check.
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                // The listener gets the original what value, so one listener can tell several
                // requests apart.
                callback.onSucceed(what, response);
            }

            @Override
            public void onFailed(int what, Response<T> response) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                callback.onFailed(what, response);
            }
        });
    }

    /**
     * 取消队列中所有请求
     */
    public void cancelAll() {
        // Cancels every request in the shared queue, whichever activity added it.
        requestQueue.cancelAll();
    }
}
