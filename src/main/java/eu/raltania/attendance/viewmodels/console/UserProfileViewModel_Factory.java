/*
 * Builds UserProfileViewModel instances for Dagger from a SessionManager provider and a
 * ConsoleRepository provider. get resolves both on every call and forwards them to newInstance,
 * which invokes the constructor. create just stores the two providers in a fresh factory.
 */
package eu.raltania.attendance.viewmodels.console;

import dagger.internal.Factory;

import eu.raltania.attendance.data.SessionManager;
import eu.raltania.attendance.repo.ConsoleRepository;

import javax.inject.Provider;

public final class UserProfileViewModel_Factory implements Factory<UserProfileViewModel> {
  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<ConsoleRepository> consoleRepoProvider;

  public UserProfileViewModel_Factory(Provider<SessionManager> sessionManagerProvider,
      Provider<ConsoleRepository> consoleRepoProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.consoleRepoProvider = consoleRepoProvider;
  }

  @Override
  public UserProfileViewModel get() {
    // The session manager comes first, then the console repository, in the same order as the
    // constructor's parameters.
    return newInstance(sessionManagerProvider.get(), consoleRepoProvider.get());
  }

  public static UserProfileViewModel_Factory create(
      Provider<SessionManager> sessionManagerProvider,
      Provider<ConsoleRepository> consoleRepoProvider) {
    return new UserProfileViewModel_Factory(sessionManagerProvider, consoleRepoProvider);
  }

  public static UserProfileViewModel newInstance(SessionManager sessionManager,
      ConsoleRepository consoleRepo) {
    return new UserProfileViewModel(sessionManager, consoleRepo);
  }
}
