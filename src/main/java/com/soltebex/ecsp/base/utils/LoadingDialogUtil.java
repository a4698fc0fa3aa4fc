/*
 * Builds a loading dialog from a layout that holds a tip text view, and the back key cannot cancel
 * it. The dialog is returned without being shown, so the caller must show it and later dismiss it.
 */
package com.soltebex.ecsp.base.utils;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.soltebex.ecsp.base.R;

public class LoadingDialogUtil {

    public static Dialog showLoadingDialog(Context context, String msg) {
        View appMainView = LayoutInflater.from(context).inflate(
                R.layout.view_loading_dialog, null);
        TextView tipTextView = (TextView) appMainView
                .findViewById(R.id.tipTextView);// 提示文字
        // A null or empty msg keeps the text set in the layout.
        if (!TextUtils.isEmpty(msg)) {
            tipTextView.setText(msg);
        }
        Dialog dialog = new Dialog(context, R.style.loading_dialog);// 创建自定义样式dialog

        dialog.setCancelable(false);// 不可以用“返回键”取消
        dialog.setContentView(appMainView, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT));
        return dialog;
    }
}
