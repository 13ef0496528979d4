package com.evvalin.zenratia.profile

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavBackStackEntry

import com.evvalin.zenratia.profile.destinations.ProfileScreenDestination

/**
 * Returns the Type-Safe navigation arguments stored in this [SavedStateHandle].
 *
 * Will throw if [T] is not a navigation arguments class.
 */
public inline fun <reified T : Any> SavedStateHandle.navArgs(): T = navArgs(T::class.java, this)

/**
 * Returns the Type-Safe navigation arguments for this destination from its [NavBackStackEntry].
 */
public inline fun <reified T : Any> NavBackStackEntry.navArgs(): T = navArgs(T::class.java, this)

/**
 * @suppress
 */
public fun <T : Any> navArgs(argsClass: Class<T>, argsContainer: SavedStateHandle): T =
    when (argsClass) {
        // The unchecked cast holds because this branch matches only when argsClass is exactly
        // NavArgs, so T is NavArgs; any other class throws IllegalStateException.
        ProfileScreenDestination.NavArgs::class.java -> ProfileScreenDestination.argsFrom(argsContainer) as T
        else -> error("Class $argsClass is not a navigation arguments class!")
    }

/**
 * @suppress
 */
public fun <T : Any> navArgs(argsClass: Class<T>, argsContainer: NavBackStackEntry): T =
    when (argsClass) {
        // Same class list as the SavedStateHandle overload; a new destination must be added to
        // both.
        ProfileScreenDestination.NavArgs::class.java -> ProfileScreenDestination.argsFrom(argsContainer) as T
        else -> error("Class $argsClass is not a navigation arguments class!")
    }
