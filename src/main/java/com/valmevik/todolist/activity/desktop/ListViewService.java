package com.valmevik.todolist.activity.desktop;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.IBinder;
import android.view.View;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import com.valmevik.todolist.R;
import com.valmevik.todolist.database.TodolistDatabase;
import com.valmevik.todolist.database.bean.TodoBean;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import util.ArrayUtils;

import app.time.TimeUtils;

import com.valmevik.todolist.Preference;

public final class ListViewService extends RemoteViewsService {

    public static final ListViewService instance = null;
    /**
     * Written by onCreate and read by getCount and getViewAt; because it is static, every factory
     * of this service shares it, and each new factory's onCreate reloads it for all of them.
     */
    public static List<TodoBean> todoBeans = new ArrayList<>();

    @Override
    public RemoteViewsFactory onGetViewFactory(Intent intent) {
        Context applicationContext = getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
        // Kotlin's null check throws if the context is missing; the factory keeps only the
        // context, not the intent.
        return new ListViewFactory(applicationContext, intent);
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Delegates to RemoteViewsService, whose binder is what hands the factory to the widget
        // host.
        return super.onBind(intent);
    }

    public static final class ListViewFactory implements RemoteViewsFactory {
        public final Context context;

        public ListViewFactory(Context context, Intent intent) {
            this.context = context;
        }

        @Override
        public void onCreate() {
            ListViewService service = ListViewService.instance;
            // Clearing first keeps a repeated onCreate from appending a second copy of every item.
            todoBeans.clear();
            int mode = Preference.INSTANCE.getMode();
            // Mode 0 loads items with no date; any other mode loads items dated today, keyed by
            // the start of today in seconds. Both branches query types 1, 0, 3, 2 in that order,
            // and the split below keeps that order within the open and the finished groups.
            if (mode == 0) {
                TodolistDatabase todolistDatabase = TodolistDatabase.INSTANCE;

                TodoBean[] datelessTodoBeansByTypeSync = todolistDatabase.getDatelessTodoBeansByTypeSync(1);
                // A null array from the database is skipped, so a missing type simply adds
                // nothing.
                if (datelessTodoBeansByTypeSync != null) {
                    ArrayUtils.addAll(todoBeans, datelessTodoBeansByTypeSync);
                }
                TodoBean[] datelessTodoBeansByTypeSync2 = todolistDatabase.getDatelessTodoBeansByTypeSync(0);
                if (datelessTodoBeansByTypeSync2 != null) {
                    ArrayUtils.addAll(todoBeans, datelessTodoBeansByTypeSync2);
                }
                TodoBean[] datelessTodoBeansByTypeSync3 = todolistDatabase.getDatelessTodoBeansByTypeSync(3);
                if (datelessTodoBeansByTypeSync3 != null) {
                    ArrayUtils.addAll(todoBeans, datelessTodoBeansByTypeSync3);
                }
                TodoBean[] datelessTodoBeansByTypeSync4 = todolistDatabase.getDatelessTodoBeansByTypeSync(2);
                if (datelessTodoBeansByTypeSync4 != null) {
                    ArrayUtils.addAll(todoBeans, datelessTodoBeansByTypeSync4);
                }
            } else {
                TodolistDatabase todoDatabaseHelper = TodolistDatabase.INSTANCE;
                TodoBean[] todoBeans = todoDatabaseHelper.getDatedTodoBeansByDateAndTypeSync(TimeUtils.todayStartSeconds(), 1);
                if (todoBeans != null) {
                    ArrayUtils.addAll(ListViewService.todoBeans, todoBeans);
                }
                TodoBean[] todoBeans2 = todoDatabaseHelper.getDatedTodoBeansByDateAndTypeSync(TimeUtils.todayStartSeconds(), 0);
                if (todoBeans2 != null) {
                    ArrayUtils.addAll(ListViewService.todoBeans, todoBeans2);
                }
                TodoBean[] todoBeans3 = todoDatabaseHelper.getDatedTodoBeansByDateAndTypeSync(TimeUtils.todayStartSeconds(), 3);
                if (todoBeans3 != null) {
                    ArrayUtils.addAll(ListViewService.todoBeans, todoBeans3);
                }
                TodoBean[] todoBeans4 = todoDatabaseHelper.getDatedTodoBeansByDateAndTypeSync(TimeUtils.todayStartSeconds(), 2);
                if (todoBeans4 != null) {
                    ArrayUtils.addAll(ListViewService.todoBeans, todoBeans4);
                }
            }
            // Unfinished items first, then finished ones
            List<TodoBean> arrayList = new ArrayList<>();
            arrayList.clear();
            int i2;
            // Two passes form a stable partition: [A done, B open, C done, D open] becomes [B, D,
            // A, C]. An empty list skips the block and stays empty.
            if (todoBeans.size() > 0) {
                int i3 = 0;
                // Visits each index once; the update clause leaves the bound as it is, so the loop
                // ends when i3 reaches the size.
                for (i2 = todoBeans.size(); i3 < i2; i2 = i2) {
                    int i = i3 + 1;
                    if (!todoBeans.get(i3).getFinished()) {
                        arrayList.add(todoBeans.get(i3));
                    }
                    i3 = i;
                }
                int i4 = 0;
                for (int size = todoBeans.size(); i4 < size; size = size) {
                    int i5 = i4 + 1;
                    if (todoBeans.get(i4).getFinished()) {
                        arrayList.add(todoBeans.get(i4));
                    }
                    i4 = i5;
                }
                todoBeans.clear();
                todoBeans.addAll(arrayList);
            }
        }

        @Override
        public void onDestroy() {
            ListViewService service = ListViewService.instance;
            // After clearing, getCount reports 0 until another factory's onCreate reloads the
            // list.
            todoBeans.clear();
        }

        @Override
        public int getCount() {
            ListViewService service = ListViewService.instance;
            return todoBeans.size();
        }

        @Override
        public int getViewTypeCount() {
            return 1;
        }

        @Override
        public long getItemId(int i) {
            // Position is the id, consistent with hasStableIds being false, since the
            // finished/open reordering moves items between positions.
            return (long) i;
        }

        @Override
        public boolean hasStableIds() {
            return false;
        }

        /**
         * The list is loaded only in onCreate; this leaves it as it is, so a data-changed
         * notification redraws the same entries.
         */
        @Override
        public void onDataSetChanged() {
        }

        @Override
        public RemoteViews getViewAt(int i) {
            RemoteViews remoteViews = new RemoteViews(this.context.getPackageName(), R.layout.small_widget_item);
            ListViewService service = ListViewService.instance;
            // i must be below the size getCount last returned, or get throws
            // IndexOutOfBoundsException.
            remoteViews.setTextViewText(R.id.content_tv, todoBeans.get(i).getTitle());
            Bundle bundle = new Bundle();
            ListViewService listViewService = ListViewService.instance;
            bundle.putInt("extra_data", i);
            // The checkbox tap sends type 0 and the row tap below sends type 1; both carry the
            // position in extra_data and use this package-qualified action.
            bundle.putInt("type", 0);
            Intent intent = new Intent();
            intent.setAction("com.valmevik.todolist.activity.desktop.CHANGE_IMAGE");
            intent.putExtras(bundle);
            int checkboxRes = 0;
            // Types 0 to 3 each map to a checked or unchecked drawable; any other type sets no
            // image, so the checkbox keeps whatever the layout defines.
            switch (todoBeans.get(i).getType()) {
                case 0:
                    if (todoBeans.get(i).getFinished()) {
                        checkboxRes = R.drawable.checkbox_urgent_not_important_checked;
                    } else {
                        checkboxRes = R.drawable.checkbox_urgent_not_important_uncheck;
                    }
                    remoteViews.setImageViewResource(R.id.checked, checkboxRes);
                    break;
                case 1:
                    if (todoBeans.get(i).getFinished()) {
                        checkboxRes = R.drawable.checkbox_urgent_important_checked;
                    } else {
                        checkboxRes = R.drawable.checkbox_urgent_important_uncheck;
                    }
                    remoteViews.setImageViewResource(R.id.checked, checkboxRes);
                    break;
                case 2:
                    if (todoBeans.get(i).getFinished()) {
                        checkboxRes = R.drawable.checkbox_not_urgent_not_important_checked;
                    } else {
                        checkboxRes = R.drawable.checkbox_not_urgent_not_important_uncheck;
                    }
                    remoteViews.setImageViewResource(R.id.checked, checkboxRes);
                    break;
                case 3:
                    if (todoBeans.get(i).getFinished()) {
                        checkboxRes = R.drawable.checkbox_not_urgent_important_checked;
                    } else {
                        checkboxRes = R.drawable.checkbox_not_urgent_important_uncheck;
                    }
                    remoteViews.setImageViewResource(R.id.checked, checkboxRes);
                    break;
            }
            String textColor;
            if (todoBeans.get(i).getFinished()) {
                // The line shows only on finished rows.
                remoteViews.setViewVisibility(R.id.tv_line, View.VISIBLE);
                textColor = "#6D6E72";
            } else {
                remoteViews.setViewVisibility(R.id.tv_line, View.GONE);
                textColor = "#28292F";
            }
            // Color.parseColor throws on a malformed string, which cannot happen with these two
            // fixed literals.
            remoteViews.setTextColor(R.id.content_tv, Color.parseColor(textColor));
            remoteViews.setOnClickFillInIntent(R.id.checked, intent);
            Bundle bundle2 = new Bundle();
            bundle2.putInt("extra_data", i);
            bundle2.putInt("type", 1);
            Intent intent2 = new Intent();
            intent2.setAction("com.valmevik.todolist.activity.desktop.CHANGE_IMAGE");
            intent2.putExtras(bundle2);
            // The second intent is attached to ll_item, where the four category lists attach
            // theirs to content_tv.
            remoteViews.setOnClickFillInIntent(R.id.ll_item, intent2);
            return remoteViews;
        }

        @Override
        public RemoteViews getLoadingView() {
            // Null makes the host show its default loading view.
            return null;
        }
    }
}
