package com.evvalin.zenratia.testing

import android.app.Application
import android.content.ComponentName
import android.content.ContentProvider
import androidx.activity.ComponentActivity
import androidx.test.core.app.ApplicationProvider
import org.junit.rules.RuleChain
import org.junit.rules.TestRule
import org.junit.runners.model.Statement
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * Does before the rule what a device does from the library manifests, which are not merged here and
 * whose providers Robolectric does not start: registers androidx ComponentActivity (createComposeRule
 * launches it) and starts the compose resources' AndroidContextProvider (its reader needs the context).
 */
fun TestRule.withRobolectricSetup(): RuleChain = RuleChain.outerRule { base, _ ->
    object : Statement() {
        override fun evaluate() {
            val app = ApplicationProvider.getApplicationContext<Application>()
            shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, ComponentActivity::class.java))
            // The class is Kotlin-internal to the library, so it is named by string.
            Robolectric.setupContentProvider(
                Class.forName("org.jetbrains.compose.resources.AndroidContextProvider").asSubclass(ContentProvider::class.java)
            )
            base.evaluate()
        }
    }
}.around(this)
