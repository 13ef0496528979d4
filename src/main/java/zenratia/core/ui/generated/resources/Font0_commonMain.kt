/*
 * Declares the module's one font, the manrope_medium TrueType file with no qualifiers, which is
 * built on first read and registered under its key by the collector.
 */
@file:OptIn(InternalResourceApi::class)

package zenratia.core.ui.generated.resources

import org.jetbrains.compose.resources.FontResource
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem

private const val MD: String = "composeResources/zenratia.core.ui.generated.resources/"

/**
 * As with the drawables, -1 for offset and size means the whole file is read.
 */
public val Res.font.manrope_medium: FontResource by lazy {
      FontResource(
  id = "font:manrope_medium", 
  items = setOf(
    ResourceItem(emptySet(), "${MD}font/manrope_medium.ttf", -1, -1)
  ),
)
}

@InternalResourceApi
internal fun _collectCommonMainFont0Resources(map: MutableMap<String, FontResource>) {
  map.put("manrope_medium", Res.font.manrope_medium)
}
