package eu.raltania.attendance.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the BookViewModel key string; the factory has no state, so one shared instance
 * serves every caller.
 */
public final class BookViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  /**
   * Asks the module again on every call rather than keeping the string.
   */
  @Override
  public String get() {
    return provide();
  }

  public static BookViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Always returns the same lazily created instance from the holder class.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Fails at once if the module method returns null instead of passing the null on.
    return Preconditions.checkNotNullFromProvides(BookViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initialises this class once, on first access, so no locking is needed.
   */
  private static final class InstanceHolder {
    private static final BookViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BookViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
