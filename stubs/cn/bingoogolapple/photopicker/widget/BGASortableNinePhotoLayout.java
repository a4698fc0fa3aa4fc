// Stand-in for the BGA photo picker library's editable photo grid (cn.bingoogolapple.photopicker, not served by Maven Central).
package cn.bingoogolapple.photopicker.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

/**
 * A grid of square photo cells (paths or URLs, loaded with Glide). When editable, each cell has a
 * delete mark and a "+" cell follows the photos while fewer than the maximum are shown; a long
 * press on one photo and a tap on another swaps them. Taps go to the {@link Delegate}.
 *
 * <p>Layout attributes (res-auto namespace, declared in attrs_stubsdev.xml): bga_snpl_editable
 * (default true), bga_snpl_plusEnable (default true), bga_snpl_maxItemCount (default 9),
 * bga_snpl_itemSpanCount (default 3).
 */
public class BGASortableNinePhotoLayout extends ViewGroup {
    public interface Delegate {
        void onClickAddNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, ArrayList<String> models);

        void onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models);

        void onClickNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models);

        void onNinePhotoItemExchanged(BGASortableNinePhotoLayout sortableNinePhotoLayout, int fromPosition, int toPosition, ArrayList<String> models);
    }

    private final ArrayList<String> data = new ArrayList<>();
    private Delegate delegate;
    private boolean editable = true;
    private boolean plusEnable = true;
    private int maxItemCount = 9;
    private int spanCount = 3;
    private final int gap;
    private int movingPosition = -1;

    public BGASortableNinePhotoLayout(Context context) {
        this(context, null);
    }

    public BGASortableNinePhotoLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BGASortableNinePhotoLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        gap = dp(4);
        if (attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                String name = attrs.getAttributeName(i);
                if ("bga_snpl_editable".equals(name)) {
                    editable = attrs.getAttributeBooleanValue(i, true);
                } else if ("bga_snpl_plusEnable".equals(name)) {
                    plusEnable = attrs.getAttributeBooleanValue(i, true);
                } else if ("bga_snpl_maxItemCount".equals(name)) {
                    maxItemCount = attrs.getAttributeIntValue(i, 9);
                } else if ("bga_snpl_itemSpanCount".equals(name)) {
                    spanCount = Math.max(1, attrs.getAttributeIntValue(i, 3));
                }
            }
        }
        rebuild();
    }

    public void setDelegate(Delegate delegate) {
        this.delegate = delegate;
    }

    /** Shows the given photos in place of the current ones (the list is copied). */
    public void setData(ArrayList<String> photos) {
        data.clear();
        if (photos != null) {
            data.addAll(photos);
        }
        movingPosition = -1;
        rebuild();
    }

    public void removeItem(int position) {
        if (position >= 0 && position < data.size()) {
            data.remove(position);
            movingPosition = -1;
            rebuild();
        }
    }

    public void clear() {
        data.clear();
        movingPosition = -1;
        rebuild();
    }

    private void rebuild() {
        removeAllViews();
        for (int i = 0; i < data.size(); i++) {
            addView(photoCell(i));
        }
        if (editable && plusEnable && data.size() < maxItemCount) {
            addView(plusCell());
        }
    }

    private View photoCell(final int position) {
        FrameLayout cell = new FrameLayout(getContext());
        final ImageView image = new ImageView(getContext());
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        image.setBackgroundColor(Color.LTGRAY);
        image.setContentDescription(data.get(position));
        cell.addView(image, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        Glide.with(getContext()).load(data.get(position)).into(image);
        cell.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (movingPosition >= 0 && movingPosition != position) {
                    int from = movingPosition;
                    String moved = data.get(from);
                    data.set(from, data.get(position));
                    data.set(position, moved);
                    movingPosition = -1;
                    rebuild();
                    if (delegate != null) {
                        delegate.onNinePhotoItemExchanged(BGASortableNinePhotoLayout.this, from, position, data);
                    }
                } else if (movingPosition == position) {
                    movingPosition = -1;
                    v.setAlpha(1f);
                } else if (delegate != null) {
                    delegate.onClickNinePhotoItem(BGASortableNinePhotoLayout.this, image, position, data.get(position), data);
                }
            }
        });
        if (editable) {
            cell.setOnLongClickListener(new OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    movingPosition = position;
                    v.setAlpha(0.5f);
                    return true;
                }
            });
            final TextView delete = new TextView(getContext());
            delete.setText("\u00D7");
            delete.setTextColor(Color.WHITE);
            delete.setGravity(Gravity.CENTER);
            GradientDrawable round = new GradientDrawable();
            round.setShape(GradientDrawable.OVAL);
            round.setColor(Color.RED);
            delete.setBackground(round);
            delete.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (delegate != null) {
                        delegate.onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout.this, delete, position, data.get(position), data);
                    }
                }
            });
            cell.addView(delete, new FrameLayout.LayoutParams(dp(20), dp(20), Gravity.TOP | Gravity.END));
        }
        return cell;
    }

    private View plusCell() {
        final TextView plus = new TextView(getContext());
        plus.setText("+");
        plus.setTextSize(28);
        plus.setTextColor(Color.GRAY);
        plus.setGravity(Gravity.CENTER);
        GradientDrawable border = new GradientDrawable();
        border.setStroke(dp(1), Color.GRAY);
        plus.setBackground(border);
        plus.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (delegate != null) {
                    delegate.onClickAddNinePhotoItem(BGASortableNinePhotoLayout.this, plus, data.size(), data);
                }
            }
        });
        return plus;
    }

    private int cellSize(int width) {
        if (width <= 0) {
            return dp(80);
        }
        return Math.max(0, (width - getPaddingLeft() - getPaddingRight() - gap * (spanCount - 1)) / spanCount);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED ? 0 : MeasureSpec.getSize(widthMeasureSpec);
        int cell = cellSize(width);
        int count = getChildCount();
        int rows = (count + spanCount - 1) / spanCount;
        int spec = MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY);
        for (int i = 0; i < count; i++) {
            getChildAt(i).measure(spec, spec);
        }
        if (width == 0) {
            width = getPaddingLeft() + getPaddingRight() + Math.min(count, spanCount) * (cell + gap);
        }
        int height = getPaddingTop() + getPaddingBottom() + (rows == 0 ? 0 : rows * cell + (rows - 1) * gap);
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int cell = cellSize(r - l);
        for (int i = 0; i < getChildCount(); i++) {
            int left = getPaddingLeft() + (i % spanCount) * (cell + gap);
            int top = getPaddingTop() + (i / spanCount) * (cell + gap);
            getChildAt(i).layout(left, top, left + cell, top + cell);
        }
    }

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density);
    }
}
