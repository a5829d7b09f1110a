/*
 * Shows a CalendarView in a dialog and reports the chosen date range. onCreate picks a single or a
 * range layout, sets the app-wide expanded flag, and then calls initViews, which binds the header
 * views, registers this dialog as the calendar's listener and click handler, and sets the
 * calendar's bounds. Save passes the first and last selected days, in milliseconds, to the
 * RangeSelectCallback and dismisses. Cancel runs the optional CancelCallback and dismisses. An
 * initial date, set only by the first constructor, scrolls a range dialog to that day.
 */
package app.widget8;

import app.log.LogUtils;

import app.ui.AppState;
import app.ui.SoundEffectManager;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.valmevik.todolist.R;
import com.valmevik.todolist.activity.widget.statistics.calendarview.CalendarView;

import app.date.DateUtils;

import calendar.CalendarDay;

import java.util.List;

public class CalendarDialog extends Dialog implements CalendarView.OnCalendarRangeSelectListener, CalendarView.OnMonthChangeListener, CalendarView.OnCalendarInterceptListener, View.OnClickListener {
    public RangeSelectCallback callback;

    public Context context;

    public CalendarView calendarView;

    public TextView yearMonthText, toggleButton;

    public ImageView prevButton, nextButton;

    /**
     * Picks the single-day layout and, when true, suppresses the initial scroll.
     */
    public boolean single;

    /**
     * Applied in initViews; only the third constructor can change it.
     */
    public boolean cancelOnTouchOutside = true;

    public boolean initializing = true;

    public CancelCallback cancelCallback;

    /**
     * Set only by the first constructor and null otherwise, which skips the initial scroll.
     */
    public Long initialDate;

    public CalendarDialog(@NonNull Context context, Long date, boolean isSingle, RangeSelectCallback mCalendarCallBack) {
        super(context);
        this.context = context;
        this.single = isSingle;
        this.callback = mCalendarCallBack;
        this.initialDate = date;
    }

    public CalendarDialog(@NonNull Context context, boolean isSingle, RangeSelectCallback mCalendarCallBack) {
        super(context);
        this.context = context;
        this.single = isSingle;
        this.callback = mCalendarCallBack;
    }

    public CalendarDialog(@NonNull Context context, boolean isSingle, boolean isTouchOutside, RangeSelectCallback mCalendarCallBack, CancelCallback mCancelCallBack) {
        super(context);
        this.context = context;
        this.single = isSingle;
        this.cancelOnTouchOutside = isTouchOutside;
        this.callback = mCalendarCallBack;
        this.cancelCallback = mCancelCallBack;
    }

    private static int dpToPx(Context context, float dpValue) {
        // Rounds to the nearest pixel by adding 0.5 before truncating: 3 dp at density 2.5 gives
        // 7.5 + 0.5 = 8.
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    @SuppressLint("SetTextI18n")
    public void initViews() {
        setCanceledOnTouchOutside(cancelOnTouchOutside);
        // findViewById only works after onCreate has set the content view; both layouts must
        // contain every id used here, or setting a listener throws NullPointerException.
        this.calendarView = findViewById(R.id.calendarView);

        this.calendarView.setOnCalendarRangeSelectListener(this);
        this.calendarView.setOnMonthChangeListener(this);
        this.calendarView.setOnCalendarInterceptListener(this);

        this.yearMonthText = findViewById(R.id.text_year_month);
        this.prevButton = findViewById(R.id.text_last);
        this.nextButton = findViewById(R.id.text_next);
        this.toggleButton = findViewById(R.id.text_toggle);

        toggleButton.setOnClickListener(this);
        findViewById(R.id.text_year_month).setOnClickListener(this);
        findViewById(R.id.text_last).setOnClickListener(this);
        findViewById(R.id.text_next).setOnClickListener(this);
        findViewById(R.id.button_cancel).setOnClickListener(this);
        findViewById(R.id.button_save).setOnClickListener(this);

        // Bounds the calendar with a start and an end, each given as year, month and day.
        this.calendarView.setRange(2000, 1, 1, 2100, 12, 31);
        calendarView.post(() -> {
            LogUtils.logErrorWithTag("DebugTest", "calendarView->" + this.calendarView.getWidth() + ", " + this.calendarView.getHeight(), null);
        });
        // The day is first scrolled to from the parsed year, month and day strings, then again by
        // timestamp in the posted task, which runs after the current layout pass.
        if (!single && initialDate != null) {
            String month = DateUtils.INSTANCE.formatMonth(initialDate);
            String day = DateUtils.INSTANCE.formatDay(initialDate);
            String year = DateUtils.INSTANCE.formatYear(initialDate);
            this.calendarView.scrollToCalendar(Integer.parseInt(year), Integer.parseInt(month), Integer.parseInt(day));
        }

        calendarView.post(() -> {
            if (!single && initialDate != null) {
                calendarView.scrollToTimestamp(initialDate);
            }
        });

        initializing = false;
    }

    /**
     * Does nothing before onCreate, since calendarView is set only in initViews; otherwise the
     * scroll is queued on the view's message queue.
     */
    public void scrollToDate(Long date) {
        // Ensure that the dialog and its views are initialized
        if (calendarView != null) {
            calendarView.post(() -> {
                // Scroll to the specified date
                calendarView.scrollToTimestamp(date);
            });
        }
    }

    public void onCalendarSelect(CalendarDay calendar, boolean isClick) {


    }

    @Override
    public void onCalendarRangeSelect(CalendarDay calendar, boolean isEnd) {

    }

    @Override
    public void onSelectOutOfRange(CalendarDay calendar, boolean isOutOfMinRange) {

    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onMonthChange(int year, int month) {
        // Fills year and month into the date_format string resource for the header.
        String monthText = context.getString(R.string.date_format, String.valueOf(year), String.valueOf(month));
        yearMonthText.setText(monthText);

        // Neighbouring months wrap around the year: month 1 gives previous month 12, and month 12
        // gives next month 1.
        int lastMonth = month - 1, nextMonth = month + 1;
        if (lastMonth < 1) {
            lastMonth = 12;
        }
        if (nextMonth > 12) {
            nextMonth = 1;
        }
        String lastText = context.getString(R.string.month_item_text, String.valueOf(lastMonth));
        String nextText = context.getString(R.string.month_item_text, String.valueOf(nextMonth));
    }

    @Override
    public boolean onCalendarIntercept(CalendarDay calendar) {
        return false;
    }

    @Override
    public void onCalendarInterceptClick(CalendarDay calendar) {

    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.text_last: {
                calendarView.scrollToPrevious();
                return;
            }

            case R.id.text_next: {
                calendarView.scrollToNext();
                return;
            }

            case R.id.button_save: {
                SoundEffectManager.INSTANCE.playSaveKey();
                // A null or empty selection keeps the dialog open and calls nothing.
                List<CalendarDay> dateList = calendarView.getSelectCalendarRange();
                if (dateList == null || dateList.size() == 0) {
                    return;
                }
                // Start is the first listed day and end the last, so a single selected day gives
                // equal values; callback has no null check here and must be supplied.
                callback.onRangeSelected(dateList.get(0).getTimeInMillis(), dateList.get(dateList.size() - 1).getTimeInMillis());
                dismiss();
                return;
            }

            case R.id.text_toggle: {
                AppState appState = AppState.INSTANCE;
                // Flips the app-wide flag, relabels the button to offer the opposite action, and
                // then has the calendar apply the new state.
                appState.setCalendarExpanded(!appState.isCalendarExpanded());

                if (appState.isCalendarExpanded()) {
                    toggleButton.setText(R.string.collapse);
                } else {
                    toggleButton.setText(R.string.expand);
                }
                calendarView.refreshExpandState();
                return;
            }

            case R.id.button_cancel: {
                // Plays the cancel sound, runs the optional callback, then dismisses.
                SoundEffectManager.INSTANCE.playCancelKey();
                if (cancelCallback != null) {
                    cancelCallback.cancel();
                }
                dismiss();
                return;
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 在对话框创建时展开日历
        AppState.INSTANCE.setCalendarExpanded(true);

        // A transparent window background leaves only the layout's own background visible.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        if (single) {
            setContentView(R.layout.fragment_calendar_view_single);
        } else {
            setContentView(R.layout.fragment_calendar_view);
        }
        // Runs last because initViews needs the content view set just above.
        initViews();
    }

    public interface CancelCallback {
        void cancel();
    }

    /**
     * Receives the start and end times in milliseconds when Save is pressed.
     */
    public interface RangeSelectCallback {
        void onRangeSelected(Long startDate, Long endDate);
    }
}
