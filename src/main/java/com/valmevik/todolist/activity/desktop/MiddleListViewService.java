package com.valmevik.todolist.activity.desktop;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import app.time.TimeUtils;

import com.valmevik.todolist.R;
import com.valmevik.todolist.database.bean.TodoBean;

import java.util.ArrayList;
import java.util.List;

import util.ArrayUtils;

import com.valmevik.todolist.database.TodolistDatabase;

public final class MiddleListViewService extends RemoteViewsService {
    public static final MiddleListViewService instance = null;
    /**
     * Shared by every factory instance and read by position in getCount and getViewAt; it is
     * filled in onCreate and cleared in onDestroy, so a position is only meaningful against the
     * list built by the latest onCreate.
     */
    public static List<TodoBean> todoBeans = new ArrayList();

    public RemoteViewsFactory onGetViewFactory(Intent intent) {
        // The factory holds the application context, which outlives this service, and uses it only
        // for the package name in getViewAt.
        Context applicationContext = getApplicationContext();
        return new MiddleRemoteViewsFactory(applicationContext, intent);
    }

    public static final class MiddleRemoteViewsFactory implements RemoteViewsFactory {
        public final Context context;

        public int getCount() {
            return MiddleListViewService.todoBeans.size();
        }

        /**
         * Ids are just positions and hasStableIds returns false, so the host cannot match rows
         * across data changes by id.
         */
        public long getItemId(int position) {
            return (long) position;
        }

        /**
         * Returning null lets the host fall back to its default loading view.
         */
        public RemoteViews getLoadingView() {
            return null;
        }

        public boolean hasStableIds() {
            return false;
        }

        public void onCreate() {
            // Cleared first because the list is static and may still hold rows from an earlier
            // factory.
            MiddleListViewService.todoBeans.clear();
            // All four queries use the same start-of-today value and run in type order 1, 0, 3, 2;
            // both groups built below keep this order. A null result is skipped rather than added.
            TodoBean[] beans = TodolistDatabase.INSTANCE.getDatedTodoBeansByDateAndTypeSync(TimeUtils.todayStartSeconds(), 1);
            if (beans != null) {
                ArrayUtils.addAll(MiddleListViewService.todoBeans, beans);
            }
            TodoBean[] beans1 = TodolistDatabase.INSTANCE.getDatedTodoBeansByDateAndTypeSync(TimeUtils.todayStartSeconds(), 0);
            if (beans1 != null) {
                ArrayUtils.addAll(MiddleListViewService.todoBeans, beans1);
            }
            TodoBean[] beans2 = TodolistDatabase.INSTANCE.getDatedTodoBeansByDateAndTypeSync(TimeUtils.todayStartSeconds(), 3);
            if (beans2 != null) {
                ArrayUtils.addAll(MiddleListViewService.todoBeans, beans2);
            }
            TodoBean[] beans3 = TodolistDatabase.INSTANCE.getDatedTodoBeansByDateAndTypeSync(TimeUtils.todayStartSeconds(), 2);
            if (beans3 != null) {
                ArrayUtils.addAll(MiddleListViewService.todoBeans, beans3);
            }
            // Stable two-pass partition: for example, fetched [A open, B finished, C open] becomes
            // [A, C, B].
            List<TodoBean> arrayList = new ArrayList();
            arrayList.clear();
            // Both loops read index 0 before they check the bound, so they need at least one
            // element, which this check guarantees.
            if (MiddleListViewService.todoBeans.size() > 0) {
                // Unfinished items first, then the finished ones
                int i10 = 0;
                int size = MiddleListViewService.todoBeans.size();
                while (true) {
                    int i11 = i10 + 1;
                    if (!MiddleListViewService.todoBeans.get(i10).getFinished()) {
                        arrayList.add(MiddleListViewService.todoBeans.get(i10));
                    }
                    i10 = i11;
                    if (i11 >= size) {
                        break;
                    }
                }
                int i12 = 0;
                int size2 = MiddleListViewService.todoBeans.size();
                while (true) {
                    int i13 = i12 + 1;
                    if (MiddleListViewService.todoBeans.get(i12).getFinished()) {
                        arrayList.add(MiddleListViewService.todoBeans.get(i12));
                    }
                    i12 = i13;
                    if (i13 >= size2) {
                        break;
                    }
                }
                // The contents are replaced in place instead of reassigning the field, so getCount
                // and getViewAt keep reading the same list object.
                MiddleListViewService.todoBeans.clear();
                MiddleListViewService.todoBeans.addAll(arrayList);
            }
        }

        public void onDataSetChanged() {
        }

        public void onDestroy() {
            // Empties the shared list, so getCount reports 0 until another factory's onCreate
            // refills it.
            MiddleListViewService.todoBeans.clear();
        }

        /**
         * Every row uses the single middle_widget_item layout.
         */
        public int getViewTypeCount() {
            return 1;
        }

        public MiddleRemoteViewsFactory(Context context, Intent intent) {
            this.context = context;
        }

        public RemoteViews getViewAt(int position) {
            RemoteViews remoteViews = new RemoteViews(this.context.getPackageName(), R.layout.middle_widget_item);
            remoteViews.setTextViewText(R.id.content_tv, MiddleListViewService.todoBeans.get(position).getTitle());
            Bundle bundle = new Bundle();
            // The row position is the only item data sent with a click, so the receiver has to
            // resolve it against the same list order.
            bundle.putInt("extra_data", position);
            Intent intent2 = new Intent();
            intent2.setAction("MiddleWidget.CHANGE_IMAGE");
            intent2.putExtras(bundle);
            int type = MiddleListViewService.todoBeans.get(position).getType();
            int checkboxRes;
            // Types 0 to 3 each choose a checked or unchecked drawable by the finished flag. For
            // example, type 2 with finished true sets checkbox_not_urgent_not_important_checked.
            // Any other type leaves the image as the layout defines it.
            if (type != 0) {
                if (type != 1) {
                    if (type != 2) {
                        if (type == 3) {
                            if (MiddleListViewService.todoBeans.get(position).getFinished()) {
                                checkboxRes = R.drawable.checkbox_not_urgent_important_checked;
                            } else {
                                checkboxRes = R.drawable.checkbox_not_urgent_important_uncheck;
                            }
                            remoteViews.setImageViewResource(R.id.checked, checkboxRes);
                        }
                    } else {
                        if (MiddleListViewService.todoBeans.get(position).getFinished()) {
                            checkboxRes = R.drawable.checkbox_not_urgent_not_important_checked;
                        } else {
                            checkboxRes = R.drawable.checkbox_not_urgent_not_important_uncheck;
                        }
                        remoteViews.setImageViewResource(R.id.checked, checkboxRes);
                    }
                } else {
                    if (MiddleListViewService.todoBeans.get(position).getFinished()) {
                        checkboxRes = R.drawable.checkbox_urgent_important_checked;
                    } else {
                        checkboxRes = R.drawable.checkbox_urgent_important_uncheck;
                    }
                    remoteViews.setImageViewResource(R.id.checked, checkboxRes);
                }
            } else {
                if (MiddleListViewService.todoBeans.get(position).getFinished()) {
                    checkboxRes = R.drawable.checkbox_urgent_not_important_checked;
                } else {
                    checkboxRes = R.drawable.checkbox_urgent_not_important_uncheck;
                }
                remoteViews.setImageViewResource(R.id.checked, checkboxRes);
            }
            // The text starts in the colour used for open rows and is switched below for finished
            // ones.
            String textColor = "#28292F";
            if (MiddleListViewService.todoBeans.get(position).getFinished()) {
                // Finished rows show the line and use the grey text colour.
                remoteViews.setViewVisibility(R.id.tv_line, View.VISIBLE);
                textColor = "#6D6E72";
            } else {
                remoteViews.setViewVisibility(R.id.tv_line, View.GONE);
            }
            remoteViews.setTextColor(R.id.content_tv, Color.parseColor(textColor));
            // The platform merges fill-in intents into the pending intent template of the list, so
            // a tap on the checkbox sends action MiddleWidget.CHANGE_IMAGE with only extra_data.
            remoteViews.setOnClickFillInIntent(R.id.checked, intent2);
            Bundle bundle2 = new Bundle();
            bundle2.putInt("extra_data", position);
            // The extra type value of 1 is what separates a tap on the text from a tap on the
            // checkbox, which sends no type extra.
            bundle2.putInt("type", 1);
            Intent intent3 = new Intent();
            intent3.setAction("MiddleWidget.CHANGE_IMAGE");
            intent3.putExtras(bundle2);
            remoteViews.setOnClickFillInIntent(R.id.content_tv, intent3);
            return remoteViews;
        }
    }

}
