/*
 * Contributes SettingsViewModel to two Dagger multibound maps keyed lazily by its class: one maps
 * that key to a boolean flag, the other binds the concrete view model as a ViewModel.
 */
package com.evvalin.zenratia.settings;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SettingsViewModel_HiltModules {
  private SettingsViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides @IntoMap
    @LazyClassKey(SettingsViewModel.class)
    public static boolean provide() {
      // The value is a constant marker; the class key carries the meaning.
      return true;
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SettingsViewModel.class)
    public abstract ViewModel binds(SettingsViewModel vm);
  }
}
