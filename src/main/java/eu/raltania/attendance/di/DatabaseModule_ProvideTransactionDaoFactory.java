/*
 * Produces the transaction DAO on request: get() takes the database from its provider and asks the
 * module for the DAO. The static provideTransactionDao serves get() and direct callers alike, and
 * throws if the module returns null. create() only wires module and provider.
 */
package eu.raltania.attendance.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import eu.raltania.attendance.database.AppDatabase;
import eu.raltania.attendance.database.TransactionDao;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DatabaseModule_ProvideTransactionDaoFactory implements Factory<TransactionDao> {
  private final DatabaseModule module;

  private final Provider<AppDatabase> databaseProvider;

  public DatabaseModule_ProvideTransactionDaoFactory(DatabaseModule module,
      Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public TransactionDao get() {
    // The database is asked for on every call, so the DAO comes from whatever instance the
    // provider supplies.
    return provideTransactionDao(module, databaseProvider.get());
  }

  public static DatabaseModule_ProvideTransactionDaoFactory create(DatabaseModule module,
      Provider<AppDatabase> databaseProvider) {
    return new DatabaseModule_ProvideTransactionDaoFactory(module, databaseProvider);
  }

  public static TransactionDao provideTransactionDao(DatabaseModule instance,
      AppDatabase database) {
    return Preconditions.checkNotNullFromProvides(instance.provideTransactionDao(database));
  }
}
