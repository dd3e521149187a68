/*
 * Builds UserTermsViewModel instances for Dagger from a ConsoleRepository provider and a
 * SessionManager provider. get resolves both on each call and passes them to newInstance, which
 * calls the constructor. create simply wraps the providers in a new factory.
 */
package eu.raltania.attendance.viewmodels.console;

import dagger.internal.Factory;

import eu.raltania.attendance.data.SessionManager;
import eu.raltania.attendance.repo.ConsoleRepository;

import javax.inject.Provider;

public final class UserTermsViewModel_Factory implements Factory<UserTermsViewModel> {
  private final Provider<ConsoleRepository> consoleRepoProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public UserTermsViewModel_Factory(Provider<ConsoleRepository> consoleRepoProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.consoleRepoProvider = consoleRepoProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public UserTermsViewModel get() {
    // Unlike the other console factories, the repository comes before the session manager here,
    // because that is the order of UserTermsViewModel's constructor.
    return newInstance(consoleRepoProvider.get(), sessionManagerProvider.get());
  }

  public static UserTermsViewModel_Factory create(Provider<ConsoleRepository> consoleRepoProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new UserTermsViewModel_Factory(consoleRepoProvider, sessionManagerProvider);
  }

  public static UserTermsViewModel newInstance(ConsoleRepository consoleRepo,
      SessionManager sessionManager) {
    return new UserTermsViewModel(consoleRepo, sessionManager);
  }
}
