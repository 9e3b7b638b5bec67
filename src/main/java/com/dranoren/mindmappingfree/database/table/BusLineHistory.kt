package com.dranoren.mindmappingfree.database.table

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

@Entity(tableName = "BusLineHistory")
data class BusLineHistory(
    val cityId: String,
    val lineName: String,
    val station: String
) : Serializable {
    /**
     * These are declared in the body, so the data class equals, hashCode and copy ignore id and
     * createTime.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0
    var createTime: Long = System.currentTimeMillis()
}
