/*
 * Supplies the CoroutineDispatcher returned by the module's provideDefaultDispatcher. get calls
 * the static provideDefaultDispatcher, which asks the held module again on every call and throws a
 * NullPointerException if the module returns null, so callers never receive null. create and the
 * constructor only store the module.
 */
package eu.raltania.attendance.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CoroutineDispatcherModule_ProvideDefaultDispatcherFactory implements Factory<CoroutineDispatcher> {
  private final CoroutineDispatcherModule module;

  public CoroutineDispatcherModule_ProvideDefaultDispatcherFactory(CoroutineDispatcherModule module) {
    this.module = module;
  }

  @Override
  public CoroutineDispatcher get() {
    return provideDefaultDispatcher(module);
  }

  public static CoroutineDispatcherModule_ProvideDefaultDispatcherFactory create(
      CoroutineDispatcherModule module) {
    return new CoroutineDispatcherModule_ProvideDefaultDispatcherFactory(module);
  }

  public static CoroutineDispatcher provideDefaultDispatcher(CoroutineDispatcherModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideDefaultDispatcher());
  }
}
