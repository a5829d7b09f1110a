/*
 * RecyclerView adapter that shows one month calendar view per YearMonth item. Each view is built
 * from the delegate's configured class, or a DefaultYearView, and the holder sets it up with the
 * shared delegate. On bind it receives the item's year and month and the size stored through
 * setSize. setDelegate must be called before any view is created.
 */
package calendar;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.valmevik.todolist.activity.widget.statistics.calendarview.BaseYearAdapter;
import com.valmevik.todolist.activity.widget.statistics.calendarview.CalendarViewDelegate;
import com.valmevik.todolist.activity.widget.statistics.calendarview.DefaultYearView;

public final class YearAdapter extends BaseYearAdapter<YearMonth> {

    public CalendarViewDelegate delegate;
    public int width, height;

    public YearAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseCalendarView calendarView;
        // An empty class path selects the default view. Otherwise the configured class is built
        // reflectively through its Context constructor, and any failure prints the stack trace and
        // falls back to the default view.
        if (TextUtils.isEmpty(delegate.getYearViewClassPath())) {
            calendarView = new DefaultYearView(context);
        } else {
            try {
                calendarView = (BaseCalendarView) delegate.getYearViewClass()
                    .getConstructor(Context.class)
                    .newInstance(context);
            } catch (Exception e) {
                e.printStackTrace();
                calendarView = new DefaultYearView(context);
            }
        }
        // Layout params must exist before binding, because BaseCalendarView.setSize writes its
        // width and height into them.
        calendarView.setLayoutParams(new RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.MATCH_PARENT,
            RecyclerView.LayoutParams.MATCH_PARENT));
        return new YearViewHolder(calendarView, delegate);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, YearMonth item, int position) {
        BaseCalendarView calendarView = ((YearViewHolder) holder).calendarView;
        calendarView.setDate(item.getYear(), item.getMonth());
        calendarView.setSize(width, height);
    }

    public static class YearViewHolder extends RecyclerView.ViewHolder {
        public BaseCalendarView calendarView;

        public YearViewHolder(View itemView, CalendarViewDelegate delegate) {
            super(itemView);
            calendarView = (BaseCalendarView) itemView;
            calendarView.setup(delegate);
        }
    }

    /**
     * The size is only stored here and reaches a view on its next bind, so views already bound
     * keep their old size until they are rebound.
     */
    public final void setSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public final void setDelegate(CalendarViewDelegate delegate) {
        this.delegate = delegate;
    }
}
