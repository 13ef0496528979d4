/*
 * Hosts the app's Compose UI. onCreate first injects this activity from the application's
 * component, then sets content inside MaterialTheme. The injected ViewModelFactory is provided
 * through LocalViewModelFactory, so every composable under MainScreen can obtain its view models
 * from that factory.
 */
package com.evvalin.zenratia.features

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.CompositionLocalProvider
import com.evvalin.zenratia.ZenratiaApplication
import com.evvalin.zenratia.di.LocalViewModelFactory
import com.evvalin.zenratia.di.ViewModelFactory
import com.evvalin.zenratia.navigation.MainScreen
import javax.inject.Inject

/**
 * The app's only activity: the bottom bar and the navigation host. It also receives the sign-in
 * deep link app://zenratia#access_token=...
 */
class MainActivity : ComponentActivity() {
    /**
     * Filled by injectMainActivity in onCreate. Reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Injection runs before setContent, so viewModelFactory is set by the time the composition
     * reads it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        (application as ZenratiaApplication).component.injectMainActivity(this)
        super.onCreate(savedInstanceState)
        setContent {
            MaterialTheme {
                CompositionLocalProvider(LocalViewModelFactory provides viewModelFactory) {
                    MainScreen()
                }
            }
        }
    }
}
