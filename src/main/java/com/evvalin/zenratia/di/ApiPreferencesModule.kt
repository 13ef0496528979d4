/*
 * Provides one PreferencesRepository per AppComponent, built from the application Context bound by
 * that component's factory.
 */
package com.evvalin.zenratia.di

import android.content.Context
import com.evvalin.zenratia.api.preferences.PreferencesRepository
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
object ApiPreferencesModule {
    @Provides
    @Singleton
    fun providePreferencesRepository(appContext: Context): PreferencesRepository =
        PreferencesRepository(appContext)
}
