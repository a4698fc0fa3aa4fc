/*
 * Resizes each tab of a TabLayout to fit its own text. reflex posts its work to the layout's
 * queue. For each tab view, it then reads the private textView field by reflection, limits it to
 * one ellipsized line, drops the padding and sets the width to the text width plus 17dp per side.
 */
package com.solrelio.ecsp.uibase.view.tabListSelector;

import android.support.design.widget.TabLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solrelio.ecsp.uibase.util.ResourceManager;

import java.lang.reflect.Field;

public class TabLayoutUtil {
    /**
     * 通过反射设置 tab 宽度
     * <p>
     * 由于{@link TabLayout.TabView} 是TabLayout 的 内部类 且使用 default的访问权限修饰
     * 只能利用反射来得到 tab宽度进行设置
     */
    public static void reflex(final TabLayout layout) {
        // Runs after work already queued on the UI thread, so tabs added just before the call are
        // present.
        layout.post(new Runnable() {//放在UI队列尾部
            @Override
            public void run() {
                try {
                    //拿到tabLayout的mTabStrip
                    LinearLayout mTabStrip = (LinearLayout) layout.getChildAt(0);

                    int dp17 = dip2px(17);

                    for (int i = 0; i < mTabStrip.getChildCount(); i++) {
                        View tabView = mTabStrip.getChildAt(i);

                        //拿到tabView的mTextView属性
                        Field mTextViewField = tabView.getClass().getDeclaredField("textView");
                        mTextViewField.setAccessible(true);

                        TextView mTextView = (TextView) mTextViewField.get(tabView);
                        mTextView.setMaxLines(1);
                        mTextView.setEllipsize(TextUtils.TruncateAt.END);

                        tabView.setPadding(0, 0, 0, 0);

                        int width = mTextView.getWidth();
                        // A text view not yet laid out reports width 0, so it is measured
                        // unconstrained instead.
                        if (width == 0) {
                            mTextView.measure(0, 0);
                            width = mTextView.getMeasuredWidth();
                        }

                        //tab 宽度为文字宽度加两侧各 17dp
                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tabView.getLayoutParams();
                        // For example, 60px of text at density 2 gives dp17 of 34 and a width of
                        // 60 + 34 * 2 = 128px.
                        params.width = width + dp17 * 2;
                        tabView.setLayoutParams(params);
                        tabView.invalidate();
                    }

                } catch (Exception e) {
                    // Any failure, such as the field being absent, is printed and skips the
                    // remaining tabs.
                    e.printStackTrace();
                }
            }
        });
    }

    public static int dip2px(float dpValue) {
        // Rounds to the nearest pixel: 17dp at density 1.5 is 25.5 + 0.5, giving 26px.
        final float scale = ResourceManager.Instance().getApplicationContext().getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
