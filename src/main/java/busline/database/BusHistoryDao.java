/*
 * Declares the Room access to BusLineHistory rows. It offers a suspending insert that yields the
 * new row id, a blocking lookup of one row by city and line name, and a LiveData list of one
 * city's rows with the newest id first.
 */
package busline.database;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.dranoren.mindmappingfree.database.table.BusLineHistory;

import java.util.List;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Dao
public interface BusHistoryDao {
    @Insert
    @Nullable
    Object insert(@NotNull BusLineHistory history, @NotNull Continuation<? super Long> continuation);

    /**
     * Returns null when no row matches.
     */
    @Query("SELECT * FROM BusLineHistory WHERE  cityId =:cityId and lineName =:lineName")
    @Nullable
    BusLineHistory findByCityAndLineName(@NotNull String cityId, @NotNull String lineName);

    @Query("SELECT * FROM BusLineHistory WHERE cityId =:cityId  ORDER BY id desc ")
    @NotNull
    LiveData<List<BusLineHistory>> observeByCityId(@NotNull String cityId);

}
