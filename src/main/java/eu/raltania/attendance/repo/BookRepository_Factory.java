/*
 * Builds a BookRepository from an IceAppService and a CoroutineDispatcher. get reads both
 * providers on every call, the service first and then the dispatcher, and passes them to
 * newInstance, which calls the constructor, so each get yields a new repository. Whether the two
 * dependencies are shared between repositories depends on the providers given to create.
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
public final class BookRepository_Factory implements Factory<BookRepository> {
  private final Provider<IceAppService> serviceProvider;

  // Its dispatcher becomes the repository's ioDispatcher argument.
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public BookRepository_Factory(Provider<IceAppService> serviceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.serviceProvider = serviceProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public BookRepository get() {
    return newInstance(serviceProvider.get(), ioDispatcherProvider.get());
  }

  public static BookRepository_Factory create(Provider<IceAppService> serviceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new BookRepository_Factory(serviceProvider, ioDispatcherProvider);
  }

  public static BookRepository newInstance(IceAppService service,
      CoroutineDispatcher ioDispatcher) {
    return new BookRepository(service, ioDispatcher);
  }
}
