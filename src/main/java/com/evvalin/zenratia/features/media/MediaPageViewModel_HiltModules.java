/*
 * Registers MediaPageViewModel with Dagger in two ways: BindsModule binds the class into a
 * String-keyed map of ViewModel instances, and KeyModule contributes the same fully qualified name
 * into a set of strings.
 */
package com.evvalin.zenratia.features.media;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MediaPageViewModel_HiltModules {
  private MediaPageViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.evvalin.zenratia.features.media.MediaPageViewModel")
    public abstract ViewModel binds(MediaPageViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must equal the StringKey on binds above, or the set entry and the map key no longer match.
      return "com.evvalin.zenratia.features.media.MediaPageViewModel";
    }
  }
}
