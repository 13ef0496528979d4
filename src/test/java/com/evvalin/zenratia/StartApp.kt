package com.evvalin.zenratia

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.evvalin.zenratia.di.AnilistApiModule
import com.evvalin.zenratia.features.MainActivity
import com.evvalin.zenratia.stubs.anilist.AnilistStandIn
import com.evvalin.zenratia.testing.withRobolectricSetup
import java.io.File
import java.time.Duration
import java.nio.ByteBuffer
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The start command (start.sh): the app under Robolectric against the AniList stand-in. Fires the
 * deep link of -Dstart.deepLink, taps the texts (or content descriptions) of -Dstart.taps ('|' between them), then prints the
 * texts on screen and writes target/screenshot.png. Not part of the test suite (no *Test name).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    private val rule = createEmptyComposeRule()

    @get:Rule
    val rules = rule.withRobolectricSetup()

    @Test
    fun run() {
        AnilistStandIn().start().use { server ->
            AnilistApiModule.serverUrl = server.url
            // Sets up the native runtime's JNI class table here: done first on a decoding thread, it can abort the VM.
            Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888).let { it.copyPixelsToBuffer(ByteBuffer.allocate(it.byteCount)) }
            val context = ApplicationProvider.getApplicationContext<ZenratiaApplication>()
            val link = System.getProperty("start.deepLink").orEmpty()
            val intent = if (link.isBlank()) Intent(context, MainActivity::class.java)
            else Intent(Intent.ACTION_VIEW, Uri.parse(link)).setClass(context, MainActivity::class.java)
            ActivityScenario.launch<MainActivity>(intent).use { scenario ->
                settle()
                System.getProperty("start.taps").orEmpty().split('|').filter { it.isNotBlank() }.forEach { text ->
                    val matcher = hasText(text) or hasContentDescription(text)
                    rule.waitUntil(15_000) { rule.onAllNodes(matcher).fetchSemanticsNodes().isNotEmpty() }
                    rule.onAllNodes(matcher).onFirst().performClick()
                    settle()
                }
                val texts = rule.onAllNodes(isRoot()).fetchSemanticsNodes().flatMap { texts(it) }
                val report = texts.joinToString("\n")
                File("target/screen.txt").writeText(report + "\n")
                println(report)
                // Robolectric draws nothing by itself: a first draw starts the images' crossfades, the second shows them.
                repeat(2) { pass ->
                    if (pass > 0) settle()
                    scenario.onActivity { activity ->
                        val view = activity.window.decorView
                        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
                        view.draw(Canvas(bitmap))
                        File("target/screenshot.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
                    }
                }
            }
        }
    }

    /** Lets network answers arrive and the UI show them (the main looper's clock moves on too, so delayed work runs). */
    private fun settle() {
        repeat(8) {
            Thread.sleep(500)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            rule.waitForIdle()
        }
    }

    private fun texts(node: SemanticsNode): List<String> =
        (node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            listOfNotNull(node.config.getOrNull(SemanticsProperties.EditableText)?.text)) +
            node.children.flatMap { texts(it) }
}
