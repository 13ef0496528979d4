/*
 * Navigation spec for the media page. invoke turns an id into the direction "media/<id>",
 * arguments declares id as an Int, and the two argsFrom overloads read it back from a Bundle or a
 * SavedStateHandle. Both throw RuntimeException when id is absent, because the argument has no
 * default.
 */
package com.evvalin.zenratia.media.destinations

import android.os.Bundle

import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.navArgument

import com.evvalin.zenratia.media.MediaPageScreen
import com.ramcosta.composedestinations.navargs.primitives.DestinationsIntNavType
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationSpec
import com.ramcosta.composedestinations.spec.Direction

public object MediaPageDestination : DestinationSpec<MediaPageDestination.NavArgs> {

    override fun invoke(navArgs: NavArgs): Direction = with(navArgs) {
        invoke(id)
    }

    override val baseRoute: String = "media"

    override val route: String = "$baseRoute/{id}"

    override val arguments: List<NamedNavArgument>
        get() = listOf(
                    navArgument("id") {
                        type = DestinationsIntNavType
                    }
        )

    @Composable
    override fun DestinationScope<NavArgs>.Content() {
        // NavArgs is not passed on; MediaPageViewModel reads the id from its own SavedStateHandle.
        MediaPageScreen(destinationsNavigator)
    }

    public data class NavArgs(
        val id: Int,
    )

    /**
     * For id 42 this yields "media/42", which fills the {id} slot of route; navigateToMedia builds
     * the same string by hand.
     */
    public operator fun invoke(
        id: Int,
    ): Direction = Direction(
        "$baseRoute/${DestinationsIntNavType.serializeValue(id)}"
    )

    override fun argsFrom(bundle: Bundle?) : NavArgs =  NavArgs(
        id = DestinationsIntNavType.safeGet(bundle, "id") ?: throw RuntimeException("'id' argument is mandatory, but was not present!"),
    )

    override fun argsFrom(savedStateHandle: SavedStateHandle) : NavArgs =  NavArgs(
        id = DestinationsIntNavType.get(savedStateHandle, "id") ?: throw RuntimeException("'id' argument is mandatory, but was not present!"),
    )
}
