/*
 * Defines the profile screen as a navigation destination: its route template, three optional
 * arguments, a deep link and the composable it shows. Callers build a Direction through invoke,
 * which fills the query template with serialized values. Navigation then matches that route or the
 * deep link, and argsFrom reads the values back into NavArgs from a Bundle or a SavedStateHandle.
 * The names accessToken, tokenType and expiresIn must agree across the route, arguments, deep
 * link, invoke and both argsFrom overloads, or values are lost.
 */
package com.evvalin.zenratia.profile.destinations

import android.os.Bundle

import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import androidx.navigation.navArgument
import androidx.navigation.navDeepLink

import com.evvalin.zenratia.profile.ProfileScreen
import com.ramcosta.composedestinations.navargs.primitives.DestinationsIntNavType
import com.ramcosta.composedestinations.navargs.primitives.DestinationsStringNavType
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationSpec
import com.ramcosta.composedestinations.spec.Direction

public object ProfileScreenDestination : DestinationSpec<ProfileScreenDestination.NavArgs> {

    override fun invoke(navArgs: NavArgs): Direction = with(navArgs) {
        invoke(accessToken, tokenType, expiresIn)
    }

    override val baseRoute: String = "user"

    /**
     * Query-style placeholders let each argument be left out, so "user" with no query still
     * resolves to this destination.
     */
    override val route: String = "$baseRoute?accessToken={accessToken}&tokenType={tokenType}&expiresIn={expiresIn}"

    override val arguments: List<NamedNavArgument>
        get() = listOf(
                    navArgument("accessToken") {
                        type = DestinationsStringNavType
                        // Being nullable with a null default means a missing value gives null
                        // instead of failing navigation. The other two arguments follow the same
                        // rule.
                        nullable = true
                        defaultValue = null
                    },
                    navArgument("tokenType") {
                        type = DestinationsStringNavType
                        nullable = true
                        defaultValue = null
                    },
                    navArgument("expiresIn") {
                        type = DestinationsIntNavType
                        nullable = true
                        defaultValue = null
                    }
        )

    override val deepLinks: List<NavDeepLink>
        get() = listOf(
                    navDeepLink {
                        // Placeholders bind by name, so the snake_case fragment keys fill the
                        // camelCase arguments. For example, expires_in=3600 gives expiresIn 3600.
                        uriPattern = "app://zenratia#access_token={accessToken}&token_type={tokenType}&expires_in={expiresIn}"
                    }
        )

    @Composable
    override fun DestinationScope<NavArgs>.Content() {
        val navArgs = this.navArgs
        ProfileScreen(
            accessToken = navArgs.accessToken,
            tokenType = navArgs.tokenType,
            expiresIn = navArgs.expiresIn,
            navigator = this.destinationsNavigator
        )
    }

    /**
     * The null defaults mirror the argument defaults, so NavArgs() equals what an empty route
     * yields.
     */
    public data class NavArgs(
        val accessToken: String? = null,
        val tokenType: String? = null,
        val expiresIn: Int? = null,
    )

    public operator fun invoke(
        accessToken: String? = null,
        tokenType: String? = null,
        expiresIn: Int? = null,
    ): Direction = Direction(
        "$baseRoute?accessToken=${DestinationsStringNavType.serializeValue("accessToken", accessToken)}&tokenType=${DestinationsStringNavType.serializeValue("tokenType", tokenType)}&expiresIn=${DestinationsIntNavType.serializeValue(expiresIn)}"
    )

    /**
     * Reads from the Bundle that navigation builds. The SavedStateHandle overload below must read
     * the same keys with the same nav types so both paths give equal NavArgs.
     */
    override fun argsFrom(bundle: Bundle?) : NavArgs =  NavArgs(
        accessToken = DestinationsStringNavType.safeGet(bundle, "accessToken"),
        tokenType = DestinationsStringNavType.safeGet(bundle, "tokenType"),
        expiresIn = DestinationsIntNavType.safeGet(bundle, "expiresIn")
    )

    override fun argsFrom(savedStateHandle: SavedStateHandle) : NavArgs =  NavArgs(
        accessToken = DestinationsStringNavType.get(savedStateHandle, "accessToken"),
        tokenType = DestinationsStringNavType.get(savedStateHandle, "tokenType"),
        expiresIn = DestinationsIntNavType.get(savedStateHandle, "expiresIn")
    )
}
