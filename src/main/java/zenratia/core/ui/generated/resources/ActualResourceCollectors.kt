/*
 * Builds this module's lookup maps from key to resource, one per kind, each filled once on first
 * read. Drawables, strings and fonts are gathered by their collectors, while the string-array and
 * plural maps stay empty.
 */
@file:OptIn(InternalResourceApi::class)

package zenratia.core.ui.generated.resources

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.FontResource
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.PluralStringResource
import org.jetbrains.compose.resources.StringArrayResource
import org.jetbrains.compose.resources.StringResource

/**
 * Reading one map triggers only its own collector; the other maps stay unbuilt until they are
 * read.
 */
val Res.allDrawableResources: Map<String, DrawableResource> by lazy {
  val target = mutableMapOf<String, DrawableResource>()
  _collectCommonMainDrawable0Resources(target)
  target
}

val Res.allStringResources: Map<String, StringResource> by lazy {
  val target = mutableMapOf<String, StringResource>()
  _collectCommonMainString0Resources(target)
  target
}

val Res.allStringArrayResources: Map<String, StringArrayResource> by lazy {
  val target = mutableMapOf<String, StringArrayResource>()
  target
}

val Res.allPluralStringResources: Map<String, PluralStringResource> by lazy {
  val target = mutableMapOf<String, PluralStringResource>()
  target
}

val Res.allFontResources: Map<String, FontResource> by lazy {
  val target = mutableMapOf<String, FontResource>()
  _collectCommonMainFont0Resources(target)
  target
}
