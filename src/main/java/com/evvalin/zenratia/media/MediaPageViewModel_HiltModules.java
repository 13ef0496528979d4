/*
 * Registers MediaPageViewModel in two class-keyed maps: BindsModule binds it as a ViewModel value,
 * and KeyModule maps the same class to true.
 */
package com.evvalin.zenratia.media;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MediaPageViewModel_HiltModules {
  private MediaPageViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Both modules key on MediaPageViewModel.class, so the ViewModel entry and the boolean entry
     * sit under one key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(
        MediaPageViewModel.class
    )
    public abstract ViewModel binds(MediaPageViewModel viewModel);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(
        MediaPageViewModel.class
    )
    public static boolean provide() {
      return true;
    }
  }
}
