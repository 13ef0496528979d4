/*
 * Registers AnimeViewModel with Dagger through two modules that use the same lazy class key.
 * BindsModule puts the view model into a map of ViewModel bindings, and KeyModule puts the value
 * true into a map of booleans under that key.
 */
package com.evvalin.zenratia.anime;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AnimeViewModel_HiltModules {
  private AnimeViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AnimeViewModel.class)
    public abstract ViewModel binds(AnimeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AnimeViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
