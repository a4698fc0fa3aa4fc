package com.velteria.pickerview;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solrelio.ecsp.uibase.activity.BaseSelectPictureActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Date;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/**
 * The date picker of the picture screens (BaseSelectPictureActivity.showTimePicker)
 * opens on today with year/month/day wheels and reports the picked day to the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class TimePickerViewTest {

    public static class DateScreen extends BaseSelectPictureActivityTest.PictureScreen {
        int index = -1;
        Date date;
        String shown;

        @Override
        protected void onTimePickerSelected(int index, Date date, String text) {
            this.index = index;
            this.date = date;
            this.shown = text;
        }

        void pick() {
            showTimePicker(3);
        }
    }

    private static TextView withText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return (TextView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView t = withText(((ViewGroup) v).getChildAt(i), text);
                if (t != null) return t;
            }
        }
        return null;
    }

    @Test
    public void pickedDayComesBackToTheScreen() {
        DateScreen screen = Robolectric.buildActivity(DateScreen.class).setup().get();
        screen.pick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        withText(dialog.getWindow().getDecorView(), "确定").performClick();
        assertFalse(dialog.isShowing());
        assertEquals(3, screen.index);
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
        assertEquals(day.format(new Date()), day.format(screen.date));
        assertEquals(screen.shown, com.solrelio.ecsp.uibase.util.DateUtil.formatDateYMDHMS(screen.date));
    }
}
