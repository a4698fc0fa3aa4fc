/*
 * Frames a subclass's content view with loading, empty and error overlays inside a fragment that
 * can also act as a dialog. onCreateView inflates the base layout, binds the status views, adds
 * the view from setRootView to the content frame and then draws the current status. setStatus
 * stores a status with optional image, title and detail text, and updateViews shows either the
 * load layout, the status layout or the content. Tapping the status layout calls onReload, which
 * subclasses supply.
 */
package com.soltebex.ecsp.base.ui;

import android.os.Bundle;
import android.support.v7.app.AppCompatDialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.soltebex.ecsp.base.R;

public abstract class BaseFragment extends AppCompatDialogFragment {
    private View mView;
    //rootView子视图
    public View mRootView;
    //主界面view
    public View mMainView;

    //加载状态相关
    private static final String ARG_DETAIL_MESSAGE = "detailbmessage";
    private static final String ARG_IMAGE = "images";
    private static final String ARG_MESSAGE = "message";
    private static final String ARG_STATUS = "status";

    /**
     * Default titles indexed by status value 0 to 3, so every status constant must stay a valid
     * index into this array.
     */
    private String[] mStatusString = {"普通状态", "", "网络错误,请确认当前网络环境", "出错了"};
    /**
     * These are not final, so reassigning one changes which values setStatus accepts and how
     * updateViews branches.
     */
    public static int LOADING = 0;
    public static int EMPTY = 1;
    public static int ERROR = 2;
    public static int DISPLAY = 3;
    /**
     * Starts in LOADING, so the first drawn view shows the loading layout until a subclass calls
     * setStatus.
     */
    private int mStatus = LOADING;

    private String mMessage;
    private String mDetailMessage;
    private int mResId;

    private TextView mDetailMessageTextView;
    private TextView mMessageTextView;
    private RelativeLayout mLayoutLoad;
    private RelativeLayout mLayoutStatus;
    private ImageView mStatusImageView;
    protected FrameLayout mContentLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mMainView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_ecsp_base, null);
        mContentLayout = (FrameLayout) mMainView.findViewById(R.id.layout_content);
        // Must run after the inflate and before updateViews, because updateViews reads the views
        // bound here.
        initView();
        mRootView = setRootView();
        mContentLayout.addView(mRootView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Draws the stored status onto the freshly bound views.
        updateViews();
        return mMainView;
    }

    protected void setStatus(int status) {
        setStatus(status, 0, null, null);
    }

    protected void setStatus(int status, int resId) {
        setStatus(status, resId, null, null);
    }

    protected void setStatus(int status, int resId, String message, String detailMessage) {
        // Returns early on the same status, so calling again with a new message, image or detail
        // for the current status leaves the screen unchanged.
        if (mStatus == status) {
            return;
        }
        // Values outside LOADING to DISPLAY are dropped; for example setStatus(5) keeps the old
        // status.
        if (status >= LOADING && status <= DISPLAY) {
            mStatus = status;
            // Message, detail and image are replaced even with null or 0, so the shorter overloads
            // reset them to their defaults.
            mMessage = message;
            mDetailMessage = detailMessage;
            mResId = resId;
            updateViews();
        }
    }

    /*设置状态页面颜色*/
    public void setNotifyBg(int colorResId) {
        // colorResId is a color resource id, not a color value; the call is skipped while not
        // attached.
        if (isAdded()) {
            mLayoutLoad.setBackgroundColor(getResources().getColor(colorResId));
            mLayoutStatus.setBackgroundColor(getResources().getColor(colorResId));
        }
    }

    private void updateViews() {
        // Nothing is drawn while detached; the state stays stored for a later call.
        if (isAdded()) {
            if (mStatus == LOADING) {
                mLayoutLoad.setVisibility(View.VISIBLE);
                mLayoutStatus.setVisibility(View.GONE);
                mContentLayout.setVisibility(View.GONE);
            } else if (mStatus == EMPTY) {
                mLayoutLoad.setVisibility(View.GONE);
                mLayoutStatus.setVisibility(View.VISIBLE);
                mContentLayout.setVisibility(View.GONE);
            } else if (mStatus == ERROR) {
                mLayoutLoad.setVisibility(View.GONE);
                mLayoutStatus.setVisibility(View.VISIBLE);
                mContentLayout.setVisibility(View.GONE);
            } else {
                mLayoutLoad.setVisibility(View.GONE);
                mLayoutStatus.setVisibility(View.GONE);
                mContentLayout.setVisibility(View.VISIBLE);
            }

            //状态页面title
            if (mMessage != null) {
                mMessageTextView.setText(mMessage);
            } else {
                mMessageTextView.setText(mStatusString[mStatus]);
            }

            //状态详细信息
            if (mDetailMessage != null) {
                mDetailMessageTextView.setText(mDetailMessage);
            } else {
                mDetailMessageTextView.setText("");
            }
            //状态页面图片资源
            if (mResId != 0) {
                mStatusImageView.setImageResource(mResId);
            } else {
                // With resId 0 the built-in image is used, so passing 0 never leaves the image
                // empty.
                mStatusImageView.setImageResource(R.mipmap.ic_net_disable);
            }
        }
    }

    private void initView() {
        mDetailMessageTextView = (TextView) mMainView.findViewById(R.id.textview_status_content);
        mMessageTextView = (TextView) mMainView.findViewById(R.id.textview_status_title);
        mStatusImageView = (ImageView) mMainView.findViewById(R.id.imageview_status_image);
        mLayoutLoad = (RelativeLayout) mMainView.findViewById(R.id.layout_status_load);
        mLayoutStatus = (RelativeLayout) mMainView.findViewById(R.id.layout_status_view);

        //点击状态页面重新加载
        mLayoutStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onReload();
            }
        });
    }


    public abstract View setRootView();

    public abstract void onReload();

    protected void Toast(String msg) {
        // Guarded because getActivity returns null when the fragment is not attached.
        if (getActivity() != null) {
            Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
        }
    }

    protected void Toast(int resId) {
        if (getActivity() != null) {
            Toast.makeText(getActivity(), getResources().getText(resId), Toast.LENGTH_SHORT).show();
        }
    }

}
