/*
 * Wires SnapView controls to drop-down list popups built with MutiListPopWindowHelper. Each public
 * create method first calls a matching init method. That init method builds a popup on the shared
 * anchorView, fills it from a request to url with a fixed filter set or from a caller-supplied tab
 * list, and hooks item clicks and dismissal. The create method then stores that helper on the
 * SnapView and installs a click handler. A click marks the view expanded and shows the popup, and
 * dismissal marks it folded again, so setSnapStatus follows the popup's open state; the URL-based
 * create methods also register a soft keyboard listener on each click.
 */
package com.velteria.viewfactory.utils;

import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.PopupWindow;

import com.solrelio.ecsp.uibase.softinput.SoftKeyBoardListener;
import com.norvonor.base.network.crud.http.Filter;
import com.norvonor.base.network.crud.request.RequestHelper;
import com.velteria.storage.xml.UserSpXML;
import com.velteria.viewfactory.views.SnapView;
import com.velteria.viewfactory.views.popwindow.MutiListPopWindowHelper;

import java.util.List;

/**
 * Keeps one activity and one anchor view for every popup it builds. Both fields are public and are
 * read again by each init call and each click, so reassigning them changes popups built and
 * keyboard listeners registered afterwards.
 */
public class SnapViewPopHelper {
    public View anchorView;
    public AppCompatActivity activity;

    /**
     * Only stores the two references; no popup exists until a create or init method runs.
     */
    public SnapViewPopHelper(AppCompatActivity activity, View anchorView) {
        this.activity = activity;
        this.anchorView = anchorView;
    }

    /**
     * Fills the popup from an in-memory tab list instead of a request. Unlike the URL-based
     * variants, its click handler only expands and shows the popup and registers no soft keyboard
     * listener.
     */
    public <R> void createSnapViewPop(SnapView snapView, List tabs, boolean needAll, MutiListPopWindowHelper.PopListItemClickListener itemClickListener) {
        MutiListPopWindowHelper mutiListPopWindowHelper = initSnapViewPop(snapView, tabs, needAll, itemClickListener);
        // The click handler reads the helper back from the view at click time rather than using
        // this local variable, and skips show when that read returns null.
        snapView.setMutiListPopWindowHelper(mutiListPopWindowHelper);
        snapView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Expand runs before the null check, so the view is marked expanded on every
                // click; only the dismiss listener attached in the init step sets it folded again.
                onSnapViewExpand(snapView);
                if (snapView.getMutiListPopWindowHelper() != null) {
                    snapView.getMutiListPopWindowHelper().show();
                }
            }
        });
    }

    /**
     * Delegates with needAll fixed to true. With six arguments this call resolves to the overload
     * taking (SnapView, String, boolean, R, DownLoadListener, PopListItemClickListener), so the
     * request ends up filtered on prop_propSpaceId.
     */
    public <R> void createSnapViewPop(SnapView snapView, String url, R body, MutiListPopWindowHelper.DownLoadListener downLoadListener, MutiListPopWindowHelper.PopListItemClickListener itemClickListener) {
        createSnapViewPop(snapView, url, true, body, downLoadListener, itemClickListener);
    }

    /**
     * Variant whose request carries a separate clazz argument instead of a filter array. The init
     * overload it calls takes body and clazz before needAll, so the next line passes the arguments
     * in a different order than this signature.
     */
    public <T, R> void createSnapViewPop(SnapView snapView, String url, boolean needAll, T body, R clazz, MutiListPopWindowHelper.DownLoadListener downLoadListener, MutiListPopWindowHelper.PopListItemClickListener itemClickListener) {
        MutiListPopWindowHelper mutiListPopWindowHelper = initSnapViewPop(snapView, url, body, clazz, needAll, downLoadListener, itemClickListener);
        snapView.setMutiListPopWindowHelper(mutiListPopWindowHelper);
        snapView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSnapViewExpand(snapView);
                if (snapView.getMutiListPopWindowHelper() != null) {
                    snapView.getMutiListPopWindowHelper().show();
                }
                // A new keyboard listener is registered on every click. Its show callback does
                // nothing, and its hide callback clears the registration through
                // unRegistSoftBoardListener.
                SoftKeyBoardListener.setListener(activity, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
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
     * General URL-based variant; its init step filters the request on prop_propSpaceId equal to
     * the enterprise space id read from UserSpXML.
     */
    public <R> void createSnapViewPop(SnapView snapView, String url, boolean needAll, R body, MutiListPopWindowHelper.DownLoadListener downLoadListener, MutiListPopWindowHelper.PopListItemClickListener itemClickListener) {
        MutiListPopWindowHelper mutiListPopWindowHelper = initSnapViewPop(snapView, url, needAll, body, downLoadListener, itemClickListener);
        snapView.setMutiListPopWindowHelper(mutiListPopWindowHelper);
        snapView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSnapViewExpand(snapView);
                if (snapView.getMutiListPopWindowHelper() != null) {
                    snapView.getMutiListPopWindowHelper().show();
                }
                SoftKeyBoardListener.setListener(activity, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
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
     * Same click flow as the general variant, but its init step filters on propSpaceId rather than
     * prop_propSpaceId.
     */
    public <R> void createSnapViewPopObject(SnapView snapView, String url, boolean needAll, R body, MutiListPopWindowHelper.DownLoadListener downLoadListener, MutiListPopWindowHelper.PopListItemClickListener itemClickListener) {
        MutiListPopWindowHelper mutiListPopWindowHelper = initSnapViewPopObject(snapView, url, needAll, body, downLoadListener, itemClickListener);
        snapView.setMutiListPopWindowHelper(mutiListPopWindowHelper);
        snapView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSnapViewExpand(snapView);
                if (snapView.getMutiListPopWindowHelper() != null) {
                    snapView.getMutiListPopWindowHelper().show();
                }
                SoftKeyBoardListener.setListener(activity, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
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
     * Same click flow. Its init step sends two filters: spaceId equal to the enterprise space id,
     * and property equal to the string "2".
     */
    public <R> void createSnapViewPopPost(SnapView snapView, String url, boolean needAll, R body, MutiListPopWindowHelper.DownLoadListener downLoadListener, MutiListPopWindowHelper.PopListItemClickListener itemClickListener) {
        MutiListPopWindowHelper mutiListPopWindowHelper = initSnapViewPopPost(snapView, url, needAll, body, downLoadListener, itemClickListener);
        snapView.setMutiListPopWindowHelper(mutiListPopWindowHelper);
        snapView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSnapViewExpand(snapView);
                if (snapView.getMutiListPopWindowHelper() != null) {
                    snapView.getMutiListPopWindowHelper().show();
                }
                SoftKeyBoardListener.setListener(activity, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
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
     * Same click flow. Its init step filters on servSpaceId and adds a not-equal filter on status
     * with the integer 2.
     */
    public <R> void createSnapViewPopPlanNum(SnapView snapView, String url, boolean needAll, R body, MutiListPopWindowHelper.DownLoadListener downLoadListener, MutiListPopWindowHelper.PopListItemClickListener itemClickListener) {
        MutiListPopWindowHelper mutiListPopWindowHelper = initSnapViewPopPlanNum(snapView, url, needAll, body, downLoadListener, itemClickListener);
        snapView.setMutiListPopWindowHelper(mutiListPopWindowHelper);
        snapView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSnapViewExpand(snapView);
                if (snapView.getMutiListPopWindowHelper() != null) {
                    snapView.getMutiListPopWindowHelper().show();
                }
                SoftKeyBoardListener.setListener(activity, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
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
     * Same click flow with an extra key argument, which is handed to the matching init overload;
     * that overload builds a single spaceId filter.
     */
    public <R> void createSnapViewPop(SnapView snapView, String url, boolean needAll, String key, R body, MutiListPopWindowHelper.DownLoadListener downLoadListener, MutiListPopWindowHelper.PopListItemClickListener itemClickListener) {
        MutiListPopWindowHelper mutiListPopWindowHelper = initSnapViewPop(snapView, url, needAll, key, body, downLoadListener, itemClickListener);
        snapView.setMutiListPopWindowHelper(mutiListPopWindowHelper);
        snapView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSnapViewExpand(snapView);
                if (snapView.getMutiListPopWindowHelper() != null) {
                    snapView.getMutiListPopWindowHelper().show();
                }
                SoftKeyBoardListener.setListener(activity, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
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
     * Passes null for this activity. Each keyBoardHide callback calls it, so a listener registered
     * on a click is cleared the first time that callback runs.
     */
    public void unRegistSoftBoardListener() {
        SoftKeyBoardListener.setListener(activity, null);
    }

    public <R> MutiListPopWindowHelper initSnapViewPop(SnapView snapView, String url, boolean needAll, R body, MutiListPopWindowHelper.DownLoadListener downLoadListener, MutiListPopWindowHelper.PopListItemClickListener itemClickListener) {
        // Builder chain repeated in every init method: showConfig ties the popup to anchorView
        // with fixed layout arguments, setNeedAll passes the caller's flag through, setTabMaxLimit
        // is given 1, and createListPop binds the result to the activity.
        MutiListPopWindowHelper mutiListPopWindowHelper = new MutiListPopWindowHelper().showConfig(anchorView, 2, 1, 0, 100, null, null).setNeedAll(needAll).setTabMaxLimit(1).createListPop(activity, null);
        // The filter array is built here from the current UserSpXML.getEnterpriseSpaceId value, so
        // the filter holds whatever that call returned when init ran. The download listener is
        // attached to the object that requestData returns.
        mutiListPopWindowHelper.requestData(url, body, new Filter[]{RequestHelper.requestFilterEquals("prop_propSpaceId", UserSpXML.getEnterpriseSpaceId(activity))}).setDownLoadListener(downLoadListener);
        mutiListPopWindowHelper.setItemClickListener(itemClickListener);
        // This dismiss listener is the only code here that sets the SnapView back to folded;
        // without it the view would stay in the expanded state after the first click.
        mutiListPopWindowHelper.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                onSnapViewFold(snapView);
            }
        });
        return mutiListPopWindowHelper;
    }

    public <R> MutiListPopWindowHelper initSnapViewPopObject(SnapView snapView, String url, boolean needAll, R body, MutiListPopWindowHelper.DownLoadListener downLoadListener, MutiListPopWindowHelper.PopListItemClickListener itemClickListener) {
        // Same build as the general init, with the space id compared against propSpaceId.
        MutiListPopWindowHelper mutiListPopWindowHelper = new MutiListPopWindowHelper().showConfig(anchorView, 2, 1, 0, 100, null, null).setNeedAll(needAll).setTabMaxLimit(1).createListPop(activity, null);
        mutiListPopWindowHelper.requestData(url, body, new Filter[]{RequestHelper.requestFilterEquals("propSpaceId", UserSpXML.getEnterpriseSpaceId(activity))}).setDownLoadListener(downLoadListener);
        mutiListPopWindowHelper.setItemClickListener(itemClickListener);
        mutiListPopWindowHelper.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                onSnapViewFold(snapView);
            }
        });
        return mutiListPopWindowHelper;
    }

    public <R> MutiListPopWindowHelper initSnapViewPopPost(SnapView snapView, String url, boolean needAll, R body, MutiListPopWindowHelper.DownLoadListener downLoadListener, MutiListPopWindowHelper.PopListItemClickListener itemClickListener) {
        MutiListPopWindowHelper mutiListPopWindowHelper = new MutiListPopWindowHelper().showConfig(anchorView, 2, 1, 0, 100, null, null).setNeedAll(needAll).setTabMaxLimit(1).createListPop(activity, null);
        // Both filters go in one array. Here property is compared with the string "2", while the
        // plan-number variant below compares status with the integer 2.
        mutiListPopWindowHelper.requestData(url, body, new Filter[]{RequestHelper.requestFilterEquals("spaceId", UserSpXML.getEnterpriseSpaceId(activity)), RequestHelper.requestFilterEquals("property", "2")}).setDownLoadListener(downLoadListener);
        mutiListPopWindowHelper.setItemClickListener(itemClickListener);
        mutiListPopWindowHelper.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                onSnapViewFold(snapView);
            }
        });
        return mutiListPopWindowHelper;
    }

    public <R> MutiListPopWindowHelper initSnapViewPopPlanNum(SnapView snapView, String url, boolean needAll, R body, MutiListPopWindowHelper.DownLoadListener downLoadListener, MutiListPopWindowHelper.PopListItemClickListener itemClickListener) {
        MutiListPopWindowHelper mutiListPopWindowHelper = new MutiListPopWindowHelper().showConfig(anchorView, 2, 1, 0, 100, null, null).setNeedAll(needAll).setTabMaxLimit(1).createListPop(activity, null);
        // requestFilterNE excludes entries whose status equals 2, alongside the servSpaceId
        // equality filter.
        mutiListPopWindowHelper.requestData(url, body, new Filter[]{RequestHelper.requestFilterEquals("servSpaceId", UserSpXML.getEnterpriseSpaceId(activity)), RequestHelper.requestFilterNE("status", 2)}).setDownLoadListener(downLoadListener);
        mutiListPopWindowHelper.setItemClickListener(itemClickListener);
        mutiListPopWindowHelper.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                onSnapViewFold(snapView);
            }
        });
        return mutiListPopWindowHelper;
    }

    public <R> MutiListPopWindowHelper initSnapViewPop(SnapView snapView, String url, boolean needAll, String key, R body, MutiListPopWindowHelper.DownLoadListener downLoadListener, MutiListPopWindowHelper.PopListItemClickListener itemClickListener) {
        // Uses spaceId as the field name. The key parameter is not passed into requestData or into
        // the filter.
        MutiListPopWindowHelper mutiListPopWindowHelper = new MutiListPopWindowHelper().showConfig(anchorView, 2, 1, 0, 100, null, null).setNeedAll(needAll).setTabMaxLimit(1).createListPop(activity, null);
        mutiListPopWindowHelper.requestData(url, body, new Filter[]{RequestHelper.requestFilterEquals("spaceId",UserSpXML.getEnterpriseSpaceId(activity))}).setDownLoadListener(downLoadListener);
        mutiListPopWindowHelper.setItemClickListener(itemClickListener);
        mutiListPopWindowHelper.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                onSnapViewFold(snapView);
            }
        });
        return mutiListPopWindowHelper;
    }


    public <T, R> MutiListPopWindowHelper initSnapViewPop(SnapView snapView, String url, T body, R clazz, boolean needAll, MutiListPopWindowHelper.DownLoadListener downLoadListener, MutiListPopWindowHelper.PopListItemClickListener itemClickListener) {
        MutiListPopWindowHelper mutiListPopWindowHelper = new MutiListPopWindowHelper().showConfig(anchorView, 2, 1, 0, 100, null, null).setNeedAll(needAll).setTabMaxLimit(1).createListPop(activity, null);
        // Calls the requestData overload that takes body and clazz and no Filter array, so no
        // space id filter is built in this variant.
        mutiListPopWindowHelper.requestData(url, body, clazz, "").setDownLoadListener(downLoadListener);
        mutiListPopWindowHelper.setItemClickListener(itemClickListener);
        mutiListPopWindowHelper.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                onSnapViewFold(snapView);
            }
        });
        return mutiListPopWindowHelper;
    }

    /**
     * Shortcut that fixes needAll to true. With six arguments it resolves to the init overload
     * that filters on prop_propSpaceId.
     */
    public <R> MutiListPopWindowHelper initSnapViewPop(SnapView snapView, String url, R body, MutiListPopWindowHelper.DownLoadListener downLoadListener, MutiListPopWindowHelper.PopListItemClickListener itemClickListener) {
        return initSnapViewPop(snapView, url, true, body, downLoadListener, itemClickListener);
    }

    public <R> MutiListPopWindowHelper initSnapViewPop(SnapView snapView, List tabs, boolean needAll, MutiListPopWindowHelper.PopListItemClickListener itemClickListener) {
        MutiListPopWindowHelper mutiListPopWindowHelper = new MutiListPopWindowHelper().showConfig(anchorView, 2, 1, 0, 100, null, null).setNeedAll(needAll).setTabMaxLimit(1).createListPop(activity, null);
        // Loads the given tabs directly, with false as addTabData's second argument. No request is
        // made and no download listener is set, so the caller's list is the whole content.
        mutiListPopWindowHelper.addTabData(tabs, false);
        mutiListPopWindowHelper.setItemClickListener(itemClickListener);
        mutiListPopWindowHelper.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                onSnapViewFold(snapView);
            }
        });
        return mutiListPopWindowHelper;
    }

    /**
     * Expanded is represented as setSnapStatus(false); the click handler calls this before showing
     * the popup.
     */
    private void onSnapViewExpand(SnapView snapView) {
        snapView.setSnapStatus(false);
    }

    /**
     * Folded is represented as setSnapStatus(true); every init method calls this from its popup's
     * dismiss listener.
     */
    private void onSnapViewFold(SnapView snapView) {
        snapView.setSnapStatus(true);
    }
}
