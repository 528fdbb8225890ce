// Stand-in for the QR camera view (BGAQRCode): a plain View; there is no camera, and a decoded text reaches the Delegate through onDecoded.
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class QRCodeView extends View {

    public interface Delegate {
        void onScanQRCodeSuccess(String result);

        void onScanQRCodeOpenCameraError();
    }

    private Delegate mDelegate;
    private boolean mSpotting;

    public QRCodeView(Context context) {
        super(context);
    }

    public QRCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDelegate(Delegate delegate) {
        mDelegate = delegate;
    }

    /** There is no camera: the Delegate is told the camera could not be opened. */
    public void startCamera() {
        if (mDelegate != null) {
            mDelegate.onScanQRCodeOpenCameraError();
        }
    }

    public void stopCamera() {
        mSpotting = false;
    }

    public void startSpot() {
        mSpotting = true;
    }

    public void startSpotDelay(int delay) {
        postDelayed(new Runnable() {
            @Override
            public void run() {
                startSpot();
            }
        }, delay);
    }

    /** No scan frame is drawn. */
    public void showScanRect() {
    }

    public void onDestroy() {
        mSpotting = false;
        mDelegate = null;
    }

    /**
     * Hands a decoded text to the Delegate, when spotting; one text per startSpot. Call on the
     * main thread.
     */
    public void onDecoded(String result) {
        if (mSpotting && mDelegate != null) {
            mSpotting = false;
            mDelegate.onScanQRCodeSuccess(result);
        }
    }
}
