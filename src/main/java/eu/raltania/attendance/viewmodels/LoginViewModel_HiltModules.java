/*
 * Registers LoginViewModel with Hilt's view model support. BindsModule binds it into the ViewModel
 * map under its fully qualified class name, and KeyModule contributes that same name to the key
 * set.
 */
package eu.raltania.attendance.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LoginViewModel_HiltModules {
  private LoginViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Being abstract, the method only exposes LoginViewModel as a ViewModel. The instance itself
     * comes from LoginViewModel's own binding.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("eu.raltania.attendance.viewmodels.LoginViewModel")
    public abstract ViewModel binds(LoginViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "eu.raltania.attendance.viewmodels.LoginViewModel";
    }
  }
}
