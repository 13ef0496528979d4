package com.evvalin.zenratia.navigation

import com.ramcosta.composedestinations.navigation.DestinationsNavigator

/** Opens the media page of the media [id] (route "media/{id}"). */
fun DestinationsNavigator.navigateToMedia(id: Int) = navigate("media/$id")

/** Opens the settings (route "settings"). */
fun DestinationsNavigator.navigateToSettings() = navigate("settings")
