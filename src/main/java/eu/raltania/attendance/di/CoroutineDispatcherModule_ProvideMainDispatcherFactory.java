/*
 * Supplies the CoroutineDispatcher from the module's provideMainDispatcher. get forwards to the
 * static provideMainDispatcher, which calls the stored module every time and turns a null return
 * into a NullPointerException rather than passing it on. Whether repeated calls share one
 * dispatcher depends only on the module.
 */
package eu.raltania.attendance.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CoroutineDispatcherModule_ProvideMainDispatcherFactory implements Factory<CoroutineDispatcher> {
  private final CoroutineDispatcherModule module;

  public CoroutineDispatcherModule_ProvideMainDispatcherFactory(CoroutineDispatcherModule module) {
    this.module = module;
  }

  @Override
  public CoroutineDispatcher get() {
    return provideMainDispatcher(module);
  }

  public static CoroutineDispatcherModule_ProvideMainDispatcherFactory create(
      CoroutineDispatcherModule module) {
    return new CoroutineDispatcherModule_ProvideMainDispatcherFactory(module);
  }

  public static CoroutineDispatcher provideMainDispatcher(CoroutineDispatcherModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideMainDispatcher());
  }
}
