/*
 * Registers MangaViewModel with Dagger multibindings. BindsModule adds it to a map of ViewModel
 * bindings keyed lazily by its class, and KeyModule adds a true entry under the same key.
 */
package com.evvalin.zenratia.manga;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MangaViewModel_HiltModules {
  private MangaViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Reuses MangaViewModel's own binding as a ViewModel map value.
     */
    @Binds
    @IntoMap
    @LazyClassKey(MangaViewModel.class)
    public abstract ViewModel binds(MangaViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MangaViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
