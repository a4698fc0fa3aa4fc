/*
 * Provides static data-binding adapters that layouts reach through custom attributes such as
 * avatarUrl, industryId and spanText. They turn bound values into Glide image loads, reflected
 * resource ids, colours, margins and styled text.
 */
package com.velteria.mine.view;

import android.databinding.BindingAdapter;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.solrelio.ecsp.uibase.contant.Constant;
import com.bumptech.glide.Glide;
import com.velteria.mine.R;

import java.lang.reflect.Field;

public class BindingViewAdapter {
    @BindingAdapter("avatarUrl")
    public static void loadAvatar(ImageView imageView, String url) {
        // The url is appended to Constant.GET_FILE_SERVER, so a null url ends the address with the
        // text null. The default avatar shows while loading and on failure.
        Glide.with(imageView.getContext())
                .load(Constant.GET_FILE_SERVER + url)
                .placeholder(R.mipmap.avatar_default)
                .error(R.mipmap.avatar_default)
                .into(imageView);
    }

    @BindingAdapter("iconSrc")
    public static void iconSrc(ImageView imageView, int res) {
        // res is a drawable or mipmap id loaded through Glide, with the same placeholder and error
        // image as avatars.
        Glide.with(imageView.getContext())
                .load(res)
                .placeholder(R.mipmap.avatar_default)
                .error(R.mipmap.avatar_default)
                .into(imageView);
    }

    // Looks up the mipmap resource named "i" + imageId by reflection
    @BindingAdapter("industryId")
    public static void showImage(ImageView image, int imageId) {
        String imageBase = "R.mipmap." + imageId;
        Field field = null;
        int r_id;
        try {
            // For imageId 7 this reads the static field R.mipmap.i7. If that field does not exist,
            // the stack trace is printed and the image keeps what it showed before.
            field = R.mipmap.class.getDeclaredField("i" + imageId);
            r_id = field.getInt(R.mipmap.class);
            image.setImageResource(r_id);


        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

    }

    @BindingAdapter(value = "textColor")
    public static void setTextColor(TextView textView, int color) {
        // color must be a colour resource id, not an ARGB value, because it is resolved through
        // the resources.
        textView.setTextColor(textView.getContext().getResources().getColor(color));
    }


    @BindingAdapter(value = "marginBottom")
    public static void setBottomMargin(View view, float bottom) {
        // The cast assumes the parent gives the view margin layout params. bottom is rounded to
        // whole pixels, so 12.5f becomes 13.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        layoutParams.setMargins(
                layoutParams.leftMargin,
                layoutParams.topMargin,
                layoutParams.rightMargin,
                Math.round(bottom));
        // Setting the params back is what makes the view lay out again with the new margin.
        view.setLayoutParams(layoutParams);
    }

    @BindingAdapter(value = "spanText")
    public static void setSpannableText(TextView textView, String value) {
        textView.setText(lastCharSpannableText(value));
    }

    public static SpannableStringBuilder lastCharSpannableText(String str) {
        // Null or empty input returns null, which setText shows as empty text.
        if (TextUtils.isEmpty(str)) {
            return null;
        }
        SpannableStringBuilder builder = new SpannableStringBuilder(str);
        //ForegroundColorSpan 为文字前景色，BackgroundColorSpan为文字背景色
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(0xFFFF9900);
        // For "98%", characters 0 and 1 get orange at 30dp and the last character, index 2, gets
        // dark grey at 24dp.
        builder.setSpan(foregroundColorSpan, 0, str.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        AbsoluteSizeSpan fontSpan = new AbsoluteSizeSpan(30, true);
        builder.setSpan(fontSpan, 0, str.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        foregroundColorSpan = new ForegroundColorSpan(0xFF222222);
        builder.setSpan(foregroundColorSpan, str.length() - 1, str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        fontSpan = new AbsoluteSizeSpan(24, true);
        builder.setSpan(fontSpan, str.length() - 1, str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }
}
