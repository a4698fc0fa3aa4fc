/*
 * Drives a verification-code button through Android's CountDownTimer: while counting, the TextView
 * is disabled, greyed and shows the remaining seconds; on finish it is re-enabled, turned red and
 * reset to its prompt. The caller must still call start().
 */
package com.velteria.account.view;

import android.os.CountDownTimer;
import android.widget.TextView;

import com.velteria.account.R;

public class EcspColorChangeCountDownTimer extends CountDownTimer {
    private TextView mCountDownTv;
    public EcspColorChangeCountDownTimer(TextView countDownTv,long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        mCountDownTv = countDownTv;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        mCountDownTv.setEnabled(false);
        mCountDownTv.setTextColor(mCountDownTv.getResources().getColor(R.color.color_text_gray9));
        // Integer division truncates, so 4,999 ms left shows "4s".
        String remainTime = (millisUntilFinished / 1000) + "s";
        mCountDownTv.setText("重新获取" + "(" + remainTime + ")");
    }

    @Override
    public void onFinish() {
        mCountDownTv.setText("获取验证码");
        mCountDownTv.setTextColor(mCountDownTv.getResources().getColor(R.color.red));
        mCountDownTv.setEnabled(true);
    }

}
