/*
 * A loading dialog whose only content is a spinning ProgressBar in the given theme; touching
 * outside it does not close it.
 */
package com.sydero.goldteam.mvp;

import android.app.Dialog;
import android.content.Context;
import android.widget.ProgressBar;

/**
 * 自定义加载dialog：网络请求时显示的等待圈
 */
public class CustomDialog extends Dialog {

    public CustomDialog(Context context, int theme) {
        super(context, theme);
        setContentView(new ProgressBar(context));
        setCanceledOnTouchOutside(false);
    }
}
