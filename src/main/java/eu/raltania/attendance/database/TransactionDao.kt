/*
 * Room access to the transaction table: inserts a row and streams all rows, re-emitted on each
 * change.
 */
package eu.raltania.attendance.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface TransactionDao {

    @Insert
    fun insert(transaction: Transaction)

    @Query("SELECT * FROM `transaction`")
    fun getAll(): Flow<List<Transaction>>
}
