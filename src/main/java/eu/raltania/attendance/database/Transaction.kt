package eu.raltania.attendance.database

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Calendar

/**
 * One change of a user's credit: relative is the change, absolute the credit after it.
 * An id of 0 marks a transaction not yet stored; the database gives it one.
 */
@Entity(tableName = "transaction")
data class Transaction(
    @ColumnInfo(name = "date_time") val dateTime: Calendar,
    @ColumnInfo(name = "user") val user: Int,
    @ColumnInfo(name = "operation") val operation: String?,
    @ColumnInfo(name = "relative") val relative: Int,
    @ColumnInfo(name = "absolute") val absolute: Int
) {
    /**
     * Declared in the body rather than the constructor, so the id takes no part in equals,
     * hashCode or copy, and a copy starts at 0.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    var id: Int = 0
}
