/*
 * Callback handed a View so callers can fill custom layout content and click handling.
 */
package com.velteria.pickerview.listener;

import android.view.View;

public interface CustomListener {
    /**
     * 根据自己的需求设置相关自定义布局内容，点击事件业务等
     * 注：根据自己的需求来选择是否定义该方法
     */
    void customLayout(View v);
}
