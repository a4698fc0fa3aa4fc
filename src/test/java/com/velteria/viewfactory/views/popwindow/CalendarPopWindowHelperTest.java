package com.velteria.viewfactory.views.popwindow;

import android.support.v7.app.AppCompatActivity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.velteria.attendance.AttendanceTesting;
import com.velteria.inspection.testing.Run;
import com.velteria.testing.StubBackend;
import com.velteria.viewfactory.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The calendar popup, opened as the patrol home opens it, marks the days of the month on
 * which the signed-in user has tasks (another user's task day stays unmarked), moves to the next
 * month by its arrow and answers a picked day, closing itself.
 */
@RunWith(RobolectricTestRunner.class)
public class CalendarPopWindowHelperTest {

    @Test
    public void marksTaskDaysAndAnswersThePickedDay() throws Exception {
        AttendanceTesting.signIn(false);
        Calendar now = Calendar.getInstance();
        int today = now.get(Calendar.DAY_OF_MONTH);
        int mine = today == 2 ? 3 : 2;
        int others = freeDay(now, today, mine);
        String[] tasks = {task(now, mine, StubBackend.USER_ID), task(now, others, "someone-else")};
        try {
            openAndPick(now, mine, others);
        } finally { // the tasks made here don't reach the other tests' counts
            for (String id : tasks) StubBackend.server().store.remove("fec-task/task", id);
        }
    }

    private static void openAndPick(Calendar now, int mine, int others) throws Exception {

        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        FrameLayout anchor = new FrameLayout(activity);
        activity.setContentView(anchor);
        final String[] picked = new String[1];
        CalendarPopWindowHelper helper = new CalendarPopWindowHelper().showConfig(anchor, 2, 1).createCalendarPop(activity).show();
        helper.setCalendarSelectListener(date -> picked[0] = date);

        FrameLayout monthWeek = (FrameLayout) field(helper, "monthWeekMaterialCalendarView");
        MaterialCalendarView calendar = (MaterialCalendarView) monthWeek.getChildAt(0);
        List<DayViewDecorator> decorators = (List<DayViewDecorator>) field(calendar, "dayViewDecorators");
        Run.until(() -> marked(decorators, day(now, mine)), 10_000);
        assertFalse(marked(decorators, day(now, others)));

        TextView title = monthWeek.getRootView().findViewById(R.id.selectdate_tv);
        Calendar next = (Calendar) now.clone();
        next.set(Calendar.DAY_OF_MONTH, 1);
        next.add(Calendar.MONTH, 1);
        monthWeek.getRootView().findViewById(R.id.next_month_imgview).performClick();
        Run.until(() -> new SimpleDateFormat("yyyy年MM月").format(next.getTime()).equals(title.getText().toString()), 5_000);

        Method click = MaterialCalendarView.class.getDeclaredMethod("onDateClicked", CalendarDay.class, boolean.class);
        click.setAccessible(true);
        click.invoke(calendar, CalendarDay.from(next), true);
        assertTrue(picked[0], picked[0] != null && picked[0].contains(String.valueOf(next.get(Calendar.YEAR))));
        assertFalse(((com.solrelio.ecsp.uibase.view.popupWindown.EasyPopup) field(helper, "mPopup")).isShowing());
    }

    /** A day of this month with no task of the signed-in user (other tests may have made some). */
    private static int freeDay(Calendar month, int... taken) {
        for (int d = 28; d > 0; d--) {
            boolean free = true;
            for (int t : taken) free &= t != d;
            for (JSONObject t : StubBackend.server().store.live("fec-task/task")) {
                Calendar c = Calendar.getInstance();
                c.setTimeInMillis(t.getLongValue("planExeTime"));
                free &= !(c.get(Calendar.YEAR) == month.get(Calendar.YEAR) && c.get(Calendar.MONTH) == month.get(Calendar.MONTH)
                        && c.get(Calendar.DAY_OF_MONTH) == d && String.valueOf(t.getString("planExeUserId")).contains(StubBackend.USER_ID));
            }
            if (free) return d;
        }
        throw new IllegalStateException("no free day");
    }

    private static String task(Calendar month, int day, String user) {
        Calendar c = (Calendar) month.clone();
        c.set(Calendar.DAY_OF_MONTH, day);
        c.set(Calendar.HOUR_OF_DAY, 12);
        JSONObject t = new JSONObject();
        t.put("name", "巡检任务");
        t.put("businessType", "inspect");
        t.put("planExeUserId", user);
        t.put("planExeTime", c.getTimeInMillis());
        t.put("status", 0);
        return StubBackend.server().store.insert("fec-task/task", t).getString("id");
    }

    private static CalendarDay day(Calendar month, int day) {
        Calendar c = (Calendar) month.clone();
        c.set(Calendar.DAY_OF_MONTH, day);
        return CalendarDay.from(c);
    }

    private static boolean marked(List<DayViewDecorator> decorators, CalendarDay day) {
        for (DayViewDecorator d : new java.util.ArrayList<>(decorators)) if (d.shouldDecorate(day)) return true;
        return false;
    }

    private static Object field(Object o, String name) throws Exception {
        for (Class<?> c = o.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f.get(o);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            }
        }
        throw new NoSuchFieldException(name);
    }
}
