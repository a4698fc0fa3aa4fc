/*
 * A swipe recycler view whose height can be capped by a maxHeight XML attribute. The constructors
 * read the attribute into a field, and onMeasure replaces the incoming height spec with an at-most
 * cap whenever that field is positive.
 */
package com.velteria.viewfactory.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.velteria.recyclerview.SwipeRecyclerView;
import com.velteria.viewfactory.R;

public class MaxHeightRecyclerView extends SwipeRecyclerView {

    private int mMaxHeight;

    /**
     * This constructor skips initialize, so mMaxHeight stays 0 and no cap applies.
     */
    public MaxHeightRecyclerView(Context context) {
        super(context);
    }

    public MaxHeightRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context,attrs);
    }

    public MaxHeightRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initialize(context,attrs);
    }

    private void initialize(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightRecyclerView);
        // The current field value, 0, is the default when the attribute is missing. Layout
        // constants such as match_parent resolve to negative values, so they also leave the height
        // uncapped.
        mMaxHeight = typedArray.getLayoutDimension(R.styleable.MaxHeightRecyclerView_maxHeight, mMaxHeight);
        typedArray.recycle();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // The parent's height spec is discarded. With a maxHeight of 300px, content that wants
        // 500px is measured at no more than 300px, while shorter content keeps its own height.
        if (mMaxHeight > 0) {
            heightSpec = MeasureSpec.makeMeasureSpec(mMaxHeight, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthSpec, heightSpec);
    }

}
