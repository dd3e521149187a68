/*
 * Reads and writes Transaction rows in the `transaction` table through Room. insert writes one row
 * inside its own database transaction, using an insertion adapter built once in the constructor.
 * getAll returns a Flow that reruns a full-table SELECT whenever Room reports a change to that
 * table. Both paths share one Converters instance, which turns a Calendar into a long on the way
 * in and a long back into a Calendar on the way out.
 */
package eu.raltania.attendance.database;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings("unchecked")
public final class TransactionDao_Impl implements TransactionDao {
  private final Converters __converters = new Converters();

  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Transaction> __insertionAdapterOfTransaction;

  public TransactionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // bind must keep its indexes 1 to 6 in the same order as the column list in createQuery,
    // because values are matched by position and not by name.
    this.__insertionAdapterOfTransaction = new EntityInsertionAdapter<Transaction>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint conflict fail the insert with an exception, and nullif turns
        // an id of 0 into NULL before it is stored.
        return "INSERT OR ABORT INTO `transaction` (`date_time`,`user`,`operation`,`relative`,`absolute`,`id`) VALUES (?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Transaction value) {
        stmt.bindLong(1, __converters.calendarToDatestamp(value.getDateTime()));
        stmt.bindLong(2, value.getUser());
        // A null operation needs bindNull, because bindString does not take a null value.
        if (value.getOperation() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getOperation());
        }
        stmt.bindLong(4, value.getRelative());
        stmt.bindLong(5, value.getAbsolute());
        stmt.bindLong(6, value.getId());
      }
    };
  }

  @Override
  public void insert(final Transaction transaction) {
    // Fails fast when called inside a suspending transaction, because this method blocks the
    // calling thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTransaction.insert(transaction);
      // Without this mark, endTransaction rolls the insert back; if insert throws, this line is
      // skipped and no row is kept.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Flow<List<Transaction>> getAll() {
    final String _sql = "SELECT * FROM `transaction`";
    // The SQL has no arguments; the query is acquired once per Flow and released only when the
    // Callable is finalized.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false runs the query outside a transaction, and the table name array tells Room which
    // table's changes make the Flow emit again.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"transaction"}, new Callable<List<Transaction>>() {
      @Override
      public List<Transaction> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name, so their order under SELECT * does not matter; a
          // missing column makes this call throw.
          final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "date_time");
          final int _cursorIndexOfUser = CursorUtil.getColumnIndexOrThrow(_cursor, "user");
          final int _cursorIndexOfOperation = CursorUtil.getColumnIndexOrThrow(_cursor, "operation");
          final int _cursorIndexOfRelative = CursorUtil.getColumnIndexOrThrow(_cursor, "relative");
          final int _cursorIndexOfAbsolute = CursorUtil.getColumnIndexOrThrow(_cursor, "absolute");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final List<Transaction> _result = new ArrayList<Transaction>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Calendar _tmpDateTime;
            final long _tmp;
            _tmp = _cursor.getLong(_cursorIndexOfDateTime);
            _tmpDateTime = __converters.datestampToCalendar(_tmp);
            final int _tmpUser;
            _tmpUser = _cursor.getInt(_cursorIndexOfUser);
            final String _tmpOperation;
            if (_cursor.isNull(_cursorIndexOfOperation)) {
              _tmpOperation = null;
            } else {
              _tmpOperation = _cursor.getString(_cursorIndexOfOperation);
            }
            final int _tmpRelative;
            _tmpRelative = _cursor.getInt(_cursorIndexOfRelative);
            final int _tmpAbsolute;
            _tmpAbsolute = _cursor.getInt(_cursorIndexOfAbsolute);
            // The constructor takes no id, so the id is read from the row and set afterwards.
            final Transaction _item = new Transaction(_tmpDateTime,_tmpUser,_tmpOperation,_tmpRelative,_tmpAbsolute);
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even if reading a row throws; an empty table
          // returns an empty list.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns an empty list, so Room is given no extra converter types to supply for this DAO.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
