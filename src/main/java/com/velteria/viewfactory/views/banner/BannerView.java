/*
 * A FrameLayout banner that shows image paths in either a plain ViewPager or a LoopViewPager,
 * chosen by the loopBanner attribute. It adds a circle indicator, an optional required star and
 * tip, and add and remove buttons. images holds the real paths. imagesTemp is the copy given to
 * the adapter, and it holds the "ic_page_default" marker when images is empty. Every change goes
 * through uiUpdate, which reads the current page, rebuilds imagesTemp, rebinds the adapter,
 * refreshes the buttons and starts auto-cycling. In loop mode a Timer posts to a Handler to
 * advance the page. A touch pauses cycling, and a release schedules a resume six seconds later.
 */
package com.velteria.viewfactory.views.banner;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.velteria.viewfactory.R;
import com.velteria.viewfactory.views.TextViewPfScM;
import com.velteria.viewfactory.views.TextViewPfScR;

import java.util.LinkedList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class BannerView extends FrameLayout {
    private ViewPager viewPager;
    private LoopViewPager loopViewPager;
    private CircleIndicator circleIndicator;
    private BannerPageAdapter bannerAdapter;
    /**
     * In EDIT status the add and remove row stays visible. Only SCAN is tested, in initViews,
     * where it hides that row.
     */
    private final int OPERATE_STATUS_EDIT = 0;
    private final int OPERATE_STATUS_SCAN = 1;
    private TextViewPfScM starTv;
    private LinearLayout operatLayout;
    private ImageView addImgView;
    private ImageView removeImgView;
    private TabLayout tabLayout;
    private View.OnClickListener clickListener;

    private int status = OPERATE_STATUS_EDIT;
    private boolean require = false;
    private TextViewPfScR tipTv;
    private String tipText = "";
    /**
     * The page index read from whichever pager is active. It is refreshed before every edit and
     * gives the insert and remove position.
     */
    private int currentIndex = 0;
    private boolean hasTip = false;
    /**
     * Once images.size() reaches this limit (default 5), the add button is hidden.
     */
    private int pageLimit;
    private List<String> images = new LinkedList<>();
    /**
     * Rebuilt from images on every update. It becomes the single marker page when images is empty,
     * so the pager never has zero pages.
     */
    private List<String> imagesTemp = new LinkedList<>();
    private AddClickListener addClickListener;
    private LinearLayout tipLayout;
    private Activity activity;
    private boolean mAutoCycle;
    /**
     * Set when the cycle timer is scheduled. Pause and detach clear it. While it is true,
     * startAutoCycle returns early.
     */
    private boolean mCycling;
    private Timer mCycleTimer;
    private Timer mResumingTimer;
    private TimerTask mCycleTask;
    private TimerTask mResumingTask;
    /**
     * The period between pages, in seconds (default 2). It is multiplied by 1000 for the Timer.
     */
    private float interval;
    private boolean loopBanner;
    private TextViewPfScR errorTipTv;
    /**
     * The no-argument Handler binds to the constructing thread's Looper. The Timer thread only
     * sends message 0, and the page move runs here.
     */
    private Handler mh = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            moveNextPosition();
        }
    };

    public BannerView(@NonNull Context context) {
        this(context, null);
    }

    public BannerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.banner_layout, this, true);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.BannerView);
        require = a.getBoolean(R.styleable.BannerView_bannerRequire, false);
        tipText = a.getString(R.styleable.BannerView_bannerTipText);
        status = a.getInt(R.styleable.BannerView_bannerStatus, OPERATE_STATUS_EDIT);
        pageLimit = a.getInt(R.styleable.BannerView_pageLimit, 5);
        hasTip = a.getBoolean(R.styleable.BannerView_hasTip, false);
        interval = a.getFloat(R.styleable.BannerView_interval, 2);
        loopBanner = a.getBoolean(R.styleable.BannerView_loopBanner, false);
        a.recycle();
    }

    public BannerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Hands the activity and the active pager to the adapter so that tapping a page opens the
     * preview. bannerAdapter must already exist, so this is called after onFinishInflate. The
     * activity is kept so uiUpdate can apply it again to each new adapter.
     */
    public BannerView preview(Activity activity) {
        this.activity = activity;
        if (activity != null) {
            if (loopBanner) {
                bannerAdapter.setContext(activity, loopViewPager);
            } else {
                bannerAdapter.setContext(activity, viewPager);
            }
        }
        return this;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // updateData must fill imagesTemp before initViews builds the adapter from it.
        // initListener needs the buttons that initViews finds.
        updateData();
        initViews();
        initListener();
        uiUpdate();
    }

    private void updateData() {
        imagesTemp.clear();
        imagesTemp.addAll(images);
        if (images.size() == 0) {
            imagesTemp.add("ic_page_default");
        }
    }

    private void initListener() {
        clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The current page is read before acting, so add and remove use the page being
                // shown.
                updateCurrentItem();
                int id = v.getId();
                if (id == R.id.add_imgview) {
                    // The return value of addClick is ignored, and addClickListener must be set
                    // before the add button is tapped.
                    addClickListener.addClick();
                } else if (id == R.id.remove_imgview) {
                    removeImage();
                }
            }
        };

        addImgView.setOnClickListener(clickListener);
        removeImgView.setOnClickListener(clickListener);
    }

    private void removeImage() {
        // With images empty, only the marker page is shown and nothing is removed.
        if (images.size() > currentIndex) {
            images.remove(currentIndex);
        }
        uiUpdate();
    }

    private void updateCurrentItem() {
        if (loopBanner) {
            currentIndex = loopViewPager.getCurrentItem();
        } else {
            currentIndex = viewPager.getCurrentItem();
        }
    }

    public void addImage(String imgPath) {
        // The new path goes before the page being shown. For example, images [A, B] while viewing
        // B (index 1), then adding C, gives [A, C, B].
        images.add(currentIndex, imgPath);
        uiUpdate();
    }

    private void uiUpdate() {
        updateCurrentItem();
        updateData();
        // In loop mode a new adapter is built each time; in plain mode the existing adapter is
        // given the new data.
        if (loopBanner) {
            updateLoopViewPager();
        } else {
            bannerAdapter.setData(imagesTemp);
        }
        operateLayoutUpdate();
        startAutoCycle();
        if (activity != null) {
            // Applied again because loop mode has just replaced the adapter, and the new adapter
            // has no activity yet.
            preview(activity);
        }

    }

    private void initViews() {
        tipLayout = findViewById(R.id.tip_layout);
        if (!hasTip) {
            tipLayout.setVisibility(GONE);
        }
        starTv = findViewById(R.id.star_tv);
        if (require) {
            starTv.setVisibility(View.VISIBLE);
        } else {
            starTv.setVisibility(View.GONE);
        }
        tipTv = findViewById(R.id.tip_tv);
        tipTv.setText(tipText);
        operatLayout = findViewById(R.id.operat_icon_layout);
        addImgView = findViewById(R.id.add_imgview);
        removeImgView = findViewById(R.id.remove_imgview);
        // Any status other than SCAN leaves the add and remove row visible.
        if (status == OPERATE_STATUS_SCAN) {//scan status
            operatLayout.setVisibility(GONE);
        }

        initViewPager();
    }

    private void initViewPager() {
        viewPager = findViewById(R.id.viewpager);
        loopViewPager = findViewById(R.id.loop_viewpager);
        circleIndicator = findViewById(R.id.indicator);
        if (loopBanner) {
            // The listener returns false, so the pager still handles the touch; a release only
            // schedules the resume.
            loopViewPager.setOnTouchListener(new OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_UP:
                            recoverCycle();
                            break;
                    }
                    return false;
                }
            });
            updateLoopViewPager();
        } else {
            // In plain mode the adapter is created once. The indicator registers the adapter's
            // observer so its dots follow data changes.
            bannerAdapter = new BannerPageAdapter(imagesTemp);
            viewPager.setVisibility(VISIBLE);
            loopViewPager.setVisibility(GONE);

            viewPager.setAdapter(bannerAdapter);
            circleIndicator.setViewPager(viewPager);
            bannerAdapter.registerDataSetObserver(circleIndicator.getDataSetObserver());
        }
    }

    private void updateLoopViewPager() {
        // Each call makes a fresh adapter and registers the indicator's observer on it.
        bannerAdapter = new BannerPageAdapter(imagesTemp);
        viewPager.setVisibility(GONE);
        loopViewPager.setVisibility(VISIBLE);
        loopViewPager.setAdapter(bannerAdapter);
        circleIndicator.setViewPager(loopViewPager);
        bannerAdapter.registerDataSetObserver(circleIndicator.getDataSetObserver());
    }

    private void operateLayoutUpdate() {
        if (images.size() == 0) {
            removeImgView.setVisibility(View.GONE);
        } else {
            removeImgView.setVisibility(View.VISIBLE);
        }

        // For example, with pageLimit 5 the add button hides when the fifth image is added.
        if (pageLimit <= images.size()) {
            addImgView.setVisibility(View.GONE);
        } else {
            addImgView.setVisibility(View.VISIBLE);
        }
    }

    public List<String> getImages() {
        return images;
    }

    public void setImages(List<String> images) {
        this.images.clear();
        this.images.addAll(images);
        uiUpdate();
    }

    public void addClickListener(AddClickListener addClickListener) {
        this.addClickListener = addClickListener;
    }

    public interface AddClickListener {
        String addClick();
    }

    /**
     * Moves only the loop pager by one page. Wrapping past the end is left to LoopViewPager.
     */
    public void moveNextPosition(boolean smoothScroller) {
        loopViewPager.setCurrentItem(loopViewPager.getCurrentItem() + 1, smoothScroller);
    }

    public void moveNextPosition() {
        moveNextPosition(true);
    }

    public void startAutoCycle() {
        // The first tick comes after 1000 ms and then every interval × 1000 ms, so interval 2
        // gives 2000 ms. It runs only in loop mode with more than one image.
        if (loopBanner && images.size() > 1) {
            startAutoCycle(1000, (long) (interval * 1000), true);
        }
    }

    public void startAutoCycle(long delay, long time, boolean auto) {
        Log.e("startAutoCycle", "====mCycling:" + mCycling);
        // Returning early keeps repeated uiUpdate calls from resetting a running cycle.
        if (mCycling) {
            return;
        }

        // Any earlier cycle or pending resume is cancelled. A java.util.Timer cannot be scheduled
        // again after cancel, so fresh ones are created below.
        if (mCycleTimer != null) {
            mCycleTimer.cancel();
        }
        if (mCycleTask != null) {
            mCycleTask.cancel();
        }
        if (mResumingTask != null) {
            mResumingTask.cancel();
        }
        if (mResumingTimer != null) {
            mResumingTimer.cancel();
        }
        mCycleTimer = new Timer();
        mCycleTask = new TimerTask() {
            @Override
            public void run() {
                mh.sendEmptyMessage(0);
            }
        };

        mCycleTimer.schedule(mCycleTask, delay, time);
        this.mCycling = true;
    }

    /**
     * Runs only while paused. It replaces any pending resume with a new one that calls
     * startAutoCycle after 6000 ms, and startAutoCycle checks its conditions again.
     */
    private void recoverCycle() {
        if (!mCycling) {
            if (mResumingTask != null && mResumingTimer != null) {
                mResumingTimer.cancel();
                mResumingTask.cancel();
            }

            mResumingTimer = new Timer();
            mResumingTask = new TimerTask() {
                @Override
                public void run() {
                    startAutoCycle();
                }
            };
            mResumingTimer.schedule(mResumingTask, 1000 * 6);
        }
    }

    /**
     * When already paused with a resume pending, recoverCycle restarts the 6-second wait.
     */
    private void pauseAutoCycle() {
        if (mCycling) {
            mCycleTimer.cancel();
            mCycleTask.cancel();
            mCycling = false;
        } else {
            if (mResumingTimer != null && mResumingTask != null) {
                recoverCycle();
            }
        }
    }


    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // startAutoCycle can run here because detaching cleared mCycling.
        startAutoCycle();
    }

    /**
     * Leaving the window stops the cycle and any pending resume; coming back starts it again.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mResumingTimer != null) {
            mResumingTimer.cancel();
        }
        if (mCycleTimer != null) {
            mCycleTimer.cancel();
        }
        // Clearing the flag stops the next startAutoCycle call from returning early, so the cycle
        // restarts on the next attach.
        mCycling = false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        int action = ev.getAction();
        // Touch events are only watched here. In loop mode, down pauses cycling and up schedules
        // the resume.
        if (loopBanner) {
            switch (action) {
                case MotionEvent.ACTION_DOWN:
                    pauseAutoCycle();
                    break;
                case MotionEvent.ACTION_UP:
                    recoverCycle();
                    break;
                case MotionEvent.ACTION_MOVE: {
                    if (images.size() <= 1) {
                        // With one image or none, returning true takes the swipe away from the
                        // pager.
                        return true;
                    }
                    break;
                }
                default:
                    break;
            }
        }
        return false;
    }

}
