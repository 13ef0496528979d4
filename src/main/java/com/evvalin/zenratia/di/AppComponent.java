package com.evvalin.zenratia.di;

import android.content.Context;

import com.evvalin.zenratia.features.MainActivity_GeneratedInjector;

import java.util.Map;

import javax.inject.Singleton;

import dagger.BindsInstance;
import dagger.Component;

/**
 * The application's component: the API and preferences modules, and the keys of the view models
 * that {@link ViewModelComponent} builds. Dagger runs over this file alone, in its own javac pass.
 */
@Singleton
@Component(modules = {AnilistApiModule.class, ApiPreferencesModule.class, ViewModelKeysModule.class})
public interface AppComponent extends MainActivity_GeneratedInjector {
  ViewModelComponent.Factory viewModelComponentFactory();

  /** Keys of every view model the ViewModelComponent can build. */
  Map<Class<?>, Boolean> viewModelKeys();

  @Component.Factory
  interface Factory {
    AppComponent create(@BindsInstance Context appContext);
  }

  /** Kotlin, compiled before Dagger runs, reaches the generated component through here. */
  static AppComponent create(Context appContext) {
    return DaggerAppComponent.factory().create(appContext);
  }
}
