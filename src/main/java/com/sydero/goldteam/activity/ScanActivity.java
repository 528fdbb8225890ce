/*
 * Scans a QR code with the camera and joins the activity it names. A scan result is parsed into an
 * entity whose active id is stored in AppConfig and posted with the stored token and id as a
 * JOIN_ACTIVE request. MyHandler receives the reply on the main thread. On state 0 it opens
 * EnterGameActivity; otherwise it shows the server message. In either case this screen finishes,
 * so each launch handles one scan.
 */
package com.sydero.goldteam.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;
import android.text.TextUtils;
import android.util.Log;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.bingoogolapple.qrcode.core.QRCodeView;

import com.sydero.goldteam.R;
import com.sydero.goldteam.base.BaseActivity;
import com.sydero.goldteam.commen.IConstants;
import com.sydero.goldteam.commen.IRequestCode;
import com.sydero.goldteam.entity.AppConfig;
import com.sydero.goldteam.entity.data.ScanQRCodeEntity;
import com.sydero.goldteam.utils.ToastUtil;
import com.sydero.goldteam.utils.http.HttpUtil;
import com.sydero.goldteam.utils.http.JsonUtils;

import java.lang.ref.WeakReference;
import java.util.HashMap;

public class ScanActivity extends BaseActivity implements QRCodeView.Delegate {
    private static final String TAG = ScanActivity.class.getSimpleName();
    /**
     * Read from AppConfig in initView and sent with every join request; null if nothing was
     * stored.
     */
    String biggerid,token;
    @BindView(R.id.zbarview)
    QRCodeView mQRCodeView;
    private MyHandler handler;
    JsonUtils mJsonUtils;
    ScanQRCodeEntity mScanQRCodeEntity;
    Intent mIntent;
    SharedPreferences sp ;
    SharedPreferences.Editor editor;
    /**
     * Active id of the latest scan; handleMessage reads it again to build the next screen's extra.
     */
    int id;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_scan;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void initView() {
        // The delegate must be set before scanning starts, or results never reach
        // onScanQRCodeSuccess.
        mQRCodeView.setDelegate(this);
        mQRCodeView.startSpot();
        vibrate();
        mQRCodeView.startSpotDelay(100);
        // The null checks keep these objects if initView runs more than once.
        if (handler == null) {
            handler = new MyHandler(this);
        }
        if(mJsonUtils==null){
            mJsonUtils= new JsonUtils();
        }
        if(mIntent==null){
            mIntent=new Intent();
        }
        sp=getSharedPreferences("JPZD_info",
                Activity.MODE_PRIVATE);
        editor=sp.edit();
        biggerid=AppConfig.getInstance().getString( "id", null);
        token=AppConfig.getInstance().getString( "token", null);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The camera runs only between onStart and onStop, so it is released whenever the screen
        // is hidden.
        mQRCodeView.startCamera();
        mQRCodeView.showScanRect();
    }
    @Override
    protected void onStop() {
        mQRCodeView.stopCamera();
        super.onStop();
    }
    @Override
    protected void onDestroy() {
        mQRCodeView.onDestroy();
        mJsonUtils=null;
        // Drops pending replies; otherwise handleMessage could still run after mJsonUtils was set
        // to null above.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
    private void vibrate() {
        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        // Vibrates for 90 milliseconds.
        vibrator.vibrate(90);
    }
    @Override
    public void onScanQRCodeSuccess(String result) {
        // An empty result is ignored and the scanner stays open.
        if(TextUtils.isEmpty(result)){
            return;
        }
        mScanQRCodeEntity= mJsonUtils.getScanQRCodeEntity(result,this);
        id= mScanQRCodeEntity.getActiveid();
        // Stored as text, e.g. active id 42 becomes "42"; SelectTeamActivity later reads it back
        // under the same key.
        AppConfig.getInstance().putString( "activeid", id+"");
        goJoinActive(id);
    }
    @Override
    public void onScanQRCodeOpenCameraError() {
        Log.e(TAG, "打开相机出错");
    }
    public void goJoinActive(int id){
        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("token", token);
        map.put("biggerid",biggerid);
        map.put("activeid",id);
        // JOIN_ACTIVE tags the reply, and handleMessage matches it by msg.what.
        HttpUtil.getInstance().noHttpPost(IRequestCode.JOIN_ACTIVE, IConstants.JOIN_ACTIVE, map, this, handler);
    }
    private class MyHandler extends Handler {
        private final WeakReference<Activity> mActivity;
        /**
         * 主线程中接收message
         * **/
        public MyHandler(Activity activity) {
            mActivity = new WeakReference<Activity>(activity);
        }
        @Override
        public void handleMessage(Message msg) {
            Activity activity = mActivity.get();
            if (activity != null) {
                switch (msg.what) {
                    case IRequestCode.JOIN_ACTIVE:
                        int state = mJsonUtils.isState(msg,ScanActivity.this);
                        // State 0 counts as success. Any other state shows the server message and
                        // closes the screen without moving on.
                        if(state==0){
                            mJsonUtils.readData(msg,ScanActivity.this);
                            // The id is passed as a string extra, e.g. "42".
                            mIntent.putExtra("id",id+"");
                            mIntent.setClass(ScanActivity.this,EnterGameActivity.class);
                            startActivity(mIntent);
                            ScanActivity.this.finish();
                        }else{
                            String strMsg = mJsonUtils.readMsg(msg, ScanActivity.this);
                            ToastUtil.showShortRelase(ScanActivity.this, strMsg);
                            ScanActivity.this.finish();
                        }
                        break;
                }
            }
        }
    }
}
