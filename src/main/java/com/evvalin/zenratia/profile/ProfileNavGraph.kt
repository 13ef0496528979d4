/*
 * Declares a navigation graph with the route "profile", whose start destination and only member is
 * ProfileScreenDestination.
 */
package com.evvalin.zenratia.profile

import com.evvalin.zenratia.profile.destinations.ProfileScreenDestination
import com.ramcosta.composedestinations.spec.DestinationSpec
import com.ramcosta.composedestinations.spec.NavGraphSpec
import com.ramcosta.composedestinations.spec.Route

public object ProfileNavGraph : NavGraphSpec {

    override val route: String = "profile"

    override val startRoute: Route = ProfileScreenDestination

    /**
     * Keys are each destination's full route template, placeholders included, so a lookup by the
     * bare base route "user" finds nothing.
     */
    override val destinationsByRoute: Map<String, DestinationSpec<*>> = listOf<DestinationSpec<*>>(
        ProfileScreenDestination
    ).associateBy { it.route }
}
