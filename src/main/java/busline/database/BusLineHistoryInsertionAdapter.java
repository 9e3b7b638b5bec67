/*
 * Gives Room the INSERT statement for BusLineHistory and binds one entity's fields into it, in the
 * same order as the column list in createQuery.
 */
package busline.database;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dranoren.mindmappingfree.database.table.BusLineHistory;
import com.weltenix.andsubwaypassagecode.database.RoomManager;

public final class BusLineHistoryInsertionAdapter extends EntityInsertionAdapter {
    @Override
    public final void bind(SupportSQLiteStatement statement, Object value) {
        // Bind positions 1 to 5 must match the placeholders in createQuery; a null string is bound
        // as SQL NULL.
        BusLineHistory history = (BusLineHistory)value;
        if(history.getCityId() == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, history.getCityId());
        }

        if(history.getLineName() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, history.getLineName());
        }

        if(history.getStation() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, history.getStation());
        }

        // The id placeholder is wrapped in nullif(?, 0), so an id of 0 is inserted as NULL while
        // an id of 7 is stored as 7.
        statement.bindLong(4, history.getId());
        statement.bindLong(5, history.getCreateTime());
    }

    public BusLineHistoryInsertionAdapter(RoomManager database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // OR ABORT makes a constraint conflict stop the statement and raise an error instead of
        // replacing the row.
        return "INSERT OR ABORT INTO `BusLineHistory` (`cityId`,`lineName`,`station`,`id`,`createTime`) VALUES (?,?,?,nullif(?, 0),?)";
    }
}
