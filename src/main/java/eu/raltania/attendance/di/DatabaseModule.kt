/*
 * Gives the app one Room database, stored in the file attendance.db, and hands out its transaction
 * DAO to whoever injects it.
 */
package eu.raltania.attendance.di

import android.content.Context
import androidx.room.Room
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import eu.raltania.attendance.database.AppDatabase
import eu.raltania.attendance.database.TransactionDao
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class DatabaseModule {

    /**
     * Singleton, so every consumer shares this one database instance instead of building another
     * on the same file.
     */
    @Singleton
    @Provides
    fun provideAppDatabase(@ApplicationContext context: Context): AppDatabase =
        Room.databaseBuilder(context, AppDatabase::class.java, "attendance.db").build()

    /**
     * Unscoped: each injection asks the shared database for its DAO.
     */
    @Provides
    fun provideTransactionDao(database: AppDatabase): TransactionDao = database.transactionDao()
}
