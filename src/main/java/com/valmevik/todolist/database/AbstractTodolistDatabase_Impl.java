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
import app.todo.dao.VipTimeRecordDao;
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

import androidx.annotation.NonNull;

import androidx.room.RoomOpenDelegate;

import androidx.room.util.TableInfo;

/**
 * Holds one volatile field per DAO interface, filled lazily by the getters at the bottom. Every
 * getter locks on this same instance, so two threads asking for DAOs for the first time wait on
 * one monitor, even when they want different DAOs.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AbstractTodolistDatabase_Impl extends AbstractTodolistDatabase {
  public volatile TodoDao _todoDao;

  public volatile TodoCatDao _todoCatDao;

  // Cached FocusDao, set and returned by getFocusDao.
  public volatile FocusDao _focusDao;

  // Cached SyncTimeDao, set and returned by getTargetDao.
  public volatile SyncTimeDao _syncTimeDao;

  // Cached RemindDao, set and returned by getTargetDao2.
  public volatile RemindDao _remindDao;

  // Cached RemindDao2, built as RemindDaoImpl2 and returned by getRemindDao. Go by the declared
  // type, not the field name, when tracing which DAO this is.
  public volatile RemindDao2 _todoDeletedDao;

  // Holds the VipTimeRecordDao built by getTargetMilepostDao, despite the field name.
  public volatile VipTimeRecordDao _targetDao;

  // Holds the TargetDao built by getTodoCatDao, despite the field name.
  public volatile TargetDao _vipTimeRecordDao;

  // Cached TargetMilepostDao, set and returned by getVipTimeRecordDao.
  public volatile TargetMilepostDao _targetMilepostDao;

  @Override
  @NonNull
  public RoomOpenDelegate createOpenDelegate() {
    // The first hash string given to the delegate is the same string that createAllTables stores in
    // room_master_table; keep the two identical.
    final RoomOpenDelegate _openDelegate = new RoomOpenDelegate(17, "c5b3ab0066930229cd66db0bd26fd991", "d04d9de3e018009d3b7e288ad359637a") {
      @Override
      public void createAllTables(@NonNull final androidx.sqlite.SQLiteConnection connection) {
        androidx.sqlite.SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `todo_bean` (`title` TEXT NOT NULL, `begin` INTEGER NOT NULL, `type` INTEGER NOT NULL, `cid` TEXT, `description` TEXT, `clock` INTEGER NOT NULL, `rule` TEXT, `kid` INTEGER NOT NULL, `end` INTEGER NOT NULL, `id` TEXT NOT NULL, `create_time` INTEGER NOT NULL, `update_time` INTEGER NOT NULL, `finish_time` INTEGER NOT NULL, `finished` INTEGER NOT NULL, `sort` INTEGER NOT NULL, `lsort` INTEGER NOT NULL, `pid` TEXT, `calendar` INTEGER NOT NULL, `ppid` TEXT, `delay` INTEGER NOT NULL, `delayOprate` INTEGER NOT NULL, `abandoned` INTEGER NOT NULL, `tid` INTEGER NOT NULL, `rid` TEXT, `tip_repeat` INTEGER NOT NULL, `tip_handle_type` INTEGER NOT NULL, `tip_handle_time` INTEGER NOT NULL, `extend_field` TEXT, `user` INTEGER NOT NULL, `is_synced` INTEGER NOT NULL, `is_remind` INTEGER NOT NULL, `state` INTEGER NOT NULL, `todo_stime` INTEGER NOT NULL, `todo_etime` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // The name, column order and sort directions (begin DESC, type ASC, sort DESC) must match
        // the index added to _indicesTodoBean in onValidateSchema.
        androidx.sqlite.SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_todo_bean_begin_type_sort` ON `todo_bean` (`begin` DESC, `type` ASC, `sort` DESC)");
        androidx.sqlite.SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `todo_cat_bean` (`name` TEXT NOT NULL, `url` TEXT, `sort` INTEGER NOT NULL, `id` TEXT NOT NULL, `create_time` INTEGER NOT NULL, `update_time` INTEGER NOT NULL, `user` INTEGER NOT NULL, `is_synced` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        androidx.sqlite.SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `focus` (`title` TEXT, `create_time` INTEGER NOT NULL, `end_time` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `actual_duration` INTEGER NOT NULL, `tid` TEXT, `rid` TEXT, `todo_date` INTEGER NOT NULL, `audio_url` TEXT, `bg` TEXT, `id` TEXT NOT NULL, `update_time` INTEGER NOT NULL, `user` INTEGER NOT NULL, `is_synced` INTEGER NOT NULL, `type` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Creates sync_time with a two-column primary key on user and type. At most one row can
        // exist for each (user, type) pair; for example, inserting user 5, type 2 twice without a
        // conflict clause fails on the second insert.
        androidx.sqlite.SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `sync_time` (`user` INTEGER NOT NULL, `type` INTEGER NOT NULL, `time` INTEGER NOT NULL, PRIMARY KEY(`user`, `type`))");
        androidx.sqlite.SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `todo_deleted_bean` (`id` TEXT NOT NULL, `user` INTEGER NOT NULL, `type` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Creates table_remind keyed by tid, so each tid value can have at most one remind row.
        androidx.sqlite.SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `table_remind` (`tid` TEXT NOT NULL, `handle_type` INTEGER NOT NULL, `handle_time` INTEGER NOT NULL, `delay_time` INTEGER NOT NULL, PRIMARY KEY(`tid`))");
        // Creates vip_time_record keyed by the integer uid, one fix_time per uid.
        androidx.sqlite.SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `vip_time_record` (`uid` INTEGER NOT NULL, `fix_time` INTEGER NOT NULL, PRIMARY KEY(`uid`))");
        // Creates table_target with 14 columns keyed by a TEXT id. buff, icon and experience are
        // the only nullable columns.
        androidx.sqlite.SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `table_target` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `buff` TEXT, `begin_time` INTEGER NOT NULL, `end_time` INTEGER NOT NULL, `icon` TEXT, `sort` INTEGER NOT NULL, `status` INTEGER NOT NULL, `experience` TEXT, `create_time` INTEGER NOT NULL, `update_time` INTEGER NOT NULL, `finish_time` INTEGER NOT NULL, `user` INTEGER NOT NULL, `is_synced` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Creates table_target_milepost with 12 columns keyed by id. target_id is a plain NOT NULL
        // TEXT column with no foreign key, so SQLite does not check that it names a row in
        // table_target.
        androidx.sqlite.SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `table_target_milepost` (`id` TEXT NOT NULL, `target_id` TEXT NOT NULL, `title` TEXT NOT NULL, `sort` INTEGER NOT NULL, `status` INTEGER NOT NULL, `create_time` INTEGER NOT NULL, `update_time` INTEGER NOT NULL, `finish_time` INTEGER NOT NULL, `user` INTEGER NOT NULL, `is_synced` INTEGER NOT NULL, `introduce` TEXT, `time_point` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // The table is created with IF NOT EXISTS and filled with INSERT OR REPLACE, so running
        // createAllTables again keeps a single row with id 42 rather than adding a second one.
        androidx.sqlite.SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        androidx.sqlite.SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c5b3ab0066930229cd66db0bd26fd991')");
      }

      @Override
      public void dropAllTables(@NonNull final androidx.sqlite.SQLiteConnection connection) {
        androidx.sqlite.SQLite.execSQL(connection, "DROP TABLE IF EXISTS `todo_bean`");
        androidx.sqlite.SQLite.execSQL(connection, "DROP TABLE IF EXISTS `todo_cat_bean`");
        androidx.sqlite.SQLite.execSQL(connection, "DROP TABLE IF EXISTS `focus`");
        androidx.sqlite.SQLite.execSQL(connection, "DROP TABLE IF EXISTS `sync_time`");
        androidx.sqlite.SQLite.execSQL(connection, "DROP TABLE IF EXISTS `todo_deleted_bean`");
        androidx.sqlite.SQLite.execSQL(connection, "DROP TABLE IF EXISTS `table_remind`");
        androidx.sqlite.SQLite.execSQL(connection, "DROP TABLE IF EXISTS `vip_time_record`");
        androidx.sqlite.SQLite.execSQL(connection, "DROP TABLE IF EXISTS `table_target`");
        androidx.sqlite.SQLite.execSQL(connection, "DROP TABLE IF EXISTS `table_target_milepost`");
      }

      @Override
      public void onCreate(@NonNull final androidx.sqlite.SQLiteConnection connection) {
      }

      @Override
      public void onOpen(@NonNull final androidx.sqlite.SQLiteConnection connection) {
        // Hands the connection to internalInitInvalidationTracker of the enclosing database, not of
        // the delegate.
        AbstractTodolistDatabase_Impl.this.internalInitInvalidationTracker(connection);
      }

      @Override
      public void onPostMigrate(@NonNull final androidx.sqlite.SQLiteConnection connection) {
      }

      @Override
      public void onPreMigrate(@NonNull final androidx.sqlite.SQLiteConnection connection) {
        androidx.room.util.DBUtil.dropFtsSyncTriggers(connection);
      }

      @Override
      @NonNull
      public RoomOpenDelegate.ValidationResult onValidateSchema(@NonNull final androidx.sqlite.SQLiteConnection connection) {
        // The capacity 34 equals the number of columns put below. It is only a sizing hint; the
        // map still grows if columns are added.
        final Map<String, TableInfo.Column> _columnsTodoBean = new HashMap<String, TableInfo.Column>(34);
        // Each Column gives the name, SQL type, notNull flag, and position in the primary key,
        // where 0 means the column is not part of the key. These must mirror the CREATE TABLE
        // text; for example, title is TEXT NOT NULL there, so it is "TEXT" with notNull true here.
        _columnsTodoBean.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
        _columnsTodoBean.put("begin", new TableInfo.Column("begin", "INTEGER", true, 0, null, 1));
        _columnsTodoBean.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, 1));
        // cid has no NOT NULL in the CREATE statement, so notNull is false; flipping either side
        // alone fails validation.
        _columnsTodoBean.put("cid", new TableInfo.Column("cid", "TEXT", false, 0, null, 1));
        _columnsTodoBean.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
        _columnsTodoBean.put("clock", new TableInfo.Column("clock", "INTEGER", true, 0, null, 1));
        _columnsTodoBean.put("rule", new TableInfo.Column("rule", "TEXT", false, 0, null, 1));
        _columnsTodoBean.put("kid", new TableInfo.Column("kid", "INTEGER", true, 0, null, 1));
        _columnsTodoBean.put("end", new TableInfo.Column("end", "INTEGER", true, 0, null, 1));
        // Primary-key position 1 makes id the only key column, matching PRIMARY KEY(`id`).
        _columnsTodoBean.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsTodoBean.put("create_time", new TableInfo.Column("create_time", "INTEGER", true, 0, null, 1));
        _columnsTodoBean.put("update_time", new TableInfo.Column("update_time", "INTEGER", true, 0, null, 1));
        _columnsTodoBean.put("finish_time", new TableInfo.Column("finish_time", "INTEGER", true, 0, null, 1));
        _columnsTodoBean.put("finished", new TableInfo.Column("finished", "INTEGER", true, 0, null, 1));
        _columnsTodoBean.put("sort", new TableInfo.Column("sort", "INTEGER", true, 0, null, 1));
        _columnsTodoBean.put("lsort", new TableInfo.Column("lsort", "INTEGER", true, 0, null, 1));
        _columnsTodoBean.put("pid", new TableInfo.Column("pid", "TEXT", false, 0, null, 1));
        _columnsTodoBean.put("calendar", new TableInfo.Column("calendar", "INTEGER", true, 0, null, 1));
        _columnsTodoBean.put("ppid", new TableInfo.Column("ppid", "TEXT", false, 0, null, 1));
        _columnsTodoBean.put("delay", new TableInfo.Column("delay", "INTEGER", true, 0, null, 1));
        _columnsTodoBean.put("delayOprate", new TableInfo.Column("delayOprate", "INTEGER", true, 0, null, 1));
        _columnsTodoBean.put("abandoned", new TableInfo.Column("abandoned", "INTEGER", true, 0, null, 1));
        _columnsTodoBean.put("tid", new TableInfo.Column("tid", "INTEGER", true, 0, null, 1));
        _columnsTodoBean.put("rid", new TableInfo.Column("rid", "TEXT", false, 0, null, 1));
        _columnsTodoBean.put("tip_repeat", new TableInfo.Column("tip_repeat", "INTEGER", true, 0, null, 1));
        _columnsTodoBean.put("tip_handle_type", new TableInfo.Column("tip_handle_type", "INTEGER", true, 0, null, 1));
        _columnsTodoBean.put("tip_handle_time", new TableInfo.Column("tip_handle_time", "INTEGER", true, 0, null, 1));
        _columnsTodoBean.put("extend_field", new TableInfo.Column("extend_field", "TEXT", false, 0, null, 1));
        _columnsTodoBean.put("user", new TableInfo.Column("user", "INTEGER", true, 0, null, 1));
        _columnsTodoBean.put("is_synced", new TableInfo.Column("is_synced", "INTEGER", true, 0, null, 1));
        _columnsTodoBean.put("is_remind", new TableInfo.Column("is_remind", "INTEGER", true, 0, null, 1));
        _columnsTodoBean.put("state", new TableInfo.Column("state", "INTEGER", true, 0, null, 1));
        _columnsTodoBean.put("todo_stime", new TableInfo.Column("todo_stime", "INTEGER", true, 0, null, 1));
        _columnsTodoBean.put("todo_etime", new TableInfo.Column("todo_etime", "INTEGER", true, 0, null, 1));
        // No foreign keys are expected. A foreign key added to the table without being added to
        // this set would make the comparison fail.
        final Set<TableInfo.ForeignKey> _foreignKeysTodoBean = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesTodoBean = new HashSet<TableInfo.Index>(1);
        // The second argument, false, marks a non-unique index, matching a CREATE INDEX without
        // UNIQUE. The two lists pair each column with its sort order by position.
        _indicesTodoBean.add(new TableInfo.Index("index_todo_bean_begin_type_sort", false, Arrays.asList("begin", "type", "sort"), Arrays.asList("DESC", "ASC", "DESC")));
        // Combines the table name with the expected columns, foreign keys and indices into one
        // description, which is compared as a whole below.
        final TableInfo _infoTodoBean = new TableInfo("todo_bean", _columnsTodoBean, _foreignKeysTodoBean, _indicesTodoBean);
        final TableInfo _existingTodoBean = TableInfo.read(connection, "todo_bean");
        // A single differing column type, nullability, key position or index entry makes this
        // check fail.
        if (!_infoTodoBean.equals(_existingTodoBean)) {
          // The message names the table and its entity class, then prints the expected and the
          // found descriptions so the differing part can be spotted.
          return new RoomOpenDelegate.ValidationResult(false, "todo_bean(com.valmevik.todolist.database.bean.TodoBean).\n"
                  + " Expected:\n" + _infoTodoBean + "\n"
                  + " Found:\n" + _existingTodoBean);
        }
        final Map<String, TableInfo.Column> _columnsTodoCatBean = new HashMap<String, TableInfo.Column>(8);
        _columnsTodoCatBean.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsTodoCatBean.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, 1));
        _columnsTodoCatBean.put("sort", new TableInfo.Column("sort", "INTEGER", true, 0, null, 1));
        _columnsTodoCatBean.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsTodoCatBean.put("create_time", new TableInfo.Column("create_time", "INTEGER", true, 0, null, 1));
        _columnsTodoCatBean.put("update_time", new TableInfo.Column("update_time", "INTEGER", true, 0, null, 1));
        _columnsTodoCatBean.put("user", new TableInfo.Column("user", "INTEGER", true, 0, null, 1));
        _columnsTodoCatBean.put("is_synced", new TableInfo.Column("is_synced", "INTEGER", true, 0, null, 1));
        final Set<TableInfo.ForeignKey> _foreignKeysTodoCatBean = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesTodoCatBean = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTodoCatBean = new TableInfo("todo_cat_bean", _columnsTodoCatBean, _foreignKeysTodoCatBean, _indicesTodoCatBean);
        final TableInfo _existingTodoCatBean = TableInfo.read(connection, "todo_cat_bean");
        if (!_infoTodoCatBean.equals(_existingTodoCatBean)) {
          return new RoomOpenDelegate.ValidationResult(false, "todo_cat_bean(com.valmevik.todolist.database.bean.TodoCatBean).\n"
                  + " Expected:\n" + _infoTodoCatBean + "\n"
                  + " Found:\n" + _existingTodoCatBean);
        }
        // Describes focus with 15 columns; only id has a primary-key position.
        final Map<String, TableInfo.Column> _columnsFocus = new HashMap<String, TableInfo.Column>(15);
        _columnsFocus.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        _columnsFocus.put("create_time", new TableInfo.Column("create_time", "INTEGER", true, 0, null, 1));
        _columnsFocus.put("end_time", new TableInfo.Column("end_time", "INTEGER", true, 0, null, 1));
        _columnsFocus.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, 1));
        _columnsFocus.put("actual_duration", new TableInfo.Column("actual_duration", "INTEGER", true, 0, null, 1));
        _columnsFocus.put("tid", new TableInfo.Column("tid", "TEXT", false, 0, null, 1));
        _columnsFocus.put("rid", new TableInfo.Column("rid", "TEXT", false, 0, null, 1));
        _columnsFocus.put("todo_date", new TableInfo.Column("todo_date", "INTEGER", true, 0, null, 1));
        _columnsFocus.put("audio_url", new TableInfo.Column("audio_url", "TEXT", false, 0, null, 1));
        _columnsFocus.put("bg", new TableInfo.Column("bg", "TEXT", false, 0, null, 1));
        _columnsFocus.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsFocus.put("update_time", new TableInfo.Column("update_time", "INTEGER", true, 0, null, 1));
        _columnsFocus.put("user", new TableInfo.Column("user", "INTEGER", true, 0, null, 1));
        _columnsFocus.put("is_synced", new TableInfo.Column("is_synced", "INTEGER", true, 0, null, 1));
        _columnsFocus.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, 1));
        final Set<TableInfo.ForeignKey> _foreignKeysFocus = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesFocus = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFocus = new TableInfo("focus", _columnsFocus, _foreignKeysFocus, _indicesFocus);
        final TableInfo _existingFocus = TableInfo.read(connection, "focus");
        if (!_infoFocus.equals(_existingFocus)) {
          return new RoomOpenDelegate.ValidationResult(false, "focus(com.valmevik.todolist.database.bean.Focus).\n"
                  + " Expected:\n" + _infoFocus + "\n"
                  + " Found:\n" + _existingFocus);
        }
        // sync_time is the one table with a composite key. user has position 1 and type has
        // position 2, matching the column order in PRIMARY KEY(`user`, `type`). Swapping the
        // positions would describe a different key and fail the check.
        final Map<String, TableInfo.Column> _columnsSyncTime = new HashMap<String, TableInfo.Column>(3);
        _columnsSyncTime.put("user", new TableInfo.Column("user", "INTEGER", true, 1, null, 1));
        _columnsSyncTime.put("type", new TableInfo.Column("type", "INTEGER", true, 2, null, 1));
        _columnsSyncTime.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, 1));
        final Set<TableInfo.ForeignKey> _foreignKeysSyncTime = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesSyncTime = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSyncTime = new TableInfo("sync_time", _columnsSyncTime, _foreignKeysSyncTime, _indicesSyncTime);
        final TableInfo _existingSyncTime = TableInfo.read(connection, "sync_time");
        if (!_infoSyncTime.equals(_existingSyncTime)) {
          return new RoomOpenDelegate.ValidationResult(false, "sync_time(com.valmevik.todolist.database.bean.SyncTimeBean).\n"
                  + " Expected:\n" + _infoSyncTime + "\n"
                  + " Found:\n" + _existingSyncTime);
        }
        final Map<String, TableInfo.Column> _columnsTodoDeletedBean = new HashMap<String, TableInfo.Column>(3);
        _columnsTodoDeletedBean.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsTodoDeletedBean.put("user", new TableInfo.Column("user", "INTEGER", true, 0, null, 1));
        _columnsTodoDeletedBean.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, 1));
        final Set<TableInfo.ForeignKey> _foreignKeysTodoDeletedBean = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesTodoDeletedBean = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTodoDeletedBean = new TableInfo("todo_deleted_bean", _columnsTodoDeletedBean, _foreignKeysTodoDeletedBean, _indicesTodoDeletedBean);
        final TableInfo _existingTodoDeletedBean = TableInfo.read(connection, "todo_deleted_bean");
        if (!_infoTodoDeletedBean.equals(_existingTodoDeletedBean)) {
          return new RoomOpenDelegate.ValidationResult(false, "todo_deleted_bean(com.valmevik.todolist.database.bean.TodoDeletedBean).\n"
                  + " Expected:\n" + _infoTodoDeletedBean + "\n"
                  + " Found:\n" + _existingTodoDeletedBean);
        }
        // Describes table_remind, keyed by tid at position 1.
        final Map<String, TableInfo.Column> _columnsTableRemind = new HashMap<String, TableInfo.Column>(4);
        _columnsTableRemind.put("tid", new TableInfo.Column("tid", "TEXT", true, 1, null, 1));
        _columnsTableRemind.put("handle_type", new TableInfo.Column("handle_type", "INTEGER", true, 0, null, 1));
        _columnsTableRemind.put("handle_time", new TableInfo.Column("handle_time", "INTEGER", true, 0, null, 1));
        _columnsTableRemind.put("delay_time", new TableInfo.Column("delay_time", "INTEGER", true, 0, null, 1));
        final Set<TableInfo.ForeignKey> _foreignKeysTableRemind = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesTableRemind = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTableRemind = new TableInfo("table_remind", _columnsTableRemind, _foreignKeysTableRemind, _indicesTableRemind);
        final TableInfo _existingTableRemind = TableInfo.read(connection, "table_remind");
        if (!_infoTableRemind.equals(_existingTableRemind)) {
          return new RoomOpenDelegate.ValidationResult(false, "table_remind(com.valmevik.todolist.database.bean.RemindBean).\n"
                  + " Expected:\n" + _infoTableRemind + "\n"
                  + " Found:\n" + _existingTableRemind);
        }
        // Describes vip_time_record with uid as an INTEGER key at position 1.
        final Map<String, TableInfo.Column> _columnsVipTimeRecord = new HashMap<String, TableInfo.Column>(2);
        _columnsVipTimeRecord.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, 1));
        _columnsVipTimeRecord.put("fix_time", new TableInfo.Column("fix_time", "INTEGER", true, 0, null, 1));
        final Set<TableInfo.ForeignKey> _foreignKeysVipTimeRecord = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesVipTimeRecord = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVipTimeRecord = new TableInfo("vip_time_record", _columnsVipTimeRecord, _foreignKeysVipTimeRecord, _indicesVipTimeRecord);
        final TableInfo _existingVipTimeRecord = TableInfo.read(connection, "vip_time_record");
        if (!_infoVipTimeRecord.equals(_existingVipTimeRecord)) {
          return new RoomOpenDelegate.ValidationResult(false, "vip_time_record(com.valmevik.todolist.database.bean.VipTimeRecord).\n"
                  + " Expected:\n" + _infoVipTimeRecord + "\n"
                  + " Found:\n" + _existingVipTimeRecord);
        }
        // Describes table_target with 14 columns and no indices.
        final Map<String, TableInfo.Column> _columnsTableTarget = new HashMap<String, TableInfo.Column>(14);
        _columnsTableTarget.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsTableTarget.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
        _columnsTableTarget.put("buff", new TableInfo.Column("buff", "TEXT", false, 0, null, 1));
        _columnsTableTarget.put("begin_time", new TableInfo.Column("begin_time", "INTEGER", true, 0, null, 1));
        _columnsTableTarget.put("end_time", new TableInfo.Column("end_time", "INTEGER", true, 0, null, 1));
        _columnsTableTarget.put("icon", new TableInfo.Column("icon", "TEXT", false, 0, null, 1));
        _columnsTableTarget.put("sort", new TableInfo.Column("sort", "INTEGER", true, 0, null, 1));
        _columnsTableTarget.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, 1));
        _columnsTableTarget.put("experience", new TableInfo.Column("experience", "TEXT", false, 0, null, 1));
        _columnsTableTarget.put("create_time", new TableInfo.Column("create_time", "INTEGER", true, 0, null, 1));
        _columnsTableTarget.put("update_time", new TableInfo.Column("update_time", "INTEGER", true, 0, null, 1));
        _columnsTableTarget.put("finish_time", new TableInfo.Column("finish_time", "INTEGER", true, 0, null, 1));
        _columnsTableTarget.put("user", new TableInfo.Column("user", "INTEGER", true, 0, null, 1));
        _columnsTableTarget.put("is_synced", new TableInfo.Column("is_synced", "INTEGER", true, 0, null, 1));
        final Set<TableInfo.ForeignKey> _foreignKeysTableTarget = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesTableTarget = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTableTarget = new TableInfo("table_target", _columnsTableTarget, _foreignKeysTableTarget, _indicesTableTarget);
        final TableInfo _existingTableTarget = TableInfo.read(connection, "table_target");
        if (!_infoTableTarget.equals(_existingTableTarget)) {
          return new RoomOpenDelegate.ValidationResult(false, "table_target(com.valmevik.todolist.database.bean.Target).\n"
                  + " Expected:\n" + _infoTableTarget + "\n"
                  + " Found:\n" + _existingTableTarget);
        }
        // Describes table_target_milepost. target_id is listed as an ordinary column, and the
        // foreign-key set below stays empty, as in the CREATE statement.
        final Map<String, TableInfo.Column> _columnsTableTargetMilepost = new HashMap<String, TableInfo.Column>(12);
        _columnsTableTargetMilepost.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsTableTargetMilepost.put("target_id", new TableInfo.Column("target_id", "TEXT", true, 0, null, 1));
        _columnsTableTargetMilepost.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
        _columnsTableTargetMilepost.put("sort", new TableInfo.Column("sort", "INTEGER", true, 0, null, 1));
        _columnsTableTargetMilepost.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, 1));
        _columnsTableTargetMilepost.put("create_time", new TableInfo.Column("create_time", "INTEGER", true, 0, null, 1));
        _columnsTableTargetMilepost.put("update_time", new TableInfo.Column("update_time", "INTEGER", true, 0, null, 1));
        _columnsTableTargetMilepost.put("finish_time", new TableInfo.Column("finish_time", "INTEGER", true, 0, null, 1));
        _columnsTableTargetMilepost.put("user", new TableInfo.Column("user", "INTEGER", true, 0, null, 1));
        _columnsTableTargetMilepost.put("is_synced", new TableInfo.Column("is_synced", "INTEGER", true, 0, null, 1));
        _columnsTableTargetMilepost.put("introduce", new TableInfo.Column("introduce", "TEXT", false, 0, null, 1));
        _columnsTableTargetMilepost.put("time_point", new TableInfo.Column("time_point", "INTEGER", true, 0, null, 1));
        final Set<TableInfo.ForeignKey> _foreignKeysTableTargetMilepost = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesTableTargetMilepost = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTableTargetMilepost = new TableInfo("table_target_milepost", _columnsTableTargetMilepost, _foreignKeysTableTargetMilepost, _indicesTableTargetMilepost);
        final TableInfo _existingTableTargetMilepost = TableInfo.read(connection, "table_target_milepost");
        if (!_infoTableTargetMilepost.equals(_existingTableTargetMilepost)) {
          return new RoomOpenDelegate.ValidationResult(false, "table_target_milepost(com.valmevik.todolist.database.bean.TargetMilepost).\n"
                  + " Expected:\n" + _infoTableTargetMilepost + "\n"
                  + " Found:\n" + _existingTableTargetMilepost);
        }
        // Reached only when every one of the nine comparisons matched. A null message is returned
        // with a passing result.
        return new RoomOpenDelegate.ValidationResult(true, null);
      }
    };
    // Returns a fresh delegate object on each call; it keeps no state of its own besides the
    // captured outer instance.
    return _openDelegate;
  }

  @Override
  @NonNull
  public InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because none of the nine tables is an FTS table with a shadow table and
    // the schema defines no views.
    final Map<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final Map<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The tracker watches exactly these nine tables, with no shadow tables or views. A table
    // created in createAllTables but left out of this list would not be tracked.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "todo_bean","todo_cat_bean","focus","sync_time","todo_deleted_bean","table_remind","vip_time_record","table_target","table_target_milepost");
  }

  @Override
  @NonNull
  public Set<Class<? extends androidx.room.migration.AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Returns a new, empty set, so no auto-migration spec classes are required.
    final Set<Class<? extends androidx.room.migration.AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends androidx.room.migration.AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<androidx.room.migration.Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends androidx.room.migration.AutoMigrationSpec>, androidx.room.migration.AutoMigrationSpec> autoMigrationSpecs) {
    // Ignores the autoMigrationSpecs argument and returns an empty list, so no automatic
    // migrations are provided by this class.
    final List<androidx.room.migration.Migration> _autoMigrations = new ArrayList<androidx.room.migration.Migration>();
    return _autoMigrations;
  }

  @Override
  @NonNull
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(TodoDao.class, app.todo.dao.TodoDaoImpl.emptyClassList());
    _typeConvertersMap.put(TodoCatDao.class, app.todo.dao.TodoCatDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(FocusDao.class, app.todo.dao.FocusDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(SyncTimeDao.class, app.todo.dao.SyncTimeDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(RemindDao.class, app.todo.dao.RemindDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(RemindDao2.class, app.todo.dao.RemindDaoImpl2.getRequiredConverters());
    _typeConvertersMap.put(VipTimeRecordDao.class, VipTimeRecordDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(TargetDao.class, app.todo.dao.TargetDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(TargetMilepostDao.class, app.todo.dao.TargetMilepostDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public void clearAllTables() {
    // Passes the same nine table names, in the same order, as createInvalidationTracker; keep this
    // list in step with createInvalidationTracker and createAllTables.
    super.performClear(false, "todo_bean", "todo_cat_bean", "focus", "sync_time", "todo_deleted_bean", "table_remind", "vip_time_record", "table_target", "table_target_milepost");
  }

  @Override
  public TodoDao getTodoBeanDao() {
    if (_todoDao != null) {
      return _todoDao;
    } else {
      // Only the first callers reach this block. The second null check inside the lock stops two
      // threads that both saw null from building two different instances.
      synchronized(this) {
        if(_todoDao == null) {
          _todoDao = new TodoDaoImpl(this);
        }
        // Returns inside the lock, so the value read is the one this block or an earlier holder of
        // the lock stored.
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

  // Returns the single VipTimeRecordDao, held in _targetDao and built as VipTimeRecordDaoImpl on the
  // first call; the converter map in getRequiredTypeConverters pairs the same two types.
  @Override
  public VipTimeRecordDao getTargetMilepostDao() {
    if (_targetDao != null) {
      return _targetDao;
    } else {
      // Shares the lock on this with every other DAO getter, so first-time construction of
      // different DAOs is serialized.
      synchronized(this) {
        if(_targetDao == null) {
          _targetDao = new VipTimeRecordDaoImpl(this);
        }
        return _targetDao;
      }
    }
  }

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
