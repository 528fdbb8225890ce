/*
 * Builds a dialog with no title bar entirely in code: a white vertical column with a centred
 * title, a centred message and one button. Pressing the button reports to the listener with the
 * request code and true, then closes the dialog. cancelable decides whether back or an outside
 * touch can close it, and closing that way calls no listener.
 */
package com.sydero.goldteam.mvp;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 提示dialog：标题、内容和一个按钮，点击按钮回调后关闭
 */
public class AlertDialog extends Dialog {

    /**
     * 按钮点击回调
     */
    public interface OnDialogButtonClickListener {
        /**
         * @param requestCode 创建dialog时传入的请求码
         * @param isPositive  点击的是确定按钮
         */
        void onDialogButtonClick(int requestCode, boolean isPositive);
    }

    /**
     * @param title        标题
     * @param message      内容
     * @param cancelable   返回键/点击外部能否关闭
     * @param buttonText   按钮文字
     * @param requestCode  回调时带回的请求码
     * @param listener     按钮回调
     */
    public AlertDialog(Context context, String title, String message, boolean cancelable, String buttonText,
                       final int requestCode, final OnDialogButtonClickListener listener) {
        super(context);
        // This must come before setContentView, because Android does not allow a window feature to
        // be requested once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCancelable(cancelable);

        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundColor(Color.WHITE);
        // 16 dp converted to pixels; for example, density 2.0 gives 32 px. It is used around the
        // column and above and below the message.
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        layout.setPadding(padding, padding, padding, padding);

        TextView tvTitle = new TextView(context);
        tvTitle.setText(title);
        tvTitle.setTextSize(18);
        tvTitle.setGravity(Gravity.CENTER);
        layout.addView(tvTitle);

        TextView tvMessage = new TextView(context);
        tvMessage.setText(message);
        tvMessage.setGravity(Gravity.CENTER);
        tvMessage.setPadding(0, padding, 0, padding);
        layout.addView(tvMessage);

        Button button = new Button(context);
        button.setText(buttonText);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // isPositive is always true here, since this is the only button.
                    listener.onDialogButtonClick(requestCode, true);
                }
                // A null listener is allowed, and the dialog still closes.
                dismiss();
            }
        });
        layout.addView(button);

        setContentView(layout);
    }
}
