/*
 * Declares this module's three vector drawables and the collector that adds them to the drawable
 * map. Each one has a single qualifier-free item, so the same XML file serves every configuration.
 */
@file:OptIn(InternalResourceApi::class)

package zenratia.core.ui.generated.resources

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem

private const val MD: String = "composeResources/zenratia.core.ui.generated.resources/"

/**
 * An offset and size of -1 tell the library to read the whole file rather than a slice of it.
 */
public val Res.drawable.drag_handle: DrawableResource by lazy {
      DrawableResource(
  id = "drawable:drag_handle", 
  items = setOf(
    ResourceItem(emptySet(), "${MD}drawable/drag_handle.xml", -1, -1)
  ),
)
}

public val Res.drawable.drop_down: DrawableResource by lazy {
      DrawableResource(
  id = "drawable:drop_down", 
  items = setOf(
    ResourceItem(emptySet(), "${MD}drawable/drop_down.xml", -1, -1)
  ),
)
}

public val Res.drawable.right_arrow: DrawableResource by lazy {
      DrawableResource(
  id = "drawable:right_arrow", 
  items = setOf(
    ResourceItem(emptySet(), "${MD}drawable/right_arrow.xml", -1, -1)
  ),
)
}

@InternalResourceApi
internal fun _collectCommonMainDrawable0Resources(map: MutableMap<String, DrawableResource>) {
  // The key drag_handle also names a string resource, but the two live in separate maps, so they
  // do not collide.
  map.put("drag_handle", Res.drawable.drag_handle)
  map.put("drop_down", Res.drawable.drop_down)
  map.put("right_arrow", Res.drawable.right_arrow)
}
