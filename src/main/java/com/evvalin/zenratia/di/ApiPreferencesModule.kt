package com.evvalin.zenratia.di

import android.content.Context
import com.evvalin.zenratia.api.preferences.PreferencesRepository

object ApiPreferencesModule {
    fun providePreferencesRepository(appContext: Context): PreferencesRepository =
        PreferencesRepository(appContext)
}
