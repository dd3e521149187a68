/*
 * Registers BookViewModel with Hilt's view model support through two Dagger modules. BindsModule
 * puts the view model into the ViewModel map under its fully qualified class name. KeyModule adds
 * the same name to the key set.
 */
package eu.raltania.attendance.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BookViewModel_HiltModules {
  private BookViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("eu.raltania.attendance.viewmodels.BookViewModel")
    public abstract ViewModel binds(BookViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must match the StringKey in BindsModule character for character, because both entries are
      // tied together by this name.
      return "eu.raltania.attendance.viewmodels.BookViewModel";
    }
  }
}
