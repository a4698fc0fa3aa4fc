// Stand-in for the month/week calendar library's com.amy.monthweek.materialcalendarview.MonthWeekMaterialCalendarView.
package com.amy.monthweek.materialcalendarview;

import android.content.Context;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.CalendarMode;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener;
import com.prolificinteractive.materialcalendarview.OnMonthChangedListener;

/**
 * A calendar that shows a month, or only the selected day's week: a vertical fling upwards
 * folds it to the week, downwards opens the month again. It wraps one MaterialCalendarView
 * (without its own title bar); the listeners are set through {@code state().edit()...commit()}.
 */
public class MonthWeekMaterialCalendarView extends FrameLayout {

    public enum Mode {
        MONTH, WEEK
    }

    public interface SlideModeChangeListener {
        void modeChange(Mode mode);
    }

    public interface SlideDateSelectedlistener {
        void onDateSelected(@NonNull MaterialCalendarView widget, @NonNull CalendarDay date, boolean selected);
    }

    public interface SlideOnMonthChangedListener {
        void onMonthChanged(MaterialCalendarView widget, CalendarDay date);
    }

    private final MaterialCalendarView mCalendar;
    private final GestureDetector mFlingDetector;
    private final State mState = new State();
    private Mode mMode = Mode.MONTH;

    public MonthWeekMaterialCalendarView(Context context) {
        this(context, null);
    }

    public MonthWeekMaterialCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mCalendar = new MaterialCalendarView(context);
        mCalendar.setTopbarVisible(false);
        addView(mCalendar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        mCalendar.setOnDateChangedListener(new OnDateSelectedListener() {
            @Override
            public void onDateSelected(@NonNull MaterialCalendarView widget, @NonNull CalendarDay date, boolean selected) {
                if (mState.dateSelectedListener != null) {
                    mState.dateSelectedListener.onDateSelected(widget, date, selected);
                }
            }
        });
        mCalendar.setOnMonthChangedListener(new OnMonthChangedListener() {
            @Override
            public void onMonthChanged(MaterialCalendarView widget, CalendarDay date) {
                if (mState.monthChangedListener != null) {
                    mState.monthChangedListener.onMonthChanged(widget, date);
                }
            }
        });
        mFlingDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                if (Math.abs(velocityY) <= Math.abs(velocityX)) {
                    return false;
                }
                setMode(velocityY < 0 ? Mode.WEEK : Mode.MONTH);
                return true;
            }
        });
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        mFlingDetector.onTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    private void setMode(Mode mode) {
        if (mode == mMode) {
            return;
        }
        mMode = mode;
        CalendarDay selected = mCalendar.getSelectedDate();
        mCalendar.state().edit()
                .setCalendarDisplayMode(mode == Mode.WEEK ? CalendarMode.WEEKS : CalendarMode.MONTHS)
                .commit();
        if (selected != null) {
            mCalendar.setCurrentDate(selected);
        }
        if (mState.modeChangeListener != null) {
            mState.modeChangeListener.modeChange(mode);
        }
    }

    /** Shows the month (or week) holding this day. */
    public void setCurrentDate(CalendarDay day) {
        mCalendar.setCurrentDate(day);
    }

    public void setSelectedDate(CalendarDay day) {
        mCalendar.setSelectedDate(day);
    }

    public void addDecorator(DayViewDecorator decorator) {
        mCalendar.addDecorator(decorator);
    }

    public void setSelectionColor(int color) {
        mCalendar.setSelectionColor(color);
    }

    public void goToPrevious() {
        mCalendar.goToPrevious();
    }

    public void goToNext() {
        mCalendar.goToNext();
    }

    public State state() {
        return mState;
    }

    /** The listeners in force. */
    public class State {
        SlideModeChangeListener modeChangeListener;
        SlideDateSelectedlistener dateSelectedListener;
        SlideOnMonthChangedListener monthChangedListener;

        public StateBuilder edit() {
            return new StateBuilder();
        }
    }

    /** Collects listeners; {@link #commit()} puts them in force. */
    public class StateBuilder {
        private SlideModeChangeListener mModeChangeListener = mState.modeChangeListener;
        private SlideDateSelectedlistener mDateSelectedListener = mState.dateSelectedListener;
        private SlideOnMonthChangedListener mMonthChangedListener = mState.monthChangedListener;

        public StateBuilder setSlideModeChangeListener(SlideModeChangeListener listener) {
            mModeChangeListener = listener;
            return this;
        }

        public StateBuilder setSlideDateSelectedlistener(SlideDateSelectedlistener listener) {
            mDateSelectedListener = listener;
            return this;
        }

        public StateBuilder setSlideOnMonthChangedListener(SlideOnMonthChangedListener listener) {
            mMonthChangedListener = listener;
            return this;
        }

        public void commit() {
            mState.modeChangeListener = mModeChangeListener;
            mState.dateSelectedListener = mDateSelectedListener;
            mState.monthChangedListener = mMonthChangedListener;
        }
    }
}
