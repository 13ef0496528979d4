/*
 * Declares the four string resources of this module and the collector that registers them by key.
 * Each is a slice of this module's own strings.commonMain.cvr, built once on first read.
 */
@file:OptIn(InternalResourceApi::class)

package zenratia.core.ui.generated.resources

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

private const val MD: String = "composeResources/zenratia.core.ui.generated.resources/"

/**
 * Offset 10 and length 21 end at byte 30, and compact starts at 32. The later pairs, 32+27 and
 * 60+20, each leave the same one-byte gap before the next start.
 */
public val Res.string.comfy: StringResource by lazy {
      StringResource(
  id = "string:comfy", 
  key = "comfy",
  items = setOf(
    ResourceItem(
      emptySet(), "${MD}values/strings.commonMain.cvr", 10, 21),
    )
)
}

public val Res.string.compact: StringResource by lazy {
      StringResource(
  id = "string:compact", 
  key = "compact",
  items = setOf(
    ResourceItem(
      emptySet(), "${MD}values/strings.commonMain.cvr", 32, 27),
    )
)
}

public val Res.string.cozy: StringResource by lazy {
      StringResource(
  id = "string:cozy", 
  key = "cozy",
  items = setOf(
    ResourceItem(
      emptySet(), "${MD}values/strings.commonMain.cvr", 60, 20),
    )
)
}

public val Res.string.drag_handle: StringResource by lazy {
      StringResource(
  id = "string:drag_handle", 
  key = "drag_handle",
  items = setOf(
    ResourceItem(
      emptySet(), "${MD}values/strings.commonMain.cvr", 81, 35),
    )
)
}

/**
 * The offsets are relative to this module's own file, so they can match the model module's numbers
 * without conflict.
 */
@InternalResourceApi
internal fun _collectCommonMainString0Resources(map: MutableMap<String, StringResource>) {
  map.put("comfy", Res.string.comfy)
  map.put("compact", Res.string.compact)
  map.put("cozy", Res.string.cozy)
  map.put("drag_handle", Res.string.drag_handle)
}
