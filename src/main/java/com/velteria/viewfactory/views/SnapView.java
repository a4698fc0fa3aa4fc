/*
 * A row that shows a text label beside an icon, and the icon's drawable switches between two
 * states. The two-argument constructor inflates the row layout into this FrameLayout and copies
 * the XML attributes into fields. onFinishInflate then finds the text and icon views and applies
 * those fields to them: color, an optional size, an optional length cap, the text and the font.
 * Afterwards setSnapText and setSnapStatus change the stored value and the matching child view
 * together, so both need initViews to have run first. Callers can also attach a popup helper here
 * and read it back later.
 */
package com.velteria.viewfactory.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.velteria.viewfactory.R;
import com.velteria.viewfactory.views.popwindow.MutiListPopWindowHelper;

public class SnapView extends FrameLayout {
    private Context context;
    /**
     * These are the values of the snapTextType attribute that setTypeface checks: 0 selects the
     * light font and 1 the medium one.
     */
    private final int TEXT_TYPE_PFSCL = 0;
    private final int TEXT_TYPE_PFSCM = 1;
    private float snapTextSize;
    private int snapTextColor;
    private int snapTextType;
    private Drawable expandedIcon;
    private Drawable foldIcon;
    private String snapText = "";
    private boolean snapStatus = true;
    private int iconDivider;
    private int snapTextMaxLength;
    private TextView  snapTv;
    private ImageView snapIconV;
    private MutiListPopWindowHelper mutiListPopWindowHelper;

    public SnapView(@NonNull Context context) {
        this(context, null);
    }

    public SnapView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        // attachToRoot is true, so the layout's children become children of this view, which is
        // what lets findViewById in initViews find them.
        layoutInflater.inflate(R.layout.item_snap_layot, this, true);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SnapView);
        expandedIcon = typedArray.getDrawable(R.styleable.SnapView_expandedIcon);
        foldIcon = typedArray.getDrawable(R.styleable.SnapView_foldIcon);
        // This is null when the attribute is absent, and it replaces the empty-string default.
        // TextView shows null as empty text.
        snapText = typedArray.getString(R.styleable.SnapView_snapText);
        // A value of 0 means no size was given, and initViews then keeps the size set in the
        // layout.
        snapTextSize = typedArray.getFloat(R.styleable.SnapView_snapTextSize, 0);
        snapTextColor = typedArray.getColor(R.styleable.SnapView_snapTextColor, Color.BLACK);
        snapTextType = typedArray.getInt(R.styleable.SnapView_snapTextType, 0);
        iconDivider = typedArray.getInt(R.styleable.SnapView_iconDivider, 0);
        // Integer.MAX_VALUE is the sentinel for no limit.
        snapTextMaxLength=typedArray.getInt(R.styleable.SnapView_snapTextMaxLength,Integer.MAX_VALUE);
        // Every attribute is read before this line, because the array must not be used once it is
        // recycled.
        typedArray.recycle();
    }

    public SnapView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        initViews();
    }

    /**
     * This runs only after the children exist. The color is always applied, while size and length
     * cap apply only when set. For example, with snapTextMaxLength 4 the text "abcdef" shows as
     * "abcd", because TextView passes text given to setText through its filters.
     */
    private void initViews() {
        snapTv = findViewById(R.id.tip_tv);
        snapIconV = findViewById(R.id.snap_imageview);
        snapTv.setTextColor(snapTextColor);
        if (snapTextSize > 0) {
            snapTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, snapTextSize);
        }
        if(snapTextMaxLength != Integer.MAX_VALUE && snapTextMaxLength > 0)
        {
            snapTv.setFilters(new InputFilter[] { new InputFilter.LengthFilter(snapTextMaxLength) });
        }
        snapTv.setText(snapText);
        setTypeface(context);
    }

    /**
     * The typeface starts as the medium font, so any snapTextType other than 0 or 1, such as 2,
     * takes the default branch and stays medium. An unset attribute reads as 0 and gives light.
     * The font file is loaded from assets on every call.
     */
    public void setTypeface(Context context){
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), "fonts/pingfangsc_medium.ttf");
        switch (snapTextType){
            case TEXT_TYPE_PFSCL:
                typeface = Typeface
                        .createFromAsset(context.getAssets(), "fonts/pingfangsc_light.ttf");
                break;
            case TEXT_TYPE_PFSCM:
                typeface = Typeface
                        .createFromAsset(context.getAssets(), "fonts/pingfangsc_medium.ttf");
                break;
            default:
                break;
        }
        snapTv.setTypeface(typeface);
    }

    public String getSnapText() {
        return snapText;
    }

    public void setSnapText(String snapText) {
        this.snapText = snapText;
        snapTv.setText(snapText);
    }


    public boolean isSnapStatus() {
        return snapStatus;
    }

    /**
     * true shows foldIcon and false shows expandedIcon. initViews sets no icon, so the image view
     * keeps the drawable from the layout until this is called.
     */
    public void setSnapStatus(boolean snapStatus) {
        this.snapStatus = snapStatus;
        if(this.snapStatus)
        {
            snapIconV.setImageDrawable(foldIcon);
        }
        else
        {
            snapIconV.setImageDrawable(expandedIcon);
        }
    }

    public MutiListPopWindowHelper getMutiListPopWindowHelper() {
        return mutiListPopWindowHelper;
    }

    /**
     * The helper is only stored and returned; nothing else in this class uses it.
     */
    public void setMutiListPopWindowHelper(MutiListPopWindowHelper mutiListPopWindowHelper) {
        this.mutiListPopWindowHelper = mutiListPopWindowHelper;
    }
}
