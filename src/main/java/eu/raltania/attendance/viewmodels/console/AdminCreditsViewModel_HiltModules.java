/*
 * Registers AdminCreditsViewModel with Hilt's view model support via two Dagger modules.
 * BindsModule enters it into the ViewModel map keyed by its fully qualified class name, and
 * KeyModule adds that name to the key set.
 */
package eu.raltania.attendance.viewmodels.console;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AdminCreditsViewModel_HiltModules {
  private AdminCreditsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("eu.raltania.attendance.viewmodels.console.AdminCreditsViewModel")
    public abstract ViewModel binds(AdminCreditsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Kept identical to the StringKey in BindsModule so that the key set and the map agree.
      return "eu.raltania.attendance.viewmodels.console.AdminCreditsViewModel";
    }
  }
}
