/*
 * Exposes this module's resources as maps from key to resource, one map per kind, each built on
 * its first read and then reused. Only the string map is filled, by the string collector. The
 * drawable, string-array, plural and font maps stay empty.
 */
@file:OptIn(InternalResourceApi::class)

package zenratia.core.model.generated.resources

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.FontResource
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.PluralStringResource
import org.jetbrains.compose.resources.StringArrayResource
import org.jetbrains.compose.resources.StringResource

val Res.allDrawableResources: Map<String, DrawableResource> by lazy {
  val target = mutableMapOf<String, DrawableResource>()
  target
}

/**
 * Reading this map runs the collector, which in turn forces each string property's own lazy
 * initializer.
 */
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
  target
}
