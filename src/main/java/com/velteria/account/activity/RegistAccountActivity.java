/*
 * Runs the first registration step: it collects a phone number, enables Next only when the field
 * is non-empty, and validates the number on tap. A valid number opens RegistAccountSetActivity for
 * a result, passing the number as the "phone" extra. When the next step returns result code 1000,
 * this activity finishes as well.
 */
package com.velteria.account.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import com.solrelio.ecsp.uibase.util.RegexpUtil;
import com.velteria.account.R;
import com.velteria.account.databinding.ActivityRegistBinding;
import com.velteria.account.view.EditTextWithDel;

public class RegistAccountActivity extends AccountBaseActivity {
    private ActivityRegistBinding mBinding;
    private Context mContext;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mContext = this;

        initData();
        initLayout();
        registListener();
    }

    private void initData() {
    }

    private void initLayout() {
        mBinding = (ActivityRegistBinding) setView(R.layout.activity_regist);
    }

    private void registListener() {
        mBinding.editviewPhone.setTextChangeListener(new EditTextWithDel.TextChangeListener() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only emptiness decides the enabled state here; the format check waits until Next
                // is tapped.
                if (s.length() < 1) {
                    mBinding.buttonNext.setEnabled(false);
                } else {
                    mBinding.buttonNext.setEnabled(true);
                }
            }
        });

        mBinding.buttonNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String mPhone = mBinding.editviewPhone.getText().toString();

                if (TextUtils.isEmpty(mPhone)) {
                    ErrorToast(R.string.text_register_please_input_phone_toast);
                    return;
                }

                // Same 11-digit, leading-1 rule as the other account screens: "13912345678"
                // passes, "1391234567" does not.
                if (!RegexpUtil.isRegexpValidate(mPhone, "^1\\d{10}$")) {
                    ErrorToast(R.string.text_register_input_phone_error_toast);
                    return;
                }

                Intent intent = new Intent();
                intent.setClass(mContext, RegistAccountSetActivity.class);
                intent.putExtra("phone", mPhone);
                // Request code 8888 is sent, but onActivityResult below checks only the result
                // code.
                startActivityForResult(intent, 8888);
            }
        });
    }

    @Override
    protected int getCenterTitle() {
        return R.string.text_regist;
    }

    @Override
    protected int getRightTitle() {
        return 0;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any returned result of 1000 finishes this activity, whatever the request code.
        if (1000 == resultCode) {
            finish();
        }
    }
}
