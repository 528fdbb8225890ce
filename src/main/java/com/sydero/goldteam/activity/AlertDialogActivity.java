package com.sydero.goldteam.activity;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sydero.goldteam.R;
import com.sydero.goldteam.base.BaseActivity;

/**
 * A text field with cancel and OK buttons. Only the views that its checked-in binding names are
 * here; no click is wired to them.
 */
public class AlertDialogActivity extends BaseActivity {

    @BindView(R.id.et_write)
    EditText etWrite;
    @BindView(R.id.btn_manual_cancel)
    Button btnManualCancel;
    @BindView(R.id.btn_manual_ok)
    Button btnManualOk;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_alert_dialog;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
