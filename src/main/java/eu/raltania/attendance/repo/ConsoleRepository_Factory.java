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

  private final Provider<CoroutineDispatcher> defaultDispatcherProvider;

  public ConsoleRepository_Factory(Provider<IceAppService> serviceProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    this.serviceProvider = serviceProvider;
    this.defaultDispatcherProvider = defaultDispatcherProvider;
  }

  @Override
  public ConsoleRepository get() {
    // The arguments follow the ConsoleRepository constructor order: the service, then the
    // dispatcher.
    return newInstance(serviceProvider.get(), defaultDispatcherProvider.get());
  }

  public static ConsoleRepository_Factory create(Provider<IceAppService> serviceProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    return new ConsoleRepository_Factory(serviceProvider, defaultDispatcherProvider);
  }

  public static ConsoleRepository newInstance(IceAppService service,
      CoroutineDispatcher defaultDispatcher) {
    return new ConsoleRepository(service, defaultDispatcher);
  }
}
