package eu.raltania.attendance.repo;

import dagger.internal.Factory;

import eu.raltania.attendance.api.IceAppService;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CreditRepository_Factory implements Factory<CreditRepository> {
  private final Provider<IceAppService> serviceProvider;

  private final Provider<CoroutineDispatcher> defaultDispatcherProvider;

  public CreditRepository_Factory(Provider<IceAppService> serviceProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    this.serviceProvider = serviceProvider;
    this.defaultDispatcherProvider = defaultDispatcherProvider;
  }

  @Override
  public CreditRepository get() {
    // The arguments follow the CreditRepository constructor order: the service, then the
    // dispatcher.
    return newInstance(serviceProvider.get(), defaultDispatcherProvider.get());
  }

  public static CreditRepository_Factory create(Provider<IceAppService> serviceProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    return new CreditRepository_Factory(serviceProvider, defaultDispatcherProvider);
  }

  public static CreditRepository newInstance(IceAppService service,
      CoroutineDispatcher defaultDispatcher) {
    return new CreditRepository(service, defaultDispatcher);
  }
}
