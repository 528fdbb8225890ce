package com.sydero.goldteam.utils.http;

import com.yanzhenjie.nohttp.rest.Response;

/**
 * 网络请求结果回调，在主线程执行
 */
public interface HttpListener<T> {

    /**
     * 请求得到服务器回复（任何响应码）
     * @param what 接口识别标识
     * @param response 响应
     */
    void onSucceed(int what, Response<T> response);

    /**
     * 请求失败（网络错误，未得到回复）
     * @param what 接口识别标识
     * @param response 响应
     */
    void onFailed(int what, Response<T> response);
}
