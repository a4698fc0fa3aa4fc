/*
 * Moves a CoordinatorLayout child up and down with any nested vertical scroll, between its resting
 * place and fully hidden by its own height. onStartNestedScroll accepts every nested scroll.
 * onNestedScroll passes the consumed vertical distance to offset, which keeps the running total in
 * offsetTotal and shifts the child only by the change.
 */
package com.velteria.inspection.behaviors;

import android.content.Context;
import android.support.design.widget.CoordinatorLayout;
import android.util.AttributeSet;
import android.view.View;

public  class MyBehavior extends CoordinatorLayout.Behavior<View> {
    int offsetTotal = 0;
    boolean scrolling = false;


        public MyBehavior (Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        // 定义内部滚动的开始
        public boolean onStartNestedScroll (CoordinatorLayout coordinatorLayout,
                                            View child, View directTargetChild, View target, int nestedScrollAxes) {

                // 返回true，代表处理这个滚动事件，会继续往上传递；真正的滚动行为是在onNestedScroll中处理的
               return true;
        }

        public void onNestedScroll(CoordinatorLayout coordinatorLayout,
                                   View child, View target, int dxConsumed, int dyConsumed,
                                   int dxUnconsumed, int dyUnconsumed) {

            // 调用offset让child跟着滚动
            this.offset(child, dyConsumed);
        }

        public void offset (View child, int dyConsumed) {
            final int scroll = this.offsetTotal;
            //把该child纵向移动的距离通过计算调整到合适值
            this.offsetTotal = Math.min(Math.max(this.offsetTotal - dyConsumed, -child.getHeight()), 0);

            // An unchanged total means the child is already at a bound, so nothing moves.
            if (scroll == this.offsetTotal) {
                this.scrolling = false;
                return ;
            }
            //开始纵向移动child
            final int dx = this.offsetTotal - scroll;
            child.offsetTopAndBottom(dx);
            this.scrolling = true;
        }

}
