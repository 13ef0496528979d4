/*
 * Declares this module's five string resources and a collector that registers them by key. Each
 * property builds its StringResource once, on first read, pointing at a slice of one shared
 * strings.commonMain.cvr file. The slice has no qualifiers, so one variant serves every locale.
 * The collector reads every property, and that is what fills the string map in the collectors
 * file.
 */
@file:OptIn(InternalResourceApi::class)

package zenratia.core.model.generated.resources

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

private const val MD: String = "composeResources/zenratia.core.model.generated.resources/"

/**
 * The two numbers are the entry's byte offset and length within the .cvr file. This one spans
 * bytes 10 to 57, and the next entry starts at 59, leaving byte 58 between them; each later pair
 * here leaves the same one-byte gap.
 */
public val Res.string.all_time_popular: StringResource by lazy {
      StringResource(
  id = "string:all_time_popular", 
  key = "all_time_popular",
  items = setOf(
    ResourceItem(
      emptySet(), "${MD}values/strings.commonMain.cvr", 10, 48),
    )
)
}

public val Res.string.newly_added: StringResource by lazy {
      StringResource(
  id = "string:newly_added", 
  key = "newly_added",
  items = setOf(
    ResourceItem(
      emptySet(), "${MD}values/strings.commonMain.cvr", 59, 35),
    )
)
}

public val Res.string.popular_this_season: StringResource by lazy {
      StringResource(
  id = "string:popular_this_season", 
  key = "popular_this_season",
  items = setOf(
    ResourceItem(
      emptySet(), "${MD}values/strings.commonMain.cvr", 95, 55),
    )
)
}

public val Res.string.trending_now: StringResource by lazy {
      StringResource(
  id = "string:trending_now", 
  key = "trending_now",
  items = setOf(
    ResourceItem(
      emptySet(), "${MD}values/strings.commonMain.cvr", 151, 36),
    )
)
}

public val Res.string.upcoming_next_season: StringResource by lazy {
      StringResource(
  id = "string:upcoming_next_season", 
  key = "upcoming_next_season",
  items = setOf(
    ResourceItem(
      emptySet(), "${MD}values/strings.commonMain.cvr", 188, 56),
    )
)
}

@InternalResourceApi
internal fun _collectCommonMainString0Resources(map: MutableMap<String, StringResource>) {
  // put overwrites on a repeated key, so every key must stay unique for each resource to remain
  // reachable through the map.
  map.put("all_time_popular", Res.string.all_time_popular)
  map.put("newly_added", Res.string.newly_added)
  map.put("popular_this_season", Res.string.popular_this_season)
  map.put("trending_now", Res.string.trending_now)
  map.put("upcoming_next_season", Res.string.upcoming_next_season)
}
