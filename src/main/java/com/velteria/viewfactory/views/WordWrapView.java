/*
 * A ViewGroup that places its children left to right in rows, wrapping to a new row once a child
 * would pass the right edge less a 20 px margin. onMeasure forces a 10 px padding on each child,
 * measures it at its natural size and counts rows to get the height. onLayout repeats the same row
 * walk with those measured sizes to place the children, and shortens any TextView wider than a
 * whole row with an ellipsis. Row height is taken from the child's own measured height, so rows
 * line up only when children are equally tall.
 */
package com.velteria.viewfactory.views;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class WordWrapView extends ViewGroup {
    private static final int PADDING_HOR = 10;
    private static final int PADDING_VERTICAL = 10;

    private static final int TEXT_MARGIN_HOR = 20;
    private static final int TEXT_MARGIN_VERTICAL = 10;

    private int num = 0;

    public WordWrapView(Context c) {
        super(c);
    }

    public WordWrapView(Context c, AttributeSet attrs) {
        super(c, attrs);
    }

    public WordWrapView(Context c, AttributeSet attrs, int defStyle) {
        super(c, attrs, defStyle);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        final int childCount = this.getChildCount();
        // The row width is this view's own laid-out width.
        final int maxWidth = r - l;
        int width = 0;
        int rows = 1;

        for (int i = 0; i < childCount; i++) {
            final View child = this.getChildAt(i);
            int childW = child.getMeasuredWidth();
            final int childH = child.getMeasuredHeight();
            // Each child takes its width plus one horizontal margin. The running width is the
            // right edge of the current child.
            final int itemW = childW + TEXT_MARGIN_HOR;

            width += itemW;
            // Example with maxWidth 300 and children 100 wide (itemW 120): the right edges are 120
            // and 240. The third child gives 360 > 280, so it starts row 2 with width 120.
            if (width > maxWidth - TEXT_MARGIN_HOR) {
                // The first child never starts a new row, so an oversized first child stays in row
                // 1 and goes straight to clipping.
                if (i != 0) {
                    rows++;
                    width = itemW;
                }
                if (width > maxWidth - TEXT_MARGIN_HOR) {
                    // Child is wider than a whole row: shorten its text and clip it to the row
                    if (child instanceof TextView) {
                        TextView mtv = (TextView) child;
                        // num is computed from each oversized TextView's own text and width.
                        // For example, 40 chars, childW 600 and maxWidth 300 give
                        // 40*260/600 - 1 = 16 chars kept before "...".
                        num = mtv.getText().toString().length()
                                * (maxWidth - 2 * TEXT_MARGIN_HOR) / childW - 1;
                        mtv.setText(mtv.getText().toString().substring(0, num)
                                + "...");
                    }
                    // With width = maxWidth - 20 and childW = maxWidth - 40, the clipped child
                    // spans from 20 to maxWidth - 20.
                    childW = maxWidth - 2 * TEXT_MARGIN_HOR;
                    width = maxWidth - TEXT_MARGIN_HOR;
                }

            }
            // The bottom edge is rows × (this child's height + 10).
            final int bottom = rows * (childH + TEXT_MARGIN_VERTICAL);
            // The left edge is width - childW, which puts the horizontal margin to the left of
            // each child.
            child.layout(width - childW, bottom - childH, width, bottom);
        }
    }

    /**
     * Returns the average width per character: the Paint-measured width of the whole string
     * divided by its length. For example, 50 px over 5 chars gives 10. Null or empty input returns
     * 0.
     */
    public float getCharacterWidth(String str, float textSize) {
        if (str == null || "".equals(str)) {
            return 0;
        }
        Paint p = new Paint();
        p.setTextSize(textSize);
        float width = p.measureText(str);
        width = width / str.length();
        return width;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        final int w = MeasureSpec.getSize(widthMeasureSpec);
        final int childCount = this.getChildCount();
        int width = 0;
        int rows = 1;
        int height = 0;
        for (int i = 0; i < childCount; i++) {
            final View child = this.getChildAt(i);
            // The padding is overwritten on every measure pass, so any padding set on a child in
            // XML does not survive.
            child.setPadding(PADDING_HOR, PADDING_VERTICAL, PADDING_HOR,
                    PADDING_VERTICAL);// reset child padding
            // The UNSPECIFIED constant passed as a whole spec means size 0 in unspecified mode, so
            // each child reports its natural size.
            child.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
            final int childW = child.getMeasuredWidth();
            final int childH = child.getMeasuredHeight();
            width = width + childW + TEXT_MARGIN_HOR;
            // This must stay the same as the wrap rule in onLayout, or the measured height will
            // not match where children are placed.
            if (width > w - TEXT_MARGIN_HOR) {
                if (i != 0) {
                    width = childW + TEXT_MARGIN_HOR;
                    rows++;
                }
            }
            height = rows * (childH + TEXT_MARGIN_VERTICAL);
        }
        // The full spec width is always used, whatever the mode. One extra vertical margin is
        // added below the last row.
        this.setMeasuredDimension(w, height + TEXT_MARGIN_VERTICAL);
    }
}
