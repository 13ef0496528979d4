package com.evvalin.zenratia.di;

import com.evvalin.zenratia.explore.ExploreViewModel_HiltModules;
import com.evvalin.zenratia.explore.searchbar.SearchViewModel_HiltModules;

import dagger.Module;

/** The committed view model key modules (which view models exist). */
@Module(includes = {
    com.evvalin.zenratia.profile.ProfileViewModel_HiltModules.KeyModule.class,
    ExploreViewModel_HiltModules.KeyModule.class,
    SearchViewModel_HiltModules.KeyModule.class,
})
interface ViewModelKeysModule {
}

/** The committed view model binding modules (how each view model is built). */
@Module(includes = {
    com.evvalin.zenratia.profile.ProfileViewModel_HiltModules.BindsModule.class,
    ExploreViewModel_HiltModules.BindsModule.class,
    SearchViewModel_HiltModules.BindsModule.class,
})
interface ViewModelBindsModule {
}
