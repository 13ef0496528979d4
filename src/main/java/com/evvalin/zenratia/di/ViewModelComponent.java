package com.evvalin.zenratia.di;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import java.util.Map;

import javax.inject.Provider;

import dagger.BindsInstance;
import dagger.Subcomponent;

/**
 * Builds the view models, one component per view model, with that view model's SavedStateHandle.
 */
@Subcomponent(modules = {ViewModelBindsModule.class})
public interface ViewModelComponent {
  Map<Class<?>, Provider<ViewModel>> viewModels();

  @Subcomponent.Factory
  interface Factory {
    ViewModelComponent create(@BindsInstance SavedStateHandle savedStateHandle);
  }
}
