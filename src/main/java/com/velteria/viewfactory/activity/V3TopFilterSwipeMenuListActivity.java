/*
 * Connects filter snap views to a multi-list popup. createSnapViewPop builds the popup through
 * initSnapViewPop and stores it on the snap view. A click then marks the view expanded and shows
 * the popup, and dismissing the popup marks it folded again. The popup starts its data request as
 * soon as it is built, not on the first click.
 */
package com.velteria.viewfactory.activity;

import android.view.View;
import android.widget.PopupWindow;

import com.solrelio.ecsp.uibase.entity.BaseItemVO;
import com.velteria.viewfactory.views.SnapView;
import com.velteria.viewfactory.views.popwindow.MutiListPopWindowHelper;

/**
 * 带右滑删除的列表页面
 * */
public abstract class V3TopFilterSwipeMenuListActivity<T extends BaseItemVO> extends V3SwipeMenuListActivity<T> {



    public <R> void createSnapViewPop(final SnapView snapView, String fixedOrgId, R orgTypeRule, MutiListPopWindowHelper.DownLoadListener downLoadListener,
                                      MutiListPopWindowHelper.PopListItemClickListener popListItemClickListener) {
        snapView.setMutiListPopWindowHelper(initSnapViewPop(snapView, fixedOrgId, orgTypeRule, downLoadListener, popListItemClickListener));
        snapView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSnapViewExpand(snapView);
                // The helper stored on the view is checked before use, so a click shows a popup
                // only when one is present.
                if(snapView.getMutiListPopWindowHelper()!=null) {
                    snapView.getMutiListPopWindowHelper().show();
                }
            }
        });
    }


    public <R> MutiListPopWindowHelper initSnapViewPop(final SnapView snapView, String fixedOrgId, R orgTypeRule, MutiListPopWindowHelper.DownLoadListener downLoadListener,
                                                       MutiListPopWindowHelper.PopListItemClickListener popListItemClickListener){
        // The popup is anchored on mBinding.topLayout and set with setNeedAll(true) and a tab
        // limit of 1 before createListPop builds it with the activity context.
        MutiListPopWindowHelper mutiListPopWindowHelper = new MutiListPopWindowHelper().showConfig(mBinding.topLayout,
                2, 1,
                0, 0,0,400)
                .setNeedAll(true).setTabMaxLimit(1).createListPop(mContext, null);

        // The download listener is attached to the object that requestData returns, right after
        // the request is issued.
        mutiListPopWindowHelper.requestData(fixedOrgId,orgTypeRule,"").setDownLoadListener(downLoadListener);
        mutiListPopWindowHelper.setItemClickListener(popListItemClickListener);
        // Dismissal is the only place the view returns to its folded state, whatever way the popup
        // closes.
        mutiListPopWindowHelper.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                onSnapViewFold(snapView);
            }
        });
        return mutiListPopWindowHelper;
    }



    private void onSnapViewExpand(SnapView snapView){
        // Expanding passes false to setSnapStatus, and folding passes true.
        snapView.setSnapStatus(false);
    }

    private void onSnapViewFold(SnapView snapView){
        snapView.setSnapStatus(true);
    }
}
