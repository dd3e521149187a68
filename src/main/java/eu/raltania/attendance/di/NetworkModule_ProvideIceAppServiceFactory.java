/*
 * Supplies the IceAppService from the module's provideIceAppService. get forwards to the static
 * method, which calls the stored module on every request and throws a NullPointerException if it
 * returns null, so this factory caches nothing itself.
 */
package eu.raltania.attendance.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import eu.raltania.attendance.api.IceAppService;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvideIceAppServiceFactory implements Factory<IceAppService> {
  private final NetworkModule module;

  public NetworkModule_ProvideIceAppServiceFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public IceAppService get() {
    return provideIceAppService(module);
  }

  public static NetworkModule_ProvideIceAppServiceFactory create(NetworkModule module) {
    return new NetworkModule_ProvideIceAppServiceFactory(module);
  }

  public static IceAppService provideIceAppService(NetworkModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideIceAppService());
  }
}
