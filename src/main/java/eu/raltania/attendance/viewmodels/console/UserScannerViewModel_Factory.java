/*
 * Builds UserScannerViewModel instances for Dagger. get pulls a SessionManager and a
 * CreditRepository from their providers on each call and passes them through newInstance to the
 * constructor. create only packages the two providers into a new factory. newInstance lets callers
 * construct the view model directly from resolved dependencies.
 */
package eu.raltania.attendance.viewmodels.console;

import dagger.internal.Factory;

import eu.raltania.attendance.data.SessionManager;
import eu.raltania.attendance.repo.CreditRepository;

import javax.inject.Provider;

public final class UserScannerViewModel_Factory implements Factory<UserScannerViewModel> {
  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<CreditRepository> creditRepoProvider;

  public UserScannerViewModel_Factory(Provider<SessionManager> sessionManagerProvider,
      Provider<CreditRepository> creditRepoProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.creditRepoProvider = creditRepoProvider;
  }

  @Override
  public UserScannerViewModel get() {
    // The order here is session manager, then credit repository, mirroring the constructor's
    // signature.
    return newInstance(sessionManagerProvider.get(), creditRepoProvider.get());
  }

  public static UserScannerViewModel_Factory create(
      Provider<SessionManager> sessionManagerProvider,
      Provider<CreditRepository> creditRepoProvider) {
    return new UserScannerViewModel_Factory(sessionManagerProvider, creditRepoProvider);
  }

  public static UserScannerViewModel newInstance(SessionManager sessionManager,
      CreditRepository creditRepo) {
    return new UserScannerViewModel(sessionManager, creditRepo);
  }
}
