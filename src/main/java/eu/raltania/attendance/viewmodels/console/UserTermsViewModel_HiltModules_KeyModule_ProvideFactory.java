/*
 * Supplies the UserTermsViewModel key string to Dagger. get and provide both read
 * KeyModule.provide and fail on null, and create always returns one shared instance.
 */
package eu.raltania.attendance.viewmodels.console;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserTermsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static UserTermsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(UserTermsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder delays creating the shared instance until create first runs.
   */
  private static final class InstanceHolder {
    private static final UserTermsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UserTermsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
