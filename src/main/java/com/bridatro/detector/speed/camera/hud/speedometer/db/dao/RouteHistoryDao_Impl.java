/*
 * Implements RouteHistoryDao on the route_history table through the database given to the
 * constructor. The constructor builds three reusable statement holders, insert-or-replace, delete
 * by id and delete all, which the write methods run between beginTransaction and endTransaction on
 * __db. The two read methods acquire a pooled query, map cursor rows to RouteEntity objects, and
 * close the cursor and release the query in finally. Every method first asserts that no suspending
 * transaction is open.
 */
package com.bridatro.detector.speed.camera.hud.speedometer.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.bridatro.detector.speed.camera.hud.speedometer.db.AppDatabase;
import com.bridatro.detector.speed.camera.hud.speedometer.db.entity.RouteEntity;

import java.util.ArrayList;

public final class RouteHistoryDao_Impl implements RouteHistoryDao {
    public final RoomDatabase __db;
    public final EntityInsertionAdapter<RouteEntity> __insertionAdapterOfRouteEntity;
    public final EntityDeletionOrUpdateAdapter<RouteEntity> __deletionAdapterOfRouteEntity;
    public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public RouteHistoryDao_Impl(AppDatabase database) {
        this.__db = database;
        this.__insertionAdapterOfRouteEntity = new EntityInsertionAdapter<RouteEntity>(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, RouteEntity entity) {
                // Indexes 1 to 6 follow the column order in createQuery; an id of 0 bound here is
                // turned into NULL by nullif in the SQL.
                statement.bindLong(1, entity.id);
                statement.bindLong(2, entity.startTime);
                statement.bindLong(3, entity.distance);
                // The two speeds are bound as doubles but read back with getFloat by getAll and
                // getLast.
                statement.bindDouble(4, entity.averageSpeed);
                statement.bindDouble(5, entity.maxSpeed);
                statement.bindLong(6, entity.duration);
            }

            @Override
            public String createQuery() {
                // nullif(?, 0) makes an entity with id 0 insert with a NULL id instead of 0; a
                // non-zero id that matches an existing row replaces that row under INSERT OR
                // REPLACE.
                return "INSERT OR REPLACE INTO `route_history` (`id`,`startTime`,`distance`,`averageSpeed`,`maxSpeed`,`duration`) VALUES (nullif(?, 0),?,?,?,?,?)";
            }
        };
        this.__deletionAdapterOfRouteEntity = new EntityDeletionOrUpdateAdapter<RouteEntity>(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, RouteEntity entity) {
                // Only the id is bound, so the other fields of the passed entity do not affect
                // which row is deleted.
                statement.bindLong(1, entity.id);
            }

            @Override
            public String createQuery() {
                return "DELETE FROM `route_history` WHERE `id` = ?";
            }
        };
        // Compiled once and shared; deleteAll acquires it and must release it afterwards.
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM route_history";
            }
        };
    }

    @Override // com.bridatro.detector.speed.camera.hud.speedometer.db.dao.RouteHistoryDao
    public void insert(RouteEntity item) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // If insert throws, setTransactionSuccessful is skipped and endTransaction in finally
            // rolls the write back.
            this.__insertionAdapterOfRouteEntity.insert(item);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override // com.bridatro.detector.speed.camera.hud.speedometer.db.dao.RouteHistoryDao
    public void delete(RouteEntity item) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // handle deletes by id; an id with no matching row deletes nothing.
            this.__deletionAdapterOfRouteEntity.handle(item);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override // com.bridatro.detector.speed.camera.hud.speedometer.db.dao.RouteHistoryDao
    public ArrayList<RouteEntity> getAll() {
        // Highest id first, with no bind arguments; an empty table yields an empty list, never
        // null.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM route_history ORDER BY id DESC", 0);
        this.__db.assertNotSuspendingTransaction();
        // false skips copying the cursor into memory, and null passes no cancellation signal.
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            // Each lookup throws if the result lacks the column, before any row is read.
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
            int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
            int _cursorIndexOfAverageSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "averageSpeed");
            int _cursorIndexOfMaxSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "maxSpeed");
            int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
            ArrayList<RouteEntity> arrayList = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                // The constructor takes the five data columns; id is assigned afterwards, read as
                // int though inserted as long.
                RouteEntity _item = new RouteEntity(_cursor.getLong(_cursorIndexOfStartTime), _cursor.getLong(_cursorIndexOfDistance), _cursor.getFloat(_cursorIndexOfAverageSpeed), _cursor.getFloat(_cursorIndexOfMaxSpeed), _cursor.getLong(_cursorIndexOfDuration));
                _item.id = _cursor.getInt(_cursorIndexOfId);
                arrayList.add(_item);
            }
            return arrayList;
        } finally {
            // Cursor closed and pooled query released even when mapping throws.
            _cursor.close();
            _statement.release();
        }
    }

    @Override // com.bridatro.detector.speed.camera.hud.speedometer.db.dao.RouteHistoryDao
    public RouteEntity getLast() {
        // Same order as getAll but LIMIT 1, so the result equals getAll's first element, or null
        // on an empty table.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM route_history ORDER BY id DESC LIMIT 1", 0);
        this.__db.assertNotSuspendingTransaction();
        RouteEntity _result = null;
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
            int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
            int _cursorIndexOfAverageSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "averageSpeed");
            int _cursorIndexOfMaxSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "maxSpeed");
            int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
            if (_cursor.moveToFirst()) {
                _result = new RouteEntity(_cursor.getLong(_cursorIndexOfStartTime), _cursor.getLong(_cursorIndexOfDistance), _cursor.getFloat(_cursorIndexOfAverageSpeed), _cursor.getFloat(_cursorIndexOfMaxSpeed), _cursor.getLong(_cursorIndexOfDuration));
                _result.id = _cursor.getInt(_cursorIndexOfId);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override // com.bridatro.detector.speed.camera.hud.speedometer.db.dao.RouteHistoryDao
    public void deleteAll() {
        this.__db.assertNotSuspendingTransaction();
        // Statement acquired before the transaction and released in finally after endTransaction,
        // so it returns to the shared holder on failure too.
        SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteAll.acquire();
        this.__db.beginTransaction();
        try {
            // Removes every row; the returned count of deleted rows is ignored.
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfDeleteAll.release(_stmt);
        }
    }
}
