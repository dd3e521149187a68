/*
 * Builds LoginViewModel instances for Dagger from four providers: LoginRepository, SessionManager,
 * Device and SavedStateHandle. get resolves each provider once per call and hands the results to
 * newInstance, which calls the constructor. create only bundles the providers into a new factory.
 */
package eu.raltania.attendance.viewmodels;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import eu.raltania.attendance.data.Device;
import eu.raltania.attendance.data.SessionManager;
import eu.raltania.attendance.repo.LoginRepository;

import javax.inject.Provider;

public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  private final Provider<LoginRepository> repoProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<Device> deviceProvider;

  /**
   * The SavedStateHandle comes from a provider like the other dependencies. Each view model
   * therefore receives whatever handle that provider yields at the moment get runs.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public LoginViewModel_Factory(Provider<LoginRepository> repoProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<Device> deviceProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.repoProvider = repoProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.deviceProvider = deviceProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public LoginViewModel get() {
    // Java evaluates these arguments left to right. The repository is resolved first, then the
    // session manager, the device and the saved state handle, matching the constructor's parameter
    // order.
    return newInstance(repoProvider.get(), sessionManagerProvider.get(), deviceProvider.get(), savedStateHandleProvider.get());
  }

  public static LoginViewModel_Factory create(Provider<LoginRepository> repoProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<Device> deviceProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new LoginViewModel_Factory(repoProvider, sessionManagerProvider, deviceProvider, savedStateHandleProvider);
  }

  public static LoginViewModel newInstance(LoginRepository repo, SessionManager sessionManager,
      Device device, SavedStateHandle savedStateHandle) {
    return new LoginViewModel(repo, sessionManager, device, savedStateHandle);
  }
}
