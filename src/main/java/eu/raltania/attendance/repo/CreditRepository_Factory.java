/*
 * Builds a CreditRepository from an IceAppService and a CoroutineDispatcher. get asks both
 * providers on every call, the service first, and passes the results to newInstance, which calls
 * the constructor, so no repository is reused between calls. Whether dependencies are shared is
 * decided by the providers handed to create.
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
public final class CreditRepository_Factory implements Factory<CreditRepository> {
  private final Provider<IceAppService> serviceProvider;

  // Its dispatcher reaches the repository as ioDispatcher.
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public CreditRepository_Factory(Provider<IceAppService> serviceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.serviceProvider = serviceProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public CreditRepository get() {
    return newInstance(serviceProvider.get(), ioDispatcherProvider.get());
  }

  public static CreditRepository_Factory create(Provider<IceAppService> serviceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new CreditRepository_Factory(serviceProvider, ioDispatcherProvider);
  }

  public static CreditRepository newInstance(IceAppService service,
      CoroutineDispatcher ioDispatcher) {
    return new CreditRepository(service, ioDispatcher);
  }
}
