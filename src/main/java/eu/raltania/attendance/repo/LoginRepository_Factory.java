/*
 * Builds a LoginRepository from an IceAppService, a Device and a CoroutineDispatcher. get reads
 * the three providers in that order on every call and passes the values to newInstance, which
 * constructs a new repository each time. The Device provider may itself build a new Device on
 * every call when it is a Device_Factory, so any sharing must come from the providers given to
 * create.
 */
package eu.raltania.attendance.repo;

import dagger.internal.Factory;

import eu.raltania.attendance.api.IceAppService;
import eu.raltania.attendance.data.Device;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoginRepository_Factory implements Factory<LoginRepository> {
  private final Provider<IceAppService> serviceProvider;

  // Supplies the Device that the repository receives as its second constructor argument.
  private final Provider<Device> deviceProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public LoginRepository_Factory(Provider<IceAppService> serviceProvider,
      Provider<Device> deviceProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.serviceProvider = serviceProvider;
    this.deviceProvider = deviceProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public LoginRepository get() {
    return newInstance(serviceProvider.get(), deviceProvider.get(), ioDispatcherProvider.get());
  }

  public static LoginRepository_Factory create(Provider<IceAppService> serviceProvider,
      Provider<Device> deviceProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new LoginRepository_Factory(serviceProvider, deviceProvider, ioDispatcherProvider);
  }

  public static LoginRepository newInstance(IceAppService service, Device device,
      CoroutineDispatcher ioDispatcher) {
    return new LoginRepository(service, device, ioDispatcher);
  }
}
