/*
 * Gives every screen a shared frame: onCreate locks the screen to portrait, inflates a base layout
 * with a toolbar and a centered title, and keeps a content container. Subclasses call
 * setContentView as usual, but their layout is added into that container instead of replacing the
 * frame. Toolbar background, title color and back icon come from overridable hooks that return 0
 * to keep what the layout already has. The toolbar's navigation button finishes the activity.
 */
package com.soltebex.ecsp.base.ui;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import com.soltebex.ecsp.base.R;

public abstract class BaseActivity extends AppCompatActivity {
    protected InputMethodManager inputMethodManager;
    protected Toolbar mToolBar;
    protected ViewGroup mVgContent;
    protected LayoutInflater mInflater;
    protected TextView mTvTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Requested before super.onCreate and before any layout is set.
        setScreenOrietation();
        super.onCreate(savedInstanceState);
        // Runs inside super.onCreate from a subclass, so mVgContent exists by the time the
        // subclass calls setContentView after super.onCreate.
        setLayout();
        inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
    }


    private void setLayout() {
        mInflater = LayoutInflater.from(this);
        // super is needed here because this class overrides setContentView to add into mVgContent,
        // which is still null at this point.
        super.setContentView(R.layout.activity_escp_base);
        this.mTvTitle = (TextView) findViewById(R.id.textview_common_center);
        this.mToolBar = (Toolbar) findViewById(R.id.toolbar_title);
        mVgContent = (ViewGroup) findViewById(R.id.layout_common_content);
        setSupportActionBar(mToolBar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);//设置barView标题设置为不显示
        getSupportActionBar().setElevation(0);//设置toolbar下阴影
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mToolBar.setElevation(0f);
        }
        // Only positive resource ids are applied; the default 0 leaves the navigation icon
        // unchanged.
        if (getToolbarIcon() > 0) {
            mToolBar.setNavigationIcon(getToolbarIcon());
        }
        // Colors are compared with 0 rather than checked for sign, because packed ARGB colors with
        // alpha set, such as opaque colors, are negative ints.
        if (getToolBarBg() != 0) {
            mToolBar.setBackgroundColor(getToolBarBg());
        }
        if (getCenterTitleColor() != 0) {
            mTvTitle.setTextColor(getCenterTitleColor());
        }
        mToolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    public void hideLeftIcon() {
        mToolBar.setNavigationIcon(null);
    }

    @Override
    public void setContentView(int layoutResID) {
        // The layout is inflated without a parent and given MATCH_PARENT in both directions, so
        // its own root layout params are dropped; calling this twice adds a second layout next to
        // the first instead of replacing it.
        mVgContent.addView(mInflater.inflate(layoutResID, null, false), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }


    protected void setTitle(String title) {
        mTvTitle.setText(title);
    }


    /**
     * Takes the app bar out of the coordinator layout entirely, whereas setToolBarVisibility only
     * changes its visibility.
     */
    protected void hideToolBar() {
        ((CoordinatorLayout) BaseActivity.this.findViewById(R.id.layout_coordinatorlayout)).removeView(BaseActivity.this.findViewById(R.id.layout_appbar));
    }

    protected void setToolBarVisibility(int visibility) {
        BaseActivity.this.findViewById(R.id.layout_appbar).setVisibility(visibility);
    }


    public Toolbar getToolBar() {
        return mToolBar;
    }


    protected void Toast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    protected void Toast(int resId) {
        Toast.makeText(this, getResources().getText(resId), Toast.LENGTH_SHORT).show();
    }


    /**
     * 设置为竖屏
     */
    private void setScreenOrietation() {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    /**
     * setToolBarColor
     */
    protected int getToolBarBg() {
        return 0;
    }

    /**
     * setcenterTitleColor
     */
    protected int getCenterTitleColor() {
        return 0;
    }

    /**
     * 设置toolbar返回键按钮
     */
    protected int getToolbarIcon() {
        return 0;
    }


}
