// Stand-in for the swipe-menu RecyclerView library's com.velteria.recyclerview.SwipeRecyclerView.
package com.velteria.recyclerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * A RecyclerView whose rows can be swiped sideways to show menus, with row clicks and load-more.
 *
 * <p>Rows are the adapter's own views. Swiping a row moves it (translationX) and the menu items
 * of that side, made by the {@link SwipeMenuCreator} for the row's view type, are drawn in the
 * uncovered space. Releasing past half the menu width leaves it open; a tap on an item calls the
 * {@link OnItemMenuClickListener}, a tap anywhere else closes it. Swiping left shows the right
 * menu ({@link #RIGHT_DIRECTION}), swiping right the left one.
 *
 * <p>When an {@link OnItemClickListener} is set, each row view gets it as its click listener as
 * soon as the adapter has created it (so it replaces one set in the holder's constructor, but
 * one set while binding replaces it). The load-more listener is called when the user scrolls to
 * the end of the list or on {@link #dispatchLoadMore()}, once until
 * {@link #loadMoreFinish(boolean, boolean)} is called, and not after it said there is no more.
 */
public class SwipeRecyclerView extends RecyclerView {

    public static final int LEFT_DIRECTION = 1;
    public static final int RIGHT_DIRECTION = -1;

    public interface LoadMoreListener {
        void onLoadMore();
    }

    private int mTouchSlop;
    private Paint mTextPaint;

    private OnItemClickListener mItemClickListener;
    private OnItemMenuClickListener mMenuClickListener;
    private SwipeMenuCreator mMenuCreator;
    private final Set<Integer> mMenuDisabled = new HashSet<>();

    private LoadMoreListener mLoadMoreListener;
    private boolean mLoading;
    private boolean mHasMore = true;

    /** Row being swiped or whose menu is open (translationX != 0). */
    private View mSwipeView;
    private SwipeMenu mLeftMenu;
    private SwipeMenu mRightMenu;
    private float mDownX;
    private float mDownY;
    private boolean mChecked;
    private boolean mDragging;
    private boolean mMenuTouch;
    private boolean mSwallow;

    private final OnClickListener mRowClick = new OnClickListener() {
        @Override
        public void onClick(View v) {
            int position = getChildAdapterPosition(v);
            if (position != NO_POSITION && mItemClickListener != null) {
                mItemClickListener.onItemClick(v, position);
            }
        }
    };

    private ClickAdapter mClickAdapter;

    public SwipeRecyclerView(Context context) {
        super(context);
        init(context);
    }

    public SwipeRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SwipeRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 15,
                context.getResources().getDisplayMetrics()));
        setWillNotDraw(false);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (dy > 0 && !canScrollVertically(1)) {
                    dispatchLoadMore();
                }
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mItemClickListener = listener;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setOnClickListener(listener == null ? null : mRowClick);
        }
    }

    public void setOnItemMenuClickListener(OnItemMenuClickListener listener) {
        mMenuClickListener = listener;
    }

    /** A null creator gives no menus. */
    public void setSwipeMenuCreator(SwipeMenuCreator creator) {
        mMenuCreator = creator;
    }

    /** Turns the swipe menus of the row at this adapter position off or back on. */
    public void setSwipeItemMenuEnabled(int position, boolean enabled) {
        if (enabled) {
            mMenuDisabled.remove(position);
        } else {
            mMenuDisabled.add(position);
        }
    }

    /** Load-more runs on reaching the end of the list; no footer view is shown. */
    public void useDefaultLoadMore() {
        mHasMore = true;
    }

    public void setLoadMoreListener(LoadMoreListener listener) {
        mLoadMoreListener = listener;
    }

    /** Asks the listener for more rows unless a request is running or there is no more data. */
    public void dispatchLoadMore() {
        if (mLoadMoreListener != null && !mLoading && mHasMore) {
            mLoading = true;
            mLoadMoreListener.onLoadMore();
        }
    }

    /** Ends a load-more request; hasMore false stops further requests. */
    public void loadMoreFinish(boolean dataEmpty, boolean hasMore) {
        mLoading = false;
        mHasMore = hasMore;
    }

    /** Shows the adapter's rows; {@link #getAdapter()} returns this adapter. */
    @Override
    public void setAdapter(Adapter adapter) {
        if (mClickAdapter != null) {
            mClickAdapter.release();
        }
        closeMenu();
        mClickAdapter = adapter == null ? null : new ClickAdapter(adapter);
        super.setAdapter(mClickAdapter);
    }

    @Override
    public Adapter getAdapter() {
        return mClickAdapter == null ? null : mClickAdapter.mInner;
    }

    @Override
    public void onChildAttachedToWindow(View child) {
        super.onChildAttachedToWindow(child);
        if (child != mSwipeView) {
            child.setTranslationX(0);
        }
    }

    @Override
    public void onChildDetachedFromWindow(View child) {
        super.onChildDetachedFromWindow(child);
        if (child == mSwipeView) {
            closeMenu();
        }
    }

    /** Closes the open menu, if any. */
    void closeMenu() {
        if (mSwipeView != null) {
            mSwipeView.setTranslationX(0);
            mSwipeView = null;
            mDragging = false;
            invalidate();
        }
    }

    private boolean isMenuOpen() {
        return mSwipeView != null && mSwipeView.getTranslationX() != 0;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        int action = e.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            mDownX = e.getX();
            mDownY = e.getY();
            mChecked = false;
            mDragging = false;
            mMenuTouch = false;
            mSwallow = false;
            if (isMenuOpen()) {
                if (menuIndexAt(mDownX, mDownY) >= 0) {
                    mMenuTouch = true;
                } else {
                    closeMenu();
                    mSwallow = true;
                }
                return true;
            }
            mSwipeView = findChildViewUnder(mDownX, mDownY);
        } else if (action == MotionEvent.ACTION_MOVE && startDrag(e)) {
            return true;
        }
        return super.onInterceptTouchEvent(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        int action = e.getActionMasked();
        boolean end = action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL;
        if (mMenuTouch || mSwallow) {
            if (action == MotionEvent.ACTION_UP && mMenuTouch) {
                clickMenu(e.getX(), e.getY());
            }
            if (end) {
                mMenuTouch = false;
                mSwallow = false;
            }
            return true;
        }
        if (mDragging || (action == MotionEvent.ACTION_MOVE && startDrag(e))) {
            if (action == MotionEvent.ACTION_MOVE) {
                float t = Math.max(-menuWidth(mRightMenu), Math.min(menuWidth(mLeftMenu), e.getX() - mDownX));
                mSwipeView.setTranslationX(t);
                invalidate();
            } else if (end) {
                mDragging = false;
                settle();
            }
            return true;
        }
        return super.onTouchEvent(e);
    }

    /** Starts swiping the touched row once the finger moved sideways and that side has a menu. */
    private boolean startDrag(MotionEvent e) {
        if (mDragging) {
            return true;
        }
        if (mChecked || mSwipeView == null || mMenuCreator == null || mMenuTouch || mSwallow) {
            return false;
        }
        float dx = e.getX() - mDownX;
        float dy = e.getY() - mDownY;
        if (Math.abs(dx) <= mTouchSlop || Math.abs(dx) <= Math.abs(dy)) {
            return false;
        }
        mChecked = true;
        int position = getChildAdapterPosition(mSwipeView);
        if (position == NO_POSITION || mMenuDisabled.contains(position) || getAdapter() == null) {
            return false;
        }
        mLeftMenu = new SwipeMenu(LEFT_DIRECTION);
        mRightMenu = new SwipeMenu(RIGHT_DIRECTION);
        mMenuCreator.onCreateMenu(mLeftMenu, mRightMenu, getAdapter().getItemViewType(position));
        if (!(dx < 0 ? mRightMenu : mLeftMenu).hasMenuItems()) {
            return false;
        }
        mDragging = true;
        mDownX = e.getX();
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return true;
    }

    /** Opens the menu fully when more than half of it shows, otherwise closes it. */
    private void settle() {
        float t = mSwipeView.getTranslationX();
        int width = menuWidth(t < 0 ? mRightMenu : mLeftMenu);
        if (Math.abs(t) * 2 > width) {
            mSwipeView.setTranslationX(t < 0 ? -width : width);
            invalidate();
        } else {
            closeMenu();
        }
    }

    private void clickMenu(float x, float y) {
        int index = menuIndexAt(x, y);
        if (index < 0) {
            return;
        }
        int direction = mSwipeView.getTranslationX() < 0 ? RIGHT_DIRECTION : LEFT_DIRECTION;
        int position = getChildAdapterPosition(mSwipeView);
        if (mMenuClickListener != null) {
            mMenuClickListener.onItemClick(new SwipeMenuBridge(this, direction, index), position);
        } else {
            closeMenu();
        }
    }

    private int itemWidth(SwipeMenuItem item) {
        if (item.getWidth() > 0) {
            return item.getWidth();
        }
        String text = item.getText() == null ? "" : item.getText();
        return (int) mTextPaint.measureText(text) + mTouchSlop * 4;
    }

    private int menuWidth(SwipeMenu menu) {
        int width = 0;
        if (menu != null) {
            for (SwipeMenuItem item : menu.getMenuItems()) {
                width += itemWidth(item);
            }
        }
        return width;
    }

    /** x where the shown menu starts; it moves together with the row. */
    private float menuStart(SwipeMenu menu) {
        float t = mSwipeView.getTranslationX();
        return menu == mRightMenu ? mSwipeView.getRight() + t : mSwipeView.getLeft() + t - menuWidth(menu);
    }

    private int menuIndexAt(float x, float y) {
        if (!isMenuOpen() || y < mSwipeView.getTop() || y > mSwipeView.getBottom()) {
            return -1;
        }
        SwipeMenu menu = mSwipeView.getTranslationX() < 0 ? mRightMenu : mLeftMenu;
        float left = menuStart(menu);
        List<SwipeMenuItem> items = menu.getMenuItems();
        for (int i = 0; i < items.size(); i++) {
            int width = itemWidth(items.get(i));
            if (x >= left && x < left + width) {
                return i;
            }
            left += width;
        }
        return -1;
    }

    @Override
    public void onDraw(Canvas c) {
        super.onDraw(c);
        if (!isMenuOpen()) {
            return;
        }
        SwipeMenu menu = mSwipeView.getTranslationX() < 0 ? mRightMenu : mLeftMenu;
        float left = menuStart(menu);
        int top = mSwipeView.getTop();
        int rowHeight = mSwipeView.getHeight();
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        float lineHeight = fm.descent - fm.ascent;
        for (SwipeMenuItem item : menu.getMenuItems()) {
            int width = itemWidth(item);
            int height = item.getHeight() > 0 ? Math.min(item.getHeight(), rowHeight) : rowHeight;
            int itemTop = top + (rowHeight - height) / 2;
            Drawable background = item.getBackground();
            if (background != null) {
                background.setBounds((int) left, itemTop, (int) (left + width), itemTop + height);
                background.draw(c);
            }
            if (item.getText() != null) {
                String[] lines = item.getText().split("\n");
                mTextPaint.setColor(item.getTextColor());
                float y = itemTop + (height - lines.length * lineHeight) / 2 - fm.ascent;
                for (String line : lines) {
                    c.drawText(line, left + width / 2f, y, mTextPaint);
                    y += lineHeight;
                }
            }
            left += width;
        }
    }

    /**
     * Passes everything to the caller's adapter and gives each new row the item click listener.
     * It also closes an open menu when the data changes.
     */
    private final class ClickAdapter extends Adapter<ViewHolder> {
        final Adapter mInner;

        private final AdapterDataObserver mForward = new AdapterDataObserver() {
            @Override
            public void onChanged() {
                closeMenu();
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                notifyItemRangeChanged(positionStart, itemCount);
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
                notifyItemRangeChanged(positionStart, itemCount, payload);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                closeMenu();
                notifyItemRangeInserted(positionStart, itemCount);
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                closeMenu();
                notifyItemRangeRemoved(positionStart, itemCount);
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                closeMenu();
                if (itemCount == 1) {
                    notifyItemMoved(fromPosition, toPosition);
                } else {
                    notifyDataSetChanged();
                }
            }
        };

        ClickAdapter(Adapter inner) {
            mInner = inner;
            setHasStableIds(inner.hasStableIds());
            inner.registerAdapterDataObserver(mForward);
        }

        void release() {
            mInner.unregisterAdapterDataObserver(mForward);
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ViewHolder holder = mInner.onCreateViewHolder(parent, viewType);
            if (mItemClickListener != null) {
                holder.itemView.setOnClickListener(mRowClick);
            }
            return holder;
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            mInner.onBindViewHolder(holder, position);
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onBindViewHolder(ViewHolder holder, int position, List<Object> payloads) {
            mInner.onBindViewHolder(holder, position, payloads);
        }

        @Override
        public int getItemCount() {
            return mInner.getItemCount();
        }

        @Override
        public int getItemViewType(int position) {
            return mInner.getItemViewType(position);
        }

        @Override
        public long getItemId(int position) {
            return mInner.getItemId(position);
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onViewRecycled(ViewHolder holder) {
            mInner.onViewRecycled(holder);
        }

        @SuppressWarnings("unchecked")
        @Override
        public boolean onFailedToRecycleView(ViewHolder holder) {
            return mInner.onFailedToRecycleView(holder);
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onViewAttachedToWindow(ViewHolder holder) {
            mInner.onViewAttachedToWindow(holder);
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onViewDetachedFromWindow(ViewHolder holder) {
            mInner.onViewDetachedFromWindow(holder);
        }

        @Override
        public void onAttachedToRecyclerView(RecyclerView recyclerView) {
            mInner.onAttachedToRecyclerView(recyclerView);
        }

        @Override
        public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
            mInner.onDetachedFromRecyclerView(recyclerView);
        }
    }
}
