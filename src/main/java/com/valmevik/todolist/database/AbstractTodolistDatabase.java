/*
 * Room database declaration over the nine entity classes listed in @Database, at schema version 17
 * with schema export enabled. Room builds the concrete subclass and implements each abstract
 * getter, returning the DAO of its declared type. Callers reach every table through these getters.
 */
package com.valmevik.todolist.database;

import com.valmevik.todolist.database.bean.Focus;
import com.valmevik.todolist.database.bean.RemindBean;
import com.valmevik.todolist.database.bean.Target;
import com.valmevik.todolist.database.bean.TargetMilepost;
import com.valmevik.todolist.database.bean.TodoBean;
import com.valmevik.todolist.database.bean.TodoCatBean;
import com.valmevik.todolist.database.bean.VipTimeRecord;
import app.todo.dao.FocusDao;
import app.todo.dao.RemindDao;
import app.todo.dao.RemindDao2;
import app.todo.dao.SyncTimeDao;
import app.todo.dao.TargetDao;
import app.todo.dao.VipTimeRecordDao;
import app.todo.dao.TargetMilepostDao;
import app.todo.dao.TodoCatDao;
import app.todo.dao.TodoDao;
import model.bean.SyncTimeBean;
import model.bean.TodoDeletedBean;
import androidx.annotation.NonNull;
import androidx.room.Database;
import androidx.room.RoomDatabase;
import androidx.compose.runtime.internal.StabilityInferred;

/**
 * Raising version without a matching Room migration or a destructive fallback makes opening an
 * existing database fail, because Room checks the stored version against this one.
 */
@Database(entities = {
        TodoBean.class, TodoCatBean.class, Focus.class, SyncTimeBean.class, TodoDeletedBean.class,
        RemindBean.class, VipTimeRecord.class, Target.class, TargetMilepost.class}, version = 17, exportSchema = true)
@StabilityInferred(parameters = 0)
public abstract class AbstractTodolistDatabase extends RoomDatabase {

    public static final int $stable = 8;

    // Room picks the DAO for each getter from its return type alone; the method name plays no
    // part, so check the type when choosing a getter.
    @NonNull
    public abstract TodoDao getTodoBeanDao();
    @NonNull
    public abstract TodoCatDao getTodoDao();
    @NonNull
    public abstract FocusDao getFocusDao();
    @NonNull
    public abstract SyncTimeDao getTargetDao();
    @NonNull
    public abstract RemindDao getTargetDao2();
    @NonNull
    public abstract RemindDao2 getRemindDao();
    @NonNull
    public abstract VipTimeRecordDao getTargetMilepostDao();
    @NonNull
    public abstract TargetDao getTodoCatDao();
    @NonNull
    public abstract TargetMilepostDao getVipTimeRecordDao();
}
