/*
 * Connects SnapView filter chips to pop-up lists. createSnapViewPop builds a
 * MutiListPopWindowHelper for the view and installs a click listener that marks the view expanded
 * and shows the pop-up. Dismissing the pop-up marks the view folded again. Expanded and folded map
 * to setSnapStatus(false) and setSnapStatus(true).
 */
package com.velteria.message.activity;

import android.view.View;
import android.widget.PopupWindow;

import com.solrelio.ecsp.uibase.entity.BaseItemVO;
import com.solrelio.ecsp.uibase.util.OnMultiClickListener;
import com.velteria.viewfactory.views.SnapView;
import com.velteria.viewfactory.views.popwindow.MutiListPopWindowHelper;

/**
 * 对于 包含筛选功能的页面， 支持左滑删除的功能
 *
 * @param <T> SnapView 仅仅支持单选筛选，多选需要另外再行补充
 */
public abstract class MessageFilterSwipeMenuListActivity<T extends BaseItemVO> extends MessageSwipeMenuListActivity<T> {


    public <R> void createSnapViewPop(final SnapView snapView, String url, R p, MutiListPopWindowHelper.DownLoadListener downLoadListener, MutiListPopWindowHelper.PopListItemClickListener popListItemClickListener) {
        snapView.setMutiListPopWindowHelper(initSnapViewPop(snapView, url, p, downLoadListener, popListItemClickListener));
        snapView.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                onSnapViewExpand(snapView);
                // The helper is set above, but it is read back from the view here, so a view whose
                // helper was later cleared does nothing on click.
                if (snapView.getMutiListPopWindowHelper() != null) {
                    snapView.getMutiListPopWindowHelper().show();
                }
            }
        });
    }

    public <R> MutiListPopWindowHelper initSnapViewPop(final SnapView snapView, String url, R p, MutiListPopWindowHelper.DownLoadListener downLoadListener, MutiListPopWindowHelper.PopListItemClickListener popListItemClickListener) {
        // The pop-up is anchored to the binding's top layout, offers an "all" entry and allows one
        // tab, which matches the single-choice limit noted on the class.
        final MutiListPopWindowHelper mutiListPopWindowHelper = new MutiListPopWindowHelper()
                .showConfig(mBinding.topLayout, 2, 1, 0, 0, Integer.valueOf(0), Integer.valueOf(400))
                .setNeedAll(true)
                .setTabMaxLimit(1)
                .createListPop(mContext, null);
        // The list is requested from url with parameter p, and downLoadListener is attached to
        // that request.
        mutiListPopWindowHelper.requestData(url, p,"")
                .setDownLoadListener(downLoadListener);
        mutiListPopWindowHelper.setItemClickListener(popListItemClickListener);
        // PopupWindow calls this on every dismiss, so the chip goes back to folded whether the
        // pop-up closed by selection or by an outside tap.
        mutiListPopWindowHelper.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                MessageFilterSwipeMenuListActivity.this.onSnapViewFold(snapView);
            }
        });
        return mutiListPopWindowHelper;
    }

    private void onSnapViewExpand(SnapView snapView) {
        snapView.setSnapStatus(false);
    }

    private void onSnapViewFold(SnapView snapView) {
        snapView.setSnapStatus(true);
    }
}
