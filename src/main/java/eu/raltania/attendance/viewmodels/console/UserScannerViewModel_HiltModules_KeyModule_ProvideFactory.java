/*
 * Supplies the UserScannerViewModel key string to Dagger. get and provide both call
 * KeyModule.provide and reject a null result, and create always returns the one shared instance.
 */
package eu.raltania.attendance.viewmodels.console;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserScannerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static UserScannerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(UserScannerViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom: the shared instance is created only on the first call to create.
   */
  private static final class InstanceHolder {
    private static final UserScannerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UserScannerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
