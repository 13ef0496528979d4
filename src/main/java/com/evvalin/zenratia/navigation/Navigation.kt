package com.evvalin.zenratia.navigation

import com.evvalin.zenratia.api.anilist.sanitize.explore.FilterStrategy
import com.ramcosta.composedestinations.navigation.DestinationsNavigator

/** Opens the media page of the media [id] (route "media/{id}"). */
fun DestinationsNavigator.navigateToMedia(id: Int) = navigate("media/$id")

/** Opens the settings (route "settings"). */
fun DestinationsNavigator.navigateToSettings() = navigate("settings")

/** Opens explore with [filterStrategy], the strategy of a home row. */
fun DestinationsNavigator.navigateToExplore(filterStrategy: FilterStrategy) =
    navigate(ExploreStrategyDestination(filterStrategy))
