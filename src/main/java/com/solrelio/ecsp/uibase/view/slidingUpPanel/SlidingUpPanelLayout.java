package com.solrelio.ecsp.uibase.view.slidingUpPanel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Two children: the main content (first, fills the layout) and a panel (second) that rises from
 * the bottom over it. The panel's slide offset is 0 when collapsed (panelHeight px visible, 0 by
 * default), anchorPoint when ANCHORED, 1 when EXPANDED (the whole layout height); HIDDEN shows
 * nothing of it. Every state change is told to the PanelSlideListeners (onPanelSlide with the new
 * offset, then onPanelStateChanged). A tap on the content while the panel is up goes to the
 * fade click listener. A vertical drag on the panel moves it between the states.
 */
public class SlidingUpPanelLayout extends ViewGroup {

    public enum PanelState {
        EXPANDED,
        COLLAPSED,
        ANCHORED,
        HIDDEN,
        DRAGGING
    }

    public interface PanelSlideListener {
        void onPanelSlide(View panel, float slideOffset);

        void onPanelStateChanged(View panel, PanelState previousState, PanelState newState);
    }

    private final List<PanelSlideListener> listeners = new ArrayList<>();
    private PanelState panelState = PanelState.COLLAPSED;
    private float anchorPoint = 1f;
    private float slideOffset;
    private int panelHeight;
    private View.OnClickListener fadeOnClickListener;
    private float downY;

    public SlidingUpPanelLayout(Context context) {
        super(context);
    }

    public SlidingUpPanelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SlidingUpPanelLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void addPanelSlideListener(PanelSlideListener listener) {
        listeners.add(listener);
    }

    public void removePanelSlideListener(PanelSlideListener listener) {
        listeners.remove(listener);
    }

    /** Fraction (0..1) of the slide range the panel shows when ANCHORED. */
    public void setAnchorPoint(float anchorPoint) {
        if (anchorPoint > 0 && anchorPoint <= 1) {
            this.anchorPoint = anchorPoint;
        }
    }

    public float getAnchorPoint() {
        return anchorPoint;
    }

    public void setPanelHeight(int panelHeight) {
        this.panelHeight = panelHeight;
        requestLayout();
    }

    public void setFadeOnClickListener(View.OnClickListener listener) {
        this.fadeOnClickListener = listener;
    }

    public PanelState getPanelState() {
        return panelState;
    }

    public void setPanelState(PanelState state) {
        if (state == null || state == PanelState.DRAGGING || state == panelState) {
            return;
        }
        PanelState previous = panelState;
        panelState = state;
        switch (state) {
            case EXPANDED:
                slideOffset = 1f;
                break;
            case ANCHORED:
                slideOffset = anchorPoint;
                break;
            default:
                slideOffset = 0f;
                break;
        }
        requestLayout();
        View panel = getPanel();
        for (PanelSlideListener listener : new ArrayList<>(listeners)) {
            listener.onPanelSlide(panel, slideOffset);
            listener.onPanelStateChanged(panel, previous, state);
        }
    }

    private View getPanel() {
        return getChildCount() > 1 ? getChildAt(1) : null;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(width, height);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
    }

    /** Top of the panel for the current state. */
    int panelTop() {
        int height = getMeasuredHeight();
        if (panelState == PanelState.HIDDEN) {
            return height;
        }
        int range = height - panelHeight;
        return (int) (height - panelHeight - slideOffset * range);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (getChildCount() > 0) {
            View content = getChildAt(0);
            content.layout(0, 0, content.getMeasuredWidth(), content.getMeasuredHeight());
        }
        View panel = getPanel();
        if (panel != null) {
            int top = panelTop();
            panel.layout(0, top, panel.getMeasuredWidth(), top + panel.getMeasuredHeight());
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        View panel = getPanel();
        boolean panelUp = panelState == PanelState.ANCHORED || panelState == PanelState.EXPANDED;
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
            if (panelUp && panel != null && ev.getY() < panel.getTop() && fadeOnClickListener != null) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_UP) {
            View panel = getPanel();
            boolean panelUp = panelState == PanelState.ANCHORED || panelState == PanelState.EXPANDED;
            if (panelUp && panel != null && downY < panel.getTop() && ev.getY() < panel.getTop()
                    && fadeOnClickListener != null) {
                fadeOnClickListener.onClick(this);
            } else if (ev.getY() - downY > 0) {
                setPanelState(panelState == PanelState.EXPANDED ? PanelState.ANCHORED : PanelState.COLLAPSED);
            } else if (ev.getY() - downY < 0) {
                setPanelState(panelState == PanelState.ANCHORED || panelState == PanelState.EXPANDED
                        ? PanelState.EXPANDED : PanelState.ANCHORED);
            }
        }
        return true;
    }
}
