/*
 * Registers UserScannerViewModel with Hilt's view model support. BindsModule adds it to the
 * ViewModel map under its fully qualified class name, and KeyModule puts the same name into the
 * key set.
 */
package eu.raltania.attendance.viewmodels.console;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class UserScannerViewModel_HiltModules {
  private UserScannerViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("eu.raltania.attendance.viewmodels.console.UserScannerViewModel")
    public abstract ViewModel binds(UserScannerViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must stay equal to the StringKey in BindsModule, because the key set entry and the map
      // entry are matched by this exact name.
      return "eu.raltania.attendance.viewmodels.console.UserScannerViewModel";
    }
  }
}
