/*
 * Builds a ConsoleRepository from an IceAppService and a CoroutineDispatcher. Each get pulls a
 * fresh value from both providers, the service before the dispatcher, and hands them to
 * newInstance, which always constructs a new repository. Any sharing of the service or dispatcher
 * across repositories comes only from the providers passed to create or the constructor.
 */
package eu.raltania.attendance.repo;

import dagger.internal.Factory;

import eu.raltania.attendance.api.IceAppService;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConsoleRepository_Factory implements Factory<ConsoleRepository> {
  private final Provider<IceAppService> serviceProvider;

  // Its dispatcher is passed to the repository as ioDispatcher.
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public ConsoleRepository_Factory(Provider<IceAppService> serviceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.serviceProvider = serviceProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public ConsoleRepository get() {
    return newInstance(serviceProvider.get(), ioDispatcherProvider.get());
  }

  public static ConsoleRepository_Factory create(Provider<IceAppService> serviceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new ConsoleRepository_Factory(serviceProvider, ioDispatcherProvider);
  }

  public static ConsoleRepository newInstance(IceAppService service,
      CoroutineDispatcher ioDispatcher) {
    return new ConsoleRepository(service, ioDispatcher);
  }
}
