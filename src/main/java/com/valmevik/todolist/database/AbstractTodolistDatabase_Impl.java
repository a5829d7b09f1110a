package com.valmevik.todolist.database;

import androidx.room.InvalidationTracker;

import app.todo.dao.FocusDao;
import app.todo.dao.FocusDaoImpl;
import app.todo.dao.RemindDao;
import app.todo.dao.RemindDao2;
import app.todo.dao.RemindDaoImpl;
import app.todo.dao.RemindDaoImpl2;
import app.todo.dao.SyncTimeDao;
import app.todo.dao.SyncTimeDaoImpl;
import app.todo.dao.TargetDao;
import app.todo.dao.TargetDao2;
import app.todo.dao.TargetDaoImpl;
import app.todo.dao.TargetMilepostDao;
import app.todo.dao.TargetMilepostDaoImpl;
import app.todo.dao.TodoCatDao;
import app.todo.dao.TodoCatDaoImpl;
import app.todo.dao.TodoDao;
import app.todo.dao.TodoDaoImpl;
import app.todo.dao.VipTimeRecordDaoImpl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import k.O_2;

import app.annotation.z0_2;

import u6.w_2;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AbstractTodolistDatabase_Impl extends AbstractTodolistDatabase {
  // Each DAO field starts null and is set at most once, under synchronized(this), by its getter
  // below. Volatile makes that write visible to threads that read the field without taking the
  // lock.
  public volatile TodoDao _todoDao;

  public volatile TodoCatDao _todoCatDao;

  public volatile FocusDao _focusDao;

  public volatile SyncTimeDao _syncTimeDao;

  public volatile RemindDao _remindDao;

  public volatile RemindDao2 _todoDeletedDao;

  public volatile TargetDao2 _targetDao;

  public volatile TargetDao _vipTimeRecordDao;

  public volatile TargetMilepostDao _targetMilepostDao;

  // Builds a new delegate on each call, carrying the create, drop and check steps for all nine
  // tables.
  @Override
  @O_2
  public z0_2 u() {
    // The first hash string given to the delegate is the same string that a() stores in
    // room_master_table; keep the two identical.
    final z0_2 _openDelegate = new z0_2(17, "c5b3ab0066930229cd66db0bd26fd991", "d0a5e861ec2b6dc648104757439843fa") {
      @Override
      public void a(@O_2 final y6.c_2 connection) {
        y6.b_2.a(connection, "CREATE TABLE IF NOT EXISTS `todo_bean` (`title` TEXT NOT NULL, `begin` INTEGER NOT NULL, `type` INTEGER NOT NULL, `cid` TEXT, `description` TEXT, `clock` INTEGER NOT NULL, `rule` TEXT, `kid` INTEGER NOT NULL, `end` INTEGER NOT NULL, `id` TEXT NOT NULL, `create_time` INTEGER NOT NULL, `update_time` INTEGER NOT NULL, `finish_time` INTEGER NOT NULL, `finished` INTEGER NOT NULL, `sort` INTEGER NOT NULL, `lsort` INTEGER NOT NULL, `pid` TEXT, `calendar` INTEGER NOT NULL, `ppid` TEXT, `delay` INTEGER NOT NULL, `delayOprate` INTEGER NOT NULL, `abandoned` INTEGER NOT NULL, `tid` INTEGER NOT NULL, `rid` TEXT, `tip_repeat` INTEGER NOT NULL, `tip_handle_type` INTEGER NOT NULL, `tip_handle_time` INTEGER NOT NULL, `extend_field` TEXT, `user` INTEGER NOT NULL, `is_synced` INTEGER NOT NULL, `is_remind` INTEGER NOT NULL, `state` INTEGER NOT NULL, `todo_stime` INTEGER NOT NULL, `todo_etime` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // The name, column order and sort directions (begin DESC, type ASC, sort DESC) must match
        // the index added to _indicesTodoBean in j().
        y6.b_2.a(connection, "CREATE INDEX IF NOT EXISTS `index_todo_bean_begin_type_sort` ON `todo_bean` (`begin` DESC, `type` ASC, `sort` DESC)");
        y6.b_2.a(connection, "CREATE TABLE IF NOT EXISTS `todo_cat_bean` (`name` TEXT NOT NULL, `url` TEXT, `sort` INTEGER NOT NULL, `id` TEXT NOT NULL, `create_time` INTEGER NOT NULL, `update_time` INTEGER NOT NULL, `user` INTEGER NOT NULL, `is_synced` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        y6.b_2.a(connection, "CREATE TABLE IF NOT EXISTS `focus` (`title` TEXT, `create_time` INTEGER NOT NULL, `end_time` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `actual_duration` INTEGER NOT NULL, `tid` TEXT, `rid` TEXT, `todo_date` INTEGER NOT NULL, `audio_url` TEXT, `bg` TEXT, `id` TEXT NOT NULL, `update_time` INTEGER NOT NULL, `user` INTEGER NOT NULL, `is_synced` INTEGER NOT NULL, `type` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // sync_time has a two-column key, so it holds one row per (user, type) pair, and writing
        // the same pair twice conflicts on that key.
        y6.b_2.a(connection, "CREATE TABLE IF NOT EXISTS `sync_time` (`user` INTEGER NOT NULL, `type` INTEGER NOT NULL, `time` INTEGER NOT NULL, PRIMARY KEY(`user`, `type`))");
        y6.b_2.a(connection, "CREATE TABLE IF NOT EXISTS `todo_deleted_bean` (`id` TEXT NOT NULL, `user` INTEGER NOT NULL, `type` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        y6.b_2.a(connection, "CREATE TABLE IF NOT EXISTS `table_remind` (`tid` TEXT NOT NULL, `handle_type` INTEGER NOT NULL, `handle_time` INTEGER NOT NULL, `delay_time` INTEGER NOT NULL, PRIMARY KEY(`tid`))");
        y6.b_2.a(connection, "CREATE TABLE IF NOT EXISTS `vip_time_record` (`uid` INTEGER NOT NULL, `fix_time` INTEGER NOT NULL, PRIMARY KEY(`uid`))");
        y6.b_2.a(connection, "CREATE TABLE IF NOT EXISTS `table_target` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `buff` TEXT, `begin_time` INTEGER NOT NULL, `end_time` INTEGER NOT NULL, `icon` TEXT, `sort` INTEGER NOT NULL, `status` INTEGER NOT NULL, `experience` TEXT, `create_time` INTEGER NOT NULL, `update_time` INTEGER NOT NULL, `finish_time` INTEGER NOT NULL, `user` INTEGER NOT NULL, `is_synced` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        y6.b_2.a(connection, "CREATE TABLE IF NOT EXISTS `table_target_milepost` (`id` TEXT NOT NULL, `target_id` TEXT NOT NULL, `title` TEXT NOT NULL, `sort` INTEGER NOT NULL, `status` INTEGER NOT NULL, `create_time` INTEGER NOT NULL, `update_time` INTEGER NOT NULL, `finish_time` INTEGER NOT NULL, `user` INTEGER NOT NULL, `is_synced` INTEGER NOT NULL, `introduce` TEXT, `time_point` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // The table is created with IF NOT EXISTS and filled with INSERT OR REPLACE, so running
        // a() again keeps a single row with id 42 rather than adding a second one.
        y6.b_2.a(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // This hash is the same string as the first hash passed to the delegate above, so change
        // both together or neither.
        y6.b_2.a(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c5b3ab0066930229cd66db0bd26fd991')");
      }

      @Override
      public void b(@O_2 final y6.c_2 connection) {
        // Drops the nine data tables only; room_master_table is left in place.
        y6.b_2.a(connection, "DROP TABLE IF EXISTS `todo_bean`");
        y6.b_2.a(connection, "DROP TABLE IF EXISTS `todo_cat_bean`");
        y6.b_2.a(connection, "DROP TABLE IF EXISTS `focus`");
        y6.b_2.a(connection, "DROP TABLE IF EXISTS `sync_time`");
        y6.b_2.a(connection, "DROP TABLE IF EXISTS `todo_deleted_bean`");
        y6.b_2.a(connection, "DROP TABLE IF EXISTS `table_remind`");
        y6.b_2.a(connection, "DROP TABLE IF EXISTS `vip_time_record`");
        y6.b_2.a(connection, "DROP TABLE IF EXISTS `table_target`");
        y6.b_2.a(connection, "DROP TABLE IF EXISTS `table_target_milepost`");
      }

      @Override
      public void f(@O_2 final y6.c_2 connection) {
      }

      @Override
      public void g(@O_2 final y6.c_2 connection) {
        // Hands the connection to X of the enclosing database, not of the delegate.
        AbstractTodolistDatabase_Impl.this.X(connection);
      }

      @Override
      public void h(@O_2 final y6.c_2 connection) {
      }

      @Override
      public void i(@O_2 final y6.c_2 connection) {
        u6.c_2.b(connection);
      }

      @Override
      @O_2
      public z0_2.a_2 j(@O_2 final y6.c_2 connection) {
        final Map<String, w_2.a_2> _columnsTodoBean = new HashMap<String, w_2.a_2>(34);
        _columnsTodoBean.put("title", new w_2.a_2("title", "TEXT", true, 0, null, 1));
        _columnsTodoBean.put("begin", new w_2.a_2("begin", "INTEGER", true, 0, null, 1));
        _columnsTodoBean.put("type", new w_2.a_2("type", "INTEGER", true, 0, null, 1));
        _columnsTodoBean.put("cid", new w_2.a_2("cid", "TEXT", false, 0, null, 1));
        _columnsTodoBean.put("description", new w_2.a_2("description", "TEXT", false, 0, null, 1));
        _columnsTodoBean.put("clock", new w_2.a_2("clock", "INTEGER", true, 0, null, 1));
        _columnsTodoBean.put("rule", new w_2.a_2("rule", "TEXT", false, 0, null, 1));
        _columnsTodoBean.put("kid", new w_2.a_2("kid", "INTEGER", true, 0, null, 1));
        _columnsTodoBean.put("end", new w_2.a_2("end", "INTEGER", true, 0, null, 1));
        // Only id gets 1 as the fourth argument, mirroring PRIMARY KEY(`id`); every other column
        // gets 0.
        _columnsTodoBean.put("id", new w_2.a_2("id", "TEXT", true, 1, null, 1));
        _columnsTodoBean.put("create_time", new w_2.a_2("create_time", "INTEGER", true, 0, null, 1));
        _columnsTodoBean.put("update_time", new w_2.a_2("update_time", "INTEGER", true, 0, null, 1));
        _columnsTodoBean.put("finish_time", new w_2.a_2("finish_time", "INTEGER", true, 0, null, 1));
        _columnsTodoBean.put("finished", new w_2.a_2("finished", "INTEGER", true, 0, null, 1));
        _columnsTodoBean.put("sort", new w_2.a_2("sort", "INTEGER", true, 0, null, 1));
        _columnsTodoBean.put("lsort", new w_2.a_2("lsort", "INTEGER", true, 0, null, 1));
        _columnsTodoBean.put("pid", new w_2.a_2("pid", "TEXT", false, 0, null, 1));
        _columnsTodoBean.put("calendar", new w_2.a_2("calendar", "INTEGER", true, 0, null, 1));
        _columnsTodoBean.put("ppid", new w_2.a_2("ppid", "TEXT", false, 0, null, 1));
        _columnsTodoBean.put("delay", new w_2.a_2("delay", "INTEGER", true, 0, null, 1));
        _columnsTodoBean.put("delayOprate", new w_2.a_2("delayOprate", "INTEGER", true, 0, null, 1));
        _columnsTodoBean.put("abandoned", new w_2.a_2("abandoned", "INTEGER", true, 0, null, 1));
        _columnsTodoBean.put("tid", new w_2.a_2("tid", "INTEGER", true, 0, null, 1));
        _columnsTodoBean.put("rid", new w_2.a_2("rid", "TEXT", false, 0, null, 1));
        _columnsTodoBean.put("tip_repeat", new w_2.a_2("tip_repeat", "INTEGER", true, 0, null, 1));
        _columnsTodoBean.put("tip_handle_type", new w_2.a_2("tip_handle_type", "INTEGER", true, 0, null, 1));
        _columnsTodoBean.put("tip_handle_time", new w_2.a_2("tip_handle_time", "INTEGER", true, 0, null, 1));
        _columnsTodoBean.put("extend_field", new w_2.a_2("extend_field", "TEXT", false, 0, null, 1));
        _columnsTodoBean.put("user", new w_2.a_2("user", "INTEGER", true, 0, null, 1));
        _columnsTodoBean.put("is_synced", new w_2.a_2("is_synced", "INTEGER", true, 0, null, 1));
        _columnsTodoBean.put("is_remind", new w_2.a_2("is_remind", "INTEGER", true, 0, null, 1));
        _columnsTodoBean.put("state", new w_2.a_2("state", "INTEGER", true, 0, null, 1));
        _columnsTodoBean.put("todo_stime", new w_2.a_2("todo_stime", "INTEGER", true, 0, null, 1));
        _columnsTodoBean.put("todo_etime", new w_2.a_2("todo_etime", "INTEGER", true, 0, null, 1));
        final Set<w_2.d_2> _foreignKeysTodoBean = new HashSet<w_2.d_2>(0);
        final Set<w_2.e_2> _indicesTodoBean = new HashSet<w_2.e_2>(1);
        _indicesTodoBean.add(new w_2.e_2("index_todo_bean_begin_type_sort", false, Arrays.asList("begin", "type", "sort"), Arrays.asList("DESC", "ASC", "DESC")));
        final w_2 _infoTodoBean = new w_2("todo_bean", _columnsTodoBean, _foreignKeysTodoBean, _indicesTodoBean);
        final w_2 _existingTodoBean = w_2.a(connection, "todo_bean");
        // Tables are checked in the order they are created. The first mismatch returns at once
        // with a message naming the table and showing expected and found, and the tables after it
        // are not checked.
        if (!_infoTodoBean.equals(_existingTodoBean)) {
          return new z0_2.a_2(false, "todo_bean(com.valmevik.todolist.database.bean.TodoBean).\n"
                  + " Expected:\n" + _infoTodoBean + "\n"
                  + " Found:\n" + _existingTodoBean);
        }
        final Map<String, w_2.a_2> _columnsTodoCatBean = new HashMap<String, w_2.a_2>(8);
        _columnsTodoCatBean.put("name", new w_2.a_2("name", "TEXT", true, 0, null, 1));
        _columnsTodoCatBean.put("url", new w_2.a_2("url", "TEXT", false, 0, null, 1));
        _columnsTodoCatBean.put("sort", new w_2.a_2("sort", "INTEGER", true, 0, null, 1));
        _columnsTodoCatBean.put("id", new w_2.a_2("id", "TEXT", true, 1, null, 1));
        _columnsTodoCatBean.put("create_time", new w_2.a_2("create_time", "INTEGER", true, 0, null, 1));
        _columnsTodoCatBean.put("update_time", new w_2.a_2("update_time", "INTEGER", true, 0, null, 1));
        _columnsTodoCatBean.put("user", new w_2.a_2("user", "INTEGER", true, 0, null, 1));
        _columnsTodoCatBean.put("is_synced", new w_2.a_2("is_synced", "INTEGER", true, 0, null, 1));
        final Set<w_2.d_2> _foreignKeysTodoCatBean = new HashSet<w_2.d_2>(0);
        final Set<w_2.e_2> _indicesTodoCatBean = new HashSet<w_2.e_2>(0);
        final w_2 _infoTodoCatBean = new w_2("todo_cat_bean", _columnsTodoCatBean, _foreignKeysTodoCatBean, _indicesTodoCatBean);
        final w_2 _existingTodoCatBean = w_2.a(connection, "todo_cat_bean");
        if (!_infoTodoCatBean.equals(_existingTodoCatBean)) {
          return new z0_2.a_2(false, "todo_cat_bean(com.valmevik.todolist.database.bean.TodoCatBean).\n"
                  + " Expected:\n" + _infoTodoCatBean + "\n"
                  + " Found:\n" + _existingTodoCatBean);
        }
        final Map<String, w_2.a_2> _columnsFocus = new HashMap<String, w_2.a_2>(15);
        _columnsFocus.put("title", new w_2.a_2("title", "TEXT", false, 0, null, 1));
        _columnsFocus.put("create_time", new w_2.a_2("create_time", "INTEGER", true, 0, null, 1));
        _columnsFocus.put("end_time", new w_2.a_2("end_time", "INTEGER", true, 0, null, 1));
        _columnsFocus.put("duration", new w_2.a_2("duration", "INTEGER", true, 0, null, 1));
        _columnsFocus.put("actual_duration", new w_2.a_2("actual_duration", "INTEGER", true, 0, null, 1));
        _columnsFocus.put("tid", new w_2.a_2("tid", "TEXT", false, 0, null, 1));
        _columnsFocus.put("rid", new w_2.a_2("rid", "TEXT", false, 0, null, 1));
        _columnsFocus.put("todo_date", new w_2.a_2("todo_date", "INTEGER", true, 0, null, 1));
        _columnsFocus.put("audio_url", new w_2.a_2("audio_url", "TEXT", false, 0, null, 1));
        _columnsFocus.put("bg", new w_2.a_2("bg", "TEXT", false, 0, null, 1));
        _columnsFocus.put("id", new w_2.a_2("id", "TEXT", true, 1, null, 1));
        _columnsFocus.put("update_time", new w_2.a_2("update_time", "INTEGER", true, 0, null, 1));
        _columnsFocus.put("user", new w_2.a_2("user", "INTEGER", true, 0, null, 1));
        _columnsFocus.put("is_synced", new w_2.a_2("is_synced", "INTEGER", true, 0, null, 1));
        _columnsFocus.put("type", new w_2.a_2("type", "INTEGER", true, 0, null, 1));
        final Set<w_2.d_2> _foreignKeysFocus = new HashSet<w_2.d_2>(0);
        final Set<w_2.e_2> _indicesFocus = new HashSet<w_2.e_2>(0);
        final w_2 _infoFocus = new w_2("focus", _columnsFocus, _foreignKeysFocus, _indicesFocus);
        final w_2 _existingFocus = w_2.a(connection, "focus");
        if (!_infoFocus.equals(_existingFocus)) {
          return new z0_2.a_2(false, "focus(com.valmevik.todolist.database.bean.Focus).\n"
                  + " Expected:\n" + _infoFocus + "\n"
                  + " Found:\n" + _existingFocus);
        }
        final Map<String, w_2.a_2> _columnsSyncTime = new HashMap<String, w_2.a_2>(3);
        // user gets 1 and type gets 2, following their order in PRIMARY KEY(`user`, `type`);
        // swapping them would no longer match that key.
        _columnsSyncTime.put("user", new w_2.a_2("user", "INTEGER", true, 1, null, 1));
        _columnsSyncTime.put("type", new w_2.a_2("type", "INTEGER", true, 2, null, 1));
        _columnsSyncTime.put("time", new w_2.a_2("time", "INTEGER", true, 0, null, 1));
        final Set<w_2.d_2> _foreignKeysSyncTime = new HashSet<w_2.d_2>(0);
        final Set<w_2.e_2> _indicesSyncTime = new HashSet<w_2.e_2>(0);
        final w_2 _infoSyncTime = new w_2("sync_time", _columnsSyncTime, _foreignKeysSyncTime, _indicesSyncTime);
        final w_2 _existingSyncTime = w_2.a(connection, "sync_time");
        if (!_infoSyncTime.equals(_existingSyncTime)) {
          return new z0_2.a_2(false, "sync_time(com.valmevik.todolist.database.bean.SyncTimeBean).\n"
                  + " Expected:\n" + _infoSyncTime + "\n"
                  + " Found:\n" + _existingSyncTime);
        }
        final Map<String, w_2.a_2> _columnsTodoDeletedBean = new HashMap<String, w_2.a_2>(3);
        _columnsTodoDeletedBean.put("id", new w_2.a_2("id", "TEXT", true, 1, null, 1));
        _columnsTodoDeletedBean.put("user", new w_2.a_2("user", "INTEGER", true, 0, null, 1));
        _columnsTodoDeletedBean.put("type", new w_2.a_2("type", "INTEGER", true, 0, null, 1));
        final Set<w_2.d_2> _foreignKeysTodoDeletedBean = new HashSet<w_2.d_2>(0);
        final Set<w_2.e_2> _indicesTodoDeletedBean = new HashSet<w_2.e_2>(0);
        final w_2 _infoTodoDeletedBean = new w_2("todo_deleted_bean", _columnsTodoDeletedBean, _foreignKeysTodoDeletedBean, _indicesTodoDeletedBean);
        final w_2 _existingTodoDeletedBean = w_2.a(connection, "todo_deleted_bean");
        if (!_infoTodoDeletedBean.equals(_existingTodoDeletedBean)) {
          return new z0_2.a_2(false, "todo_deleted_bean(com.valmevik.todolist.database.bean.TodoDeletedBean).\n"
                  + " Expected:\n" + _infoTodoDeletedBean + "\n"
                  + " Found:\n" + _existingTodoDeletedBean);
        }
        final Map<String, w_2.a_2> _columnsTableRemind = new HashMap<String, w_2.a_2>(4);
        _columnsTableRemind.put("tid", new w_2.a_2("tid", "TEXT", true, 1, null, 1));
        _columnsTableRemind.put("handle_type", new w_2.a_2("handle_type", "INTEGER", true, 0, null, 1));
        _columnsTableRemind.put("handle_time", new w_2.a_2("handle_time", "INTEGER", true, 0, null, 1));
        _columnsTableRemind.put("delay_time", new w_2.a_2("delay_time", "INTEGER", true, 0, null, 1));
        final Set<w_2.d_2> _foreignKeysTableRemind = new HashSet<w_2.d_2>(0);
        final Set<w_2.e_2> _indicesTableRemind = new HashSet<w_2.e_2>(0);
        final w_2 _infoTableRemind = new w_2("table_remind", _columnsTableRemind, _foreignKeysTableRemind, _indicesTableRemind);
        final w_2 _existingTableRemind = w_2.a(connection, "table_remind");
        if (!_infoTableRemind.equals(_existingTableRemind)) {
          return new z0_2.a_2(false, "table_remind(com.valmevik.todolist.database.bean.RemindBean).\n"
                  + " Expected:\n" + _infoTableRemind + "\n"
                  + " Found:\n" + _existingTableRemind);
        }
        final Map<String, w_2.a_2> _columnsVipTimeRecord = new HashMap<String, w_2.a_2>(2);
        _columnsVipTimeRecord.put("uid", new w_2.a_2("uid", "INTEGER", true, 1, null, 1));
        _columnsVipTimeRecord.put("fix_time", new w_2.a_2("fix_time", "INTEGER", true, 0, null, 1));
        final Set<w_2.d_2> _foreignKeysVipTimeRecord = new HashSet<w_2.d_2>(0);
        final Set<w_2.e_2> _indicesVipTimeRecord = new HashSet<w_2.e_2>(0);
        final w_2 _infoVipTimeRecord = new w_2("vip_time_record", _columnsVipTimeRecord, _foreignKeysVipTimeRecord, _indicesVipTimeRecord);
        final w_2 _existingVipTimeRecord = w_2.a(connection, "vip_time_record");
        if (!_infoVipTimeRecord.equals(_existingVipTimeRecord)) {
          return new z0_2.a_2(false, "vip_time_record(com.valmevik.todolist.database.bean.VipTimeRecord).\n"
                  + " Expected:\n" + _infoVipTimeRecord + "\n"
                  + " Found:\n" + _existingVipTimeRecord);
        }
        final Map<String, w_2.a_2> _columnsTableTarget = new HashMap<String, w_2.a_2>(14);
        _columnsTableTarget.put("id", new w_2.a_2("id", "TEXT", true, 1, null, 1));
        _columnsTableTarget.put("title", new w_2.a_2("title", "TEXT", true, 0, null, 1));
        _columnsTableTarget.put("buff", new w_2.a_2("buff", "TEXT", false, 0, null, 1));
        _columnsTableTarget.put("begin_time", new w_2.a_2("begin_time", "INTEGER", true, 0, null, 1));
        _columnsTableTarget.put("end_time", new w_2.a_2("end_time", "INTEGER", true, 0, null, 1));
        _columnsTableTarget.put("icon", new w_2.a_2("icon", "TEXT", false, 0, null, 1));
        _columnsTableTarget.put("sort", new w_2.a_2("sort", "INTEGER", true, 0, null, 1));
        _columnsTableTarget.put("status", new w_2.a_2("status", "INTEGER", true, 0, null, 1));
        _columnsTableTarget.put("experience", new w_2.a_2("experience", "TEXT", false, 0, null, 1));
        _columnsTableTarget.put("create_time", new w_2.a_2("create_time", "INTEGER", true, 0, null, 1));
        _columnsTableTarget.put("update_time", new w_2.a_2("update_time", "INTEGER", true, 0, null, 1));
        _columnsTableTarget.put("finish_time", new w_2.a_2("finish_time", "INTEGER", true, 0, null, 1));
        _columnsTableTarget.put("user", new w_2.a_2("user", "INTEGER", true, 0, null, 1));
        _columnsTableTarget.put("is_synced", new w_2.a_2("is_synced", "INTEGER", true, 0, null, 1));
        final Set<w_2.d_2> _foreignKeysTableTarget = new HashSet<w_2.d_2>(0);
        final Set<w_2.e_2> _indicesTableTarget = new HashSet<w_2.e_2>(0);
        final w_2 _infoTableTarget = new w_2("table_target", _columnsTableTarget, _foreignKeysTableTarget, _indicesTableTarget);
        final w_2 _existingTableTarget = w_2.a(connection, "table_target");
        if (!_infoTableTarget.equals(_existingTableTarget)) {
          return new z0_2.a_2(false, "table_target(com.valmevik.todolist.database.bean.Target).\n"
                  + " Expected:\n" + _infoTableTarget + "\n"
                  + " Found:\n" + _existingTableTarget);
        }
        final Map<String, w_2.a_2> _columnsTableTargetMilepost = new HashMap<String, w_2.a_2>(12);
        _columnsTableTargetMilepost.put("id", new w_2.a_2("id", "TEXT", true, 1, null, 1));
        _columnsTableTargetMilepost.put("target_id", new w_2.a_2("target_id", "TEXT", true, 0, null, 1));
        _columnsTableTargetMilepost.put("title", new w_2.a_2("title", "TEXT", true, 0, null, 1));
        _columnsTableTargetMilepost.put("sort", new w_2.a_2("sort", "INTEGER", true, 0, null, 1));
        _columnsTableTargetMilepost.put("status", new w_2.a_2("status", "INTEGER", true, 0, null, 1));
        _columnsTableTargetMilepost.put("create_time", new w_2.a_2("create_time", "INTEGER", true, 0, null, 1));
        _columnsTableTargetMilepost.put("update_time", new w_2.a_2("update_time", "INTEGER", true, 0, null, 1));
        _columnsTableTargetMilepost.put("finish_time", new w_2.a_2("finish_time", "INTEGER", true, 0, null, 1));
        _columnsTableTargetMilepost.put("user", new w_2.a_2("user", "INTEGER", true, 0, null, 1));
        _columnsTableTargetMilepost.put("is_synced", new w_2.a_2("is_synced", "INTEGER", true, 0, null, 1));
        _columnsTableTargetMilepost.put("introduce", new w_2.a_2("introduce", "TEXT", false, 0, null, 1));
        _columnsTableTargetMilepost.put("time_point", new w_2.a_2("time_point", "INTEGER", true, 0, null, 1));
        final Set<w_2.d_2> _foreignKeysTableTargetMilepost = new HashSet<w_2.d_2>(0);
        final Set<w_2.e_2> _indicesTableTargetMilepost = new HashSet<w_2.e_2>(0);
        final w_2 _infoTableTargetMilepost = new w_2("table_target_milepost", _columnsTableTargetMilepost, _foreignKeysTableTargetMilepost, _indicesTableTargetMilepost);
        final w_2 _existingTableTargetMilepost = w_2.a(connection, "table_target_milepost");
        if (!_infoTableTargetMilepost.equals(_existingTableTargetMilepost)) {
          return new z0_2.a_2(false, "table_target_milepost(com.valmevik.todolist.database.bean.TargetMilepost).\n"
                  + " Expected:\n" + _infoTableTargetMilepost + "\n"
                  + " Found:\n" + _existingTableTargetMilepost);
        }
        // Reached only when all nine tables matched their expectations.
        return new z0_2.a_2(true, null);
      }
    };
    return _openDelegate;
  }

  @Override
  @O_2
  public InvalidationTracker t() {
    final Map<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final Map<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The tracker watches exactly these nine tables, with no shadow tables or views. A table
    // created in a() but left out of this list would not be tracked.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "todo_bean","todo_cat_bean","focus","sync_time","todo_deleted_bean","table_remind","vip_time_record","table_target","table_target_milepost");
  }

  @Override
  @O_2
  public Set<Class<? extends r6.a_2>> I() {
    // Returns a fresh empty set on every call.
    final Set<Class<? extends r6.a_2>> _autoMigrationSpecsSet = new HashSet<Class<? extends r6.a_2>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @O_2
  public List<r6.b_2> y(
      @O_2 final Map<Class<? extends r6.a_2>, r6.a_2> autoMigrationSpecs) {
    // Returns a fresh empty list whatever map is passed in.
    final List<r6.b_2> _autoMigrations = new ArrayList<r6.b_2>();
    return _autoMigrations;
  }

  @Override
  @O_2
  public Map<Class<?>, List<Class<?>>> L() {
    final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(TodoDao.class, app.todo.dao.TodoDaoImpl.emptyClassList());
    _typeConvertersMap.put(TodoCatDao.class, app.todo.dao.TodoCatDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(FocusDao.class, app.todo.dao.FocusDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(SyncTimeDao.class, app.todo.dao.SyncTimeDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(RemindDao.class, app.todo.dao.RemindDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(RemindDao2.class, app.todo.dao.RemindDaoImpl2.getRequiredConverters());
    _typeConvertersMap.put(TargetDao2.class, VipTimeRecordDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(TargetDao.class, app.todo.dao.TargetDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(TargetMilepostDao.class, app.todo.dao.TargetMilepostDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public void n() {
    // Passes the same nine table names, in the same order, as t(); keep this list in step with t()
    // and a().
    super.d0(false, "todo_bean", "todo_cat_bean", "focus", "sync_time", "todo_deleted_bean", "table_remind", "vip_time_record", "table_target", "table_target_milepost");
  }

  @Override
  public TodoDao getTodoBeanDao() {
    if (_todoDao != null) {
      return _todoDao;
    } else {
      synchronized(this) {
        if(_todoDao == null) {
          _todoDao = new TodoDaoImpl(this);
        }
        // The return sits inside the lock, so the value returned is the one this block confirmed
        // or set.
        return _todoDao;
      }
    }
  }

  @Override
  public TodoCatDao getTodoDao() {
    if (_todoCatDao != null) {
      return _todoCatDao;
    } else {
      synchronized(this) {
        if(_todoCatDao == null) {
          _todoCatDao = new TodoCatDaoImpl(this);
        }
        return _todoCatDao;
      }
    }
  }

  @Override
  public FocusDao getFocusDao() {
    if (_focusDao != null) {
      return _focusDao;
    } else {
      synchronized(this) {
        if(_focusDao == null) {
          _focusDao = new FocusDaoImpl(this);
        }
        return _focusDao;
      }
    }
  }

  // Returns the single SyncTimeDao, held in _syncTimeDao and built as SyncTimeDaoImpl on the first
  // call.
  @Override
  public SyncTimeDao getTargetDao() {
    if (_syncTimeDao != null) {
      return _syncTimeDao;
    } else {
      synchronized(this) {
        if(_syncTimeDao == null) {
          _syncTimeDao = new SyncTimeDaoImpl(this);
        }
        return _syncTimeDao;
      }
    }
  }

  // Returns the single RemindDao, held in _remindDao and built as RemindDaoImpl on the first call.
  @Override
  public RemindDao getTargetDao2() {
    if (_remindDao != null) {
      return _remindDao;
    } else {
      synchronized(this) {
        if(_remindDao == null) {
          _remindDao = new RemindDaoImpl(this);
        }
        return _remindDao;
      }
    }
  }

  // Returns the single RemindDao2, held in _todoDeletedDao and built as RemindDaoImpl2 on the
  // first call.
  @Override
  public RemindDao2 getRemindDao() {
    if (_todoDeletedDao != null) {
      return _todoDeletedDao;
    } else {
      synchronized(this) {
        if(_todoDeletedDao == null) {
          _todoDeletedDao = new RemindDaoImpl2(this);
        }
        return _todoDeletedDao;
      }
    }
  }

  // Returns the single TargetDao2, held in _targetDao and built as VipTimeRecordDaoImpl on the
  // first call; the converter map in L() pairs the same two types.
  @Override
  public TargetDao2 getTargetMilepostDao() {
    if (_targetDao != null) {
      return _targetDao;
    } else {
      synchronized(this) {
        if(_targetDao == null) {
          _targetDao = new VipTimeRecordDaoImpl(this);
        }
        return _targetDao;
      }
    }
  }

  // Returns the single TargetDao, held in _vipTimeRecordDao and built as TargetDaoImpl on the
  // first call.
  @Override
  public TargetDao getTodoCatDao() {
    if (_vipTimeRecordDao != null) {
      return _vipTimeRecordDao;
    } else {
      synchronized(this) {
        if(_vipTimeRecordDao == null) {
          _vipTimeRecordDao = new TargetDaoImpl(this);
        }
        return _vipTimeRecordDao;
      }
    }
  }

  // Returns the single TargetMilepostDao, held in _targetMilepostDao and built as
  // TargetMilepostDaoImpl on the first call.
  @Override
  public TargetMilepostDao getVipTimeRecordDao() {
    if (_targetMilepostDao != null) {
      return _targetMilepostDao;
    } else {
      synchronized(this) {
        if(_targetMilepostDao == null) {
          _targetMilepostDao = new TargetMilepostDaoImpl(this);
        }
        return _targetMilepostDao;
      }
    }
  }
}
