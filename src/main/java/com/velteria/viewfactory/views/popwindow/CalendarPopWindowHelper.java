/*
 * Builds a popup that holds a month/week calendar and marks the days that have tasks, using
 * per-day task counts fetched through a CRUD list view model. createCalendarPop inflates the
 * layout, wires the views and calendar listeners, and wraps the layout in an EasyPopup. showConfig
 * stores the anchor and gravities that show later reads, so it should come before show. Picking a
 * day updates the header texts, passes a formatted date string to the optional listener and closes
 * the popup. Each month change fetches that month's counts again and adds a decorator for the days
 * whose count is above zero.
 */
package com.velteria.viewfactory.views.popwindow;

import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.amy.monthweek.materialcalendarview.MonthWeekMaterialCalendarView;
import com.solrelio.ecsp.uibase.util.DateUtil;
import com.solrelio.ecsp.uibase.view.popupWindown.EasyPopup;
import com.norvonor.base.network.crud.viewmodel.CrudListViewModel;
import com.norvonor.base.network.offLine.repository.CrudRepository;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.format.DateFormatTitleFormatter;
import com.velteria.storage.xml.UserSpXML;
import com.velteria.viewfactory.R;
import com.velteria.viewfactory.views.TextViewPfScM;
import com.velteria.viewfactory.views.calendar.CustomLinearLayoutManager;
import com.velteria.viewfactory.views.calendar.decorators.EventDecorator;
import com.velteria.viewfactory.views.calendar.decorators.TodayDecorator;
import com.velteria.viewfactory.vo.RequestTaskForDay;
import com.velteria.viewfactory.vo.TaskCountForDay;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedList;
import java.util.List;

import network.NetApi;

public class CalendarPopWindowHelper {

	private EasyPopup mPopup;
	private ImageView preMonthImgView;
	private ImageView nextMonthImgView;
	private TextViewPfScM dateTv;
	private TextViewPfScM monthBg;
	private MonthWeekMaterialCalendarView monthWeekMaterialCalendarView;
	private RecyclerView recyclerView;
	private CalendarDay selectedDate;
	private AppCompatActivity context;
	/**
	 * Replaced by each fetch result; setDataTaskIcon also allows it to be null.
	 */
	private List<TaskCountForDay> taskCountForDayList=new LinkedList<>();
	private View anchor;
	/**
	 * Set only by showConfig, and stays 0 until it is called (the same holds for horizGravity and
	 * anchor).
	 */
	private int vertGravity;
	private int horizGravity;
	private CalendarSelectListener calendarSelectListener;
	private CrudListViewModel mCrudListViewModel;

	public interface CalendarSelectListener{
		void onDateSelected(String selectDate);
	}
	public CalendarPopWindowHelper createCalendarPop(AppCompatActivity activity){
		// Must be assigned before initViews, which reads context for the layout manager, the fetch
		// and the colors.
		this.context=activity;
		View rootView= LayoutInflater.from(activity).inflate(R.layout.home_page_calendar_layout,null);
		initViews(rootView);

		mPopup = new EasyPopup(activity)
				.setContentView(rootView)
				.setAnimationStyle(R.style.WeiboPopAnim)
				.setBackgroundDimEnable(false)
				.setDimValue(0.4f)
				.setOffsetX(30)
				.setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
				.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
				.setFocusAndOutsideEnable(true)
				.createPopup();
		return  this;
	}

	private void initViews(View view){
		preMonthImgView=(ImageView) view.findViewById(R.id.previous_month_imgview);
		nextMonthImgView=(ImageView) view.findViewById(R.id.next_month_imgview);
		dateTv=(TextViewPfScM) view.findViewById(R.id.selectdate_tv);
		monthBg=(TextViewPfScM) view.findViewById(R.id.month_bg);
		monthWeekMaterialCalendarView=(MonthWeekMaterialCalendarView) view.findViewById(R.id.slidelayout);
		recyclerView=(RecyclerView) view.findViewById(R.id.recyclerView);
		recyclerView.setLayoutManager(new CustomLinearLayoutManager(
				context, LinearLayoutManager.VERTICAL, false));
		// Opens on today: that day is shown, selected, and its month's task counts are requested.
		selectedDate=CalendarDay.today();
		monthWeekMaterialCalendarView.setCurrentDate(selectedDate);
		monthWeekMaterialCalendarView.setSelectedDate(selectedDate);
		DateFormat dateFormat =new SimpleDateFormat("yyyy年MM月");
		dateTv.setText(dateFormat.format(selectedDate.getDate()));
		// Adds 1 to the zero-based month, so index 3 is shown as 4; the fetch receives the same
		// 1–12 value.
		monthBg.setText(selectedDate.getMonth() + 1 + "");
		getDataTaskCount(selectedDate.getYear(),selectedDate.getMonth()+1);

		// Listeners are registered through the calendar's state editor and take effect on commit;
		// the mode-change hook does nothing.
		monthWeekMaterialCalendarView.state().edit()
				.setSlideModeChangeListener(new MonthWeekMaterialCalendarView.SlideModeChangeListener() {
					@Override
					public void modeChange(MonthWeekMaterialCalendarView.Mode mode) {

					}
				}).setSlideDateSelectedlistener(new MonthWeekMaterialCalendarView.SlideDateSelectedlistener() {
			@Override
			public void onDateSelected(@NonNull MaterialCalendarView widget, @NonNull CalendarDay date, boolean selected) {
				selectedDate=date;
				dateTv.setText(dateFormat.format(selectedDate.getDate()));
				monthBg.setText(selectedDate.getMonth() + 1 + "");
				// The string given to the listener comes from the library's title formatter, not
				// from dateFormat.
				String selectDateStr = (new DateFormatTitleFormatter()).format(selectedDate).toString();
				if (calendarSelectListener != null) {
					calendarSelectListener.onDateSelected(selectDateStr);
				}
				// Every selection closes the popup, so mPopup must already exist when the user
				// taps a day.
				dismiss();
			}
		}).setSlideOnMonthChangedListener(new MonthWeekMaterialCalendarView.SlideOnMonthChangedListener() {
			@Override
			public void onMonthChanged(MaterialCalendarView widget, CalendarDay date) {
				dateTv.setText(dateFormat.format(date.getDate()));
				// Reads the month from java.util.Date, which is also zero-based, so the +1 matches
				// the one in initViews.
				monthBg.setText(date.getDate().getMonth() + 1 + "");
				// Each month change, whether from swiping or from the arrow buttons, starts a new
				// fetch with a new view model and new observers.
				getDataTaskCount(date.getYear(),date.getMonth()+1);
			}
		}).commit();
		preMonthImgView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				clickPrevious();
			}
		});
		nextMonthImgView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				clickNext();
			}
		});
		addDecorator();
	}

	private void getDataTaskCount(int year,int month){
		// Each call builds a new view model. Its list observer below is bound to the activity
		// lifecycle.
		mCrudListViewModel = new CrudListViewModel(CrudRepository.getInstance(context));
		mCrudListViewModel.error().observe(context, s -> {

		});
		RequestTaskForDay taskForDay=new RequestTaskForDay();
		// The request always asks for the "inspect" business type. Administrators get every user's
		// counts; other users are filtered by their own id.
		taskForDay.setBusinessType("inspect");
		taskForDay.setYear(year);
		taskForDay.setMonth(month);
		if(!UserSpXML.isAdministrator(context)){
			taskForDay.setUserId(UserSpXML.getUacId(context));
		}
		mCrudListViewModel.pullList(NetApi.TASK_COUNT_FOR_DAY,
				Integer.MAX_VALUE, taskForDay, new TaskCountForDay()).observe(context, taskCountForDays -> {
			taskCountForDayList=taskCountForDays;
			setDataTaskIcon();
		});
		// Starts the load once the error and list observers are attached; results reach
		// setDataTaskIcon through the list observer.
		mCrudListViewModel.refresh();
	}

	/**
	 * Marks each day whose task count is above zero. For example, entries {d1, 2} and {d2, 0} mark
	 * only d1. Each call adds a further EventDecorator instead of replacing the earlier ones.
	 */
	private void setDataTaskIcon(){
		List<CalendarDay> dates = new ArrayList<>();
		// A null or empty result still adds a decorator, but with no dates.
		if(taskCountForDayList!=null&&taskCountForDayList.size()>0){
			for(int i=0;i<taskCountForDayList.size();i++){
				if(taskCountForDayList.get(i).getTaskCount()>0){
					// The date string is parsed by DateUtil.string2Date, so its format must match
					// what that method expects.
					dates.add(CalendarDay.from(DateUtil.string2Date(taskCountForDayList.get(i).getDateStr())));
				}
			}
		}
		monthWeekMaterialCalendarView.addDecorator(new EventDecorator(context.getResources()
				.getColor(R.color.color_data_icon_divider), dates));
	}

	/**
	 * Styles today with a gray TodayDecorator and also a divider-colored EventDecorator, and sets
	 * the color used for the selected day.
	 */
	private void addDecorator() {
		Calendar calendar=Calendar.getInstance();
		calendar.add(Calendar.MONTH, -2);

		List<CalendarDay> dates = new ArrayList<>();
		dates.add(CalendarDay.today());
		monthWeekMaterialCalendarView.addDecorator(new TodayDecorator(CalendarDay.today(),context.getResources()
				.getColor(R.color.color_text_gray9)));
		monthWeekMaterialCalendarView.setSelectionColor(context.getResources()
				.getColor(R.color.color_yellow_primar));
		monthWeekMaterialCalendarView.addDecorator(new EventDecorator(context.getResources()
				.getColor(R.color.color_divider_shape), dates));
	}

	/**
	 * Bound to the previous-month arrow; clickNext is bound to the next-month arrow.
	 */
	public void clickPrevious() {
		monthWeekMaterialCalendarView.goToPrevious();
	}

	public void clickNext() {
		monthWeekMaterialCalendarView.goToNext();
	}

	/**
	 * Does nothing if createCalendarPop has not run; otherwise it shows the popup at the anchor
	 * and gravities stored by showConfig.
	 */
	public CalendarPopWindowHelper show(){
		if (mPopup != null) {
			mPopup.showAtAnchorView(anchor,vertGravity,horizGravity);
		}
		return this;
	}
	/**
	 * Only moves the calendar to the parsed date and selects it. It neither opens the popup nor
	 * updates dateTv or monthBg.
	 */
	public void show(String selectDate){
		selectedDate=CalendarDay.from(DateUtil.string2Date(selectDate));
		monthWeekMaterialCalendarView.setCurrentDate(selectedDate);
		monthWeekMaterialCalendarView.setSelectedDate(selectedDate);
	}

	/**
	 * Needs createCalendarPop first, because mPopup is used without a null check.
	 */
	public  CalendarPopWindowHelper dismiss(){
		mPopup.dismiss();
		return this;
	}

	/**
	 * Only records where show will place the popup; nothing is displayed here.
	 */
	public CalendarPopWindowHelper showConfig(@NonNull View anchor,int vertGravity,int horizGravity){
		this.anchor=anchor;
		this.vertGravity=vertGravity;
		this.horizGravity=horizGravity;
		return this;
	}

	/**
	 * Needs createCalendarPop first, like dismiss.
	 */
	public void setOnDismissListener(PopupWindow.OnDismissListener onDismissListener){
		mPopup.setOnDismissListener(onDismissListener);
	}

	/**
	 * Optional; while it is null, a selection only updates the popup and closes it.
	 */
	public void setCalendarSelectListener(CalendarSelectListener selectListener) {
		this.calendarSelectListener = selectListener;
	}

}
