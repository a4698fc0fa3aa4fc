/*
 * Static binding adapters that let layouts set images, dates, text and colours on stock and custom
 * views through custom XML attributes. The image adapters load through Glide, and the string paths
 * are prefixed with Constant.GET_FILE_SERVER. The date adapters turn Long values into text with
 * DateUtil and then hand that text to the view's own setter.
 */
package com.velteria.viewfactory.dataBindingUtil;

import android.databinding.BindingAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.solrelio.ecsp.uibase.contant.Constant;
import com.solrelio.ecsp.uibase.util.DateUtil;
import com.bumptech.glide.Glide;
import com.velteria.viewfactory.R;
import com.velteria.viewfactory.views.FormTipEditView;
import com.velteria.viewfactory.views.TextViewPfScM;
import com.velteria.viewfactory.views.Tip1LView;
import com.velteria.viewfactory.views.Tip2LPlanView;
import com.velteria.viewfactory.views.Tip2LView;

public class DataBindingV3Adapter {

    /**
     * Loads a resource id through Glide using the view's context. Unlike the string adapters, it
     * sets no placeholder or error image.
     */
    @BindingAdapter(value = {"srcId"})
    public static void srcId(ImageView imageView, int resId) {
        Glide.with(imageView.getContext())
                .load(resId)
                .into(imageView);
    }

    /**
     * url is joined to Constant.GET_FILE_SERVER as it is, with no separator inserted.
     * ic_page_default shows while the image loads and also when the load fails.
     */
    @BindingAdapter(value = {"srcStr"})
    public static void srcStr(ImageView imageView, String url) {
        Glide.with(imageView.getContext())
                .load(Constant.GET_FILE_SERVER+url)
                .placeholder(R.mipmap.ic_page_default)
                .error(R.mipmap.ic_page_default)
                .into(imageView);
    }

    /**
     * Same flow as srcStr, but it falls back to the default portrait image while loading and on
     * error.
     */
    @BindingAdapter(value = {"srcPortrait"})
    public static void srcPortrait(ImageView imageView, String url) {
        Glide.with(imageView.getContext())
                .load(Constant.GET_FILE_SERVER+url)
                .placeholder(R.mipmap.ic_v3_default_portrail)
                .error(R.mipmap.ic_v3_default_portrail)
                .into(imageView);
    }

    /**
     * planViewStart and planViewEnd both format their value with DateUtil.formatDateYMD. They fill
     * the plan view's start date and end date respectively.
     */
    @BindingAdapter(value = {"planViewStart"})
    public static void planViewStart(Tip2LPlanView v,Long start) {
        v.setStartDate(DateUtil.formatDateYMD(start));
    }

    @BindingAdapter(value = {"planViewEnd"})
    public static void planViewEnd(Tip2LPlanView v,Long start) {
        v.setEndDate(DateUtil.formatDateYMD(start));
    }
    @BindingAdapter(value = {"tip1LViewText"})
    public static void tip1LViewText(Tip1LView v,String text) {
        v.setRightTip(text);
    }
    @BindingAdapter(value = {"tip1LViewImgSrc"})
    public static void tip1LViewImgSrc(Tip1LView v,String text) {
        v.setRightImg(text);
    }

    @BindingAdapter(value = {"tip2LViewTitle"})
    public static void tip2LViewTitle(Tip2LView v,String text) {
        v.setTitle(text);
    }
    @BindingAdapter(value = {"tip2LViewSubTitle"})
    public static void tip2LViewSubTitle(Tip2LView v,String text) {
        v.setSubTitle(text);
    }

    /**
     * tip1LViewImgSrc passes its string straight to setRightImg, but this adapter prefixes the
     * file server base before setLeftImg, so callers pass a relative path here.
     */
    @BindingAdapter(value = {"tip2LViewLeftImg"})
    public static void tip2LViewLeftImg(Tip2LView v,String text) {
        v.setLeftImg(Constant.GET_FILE_SERVER+text);
    }

    @BindingAdapter(value = {"formEditText"})
    public static void formEditText(FormTipEditView v,String text) {
        v.setEditText(text);
    }
    /**
     * Shares setEditText with formEditText, so if both attributes are bound on one view, the later
     * call overwrites the earlier text.
     */
    @BindingAdapter(value = {"formEditDate"})
    public static void formEditDate(FormTipEditView v,Long date) {
        v.setEditText(DateUtil.formatDateYMD(date));
    }

    /**
     * This method and the overload below share a Java name but are picked by attribute: textDate
     * for any TextView, mTextDate for TextViewPfScM. Both format with formatLong2CNYMDHS.
     */
    @BindingAdapter(value = {"textDate"})
    public static void textDate(TextView v,Long date) {
        v.setText(DateUtil.formatLong2CNYMDHS(date));
    }
    @BindingAdapter(value = {"mTextDate"})
    public static void textDate(TextViewPfScM v, Long date) {
        v.setText(DateUtil.formatLong2CNYMDHS(date));
    }

    /**
     * colorResId must be a colour resource id. It is resolved to a colour value through the view's
     * context before it reaches setTextColor.
     */
    @BindingAdapter(value = {"textColor"})
    public static void textColor(TextView v, int colorResId) {
        v.setTextColor(v.getContext().getColor(colorResId));
    }
}
