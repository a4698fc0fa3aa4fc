package com.solrelio.ecsp.uibase.view;

import android.app.Activity;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

import com.solrelio.ecsp.uibase.R;

/**
 * Shows a success toast right away: the text on a rounded color_primar background. The last argument is
 * Toast.LENGTH_SHORT / LENGTH_LONG, or a drawable resource shown left of the text (then long).
 */
public class SucceedToast {
    public static Toast makeText(Activity activity, CharSequence text, int durationOrResId) {
        TextView view = new TextView(activity);
        view.setText(text);
        view.setTextColor(0xFFFFFFFF);
        view.setGravity(Gravity.CENTER);
        int pad = (int) (12 * activity.getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad / 2, pad, pad / 2);
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(pad / 2f);
        background.setColor(activity.getResources().getColor(R.color.color_primar));
        view.setBackground(background);
        int duration = durationOrResId;
        if ((durationOrResId >>> 24) != 0) { // a resource id: the icon; any other value is a duration
            view.setCompoundDrawablesWithIntrinsicBounds(durationOrResId, 0, 0, 0);
            view.setCompoundDrawablePadding(pad / 2);
            duration = Toast.LENGTH_LONG;
        }
        Toast toast = new Toast(activity.getApplicationContext());
        toast.setView(view);
        toast.setDuration(duration);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
        return toast;
    }
}
