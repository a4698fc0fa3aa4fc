/*
 * Gives swipe-menu list fragments a top filter built from a SnapView header. Clicking the header
 * hides the soft keyboard, marks it expanded and shows a multi-list popup anchored to
 * mBinding.topLayout. initSnapViewPop builds that popup from fixed tab data, or from a search key
 * and parameter loaded through requestData. The popup's dismiss listener marks the SnapView folded
 * again. The search-key variant also registers a soft keyboard listener on each click, and that
 * listener removes itself once the keyboard hides.
 */
package com.velteria.viewfactory.fragment;

import android.view.View;
import android.widget.PopupWindow;

import com.solrelio.ecsp.uibase.entity.BaseItemVO;
import com.solrelio.ecsp.uibase.fragment.CrudBaseSwipeMenuListFragment;
import com.solrelio.ecsp.uibase.softinput.SoftKeyBoardListener;
import com.velteria.viewfactory.views.SnapView;
import com.velteria.viewfactory.views.popwindow.MutiListPopWindowHelper;

import java.util.List;

public abstract class V3TopFilterSwipeMenuListFragment<T extends BaseItemVO> extends CrudBaseSwipeMenuListFragment<T> {
    /** Project space whose records the list shows, if it is limited to one. */
    protected String projectSpaceId() {
        return null;
    }

    /**
     * 顶部筛选功能
     *
     * @param snapView
     * @param tabData
     * @param needAll
     * @param listener
     */
    public <R> void createSnapViewPop(SnapView snapView, List tabData, boolean needAll, MutiListPopWindowHelper.PopListItemClickListener listener) {
        // The helper is built once here and stored on the SnapView. Every later click reads it
        // back instead of building a new one.
        snapView.setMutiListPopWindowHelper(initSnapViewPop(snapView, tabData, needAll, listener));
        snapView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideSoftInput();
                onSnapViewExpand(snapView);
                // The helper is read back from the SnapView, and show is skipped if none is
                // stored.
                if (null != snapView.getMutiListPopWindowHelper()) {
                    snapView.getMutiListPopWindowHelper().show();
                }
            }
        });
    }

    /**
     * 顶部筛选功能
     *
     * @param snapView
     * @param searchKey
     * @param param
     * @param downLoadListener
     * @param listener
     */
    public <R> void createSnapViewPop(SnapView snapView, String searchKey, R param, MutiListPopWindowHelper.DownLoadListener downLoadListener, MutiListPopWindowHelper.PopListItemClickListener listener) {
        // Delegates with needAll fixed to true.
        createSnapViewPop(snapView, searchKey, true, param, downLoadListener, listener);
    }

    /**
     * 顶部筛选功能
     *
     * @param snapView
     * @param searchKey
     * @param needAll
     * @param param
     * @param downLoadListener
     * @param listener
     */
    public <R> void createSnapViewPop(SnapView snapView, String searchKey, boolean needAll, R param, MutiListPopWindowHelper.DownLoadListener downLoadListener, MutiListPopWindowHelper.PopListItemClickListener listener) {
        snapView.setMutiListPopWindowHelper(initSnapViewPop(snapView, searchKey, needAll, param, downLoadListener, listener));
        snapView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideSoftInput();
                onSnapViewExpand(snapView);
                if (null != snapView.getMutiListPopWindowHelper()) {
                    snapView.getMutiListPopWindowHelper().show();
                }
                // Replaces any listener registered for this activity. When the keyboard hides,
                // unRegistSoftBoardListener clears it by setting null.
                SoftKeyBoardListener.setListener(getActivity(),
                        new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
                            @Override
                            public void keyBoardShow(int height) {
                            }

                            @Override
                            public void keyBoardHide(int height) {
                                unRegistSoftBoardListener();
                            }
                        });
            }
        });
    }

    /**
     * Passing null removes the soft keyboard listener registered for the current activity.
     */
    public void unRegistSoftBoardListener() {
        SoftKeyBoardListener.setListener(getActivity(), null);
    }

    public <R> MutiListPopWindowHelper initSnapViewPop(SnapView snapView, String searchKey, R param, MutiListPopWindowHelper.DownLoadListener downLoadListener, MutiListPopWindowHelper.PopListItemClickListener listener) {
        // Same as the full overload, with needAll set to true.
        return initSnapViewPop(snapView, searchKey, true, param, downLoadListener, listener);
    }

    public <R> MutiListPopWindowHelper initSnapViewPop(SnapView snapView, String searchKey, boolean needAll, R param, MutiListPopWindowHelper.DownLoadListener downLoadListener, MutiListPopWindowHelper.PopListItemClickListener listener) {
        // Uses mBinding and mContext from the base fragment, so it can run only once the base has
        // set them.
        MutiListPopWindowHelper popWindowHelper = new MutiListPopWindowHelper()
                .showConfig(mBinding.topLayout, 2, 1, 0, 100, null, null)
                .setNeedAll(needAll)
                .setTabMaxLimit(1)
                .createListPop(mContext, null);
        // The third argument is an empty string. The download listener is set on the object that
        // requestData returns.
        popWindowHelper.requestData(searchKey, param, "").setDownLoadListener(downLoadListener);
        popWindowHelper.setItemClickListener(listener);
        // Dismissal folds the SnapView, so expand in the click handler is paired with fold here.
        popWindowHelper.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                onSnapViewFold(snapView);
            }
        });
        return popWindowHelper;
    }

    public <R> MutiListPopWindowHelper initSnapViewPop(SnapView snapView, List tabData, boolean needAll, MutiListPopWindowHelper.PopListItemClickListener listener) {
        MutiListPopWindowHelper popWindowHelper = new MutiListPopWindowHelper()
                .showConfig(mBinding.topLayout, 2, 1, 0, 100, null, null)
                .setNeedAll(needAll)
                .setTabMaxLimit(1)
                .createListPop(mContext, null);
        // Here the popup is filled from the given tab list rather than loaded by request.
        popWindowHelper.addTabData(tabData, false);
        popWindowHelper.setItemClickListener(listener);
        popWindowHelper.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                onSnapViewFold(snapView);
            }
        });
        return popWindowHelper;
    }

    private void onSnapViewExpand(SnapView snapView) {
        // false is the expanded state, set while the popup is open. onSnapViewFold restores true
        // on dismissal.
        snapView.setSnapStatus(false);
    }

    private void onSnapViewFold(SnapView snapView) {
        snapView.setSnapStatus(true);
    }
}
