/*
 * An EditText that adds no behaviour of its own. Its three constructors let it be created in code,
 * inflated from XML, or inflated with a default style attribute.
 */
package com.sydero.goldteam.mvp;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * 自定义输入框（登录页手机号、验证码）
 */
public class CustomEditText extends EditText {

    public CustomEditText(Context context) {
        super(context);
    }

    public CustomEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
