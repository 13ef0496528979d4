package com.evvalin.zenratia.di;

import dagger.Module;

/** The committed view model key modules (which view models exist). */
@Module(includes = {
})
interface ViewModelKeysModule {
}

/** The committed view model binding modules (how each view model is built). */
@Module(includes = {
})
interface ViewModelBindsModule {
}
