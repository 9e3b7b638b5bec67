/*
 * Implements the BusHistoryDao queries against Room. Each read binds its arguments into a pooled
 * RoomSQLiteQuery, runs it through DBUtil and maps each cursor row to a BusLineHistory by column
 * name. The insert leaves statement building to BusLineHistoryInsertionAdapter and runs inside a
 * transaction. The lookup blocks the caller's thread and releases its query at once. The observed
 * query keeps its query for as long as the LiveData callable lives and releases it only when that
 * callable is finalized. All three methods share the database passed to the constructor.
 */
package busline.database;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.dranoren.mindmappingfree.database.table.BusLineHistory;
import com.weltenix.andsubwaypassagecode.database.RoomManager;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

public final class BusLineHistoryDao_Impl implements BusHistoryDao {
    /**
     * Used by every query and transaction; the constructor stores the RoomManager it receives
     * here.
     */
    public final RoomDatabase __db;
    /**
     * Built once from the same database; it supplies and binds the INSERT statement that insert
     * runs.
     */
    public final BusLineHistoryInsertionAdapter __insertionAdapterOfBusLineHistory;


    @Override
    public BusLineHistory findByCityAndLineName(String cityId, String lineName) {
        // Acquires a pooled statement with two bind slots; the finally block releases it after the
        // cursor is closed.
        RoomSQLiteQuery _sql = RoomSQLiteQuery.acquire("SELECT * FROM BusLineHistory WHERE  cityId =? and lineName =?", 2);
        // A null argument is bound as SQL NULL, and since `cityId = NULL` is never true in SQL,
        // such a call finds no row.
        if(cityId == null) {
            _sql.bindNull(1);
        } else {
            _sql.bindString(1, cityId);
        }

        if(lineName == null) {
            _sql.bindNull(2);
        } else {
            _sql.bindString(2, lineName);
        }

        // Room rejects this blocking read when the current thread is inside a suspending
        // transaction.
        this.__db.assertNotSuspendingTransaction();
        BusLineHistory _result = null;
        Cursor _cursor = DBUtil.query(this.__db, _sql, false, null);

        try {
            // Column indexes are looked up by name, so the mapping does not depend on column
            // order; a missing column throws.
            int _cursorIndexOfCityId = CursorUtil.getColumnIndexOrThrow(_cursor, "cityId");
            int _cursorIndexOfLineName = CursorUtil.getColumnIndexOrThrow(_cursor, "lineName");
            int _cursorIndexOfStation = CursorUtil.getColumnIndexOrThrow(_cursor, "station");
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
            // Only the first matching row is mapped; with no match _result stays null, and any
            // further matches are ignored.
            if(_cursor.moveToFirst()) {
                String _tmpCityId;
                if(_cursor.isNull(_cursorIndexOfCityId)) {
                    _tmpCityId = null;
                } else {
                    _tmpCityId = _cursor.getString(_cursorIndexOfCityId);
                }

                String _tmpLineName;
                if(_cursor.isNull(_cursorIndexOfLineName)) {
                    _tmpLineName = null;
                } else {
                    _tmpLineName = _cursor.getString(_cursorIndexOfLineName);
                }

                String _tmpStation;
                if(_cursor.isNull(_cursorIndexOfStation)) {
                    _tmpStation = null;
                } else {
                    _tmpStation = _cursor.getString(_cursorIndexOfStation);
                }

                // The three text columns go through the constructor; id and createTime are not
                // constructor arguments, so they are set afterwards.
                BusLineHistory _tmpBusLineHistory = new BusLineHistory(_tmpCityId, _tmpLineName, _tmpStation);
                long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                _tmpBusLineHistory.setId(_tmpId);
                long _tmpCreateTime;
                _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
                _tmpBusLineHistory.setCreateTime(_tmpCreateTime);
                _result = _tmpBusLineHistory;
            }

            return _result;
        } finally {
            // The cursor is closed before the query goes back to the pool.
            _cursor.close();
            _sql.release();
        }
    }


    @Override
    public LiveData<List<BusLineHistory>> observeByCityId(String cityId) {
        final RoomSQLiteQuery _sql = RoomSQLiteQuery.acquire("SELECT * FROM BusLineHistory WHERE cityId =?  ORDER BY id desc ", 1);
        // cityId is bound with no null branch, unlike the lookup above, so this relies on the
        // non-null contract of the interface.
        _sql.bindString(1, cityId);

        // Room reruns the callable whenever the BusLineHistory table is invalidated and posts the
        // fresh list; false means the query does not run inside a transaction.
        return this.__db.getInvalidationTracker().createLiveData(new String[]{"BusLineHistory"}, false, new Callable<List<BusLineHistory>>() {
            @Override
            public List<BusLineHistory> call() {
                Cursor _cursor = DBUtil.query(__db, _sql, false, null);

                try {
                    int _cursorIndexOfCityId = CursorUtil.getColumnIndexOrThrow(_cursor, "cityId");
                    int _cursorIndexOfLineName = CursorUtil.getColumnIndexOrThrow(_cursor, "lineName");
                    int _cursorIndexOfStation = CursorUtil.getColumnIndexOrThrow(_cursor, "station");
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
                    // Presized to the row count; no matching rows gives an empty list, not null.
                    ArrayList<BusLineHistory> _result = new ArrayList<>(_cursor.getCount());

                    // Rows arrive in descending id order from the query, and the list keeps that
                    // order.
                    while(_cursor.moveToNext()) {
                        String _tmpCityId;
                        if(_cursor.isNull(_cursorIndexOfCityId)) {
                            _tmpCityId = null;
                        } else {
                            _tmpCityId = _cursor.getString(_cursorIndexOfCityId);
                        }

                        String _tmpLineName;
                        if(_cursor.isNull(_cursorIndexOfLineName)) {
                            _tmpLineName = null;
                        } else {
                            _tmpLineName = _cursor.getString(_cursorIndexOfLineName);
                        }

                        String _tmpStation;
                        if(_cursor.isNull(_cursorIndexOfStation)) {
                            _tmpStation = null;
                        } else {
                            _tmpStation = _cursor.getString(_cursorIndexOfStation);
                        }

                        BusLineHistory _tmpBusLineHistory = new BusLineHistory(_tmpCityId, _tmpLineName, _tmpStation);
                        long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        _tmpBusLineHistory.setId(_tmpId);
                        long _tmpCreateTime;
                        _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
                        _tmpBusLineHistory.setCreateTime(_tmpCreateTime);
                        _result.add(_tmpBusLineHistory);
                    }

                    return _result;
                } finally {
                    // Only the cursor is closed here, because the same query is reused on every
                    // rerun.
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                // Releases the shared query only once the callable itself is collected.
                _sql.release();
            }
        });
    }

    @Override
    public Object insert(final BusLineHistory bus, Continuation<? super Long> continuation) {
        // CoroutinesRoom.execute runs the callable away from the caller's thread and resumes the
        // continuation with its result; true marks the work as transactional.
        return CoroutinesRoom.execute(this.__db, true, new Callable<Long>() {
            @Override
            public Long call() {
                // setTransactionSuccessful is reached only if the insert returns normally, so a
                // failed insert is rolled back by endTransaction and its exception propagates.
                __db.beginTransaction();

                Long id;
                try {
                    // Yields the row id of the new row; the adapter binds an id of 0 as NULL.
                    id = Long.valueOf(__insertionAdapterOfBusLineHistory.insertAndReturnId(bus));
                    __db.setTransactionSuccessful();
                } finally {
                    __db.endTransaction();
                }

                return id;
            }
        }, continuation);
    }

    /**
     * The RoomManager serves both as the database and as the source for the insertion adapter.
     */
    public BusLineHistoryDao_Impl(RoomManager __db) {
        this.__db = __db;
        this.__insertionAdapterOfBusLineHistory = new BusLineHistoryInsertionAdapter(__db);
    }
}
