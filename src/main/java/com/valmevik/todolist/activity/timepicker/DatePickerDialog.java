/*
 * Shows a wheel dialog for picking a year, month and day, or an hour and minute, and hands the
 * chosen moment to a listener as epoch milliseconds, or -1 when the user backs out or cancels.
 * Callers set options through the nested Builder, whose build() copies them into the dialog's
 * fields. onCreate then inflates the layout, attaches the listeners and runs setupViews, which
 * seeds the wheels and sizes the window from those fields. Wheel selections and previous/next-year
 * clicks write into the selected* fields and rebuild the day wheel. The confirm click turns those
 * fields into milliseconds according to supportTime and onlyYearMonth.
 */
package com.valmevik.todolist.activity.timepicker;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.ColorInt;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;

import com.valmevik.todolist.R;
import com.valmevik.todolist.databinding.DialogDatePickerBinding;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Objects;

import app.date.DateUtils;
import app.date.DensityUtils;

public class DatePickerDialog extends Dialog implements MPickerView.OnSelectListener, View.OnClickListener {


    private DialogDatePickerBinding binding;


    /**
     * 年份结束点
     */
    public static final int MAX_YEAR = 9999;
    /**
     * 24小时制的小时列表上界
     */
    public static final int MAX_HOUR = 25;


    /**
     * Assigned only by Builder.build, not by the constructor; setupViews reads it for strings,
     * resources and screen width, so the dialog must come from the Builder before it is shown.
     */
    private Context context;


    /**
     * 选择对话框回调对象
     */
    private OnDateResultListener listener;

    /**
     * 获取通过对象传递过来的对话框参数
     */
    private String title;
    /**
     * Font size key; getTextSizeForType maps any unknown value, including null, to the normal
     * size.
     */
    private String type;

    /**
     * Starting moment copied from the Builder. It is 0 only when build() could not parse an hour
     * or minute from it, and then setupViews takes hour and minute from the current clock instead
     * of selectedHour and selectedMinute.
     */
    private long selectedTime = 0L;

    /**
     * Window gravity; build() turns an unset 0 into Gravity.CENTER, and only Gravity.BOTTOM gets
     * the full-width layout.
     */
    private int gravity;
    private boolean canceledOnTouchOutside;
    /**
     * Builder values, -1 when unset; setupViews falls back to today whenever one is out of range.
     */
    private int initialDay;
    private int initialYear;
    private int initialMonth;

    /**
     * 0 counts as unset in every colour field and leaves the layout's colour, so fully transparent
     * black cannot be applied through them.
     */
    @ColorInt
    private int confirmTextColor;
    @ColorInt
    private int cancelTextColor;
    @ColorInt
    private int titleTextColor;
    @ColorInt
    private int normalTextColor;
    @ColorInt
    private int selectTextColor ;

    /**
     * Time mode: hour and minute wheels shown, month and day wheels hidden.
     */
    private boolean supportTime;
    /**
     * Year-and-month mode; setupViews clears supportTime when this is set, and confirm then
     * reports the first day of the month.
     */
    private boolean onlyYearMonth;
    /**
     * Selects the 12-entry hour wheel with Calendar.HOUR as default instead of the 24-entry wheel
     * with HOUR_OF_DAY.
     */
    private boolean twelveHour;

    /**
     * 年，月，日，时，分被选中的值
     */

    private int selectedYear;
    private int selectedMonth;
    private int selectedDay;
    private int selectedHour;
    private int selectedMinute;

    /**
     * Taken from context in setupViews; getTextSizeForType depends on it, so that method must only
     * run after this assignment.
     */
    private Resources resources;

    private static final String TAG = "a";


    DatePickerDialog(@NonNull Context context) {
        super(context);
    }

    /**
     * Must run after binding is inflated, since every step writes into its views; window changes
     * collect in params and take effect only at the final setAttributes call.
     */
    private void setupViews() {

        Calendar now = Calendar.getInstance();
        resources = context.getResources();

        List<String> yearSet = new ArrayList<>();
        List<String> monthSet = new ArrayList<>();
        List<String> hours = new ArrayList<>();
        List<String> minutes = new ArrayList<>();


        binding.mpvDialogYear.setText( context.getString(R.string.pickerview_year));
        binding.mpvDialogMonth.setText(context.getString(R.string.pickerview_month));
        binding.mpvDialogDay.setText(context.getString(R.string.pickerview_day));
        binding.mpvDialogHour.setText(context.getString(R.string.pickerview_hours));
        binding.mpvDialogMinute.setText(context.getString(R.string.pickerview_minutes));

        // The Builder default -1, or any non-positive year, falls back to the current year.
        selectedYear = this.initialYear > 0 ? this.initialYear : java.util.Calendar.getInstance().get(java.util.Calendar.YEAR);//当前年

        binding.tvDialogTitle.setText(selectedYear + "年");

        // Month labels are zero-padded, "01" to "12".
        for (int i = 1; i < 13; i++) {
            if (i < 10) {
                monthSet.add("0" + i);
            } else {
                monthSet.add(String.valueOf(i));
            }
        }
        binding.mpvDialogMonth.setData(monthSet);


        // An unset month (-1) or anything outside 1-12 falls back to the current month.
        if (this.initialMonth > 12 || this.initialMonth < 1) {
            this.selectedMonth = now.get(Calendar.MONTH) + 1;//0-11+1 当前月
        } else {
            this.selectedMonth = this.initialMonth;
        }
        binding.mpvDialogMonth.selectByValue(String.valueOf(this.selectedMonth), "month", "-1");

        int days = getDaysInMonth(this.selectedYear, this.selectedMonth);

        // Out-of-range days, including the unset -1, fall back to today's day of month, which may
        // exceed this month's length; refreshDays then clamps it, e.g. today the 31st with month 2
        // of 2023 gives 28.
        if (this.initialDay > days || this.initialDay < 1) {
            this.selectedDay = now.get(Calendar.DAY_OF_MONTH);
        } else {
            this.selectedDay = this.initialDay;
        }
        refreshDays(this.selectedYear, this.selectedMonth);

        // 小时
        if (twelveHour) {
            // Skipped unless build() failed to parse the hour; otherwise selectedHour already
            // holds the hour derived from the Builder's time.
            if (this.selectedTime == 0L){
                this.selectedHour = now.get(Calendar.HOUR);
            }
            // fillList(hours, 13, 12) yields "01" to "11" then "00" in place of 12, so
            // Calendar.HOUR values 0 to 11 each have a label, 0 being "00".
            fillList(hours, 13, 12);
            binding.mpvDialogHour.setData(hours);
            binding.mpvDialogHour.selectByValue(String.valueOf(this.selectedHour), "hour_12", "12");
        } else {
            if (this.selectedTime == 0L){
                this.selectedHour = now.get(Calendar.HOUR_OF_DAY);
            }
            // MAX_HOUR 25 is an exclusive bound: labels "01" to "23" then "00" for 24, covering
            // HOUR_OF_DAY 0 to 23.
            fillList(hours, MAX_HOUR, 24);
            binding.mpvDialogHour.setData(hours);
            binding.mpvDialogHour.selectByValue(String.valueOf(this.selectedHour), "hour_24", "24");
        }

        // 分钟
        fillList(minutes,61,60);

        // The minute list from fillList(minutes, 61, 60) is "01" to "59" then "00"; picking "00"
        // parses back to 0 in onItemSelected.
        binding.mpvDialogMinute.setData(minutes);

        if (this.selectedTime == 0L){
            this.selectedMinute = now.get(Calendar.MINUTE);
        }
        binding.mpvDialogMinute.selectByValue(String.valueOf(this.selectedMinute), "minute", "60");

        // title View

        if (!TextUtils.isEmpty(this.title)) {
            binding.tvDialogTitle.setText(this.title);
        }

        // 设置Dialog位置
        Window window = getWindow();
        // Throws NullPointerException here rather than continuing without a window.
        Objects.requireNonNull(window);
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = gravity;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;

        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.getDecorView().setPadding(0, 0, 0, 0);

        setCanceledOnTouchOutside(canceledOnTouchOutside);

        // Bottom gravity fills the width and hides llDialogBottom; every other gravity uses 8/9 of
        // the screen width, e.g. 1080 px gives 960. The cast requires context to be an Activity.
        if (gravity == Gravity.BOTTOM) {
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            binding.llDialogBottom.setVisibility(View.GONE);
        } else if (gravity == Gravity.CENTER) {
            params.width = (int) (DensityUtils.getScreenWidth((Activity) context) * 8f / 9);
        } else {
            params.width = (int) (DensityUtils.getScreenWidth((Activity) context) * 8f / 9);
        }

        // Time mode hides the month and day wheels and the year step buttons; the year wheel's
        // visibility is not changed here.
        if (supportTime) {
            binding.mpvDialogHour.setVisibility(View.VISIBLE);
            binding.mpvDialogMinute.setVisibility(View.VISIBLE);
            binding.mpvDialogDay.setVisibility(View.GONE);
            binding.mpvDialogMonth.setVisibility(View.GONE);
            binding.tvDialogTitle.setText("设置提醒");
            binding.tvNext.setVisibility(View.GONE);
            binding.tvBack.setVisibility(View.GONE);
        } else {
            binding.mpvDialogMonth.setVisibility(View.VISIBLE);
            binding.mpvDialogDay.setVisibility(View.VISIBLE);
            binding.tvNext.setVisibility(View.VISIBLE);
            binding.tvBack.setVisibility(View.VISIBLE);
            binding.mpvDialogHour.setVisibility(View.GONE);
            binding.mpvDialogMinute.setVisibility(View.GONE);
            binding.tvDialogTitle.setText(selectedYear + "年");
        }

        // Runs after the mode branch, so clearing supportTime only changes which path the confirm
        // click takes; the day wheel ends up hidden either way.
        if (onlyYearMonth){
            this.supportTime = false;
            binding.mpvDialogDay.setVisibility(View.GONE);
        }


        // Confirm, cancel and title share one size, and the title is set one unit larger.
        float fontSize = getTextSizeForType(type);

        binding.tvDialogBottomConfirm.setTextSize(fontSize);
        binding.tvDialogBottomCancel.setTextSize(fontSize);
        binding.tvDialogTitle.setTextSize(fontSize + 1);

        if (confirmTextColor != 0) {
            binding.tvDialogBottomConfirm.setTextColor(confirmTextColor);
        }
        if (cancelTextColor != 0) {
            binding.tvDialogBottomCancel.setTextColor(cancelTextColor);
        }
        if (titleTextColor != 0) {
            binding.tvDialogTitle.setTextColor(titleTextColor);
        }

        if (normalTextColor != 0){
            binding.mpvDialogYear.setNormalColor(this.normalTextColor);
            binding.mpvDialogMonth.setNormalColor(this.normalTextColor);
            binding.mpvDialogDay.setNormalColor(this.normalTextColor);
            binding.mpvDialogHour.setNormalColor(this.normalTextColor);
            binding.mpvDialogMinute.setNormalColor(this.normalTextColor);
        }

        if (selectTextColor != 0 ){
            binding.mpvDialogYear.setSelectColor(this.selectTextColor);
            binding.mpvDialogMonth.setSelectColor(this.selectTextColor);
            binding.mpvDialogDay.setSelectColor(this.selectTextColor);
            binding.mpvDialogHour.setSelectColor(this.selectTextColor);
            binding.mpvDialogMinute.setSelectColor(this.selectTextColor);
        }


        window.setAttributes(params);

    }

    /**
     * Every wheel reports to onItemSelected and every button to onClick, both of which dispatch on
     * view id.
     */
    private void setListeners() {
        binding.mpvDialogYear.setOnSelectListener(this);
        binding.mpvDialogMonth.setOnSelectListener(this);
        binding.mpvDialogDay.setOnSelectListener(this);
        binding.mpvDialogHour.setOnSelectListener(this);
        binding.mpvDialogMinute.setOnSelectListener(this);
        binding.tvBack.setOnClickListener(this);
        binding.tvNext.setOnClickListener(this);
        binding.tvDialogBottomCancel.setOnClickListener(this);
        binding.tvDialogBottomConfirm.setOnClickListener(this);
    }


    /**
     * 暴露给外部的设置监听器的方法
     */
    public void setOnDateResultListener(OnDateResultListener l) {
        this.listener = l;
    }

    /**
     * Rebuilds the day wheel for a year and 1-based month and keeps selectedDay inside it.
     * equalNum 32 is never reached, so labels run from "01" to the last day with no "00", and
     * days.size() equals the month length; e.g. stepping from 29 February 2024 to 2025 clamps
     * selectedDay to 28.
     */
    private void refreshDays(int year, int basis) {
        List<String> days = new ArrayList<>();
        fillList(days, getDaysInMonth(year, basis) + 1, 32);
        binding.mpvDialogDay.setData(days);
        if (this.selectedDay > days.size()) {
            this.selectedDay = days.size();
        }
        binding.mpvDialogDay.selectByValue(String.valueOf(this.selectedDay), "day", "-1");
    }


    /**
     * Labels are zero-padded, but parseInt accepts them: "05" gives 5 and "00" gives 0. Year and
     * month changes rebuild the day wheel because month length depends on both.
     */
    @Override
    public void onItemSelected(View picker, String content) {
        int id = picker.getId();
        if (id == R.id.mpv_dialog_year) {
            this.selectedYear = Integer.parseInt(content);
            refreshDays(this.selectedYear, this.selectedMonth);
        } else if (id == R.id.mpv_dialog_month) {
            this.selectedMonth = Integer.parseInt(content);
            refreshDays(this.selectedYear, this.selectedMonth);
        } else if (id == R.id.mpv_dialog_day) {
            this.selectedDay = Integer.parseInt(content);
        } else if (id == R.id.mpv_dialog_hour) {
            this.selectedHour = Integer.parseInt(content);
        } else if (id == R.id.mpv_dialog_minute) {
            this.selectedMinute = Integer.parseInt(content);
        }
    }

    /**
     * Back press reports -1, the same value as cancel, before the dialog closes.
     */
    @Override
    public void onBackPressed() {
        if (listener != null) {
            listener.onResult(-1);
        }
        super.onBackPressed();
    }

    /**
     * Previous/next year steps selectedYear by one with no bound, then rebuilds the days so
     * leap-year February is handled.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_back) {//前一年
            this.selectedYear -=1;
            binding.tvDialogTitle.setText(this.selectedYear + "年");
            refreshDays(this.selectedYear, this.selectedMonth);
        } else if (view.getId() == R.id.tv_next) {//下一年
            this.selectedYear += 1;
            binding.tvDialogTitle.setText(this.selectedYear + "年");
            refreshDays(this.selectedYear, this.selectedMonth);
        } else if (view.getId() == R.id.tv_dialog_bottom_cancel) {
            if (listener != null) {
                listener.onResult(-1);
            }
            dismiss();
        } else if (view.getId() == R.id.tv_dialog_bottom_confirm) {
            // With no listener set, confirm neither computes a result nor dismisses the dialog.
            if (listener != null) {
                long date = 0;

                // Time mode keeps the chosen year, month and day with hour and minute; year-month
                // mode pins day 1 at 00:00; plain date mode uses the chosen day at 00:00.
                if (supportTime) {
                    date = toTimeMillis(selectedYear, selectedMonth, selectedDay, selectedHour, selectedMinute);
                } else {
                    if (onlyYearMonth){
                        date = toTimeMillis(selectedYear, selectedMonth, 1, 0, 0);
                    }else {
                        date = toTimeMillis(selectedYear, selectedMonth, selectedDay, 0, 0);
                    }
                }
                listener.onResult(date);
                dismiss();
            }
        }
    }


    /**
     * Order matters: binding must exist before setListeners and setupViews touch its views.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DialogDatePickerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setListeners();
        setupViews();
    }

    /**
     * 用 1 到 size-1 填充列表，个位数补零，等于 equalNum 的值显示为 00
     */
    private void fillList(List<String> set, int size, int equalNum) {
        // Numbers below 10 get a leading zero; the value equal to equalNum is shown as "00"
        // instead, so the top of a range stands for zero.
        for (int i = 1; i < size; i++) {
            if (i < 10) {
                set.add("0" + i);
            } else {
                if (i == equalNum) {
                    set.add("00");
                } else set.add(String.valueOf(i));
            }
        }
    }


//  ↓  一系列的Builder流式参数传递方法  ↓  =========================================================================

    public static Builder createBuilder(Context context) {
        return new Builder(context);
    }


    //=========================================  一系列的Builder流式参数传递方法 ↓  ========================================

    public static class Builder {

        /**
         * -1 means unset; setupViews substitutes today's year, month or day.
         */
        private int year = -1;
        private int month = -1;
        private int day = -1;
        private String title;
        /**
         * Default font size key.
         */
        private String type = "medium";
        private OnDateResultListener listener;
        /**
         * 0 means unset and becomes Gravity.CENTER in build().
         */
        private int gravity;
        private boolean canceledOnTouchOutside;
        @ColorInt
        private int confirmTextColor;
        @ColorInt
        private int cancelTextColor;

        private final Context context;

        /**
         * Defaults to the moment the Builder was created; build() derives the initial hour and
         * minute from it.
         */
        private Long time = System.currentTimeMillis();

        private boolean supportTime;
        private boolean twelveHour;
        private boolean onlyYearMonth;

        @ColorInt
        private int titleTextColor;

        @ColorInt
        private int normalTextColor;
        @ColorInt
        private int selectTextColor ;

        /**
         * Only createBuilder constructs it.
         */
        private Builder(Context context) {
            this.context = context;
        }

        /**
         * Set the View/Data for year
         */
        public Builder setYear(@IntRange(from = 5, to = MAX_YEAR) int year) {
            this.year = year;
            return this;
        }

        /**
         * Set the View/Data for month
         */
        public Builder setMonth(@IntRange(from = 1, to = 12) int month) {
            this.month = month;
            return this;
        }

        /**
         * Set the View/Data for day
         */
        public Builder setDay(int day) {
            // No range check here; setupViews replaces a day outside the chosen month with today's
            // day.
            this.day = day;
            return this;
        }

        /**
         * Set the title on the dialog
         */
        public Builder setTitle(String val) {
            this.title = val;
            return this;
        }

        /**
         * Set the font size: "large", "medium", "normal" or "small"
         */
        public Builder setType(String val) {
            this.type = val;
            return this;
        }

        /**
         * Set the dialog style
         *
         * @see Gravity#CENTER
         * @see Gravity#BOTTOM
         */
        public Builder setGravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        /**
         * Set the callback listener
         */
        public Builder setListener(OnDateResultListener val) {
            this.listener = val;
            return this;
        }

        /**
         * 是否设置提醒
         */
        public Builder setSupportTime(boolean supportTime){
            this.supportTime = supportTime;
            return this;
        }

        /**
         * 是否允许点击外部取消
         */
        public Builder setCanceledOnTouchOutside2(boolean val) {
            this.canceledOnTouchOutside = val;
            return this;
        }

        /**
         * 设置初始选中的时间，为 0 时不修改
         */
        public Builder setSelectedTime(long time) {
            // 0 keeps the existing value, which by default is the Builder's creation time.
            if (time != 0L)
                this.time = time;
            return this;
        }

        public Builder setTwelveHour(boolean twelveHour){
            this.twelveHour = twelveHour;
            return this;
        }

        public Builder setOnlyYearMonth(boolean onlyYearMonth) {
            this.onlyYearMonth = onlyYearMonth;
            return this;
        }

        public Builder setConfirmTextColor(@ColorInt int confirmTextColor) {
            this.confirmTextColor = confirmTextColor;
            return this;
        }

        public Builder setCancelTextColor(@ColorInt int cancelTextColor) {
            this.cancelTextColor = cancelTextColor;
            return this;
        }

        public Builder setTitleTextColor(@ColorInt int titleTextColor) {
            this.titleTextColor = titleTextColor;
            return this;
        }

        public Builder setNormalTextColor(@ColorInt int normalTextColor){
            this.normalTextColor = normalTextColor;
            return this;
        }

        public Builder setSelectTextColor(@ColorInt int selectTextColor){
            this.selectTextColor = selectTextColor;
            return this;
        }

        /**
         * 完成所有参数的注入
         */
        public DatePickerDialog build() {
            // build() only copies settings; the views are created later, when Dialog.onCreate
            // runs.
            DatePickerDialog dialog = new DatePickerDialog(context);

            if (gravity == 0) {
                gravity = Gravity.CENTER;
            }

            dialog.context = this.context;
            dialog.title = this.title;
            dialog.type = this.type;
            dialog.gravity = this.gravity;
            dialog.initialYear = this.year;
            dialog.initialMonth = this.month;
            dialog.initialDay = this.day;
            dialog.supportTime = this.supportTime;
            dialog.onlyYearMonth = this.onlyYearMonth;
            dialog.twelveHour = this.twelveHour;
            dialog.confirmTextColor = this.confirmTextColor;
            dialog.cancelTextColor = this.cancelTextColor;
            dialog.titleTextColor = this.titleTextColor;
            dialog.normalTextColor = this.normalTextColor;
            dialog.selectTextColor = this.selectTextColor;
            dialog.canceledOnTouchOutside = this.canceledOnTouchOutside;
            dialog.listener = this.listener;
            dialog.selectedTime = this.time;

            try {
                // Hour and minute come from DateUtils formatting of time, parsed as integers; any
                // exception sets selectedTime to 0, so setupViews reads the current hour and
                // minute instead.
                dialog.selectedHour = Integer.parseInt(DateUtils.INSTANCE.formatHour(time));
                dialog.selectedMinute = Integer.parseInt(DateUtils.INSTANCE.formatMinute(time));
            } catch (Exception e) {
                dialog.selectedTime = 0L;
            }

            return dialog;
        }
    }



    //====================================== 抽取出来的处理时间相关代码 ↓ =========================================



    /**
     * 将时间转为毫秒数
     */

    private long toTimeMillis(int year, int month, int day, int hour, int minute) {
        // Month is 1-based here and converted to Calendar's 0-11; seconds are set to 0, and fields
        // are read in the default time zone.
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month - 1, day, hour, minute, 0);
        return calendar.getTimeInMillis();
    }

    /**
     * 获取指定年月有多少天
     */

    private int getDaysInMonth(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        // 先清空，避免当前日期影响月份的设置
        calendar.clear();
        // E.g. year 2024, month 2 gives 29; without clear, a current day of 31 would roll February
        // into March under lenient handling.
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month - 1);
        return calendar.getActualMaximum((Calendar.DAY_OF_MONTH));
    }


    /**
     * Maps the type key to a pixel dimension and converts it to sp, the unit
     * TextView.setTextSize(float) expects.
     */
    private float getTextSizeForType(String type) {
        float tempFontSize;
        //        如果没有对应的type，字体大小取normal的
        if ("large".equals(type)) {
            tempFontSize = resources.getDimension(R.dimen.font_size_large);
        } else if ("medium".equals(type)) {
            tempFontSize = resources.getDimension(R.dimen.font_size_medium);
        } else if ("normal".equals(type)) {
            tempFontSize = resources.getDimension(R.dimen.font_size_normal);
        } else if ("small".equals(type)) {
            tempFontSize = resources.getDimension(R.dimen.font_size_small);
        } else {
            tempFontSize = resources.getDimension(R.dimen.font_size_normal);
        }
        return DensityUtils.px2sp(context, tempFontSize);
    }

    /**
     * onResult receives epoch milliseconds, or -1 on cancel or back press.
     */
    public interface OnDateResultListener {
        void onResult(long time);
    }

}
