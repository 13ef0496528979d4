package com.evvalin.zenratia.di;

import dagger.Module;

/** The committed view model key modules (which view models exist). */
@Module(includes = {
    com.evvalin.zenratia.profile.ProfileViewModel_HiltModules.KeyModule.class,
    com.evvalin.zenratia.anime.AnimeViewModel_HiltModules.KeyModule.class,
    com.evvalin.zenratia.manga.MangaViewModel_HiltModules.KeyModule.class,
    com.evvalin.zenratia.settings.SettingsViewModel_HiltModules.KeyModule.class,
    com.evvalin.zenratia.media.MediaPageViewModel_HiltModules.KeyModule.class,
    com.evvalin.zenratia.explore.ExploreViewModel_HiltModules.KeyModule.class,
    com.evvalin.zenratia.explore.searchbar.SearchViewModel_HiltModules.KeyModule.class,
})
interface ViewModelKeysModule {
}

/** The committed view model binding modules (how each view model is built). */
@Module(includes = {
    com.evvalin.zenratia.profile.ProfileViewModel_HiltModules.BindsModule.class,
    com.evvalin.zenratia.anime.AnimeViewModel_HiltModules.BindsModule.class,
    com.evvalin.zenratia.manga.MangaViewModel_HiltModules.BindsModule.class,
    com.evvalin.zenratia.settings.SettingsViewModel_HiltModules.BindsModule.class,
    com.evvalin.zenratia.media.MediaPageViewModel_HiltModules.BindsModule.class,
    com.evvalin.zenratia.explore.ExploreViewModel_HiltModules.BindsModule.class,
    com.evvalin.zenratia.explore.searchbar.SearchViewModel_HiltModules.BindsModule.class,
})
interface ViewModelBindsModule {
}
