/*
 * A form field built from an inflated layout that holds a tip row with a required star, an edit
 * box, an optional right image, a bottom line and an error tip. The constructor only reads XML
 * attributes into fields. onFinishInflate then finds the child views, applies those fields in
 * initViews and installs a text listener, so every setter that touches a child view relies on that
 * step having run. Each text change goes through uiUpdate, which shows the error tip whenever
 * validityCheck rejects the text. In select mode the layout takes every touch itself, so the field
 * acts as a picker instead of an editor.
 */
package com.velteria.viewfactory.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.solrelio.ecsp.uibase.view.EditTextWithDel;
import com.bumptech.glide.Glide;
import com.velteria.viewfactory.R;

/**
 * 带提示标题、必填标记和错误提示的表单输入框
 */
public class FormTipEditView extends FrameLayout{

    private LinearLayout topEditLayout;
    private TextViewPfScM starTv;
    private TextViewPfScR tipTv;
    private boolean require = false;
    private EditViewPfScL contentEv;
    private ImageView rigthImgView;
    private  boolean select = false;
    private  boolean onlyShow = false;
    private boolean bottomLineShow = true;
    private boolean singleLine;
    private String reg = "";
    private String tipText = "";
    private String hint = "";
    /**
     * These constants match the integer values of the inputType XML attribute, and initViews maps
     * each one to a platform InputType.
     */
    private final int INPUTTYPE_TEXT = 0;
    private final int INPUTTYPE_PASSWORD = 1;
    private final int INPUTTYPE_NUMBER = 2;
    private final int INPUTTYPE_PHONE = 3;
    private final int INPUTTYPE_EMAIL = 4;
    private final int INPUTTYPE_DOUBLE = 5;
    /**
     * Holds the raw attribute value, where 0 (text) is both the default and the fallback for
     * unknown values.
     */
    private int inputType = 0;;
    /**
     * Integer.MAX_VALUE means no limit, and so does any value of 0 or below. Only a positive value
     * that is not MAX_VALUE adds an input filter and a length check.
     */
    private int maxLength;
    private Drawable rightImgD;
    private int maxLines;
    private TextViewPfScR errorTipTv;
    private EditTextWithDel.TextChangeListener textChangeListener;
    private LinearLayout bottomEditLayout;
    private boolean hideEditView;
    private View bottomLine;

    public FormTipEditView(@NonNull Context context) {
        this(context, null);
    }

    public FormTipEditView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FormTipEditView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.tip_editview_layout, this, true);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.FormTipEditView, defStyleAttr, 0);
        require = typedArray.getBoolean(R.styleable.FormTipEditView_require, false);
        reg = typedArray.getString(R.styleable.FormTipEditView_reg);
        // When the attribute is missing, the MAX_VALUE default works as the "no limit" marker
        // tested in validityCheck and initViews.
        maxLength = typedArray.getInt(R.styleable.FormTipEditView_maxLength, Integer.MAX_VALUE);
        inputType = typedArray.getInt(R.styleable.FormTipEditView_inputType, 0);
        // getString returns null when an attribute is missing, so reg, hint and tipText may be
        // null. The code tests them with TextUtils.isEmpty, which accepts null.
        hint = typedArray.getString(R.styleable.FormTipEditView_hint);
        tipText = typedArray.getString(R.styleable.FormTipEditView_tipText);
        select = typedArray.getBoolean(R.styleable.FormTipEditView_select, false);
        rightImgD = typedArray.getDrawable(R.styleable.FormTipEditView_rightImg);
        maxLines = typedArray.getInt(R.styleable.FormTipEditView_maxLines, 0);
        singleLine = typedArray.getBoolean(R.styleable.FormTipEditView_singleLine, true);
        onlyShow = typedArray.getBoolean(R.styleable.FormTipEditView_onlyShow, false);
        bottomLineShow = typedArray.getBoolean(R.styleable.FormTipEditView_bottomLineShow, true);
        hideEditView = typedArray.getBoolean(R.styleable.FormTipEditView_hideEditView, false);
        typedArray.recycle();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // initViews must run before the listener is attached, because it assigns contentEv.
        initViews();
        textChangeListener = new EditTextWithDel.TextChangeListener() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The check is re-run on every edit, so the error tip follows the current text.
                uiUpdate(s.toString());
            }
        };
        contentEv.setTextChangeListener(textChangeListener);
    }

    public void setTextChangeListener(EditTextWithDel.TextChangeListener textChangeListener) {
        // This hands the listener directly to the inner edit box, which is the same call
        // onFinishInflate uses to install the validating listener.
        this.contentEv.setTextChangeListener(textChangeListener);
    }

    private void uiUpdate(String text) {
        if (validityCheck(text)) {
            errorTipTv.setVisibility(GONE);
        } else {
            errorTipTv.setVisibility(VISIBLE);
        }
    }

    /**
     * Empty or null text always passes. Otherwise a positive limit rejects longer text, and reg
     * must match the whole string, because String.matches anchors the pattern at both ends. For
     * example, with maxLength 5 the text "abcdef" (6 characters) returns false and the error tip
     * is shown.
     */
    private boolean validityCheck(String text) {
        if (maxLength != Integer.MAX_VALUE && maxLength > 0) {
            if (!TextUtils.isEmpty(text) && text.length() > maxLength)
                return false;
        }
        if (!TextUtils.isEmpty(text) && !TextUtils.isEmpty(reg)) {
            if (!text.matches(reg)) {
                return false;
            }
        }
        return true;
    }

    /**
     * 初始化样式
     */
    private void initViews() {
        starTv = findViewById(R.id.star_tv);
        if (require) {
            starTv.setVisibility(VISIBLE);
        } else {
            starTv.setVisibility(GONE);
        }
        tipTv = findViewById(R.id.tip_tv);
        tipTv.setText(tipText);
        bottomEditLayout = findViewById(R.id.bottom_edit_layout);
        if(hideEditView){
            bottomEditLayout.setVisibility(GONE);
        }
        topEditLayout = findViewById(R.id.tip_layout_ll);
        bottomLine = findViewById(R.id.line_view);
        if(!bottomLineShow){
            bottomLine.setVisibility(GONE);
        }
        rigthImgView = findViewById(R.id.right_imgview);
        if (rightImgD != null){
            rigthImgView.setImageDrawable(rightImgD);
        }
        errorTipTv = findViewById(R.id.error_tip_tv);
        contentEv = findViewById(R.id.content_ev);
        // Blocking focus for descendants keeps the inner edit box from getting focus or a
        // keyboard. Together with onInterceptTouchEvent, this lets the whole row behave as a
        // clickable selector.
        if (select) {
            setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            rigthImgView.setVisibility(VISIBLE);
        } else{
            rigthImgView.setVisibility(GONE);
        }
        // This runs after the select branch, so onlyShow hides the right image even when select
        // has just made it visible.
        if(onlyShow){
            contentEv.setFocusable(false);
            contentEv.setFocusableInTouchMode(false);
            rigthImgView.setVisibility(GONE);
        }
        int type;
        switch (inputType){
            case INPUTTYPE_PASSWORD:
                type = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD;
                break;
            case INPUTTYPE_NUMBER:
                type = InputType.TYPE_CLASS_NUMBER;
                break;
            case INPUTTYPE_PHONE:
                type = InputType.TYPE_CLASS_PHONE;
                // The built-in pattern applies only when no reg attribute was given, so a custom
                // pattern always takes priority.
                if(TextUtils.isEmpty(reg)) {
                    reg = "^(((13[0-9]{1})|15[0-9]{1}|17[0-9]{1}|18[0-9]{1})\\d{8})$";
                }
                break;
            case INPUTTYPE_EMAIL:
                type = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS;
                if(TextUtils.isEmpty(reg)) {
                    reg = "^([a-zA-Z0-9_-])+@([a-zA-Z0-9_-])+((\\.[a-zA-Z0-9_-]{2,3}){1,2})$";
                }
                break;
            case INPUTTYPE_DOUBLE:
                type = InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL;
                break;
            case INPUTTYPE_TEXT:
            default:
                type = InputType.TYPE_CLASS_TEXT;
                break;
        }
        contentEv.setInputType(type);
        // The LengthFilter stops typed input at maxLength. validityCheck repeats the same limit so
        // the error state stays consistent.
        if (maxLength != Integer.MAX_VALUE && maxLength > 0)
            contentEv.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        if (!TextUtils.isEmpty(hint)) {
            contentEv.setHint(hint);
        }
        // maxLines takes priority over singleLine. The minimum height is maxLines times the
        // dimension in pixels, so 3 lines with a 16px dimension gives at least 48px, and the text
        // is aligned to the top.
        if (maxLines > 0) {
            contentEv.setMinHeight(maxLines * getResources().getDimensionPixelSize(R.dimen.size_title_light_font));
            contentEv.setSingleLine(false);
            contentEv.setMaxLines(maxLines);
            contentEv.setGravity(Gravity.TOP);
        } else if(!singleLine){
            contentEv.setMinHeight(1 * getResources().getDimensionPixelSize(R.dimen.size_title_light_font));
            contentEv.setSingleLine(false);
            contentEv.setGravity(Gravity.TOP);
        }
        // This checks the initial content right away, so preset text that breaks the rules shows
        // the error tip at once. Empty text passes and hides it.
        uiUpdate(getEditText());
    }

    public String getEditText() {
        return contentEv.getText().toString();
    }

    public void setEditText(String text) {
        contentEv.setText(text);
    }

    public Drawable getRightImgD() {
        return rightImgD;
    }

    /**
     * Only the field is updated. The image view gets this drawable only inside initViews.
     */
    public void setRightImgD(Drawable rightImgD) {
        this.rightImgD = rightImgD;
    }

    public void setRightIcon(String iconUrl) {
        Glide.with(rigthImgView.getContext())
                .load(iconUrl)
                .into(rigthImgView);
    }

    /**
     * Passing false only records the flag. It does not make the edit box focusable again or show
     * the right image.
     */
    public void setOnlyShow(boolean onlyShow) {
        this.onlyShow = onlyShow;
        if(this.onlyShow){
            contentEv.setFocusable(false);
            contentEv.setFocusableInTouchMode(false);
            rigthImgView.setVisibility(GONE);
        }
        invalidate();
    }

    /**
     * true 隐藏输入框，false 显示输入框
     * @param hideEditView
     */
    public void setHideEditView(boolean hideEditView){
        this.hideEditView = hideEditView;
        if(this.hideEditView){
            bottomEditLayout.setVisibility(GONE);
        } else{
            bottomEditLayout.setVisibility(VISIBLE);
        }
    }

    /**
     *        true 不显示 tip 布局 false 显示 tip 布局
     */
    public void setTopEditView(boolean isHide) {
        if (isHide){
            topEditLayout.setVisibility(GONE);
        } else{
            topEditLayout.setVisibility(VISIBLE);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning true sends every touch event to this layout's own handlers, so the inner edit
        // box never receives touches while select is set.
        if (select)
            return true;
        return super.onInterceptTouchEvent(ev);
    }

    /**
     * Only the star's visibility changes. The require field keeps the value read from XML.
     */
    public void setRequire(boolean require) {
        if (require) {
            starTv.setVisibility(VISIBLE);
        } else {
            starTv.setVisibility(GONE);
        }
    }
    public void setTipText(String tip_text) {
        tipTv.setText(tip_text);
    }

}
