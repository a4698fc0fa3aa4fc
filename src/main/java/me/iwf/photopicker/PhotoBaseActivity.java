/*
 * Base screen for the photo picker's activities. In onCreate it wraps the window in a swipe-back
 * SlidingPaneLayout, locks portrait, makes the status bar transparent, inflates one shared frame
 * (toolbar, content container and loading/error/empty overlays), and then fills the toolbar from
 * the abstract getters that subclasses implement. Subclass layouts go into the content container
 * through the overridden setContentView, so subclasses must call super.onCreate before setting
 * their own content. The overlay methods show at most one of loading, error or empty at a time. A
 * tap on the error or empty overlay goes through onBaseErrorEmptyClick.
 */
package me.iwf.photopicker;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.SlidingPaneLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.lang.reflect.Field;

public abstract class PhotoBaseActivity extends AppCompatActivity implements SlidingPaneLayout.PanelSlideListener {
    protected Toolbar mToolBar;

    protected ViewGroup mVgContent;
    protected TextView mTvLeft;
    protected TextView mTvRight;
    protected TextView mTvTitle;
    protected InputMethodManager inputMethodManager;
    protected LayoutInflater mInflater;

    protected ImageView mImgRight;

    public AppCompatActivity mContext;
    protected FrameLayout mCustomCenterLayout;
    protected  LinearLayout mLayoutCenter;
    protected RelativeLayout mLayoutBack;
    protected ImageView mImageViewBack;
    protected ImageView mImageViewClose;
    protected ImageView mImgSnapArrow;

    /**
     * Result code that onBackPressed sets; FAIL is not used anywhere in this class.
     */
    public final int FAIL = 0;
    public final int SUCCESS = 1;

    private FrameLayout mLoadingLayout,mErrorLayout,mEmptyLayout;

    /**
     * Optional callback for the right toolbar icon; while it is null, taps on that icon do
     * nothing.
     */
    private RightIconListener mRightIconListener;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate so the decor view is re-parented into the sliding pane before
        // the activity does anything else; the orientation request is also made this early.
        initSwipeBackFinish();
        setScreenOrietation();
        super.onCreate(savedInstanceState);
        setStatusBarStyle();
        mContext = this;
        // setLayout must precede updateToolbar, because updateToolbar writes to the views that
        // setLayout looks up.
        setLayout();
        updateToolbar();
        inputMethodManager = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
    }

    public void setStatusBarStyle() {
        // Lets content draw under the status bar and asks for dark status-bar icons, so the
        // transparent bar suits a light background.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
    }

    protected void setFullScreen()
    {
        // requestWindowFeature only takes effect before content is added, so this must be called
        // before setLayout has run.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    protected void hideSoftInput()
    {
        // Uses the content container's window token, so it requires setLayout to have run first.
        inputMethodManager.hideSoftInputFromWindow(mVgContent.getWindowToken(), 0);
    }

    private void setLayout()
    {
        mInflater = LayoutInflater.from(this);
        // Calls the superclass setContentView directly, because this class's own override inserts
        // into mVgContent, which does not exist yet.
        super.setContentView(R.layout.activity_base_photo);
        mTvRight = (TextView) findViewById(R.id.textview_common_right);
        mTvLeft = (TextView) findViewById(R.id.textview_common_left);
        mImgRight = (ImageView) findViewById(R.id.imageview_right);
        mTvTitle = (TextView) findViewById(R.id.textview_common_center);
        mToolBar = (Toolbar) findViewById(R.id.toolbar_title);
        mVgContent = (ViewGroup) findViewById(R.id.layout_common);
        mImageViewBack = (ImageView) findViewById(R.id.imageview_back);
        mImageViewClose = (ImageView) findViewById(R.id.imageview_close);
        mLayoutBack = (RelativeLayout)findViewById(R.id.framelayout_back);
        mImgSnapArrow = (ImageView)findViewById(R.id.imageview_snap_arrow);
        mLayoutCenter = (LinearLayout)findViewById(R.id.layout_center);
        mCustomCenterLayout = (FrameLayout)findViewById(R.id.custom_center_layout);
        mLoadingLayout = (FrameLayout)findViewById(R.id.loading_framelayout);
        mErrorLayout = (FrameLayout)findViewById(R.id.error_framelayout);
        mEmptyLayout = (FrameLayout)findViewById(R.id.empty_framelayout);

        // Set a Toolbar to replace the ActionBar.
        setSupportActionBar(mToolBar);
        // The toolbar's built-in title is hidden; titles are shown in the custom centre TextView
        // instead.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setElevation(0.0f);
        if(Build.VERSION.SDK_INT >= 21)
            mToolBar.setElevation(0.0f);
        // The toolbar's own navigation icon is removed; the back and close ImageViews stand in for
        // it, and their visibility is chosen later in updateToolbar.
        mToolBar.setNavigationIcon(null);
        mToolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                finish();
            }
        });

        mImageViewBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                // onBack is called first so that subclass overrides still run, and finish() then
                // closes the screen whatever onBack did.
                onBack();
                finish();
            }
        });

        mImageViewClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                finish();
            }
        });

        mImgRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mRightIconListener != null)
                    mRightIconListener.onClick(v);
            }
        });

        mLayoutBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                // Unlike the back image, this calls only onBack, so whether the screen closes
                // depends on how onBack is implemented.
                onBack();
            }
        });

        mErrorLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBaseErrorEmptyClick();
            }
        });

        mEmptyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBaseErrorEmptyClick();
            }
        });
    }

    @Override
    public void onBackPressed()
    {
        // Every system back press returns SUCCESS (1) to the caller, even when nothing was picked.
        setResult(SUCCESS);
        finish();
    }

    public void hideLeftIcon()
    {
        mToolBar.setNavigationIcon(null);
        mImageViewBack.setVisibility(View.GONE);
        mImageViewClose.setVisibility(View.GONE);
    }

    /**
     * The toolbar getters return resource ids, and updateToolbar treats any value of 0 or below as
     * "hide this element".
     */
    protected abstract int getRightTitle();
    protected abstract int getCenterTitle();
    protected int getLeftTitle()
    {
        return 0;
    }

    protected abstract int getRightIcon();

    protected abstract int getToolBarBg();

    protected int getCustomCenterLayout()
    {
        return 0;
    }

    @Override
    public void setContentView(int layoutResID)
    {
        // Places the subclass layout inside the shared frame's content container, filling it,
        // rather than replacing the window content. It throws if called before setLayout, because
        // mVgContent is still null then.
        mVgContent.addView(mInflater.inflate(layoutResID, null,false),new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setCenterTitle(String title)
    {
        mTvTitle.setText(title);
    }

    public void setCenterTitle(int resoulurceId)
    {
        mTvTitle.setText(resoulurceId);
    }

    protected void hideToolBar()
    {
        ((CoordinatorLayout)findViewById(R.id.layout_coordinatorlayout)).removeView(findViewById(R.id.layout_appbar));
    }

    protected void setToolBarVisibility(int visibility)
    {
        findViewById(R.id.layout_appbar).setVisibility(visibility);
    }

    public Toolbar getToolBar()
    {
        return mToolBar;
    }

    protected void Toast(String message)
    {
        // The String version shows briefly, while the resource-id version below uses LENGTH_LONG.
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    protected void Toast(int messgae)
    {
        Toast.makeText(this, getResources().getText(messgae), Toast.LENGTH_LONG).show();
    }

    private void setScreenOrietation()
    {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    public void addFrament(Fragment fragment, String tag)
    {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        // The fragment goes into the same container as mVgContent, alongside any layout added
        // through setContentView. commit() is asynchronous, so the fragment is not attached when
        // this returns.
        ft.add(R.id.layout_common, fragment, tag);
        ft.commit();
    }
    private void updateToolbar()
    {
        // The left icon is chosen by comparing drawable ids. Example: the default back_icon_black
        // shows the back image and hides close; ic_close_page shows close; any other id, such as
        // 0, hides both.
        int result = getToolbarIcon();
        if(result == R.drawable.ic_close_page){
            mImageViewBack.setVisibility(View.GONE);
            mImageViewClose.setVisibility(View.VISIBLE);
            mImageViewClose.setImageResource(result);
        }
        else if(result == R.drawable.back_icon || result == R.drawable.back_icon_black){
            mImageViewBack.setVisibility(View.VISIBLE);
            mImageViewClose.setVisibility(View.GONE);
            mImageViewBack.setImageResource(result);
        }else {
            mImageViewBack.setVisibility(View.GONE);
            mImageViewClose.setVisibility(View.GONE);
        }

        result = getRightTitle();
        if(result > 0){
            mTvRight.setVisibility(View.VISIBLE);
            mTvRight.setText(getText(result));
        }else{
            mTvRight.setVisibility(View.GONE);
        }

        result = getCustomCenterLayout();
        // A positive custom layout replaces the default centre title area. With 0, nothing is
        // changed here, so the default centre area keeps its layout state.
        if(result > 0){
            mLayoutCenter.setVisibility(View.GONE);
            mCustomCenterLayout.setVisibility(View.VISIBLE);
            mCustomCenterLayout.addView(mInflater.inflate(result, null, false));
        }

        result = getLeftTitle();
        if(result > 0){
            mTvLeft.setVisibility(View.VISIBLE);
            mTvLeft.setText(getText(result));
        }else{
            mTvLeft.setVisibility(View.GONE);
        }

        result = getRightIcon();
        if(result > 0){
            mImgRight.setVisibility(View.VISIBLE);
            mImgRight.setImageResource(result);
        }else{
            mImgRight.setVisibility(View.GONE);
        }

        // Background and centre title are applied only when positive; otherwise the layout's
        // defaults stay, since there is no else branch.
        result = getToolBarBg();
        if(result > 0)
            mToolBar.setBackgroundResource(result);

        result = getCenterTitle();
        if(result > 0)
            mTvTitle.setText(getText(result));
    }

    public void setRightIconSrc(int src)
    {
        // Sets only the image and leaves visibility alone, so it has no visible effect if
        // getRightIcon returned 0 and hid the icon.
        mImgRight.setImageResource(src);
    }

    protected void onBack()
    {
        // Default behaviour closes the screen. Subclasses can override it to run cleanup, and the
        // back image still calls finish() afterwards.
        finish();
    }

    protected View getBaseEmptyLayout()
    {
        return mEmptyLayout;
    }

    protected View getBaseErrorLayout()
    {
        return mErrorLayout;
    }

    protected View getBaseLoadingLayout()
    {
        return mLoadingLayout;
    }

    protected int getToolbarIcon()
    {
        // Default left icon; return ic_close_page for a close button, or any other id to show
        // neither.
        return R.drawable.back_icon_black;
    }

    protected void showBaseLoading()
    {
        // The four overlay methods each set all three overlays, so only one can be visible.
        // updateBaseHasData hides all three to reveal the content underneath.
        mLoadingLayout.setVisibility(View.VISIBLE);
        mEmptyLayout.setVisibility(View.GONE);
        mErrorLayout.setVisibility(View.GONE);
    }

    protected void showBaseError()
    {
        mLoadingLayout.setVisibility(View.GONE);
        mEmptyLayout.setVisibility(View.GONE);
        mErrorLayout.setVisibility(View.VISIBLE);
    }

    protected void showBaseEmpty()
    {
        mLoadingLayout.setVisibility(View.GONE);
        mEmptyLayout.setVisibility(View.VISIBLE);
        mErrorLayout.setVisibility(View.GONE);
    }

    protected void updateBaseHasData()
    {
        mLoadingLayout.setVisibility(View.GONE);
        mEmptyLayout.setVisibility(View.GONE);
        mErrorLayout.setVisibility(View.GONE);
    }

    protected void onBaseErrorEmptyClick()
    {
        // Default retry response to a tap on the error or empty overlay is just to show loading;
        // subclasses override this to reload data.
        showBaseLoading();
    }

    protected boolean isSupportSwipeBack(){
        // Read from initSwipeBackFinish before super.onCreate, so an override must not depend on
        // state set in onCreate.
        return true;
    }

    protected void setToolbarRightTextViewListener(View.OnClickListener listener){
        mTvRight.setOnClickListener(listener);
    }

    protected void setRightTvText(int resId){
        mTvRight.setText(resId);
    }

    protected void setRightTvText(String text){
        mTvRight.setText(text);
    }
    protected void setRightTvTextVisibility(int visibility){
        // The null check guards calls made before setLayout has looked up the view.
        if (mTvRight != null){
            mTvRight.setVisibility(visibility);
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    public void startActivityEx(String action, int requestCode)
    {
        // Builds an implicit intent from the action string alone, and the result comes back
        // through onActivityResult with the given request code.
        Intent intent = new Intent(action);
        startActivityForResult(intent, requestCode);
    }

    protected void setRightIconListener(RightIconListener listener)
    {
        mRightIconListener = listener;
    }

    public interface RightIconListener{
        public void onClick(View v);
    }

    public void setSnapArrowVisiable(int v){
        if (mImgSnapArrow != null ){
            mImgSnapArrow.setVisibility(v);
        }
    }
    public void setSnapArrowClickListener(View.OnClickListener onClickListener){
        if(mLayoutCenter != null){
            mLayoutCenter.setOnClickListener(onClickListener);
        }
    }

    public void setContentBackground(int resId){
        if (mVgContent != null){
            mVgContent.setBackgroundResource(resId);
        }
    }

    public void setProgressLayoutBackground(int resId){
        if (mLoadingLayout != null){
            mLoadingLayout.setBackgroundResource(resId);
        }
    }


    private void initSwipeBackFinish() {
        if (isSupportSwipeBack()){
            // Swipe-back works by putting the real window content into a SlidingPaneLayout as the
            // sliding pane, with an empty transparent view behind it. Dragging the content right
            // uncovers that blank view.
            SlidingPaneLayout mSlidingPaneLayout = new SlidingPaneLayout(this);
            try {
                // 通过反射改变mOverhangSize的值为0，
                // 这个mOverhangSize值为菜单到右边屏幕的最短距离
                Field mOverhangSize = SlidingPaneLayout.class.getDeclaredField("mOverhangSize");
                mOverhangSize.setAccessible(true);
                // If the reflective write fails, the exception is only printed, and the pane keeps
                // its default overhang.
                mOverhangSize.set(mSlidingPaneLayout, 0);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // This activity receives the slide callbacks; both overrides below are empty.
            mSlidingPaneLayout.setPanelSlideListener(this);
            mSlidingPaneLayout.setSliderFadeColor(getResources().getColor(android.R.color.transparent));
// 左侧的透明视图
            View leftView = new View(this);
            leftView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            mSlidingPaneLayout.addView(leftView, 0);

            // The decor view's first child holds the whole activity window content. It is
            // detached, given a white background so the pane is opaque while it slides, and added
            // back as child 1 of the sliding pane, which now takes its place in the decor view.
            ViewGroup decorChild = (ViewGroup) getWindow().getDecorView();
            ViewGroup decorChild2 = (ViewGroup) decorChild.getChildAt(0);
            decorChild2.setBackgroundColor(getResources().getColor(android.R.color.white));
            decorChild.removeView(decorChild2);
            decorChild.addView(mSlidingPaneLayout);
            mSlidingPaneLayout.addView(decorChild2, 1);
        }

    }

    @Override
    public void onPanelSlide(@NonNull View panel, float slideOffset) {

    }

    @Override
    public void onPanelClosed(@NonNull View panel) {

    }
}
