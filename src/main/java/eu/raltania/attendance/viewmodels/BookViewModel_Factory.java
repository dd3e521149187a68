/*
 * Builds BookViewModel instances for Dagger. Each get call takes a BookRepository, a
 * LoginRepository and a SessionManager from their providers and passes them to the view model's
 * constructor. create wraps the three providers in a new factory. newInstance is the static path
 * for callers that already hold resolved dependencies, and get delegates to it so construction
 * happens in one place.
 */
package eu.raltania.attendance.viewmodels;

import dagger.internal.Factory;

import eu.raltania.attendance.data.SessionManager;
import eu.raltania.attendance.repo.BookRepository;
import eu.raltania.attendance.repo.LoginRepository;

import javax.inject.Provider;

public final class BookViewModel_Factory implements Factory<BookViewModel> {
  private final Provider<BookRepository> bookRepoProvider;

  private final Provider<LoginRepository> loginRepoProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public BookViewModel_Factory(Provider<BookRepository> bookRepoProvider,
      Provider<LoginRepository> loginRepoProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.bookRepoProvider = bookRepoProvider;
    this.loginRepoProvider = loginRepoProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public BookViewModel get() {
    // Each call asks every provider afresh. Whether two view models share a repository depends on
    // each provider's scope, not on this factory.
    return newInstance(bookRepoProvider.get(), loginRepoProvider.get(), sessionManagerProvider.get());
  }

  public static BookViewModel_Factory create(Provider<BookRepository> bookRepoProvider,
      Provider<LoginRepository> loginRepoProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new BookViewModel_Factory(bookRepoProvider, loginRepoProvider, sessionManagerProvider);
  }

  public static BookViewModel newInstance(BookRepository bookRepo, LoginRepository loginRepo,
      SessionManager sessionManager) {
    return new BookViewModel(bookRepo, loginRepo, sessionManager);
  }
}
