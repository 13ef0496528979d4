package com.evvalin.zenratia

import android.app.Application
import com.evvalin.zenratia.di.AnilistApiModule
import com.evvalin.zenratia.di.AppComponent

/**
 * Creates the Dagger component once for the whole app.
 */
class ZenratiaApplication : Application() {
    val component: AppComponent by lazy { AppComponent.create(this) }

    override fun onCreate() {
        super.onCreate()
        AnilistApiModule.initialize(this)
    }
}
