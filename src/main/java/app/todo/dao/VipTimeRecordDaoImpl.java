/*
 * Writes and reads VipTimeRecord rows, each a uid and a fix_time, in vip_time_record. insert()
 * runs as a suspending write transaction and replaces any conflicting row. getByUid() reads
 * synchronously on the calling thread.
 */
package app.todo.dao;

import kotlin.Unit;

import com.valmevik.todolist.database.bean.VipTimeRecord;

import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;

import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.annotation.NonNull;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import kotlin.coroutines.Continuation;

public final class VipTimeRecordDaoImpl implements VipTimeRecordDao {
    public final RoomDatabase __db;
    public final EntityInsertAdapter<VipTimeRecord> __insertAdapterOfVipTimeRecord;

    public VipTimeRecordDaoImpl(@NonNull RoomDatabase database) {
        this.__db = database;
        // INSERT OR REPLACE deletes any existing row that conflicts on a unique key before
        // inserting, so re-inserting a record overwrites it instead of failing.
        this.__insertAdapterOfVipTimeRecord = new EntityInsertAdapter<VipTimeRecord>() {
            @Override
            @NonNull
            public String createQuery() {
                return "INSERT OR REPLACE INTO `vip_time_record` (`uid`,`fix_time`) VALUES (?,?)";
            }

            @Override
            public void bind(@NonNull SQLiteStatement statement, @NonNull VipTimeRecord entity) {
                // The record's first and second components are bound to uid and fix_time, in
                // column order.
                statement.bindLong(1, entity.component1());
                statement.bindLong(2, entity.component2());
            }
        };
    }

    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    /**
     * A null array fails at once. Otherwise all records are written in one transaction through
     * insertRecords.
     */
    @Override
    public Object insert(final VipTimeRecord[] records, Continuation<? super Unit> continuation) {
        if (records == null) throw new NullPointerException();
        return DBUtil.performSuspending(this.__db, false, true, (SQLiteConnection connection) -> {
            return insertRecords(records, connection);
        }, continuation);
    }

    /**
     * Runs on the calling thread and blocks until every matching row is read. It returns an empty
     * list, never null, when the uid has no rows.
     */
    @Override
    public List<VipTimeRecord> getByUid(final int userId) {
        return DBUtil.performBlocking(this.__db, true, false, connection -> {
            final SQLiteStatement prepare = connection.prepare("SELECT * FROM vip_time_record WHERE uid=?");
            try {
                prepare.bindLong(1, userId);
                int uidIndex = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "uid");
                int fixTimeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "fix_time");
                List<VipTimeRecord> list = new ArrayList<>();
                while (prepare.step()) {
                    // uid is narrowed from long to int, while fix_time stays a long.
                    list.add(new VipTimeRecord((int) prepare.getLong(uidIndex), prepare.getLong(fixTimeIndex)));
                }
                return list;
            } finally {
                prepare.close();
            }
        });
    }

    public final Unit insertRecords(VipTimeRecord[] records, SQLiteConnection _connection) {
        this.__insertAdapterOfVipTimeRecord.insert(_connection, records);
        return Unit.INSTANCE;
    }
}
