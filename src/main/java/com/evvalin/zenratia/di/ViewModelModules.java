package com.evvalin.zenratia.di;

import com.evvalin.zenratia.anime.AnimeViewModel_HiltModules;
import com.evvalin.zenratia.manga.MangaViewModel_HiltModules;
import com.evvalin.zenratia.settings.SettingsViewModel_HiltModules;

import dagger.Module;

/** The committed view model key modules (which view models exist). */
@Module(includes = {
    AnimeViewModel_HiltModules.KeyModule.class,
    MangaViewModel_HiltModules.KeyModule.class,
    SettingsViewModel_HiltModules.KeyModule.class,
})
interface ViewModelKeysModule {
}

/** The committed view model binding modules (how each view model is built). */
@Module(includes = {
    AnimeViewModel_HiltModules.BindsModule.class,
    MangaViewModel_HiltModules.BindsModule.class,
    SettingsViewModel_HiltModules.BindsModule.class,
})
interface ViewModelBindsModule {
}
