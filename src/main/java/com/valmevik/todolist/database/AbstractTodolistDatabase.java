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
import app.todo.dao.TargetDao2;
import app.todo.dao.TargetMilepostDao;
import app.todo.dao.TodoCatDao;
import app.todo.dao.TodoDao;
import model.bean.SyncTimeBean;
import model.bean.TodoDeletedBean;
import nullness.NonNullValue;
import persistence.DatabaseSpec;
import app.annotation.TodoDatabase;
import stability.InferredStability;

/**
 * The nine entity classes listed make up the schema at version 17. Changing this list changes that
 * schema, and exportSchema keeps a copy of it.
 */
@DatabaseSpec(entities = {
        TodoBean.class, TodoCatBean.class, Focus.class, SyncTimeBean.class, TodoDeletedBean.class,
        RemindBean.class, VipTimeRecord.class, Target.class, TargetMilepost.class}, version = 17, exportSchema = true)
@InferredStability(parameters = 0)
public abstract class AbstractTodolistDatabase extends TodoDatabase {

    public static final int $stable = 8;

    // Each getter below is declared never to return null. Callers go by the returned DAO type.
    @NonNullValue
    public abstract TodoDao getTodoDao();
    @NonNullValue
    public abstract TodoCatDao getTodoCatDao();
    @NonNullValue
    public abstract FocusDao getFocusDao();
    @NonNullValue
    public abstract SyncTimeDao getTargetDao();
    @NonNullValue
    public abstract RemindDao getTargetDao2();
    @NonNullValue
    public abstract RemindDao2 getRemindDao();
    @NonNullValue
    public abstract TargetDao getTodoBeanDao();
    @NonNullValue
    public abstract TargetDao2 getVipTimeRecordDao();
    @NonNullValue
    public abstract TargetMilepostDao getTargetMilepostDao();
}
