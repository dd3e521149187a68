/*
 * Registers UserTermsViewModel with Hilt's view model support. BindsModule binds it into the
 * ViewModel map under its fully qualified class name, and KeyModule adds that same name to the key
 * set.
 */
package eu.raltania.attendance.viewmodels.console;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class UserTermsViewModel_HiltModules {
  private UserTermsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("eu.raltania.attendance.viewmodels.console.UserTermsViewModel")
    public abstract ViewModel binds(UserTermsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This name has to equal the StringKey on BindsModule; if the two differ, the key set and
      // the map no longer name the same view model.
      return "eu.raltania.attendance.viewmodels.console.UserTermsViewModel";
    }
  }
}
