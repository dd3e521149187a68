/*
 * Registers UserProfileViewModel with Hilt's view model support. BindsModule places it in the
 * ViewModel map under its fully qualified class name, and KeyModule adds that name to the key set.
 */
package eu.raltania.attendance.viewmodels.console;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class UserProfileViewModel_HiltModules {
  private UserProfileViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("eu.raltania.attendance.viewmodels.console.UserProfileViewModel")
    public abstract ViewModel binds(UserProfileViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This string must equal the StringKey used in BindsModule, or the key set and the map entry
      // would name different view models.
      return "eu.raltania.attendance.viewmodels.console.UserProfileViewModel";
    }
  }
}
