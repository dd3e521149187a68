/*
 * Builds AdminCreditsViewModel instances for Dagger. Each get call takes a SessionManager and a
 * CreditRepository from their providers and passes them to the constructor through newInstance.
 * create wraps the two providers in a new factory. newInstance serves callers that already hold
 * both dependencies.
 */
package eu.raltania.attendance.viewmodels.console;

import dagger.internal.Factory;

import eu.raltania.attendance.data.SessionManager;
import eu.raltania.attendance.repo.CreditRepository;

import javax.inject.Provider;

public final class AdminCreditsViewModel_Factory implements Factory<AdminCreditsViewModel> {
  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<CreditRepository> creditRepoProvider;

  public AdminCreditsViewModel_Factory(Provider<SessionManager> sessionManagerProvider,
      Provider<CreditRepository> creditRepoProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.creditRepoProvider = creditRepoProvider;
  }

  @Override
  public AdminCreditsViewModel get() {
    // The session manager goes first and the credit repository second, matching the constructor's
    // parameter order.
    return newInstance(sessionManagerProvider.get(), creditRepoProvider.get());
  }

  public static AdminCreditsViewModel_Factory create(
      Provider<SessionManager> sessionManagerProvider,
      Provider<CreditRepository> creditRepoProvider) {
    return new AdminCreditsViewModel_Factory(sessionManagerProvider, creditRepoProvider);
  }

  public static AdminCreditsViewModel newInstance(SessionManager sessionManager,
      CreditRepository creditRepo) {
    return new AdminCreditsViewModel(sessionManager, creditRepo);
  }
}
