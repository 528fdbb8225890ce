/*
 * Wraps NoHttp to send a JSON POST, upload one file, a byte array or two files as multipart, and
 * download an APK. Every request goes through requestNet into the shared CallServer queue. Each
 * callback wraps the result in a ResponseEntity inside a Message and sends it to the caller's
 * Handler. noHttpPost also checks connectivity first and, on a re-login reply, clears stored login
 * data and cancels every queued request. The singleton keeps the current download request, so
 * repeated download calls can toggle between cancelling and restarting.
 */
package com.sydero.goldteam.utils.http;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Message;

import com.sydero.goldteam.application.JPZDApplication;
import com.sydero.goldteam.commen.IConstants;
import com.sydero.goldteam.commen.IResponseCodeConstant;
import com.sydero.goldteam.entity.AppConfig;
import com.sydero.goldteam.entity.ResponseEntity;
import com.sydero.goldteam.utils.DaoUtil;
import com.sydero.goldteam.utils.LogUtil;
import com.sydero.goldteam.utils.NetUtil;
import com.sydero.goldteam.utils.ToastUtil;
import com.google.gson.Gson;
import com.yanzhenjie.nohttp.BasicBinary;
import com.yanzhenjie.nohttp.Binary;
import com.yanzhenjie.nohttp.ByteArrayBinary;
import com.yanzhenjie.nohttp.FileBinary;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.OnUploadListener;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.download.DownloadListener;
import com.yanzhenjie.nohttp.download.DownloadRequest;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.xutils.DbManager;
import org.xutils.x;

/**
 * 
 * 网络请求对象，里面封装了实现类不同的方法，但都调用CallServer对象
 * 
 */
public class HttpUtil {
	
	/**
	 * Created lazily by getInstance; the upload and download methods are instance methods reached
	 * through it.
	 */
	private static HttpUtil mInstance;
	/**
	 * Kept across calls so a later download call can see whether a download is running and cancel
	 * it, or replace a finished one.
	 */
	private DownloadRequest downloadRequest;
	/**
	 * Id passed to single-binary upload listeners; the listener receives it with each progress
	 * callback.
	 */
	private final int WHAT_UPLOAD_SINGLE = 1;
	
	public HttpUtil() {}
	
	public static HttpUtil getInstance() {

		// The outer check skips locking once the instance exists; the inner check stops two
		// threads that both saw null from each creating one.
		if (mInstance == null) {
			synchronized (HttpUtil.class) {
				if (mInstance == null) {
					mInstance = new HttpUtil();
				}
			}
		}
		return mInstance;
	}
	
   /**
    * 将请求参数经gson框架转化为json字符串
    * @param map
    * @return
    */
    public static String transformJson(Map<String, Object> map) {

		Gson gson = new Gson();
		String jsonStr = gson.toJson(map);
		return jsonStr;
	}
	
    /**
     * 发送无文件的post请求
     * @param what 接口识别标识
     * @param url 请求的接口地址
     * @param paramMap 请求参数
     * @param activity 发起请求的activity
     * @param handler 通信Handler
     */
    @SuppressWarnings("unchecked")
	public static void noHttpPost(final int what, String url, Map paramMap, final Activity activity, final Handler handler) {
    	
			// When offline only a toast is shown and the handler receives no message at all.
			if (!NetUtil.isConnected(activity)) {
				ToastUtil.showShort(activity, "请检查网络");
			} else {
				Request<String> request = NoHttp.createStringRequest(url,
						RequestMethod.POST);
			    String json = "";
				// A null map sends an empty body instead of serializing the map.
				if (paramMap == null) {
					json = "";
				} else {
					json = transformJson(paramMap);
				}
				
				LogUtil.e("tag", "请求的地址----"+ url);
				LogUtil.e("tag", "请求的json数据----" + json);
				
				request.setDefineRequestBodyForJson(json);
				// canCancel true and isLoading true are passed to CallServer, so this request
				// shows a cancellable loading dialog.
				requestNet(activity, what, request, new HttpListener<String>() {
					@Override
					public void onSucceed(int what, Response<String> response) {
						int code = response.getHeaders().getResponseCode();
						// Only code RESP_SUCCESS is passed on. Any other code from a successful round trip
						// sends nothing to the handler.
						if (code == IResponseCodeConstant.RESP_SUCCESS) {
							Message msg = null;
							if (msg == null) {
								msg = new Message();
							}

							msg.what = what;
							msg.obj = new ResponseEntity(IResponseCodeConstant.RESP_SUCCESS, what, response
									.get().toString());
							LogUtil.e("tag", "返回信息----" + response.get().toString());
							JsonUtils mJsonUtils = null;
							if (mJsonUtils == null) {
								// 解析state状态
								mJsonUtils = new JsonUtils();

							}
							// isState and readMsg parse the state and prompt text out of the
							// entity already placed in msg. Because of the &&, signg is compared
							// only when state is -999.
							int state = mJsonUtils.isState(msg, activity);

							// 获取提示语
							String signg = mJsonUtils.readMsg(msg, activity);
							// On this re-login reply the message is never delivered. Instead,
							// stored login data is cleared, every queued request is cancelled and
							// finishAll is called on the application.
							if ((state) == -999&&signg.equals("请重新登录")) {
									
								if(activity!=null){
								  HttpUtil.clearSaveInfo(activity);
								}
								   CallServer.getRequestInstance().cancelAll();
								   JPZDApplication.getInstance().finishAll();
								
								
							} else {
								handler.sendMessage(msg);
							}
							
							
							
						}
					}
					@Override
					public void onFailed(int what, Response<String> response) {
						// On failure msg.what is RESP_ERROR instead of the request's what, so the handler
						// tells failures apart by RESP_ERROR and finds the request id inside the
						// ResponseEntity.
						Message msg = new Message();
						msg.obj = new ResponseEntity(IResponseCodeConstant.RESP_ERROR, what, "请求失败，请重试！");
						msg.what = IResponseCodeConstant.RESP_ERROR;
						handler.sendMessage(msg);
						LogUtil.e("tag", "返回失败----");
					}
				}, true, true);// 实现服务请求方法
			}
		
	
		
	}
    /**
     * Runs only on the re-login path of noHttpPost. The activity supplies the SharedPreferences
     * files "first_pref" and "JPZD_info".
     */
    private static void clearSaveInfo(Activity activity) {
		
		
		
 		DbManager.DaoConfig daoConfig = DaoUtil.getConfig();
		x.getDb(daoConfig);
		
		SharedPreferences sharedPreferences = activity.getSharedPreferences("first_pref",Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sharedPreferences.edit();
		// stepType为1时才清空登录信息
		SharedPreferences sp = activity.getSharedPreferences(
				"JPZD_info", Context.MODE_PRIVATE);
	    // A missing stepType defaults to 1, so an absent key also leads to the login data being
	    // cleared.
	    int type = sp.getInt("stepType",1);
	    if(type==1){
		    // commit writes synchronously, so the cleared values are stored before finishAll runs.
		    editor.putBoolean("isFirstIn", true);
			        
		    editor.commit();
		    
		    SharedPreferences.Editor editorInfo = sp.edit();
			editorInfo.putString("biggerId", ""); // 清空id
			editorInfo.putString("token", ""); // 清空token
			editorInfo.putInt("userType", 1);
			editorInfo.putInt("isUse",0);
			
			editorInfo.commit();
	    }
	}
	
	/**
     * 调用CallServer.getRequestInstance().add实现业务请求
     * @param activity
     * @param what
     * @param request
     * @param callback
     * @param canCancel 是否可以取消dialog
     * @param isLoading 是否显示dialog
     */
    public static <T> void requestNet(Activity activity, int what, Request<T> request, HttpListener<T> callback, boolean canCancel, boolean isLoading) {

		// All requests share CallServer's single queue, which is why cancelAll in noHttpPost can
		// stop requests started by any of these methods.
		CallServer.getRequestInstance().add(activity, what, request, callback, canCancel, isLoading);
	}
	
   
   /**
       * 上传单文件和参数并返回信息
   　　　*
   　　　*/
    public void uploadSingleFile(final int what, String url, Map paramMap, final Activity activity, final Handler handler, String filePath, OnUploadListener mOnUploadListener) {

		Request<String> request = NoHttp.createStringRequest(url, RequestMethod.POST);
		// Request parameters from paramMap and the file both go into the same multipart body; the
		// file goes under field "file".
		request.addHeader("enctype", "multipart/form-data");
		request.add(paramMap);
		BasicBinary bin = new FileBinary(new File(filePath));// 先传入一个fileBinary，用以修改update回调ui
		// Progress for this file reaches mOnUploadListener tagged with WHAT_UPLOAD_SINGLE (1).
		bin.setUploadListener(WHAT_UPLOAD_SINGLE, mOnUploadListener);// 添加上传监听
		request.add("file", bin);
		// 1,000,000 ms is about 16.7 minutes per timeout, against 15,000 ms for the zip upload.
		request.setConnectTimeout(1000000);
		request.setReadTimeout(1000000);
		// canCancel is false here, so the loading dialog for an upload is passed as not
		// cancellable.
		requestNet(activity, what, request, new HttpListener<String>() {

			@Override
			public void onSucceed(int what, Response<String> response) {
				int code = response.getHeaders().getResponseCode();
				if (code == IResponseCodeConstant.RESP_SUCCESS) {
					Message msg = new Message();
					msg.what = what;
					// response.get() is stored as is, without the toString used by noHttpPost.
					msg.obj = new ResponseEntity(IResponseCodeConstant.RESP_SUCCESS, what, response.get());
					handler.sendMessage(msg);
				}
				// Code ZHANYONG_SUCCESS is forwarded with its own code so the caller can react to a failed
				// image upload.
				if (code == IResponseCodeConstant.ZHANYONG_SUCCESS) {// 图片上传失败时也返回信息
					Message msg = new Message();
					msg.what = what;
					msg.obj = new ResponseEntity(IResponseCodeConstant.ZHANYONG_SUCCESS, what, response.get());
					handler.sendMessage(msg);
				}

			}

			@Override
			public void onFailed(int what, Response<String> response) {
				// msg.what is left at 0 here, unlike noHttpPost, so the handler must read the code
				// from the ResponseEntity.
				Message msg = new Message();
				msg.obj = new ResponseEntity(IResponseCodeConstant.RESP_ERROR, what, "请求失败，请重试！");
				handler.sendMessage(msg);

			}
		}, false, true);

	}
    
    /**
     * 上传zip文件和参数并返回信息
　　　*
　　　*/
public void uploadSingleZip(final int what, String url, Map paramMap, final Activity activity, final Handler handler, byte[] mData, OnUploadListener mOnUploadListener) {
		
		Request<String> request = NoHttp.createStringRequest(url, RequestMethod.POST);
		LogUtil.e("提交训练的url----------", url);
		request.addHeader("enctype", "multipart/form-data");
		request.add(paramMap);
		// The byte array is sent with a null file name.
		BasicBinary basicBinary = new ByteArrayBinary(mData, null);
		basicBinary.setUploadListener(WHAT_UPLOAD_SINGLE, mOnUploadListener);
		request.add("file", basicBinary);
		// 15 seconds for each of connect and read.
		request.setConnectTimeout(15000);
		request.setReadTimeout(15000);

		requestNet(activity, what, request, new HttpListener<String>() {

			@Override
			public void onSucceed(int what, Response<String> response) {
				LogUtil.e("提交训练成功----------", what+"");
				
				int code = response.getHeaders().getResponseCode();
				if (code == IResponseCodeConstant.RESP_SUCCESS) {
					Message msg = new Message();
					msg.what = what;
					msg.obj = new ResponseEntity(IResponseCodeConstant.RESP_SUCCESS, what, response.get());
					handler.sendMessage(msg);
				}
				
			}

			@Override
			public void onFailed(int what, Response<String> response) {
				LogUtil.e("提交训练失败----------", what+"");
				
				Message msg = new Message();
				// Zip upload failures use MAP_ERROR rather than RESP_ERROR, so handlers can tell them apart
				// from other failures.
				msg.obj = new ResponseEntity(IResponseCodeConstant.MAP_ERROR, what, "请求失败，请重试！");
				handler.sendMessage(msg);

			}
		}, false, true);

		
	}

    /**
          * 上传多个文件和参数并返回信息
       　　　*
       　　　*/
	public void uploadFileArray(final int what, String url, Map paramMap, final Activity activity, final Handler handler, String filePath, String filePaths, OnUploadListener mOnUploadListener) {
		
	
		Request<String> request = NoHttp.createStringRequest(url, RequestMethod.POST);
		request.addHeader("enctype", "multipart/form-data");
		request.add(paramMap);
		// The two files get listener ids 0 and 1, so one listener can tell their progress apart.
		List<Binary> binaryList = new ArrayList<Binary>();
		// If building either binary throws, the error is printed and the handler gets the same
		// failure message as a failed request; nothing is sent.
		try {
			BasicBinary basicBinary = new FileBinary(new File(filePath));
			basicBinary.setUploadListener(0, mOnUploadListener);// 添加上传监听
			binaryList.add(basicBinary);

			BasicBinary basicBinary1 = new FileBinary(new File(filePaths));
			basicBinary1.setUploadListener(1, mOnUploadListener);// 添加上传监听
			binaryList.add(basicBinary1);
		} catch (Exception e) {
			e.printStackTrace();
			Message msg = new Message();
			msg.obj = new ResponseEntity(IResponseCodeConstant.RESP_ERROR, what, "请求失败，请重试！");
			handler.sendMessage(msg);
			return;
		}

		// Both binaries go under the single key "file", so the server receives two parts with the
		// same field name.
		request.add("file", binaryList);
		
		requestNet(activity, what, request, new HttpListener<String>() {

			@Override
			public void onSucceed(int what, Response<String> response) {
				int code = response.getHeaders().getResponseCode();
				if (code == IResponseCodeConstant.RESP_SUCCESS) {

					Message msg = new Message();
					msg.what = what;
					msg.obj = new ResponseEntity(IResponseCodeConstant.RESP_SUCCESS, what, response.get());
					handler.sendMessage(msg);
				}
			}

			@Override
			public void onFailed(int what, Response<String> response) {
				Message msg = new Message();
				msg.obj = new ResponseEntity(IResponseCodeConstant.RESP_ERROR, what, "请求失败，请重试！");
				handler.sendMessage(msg);

			}
		}, false, true);

	}

	/**
	 * 下载版本
	 */
	public void download(DownloadListener downloadListener) {

		// Three cases: running means cancel; absent or finished means start again. A request that
		// exists but is neither started nor finished, such as one still queued, matches neither
		// branch, so the call does nothing.
		if (downloadRequest != null && downloadRequest.isStarted() && !downloadRequest.isFinished()) {// 下载中点击取消
			downloadRequest.cancel();
		} else if (downloadRequest == null || downloadRequest.isFinished()) {// 没开始或者下载完成了，就重新下载
			downloadRequest = NoHttp.createDownloadRequest(IConstants.DOWNLOAD_APK_PATH, AppConfig.getInstance().APP_PATH_ROOT, true);
			// This assignment replaces the previous one. The APK is saved as GoldTeam.apk under
			// AppConfig's APP_PATH_ROOT, and the two booleans are the range-resume and delete-old
			// flags.
			downloadRequest = NoHttp.createDownloadRequest(IConstants.DOWNLOAD_APK_PATH, AppConfig.getInstance().APP_PATH_ROOT, "GoldTeam.apk", true, true);
			// Queued with what 0, so downloadListener callbacks receive 0 as their id.
			NoHttp.getDownloadQueueInstance().add(0, downloadRequest, downloadListener);
		}
	}

}
