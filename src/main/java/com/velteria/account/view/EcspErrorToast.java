/*
 * Builds a Toast whose view is the inflated error tip layout holding the given text, centred on
 * screen; makeText is the only way to create one, and show displays it.
 */
package com.velteria.account.view;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.velteria.account.R;

public class EcspErrorToast {
    private Toast mToast;

    private EcspErrorToast(Context context, CharSequence text, int duration) {
        LayoutInflater mInflater = LayoutInflater.from(context);
        View layout = mInflater.inflate(R.layout.toast_tip_error_layout, null);
        TextView mTextView = (TextView) layout.findViewById(R.id.tipTextView);
        mTextView.setText(text);
        mToast = new Toast(context);
        mToast.setDuration(duration);
        mToast.setView(layout);
        // This runs after mToast is assigned, because setGravity does nothing while mToast is
        // null.
        this.setGravity(Gravity.CENTER);
    }

    public static EcspErrorToast makeText(Context context, CharSequence tip, int duration) {
        return new EcspErrorToast(context, tip, duration);
    }

    public void show() {
        if (mToast != null) {
            mToast.show();
        }
    }

    /**
     * Only the gravity changes; the toast's current x and y offsets are kept.
     */
    public void setGravity(int Gravity){
        if (mToast != null) {
            mToast.setGravity(Gravity, mToast.getXOffset(), mToast.getYOffset());
        }
    }
}
