/*
 * Declares the Room database: one Transaction table at schema version 1, Converters for column
 * types, and its DAO.
 */
package eu.raltania.attendance.database

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

@Database(entities = [Transaction::class], version = 1, exportSchema = false)
@TypeConverters(Converters::class)
abstract class AppDatabase : RoomDatabase() {
    abstract fun transactionDao(): TransactionDao
}
