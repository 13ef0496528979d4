/*
 * Anchors this module's resource access. readBytes and getUri put the module's resource directory
 * in front of a relative path. The empty nested objects serve as receivers for generated extension
 * properties such as the Res.string entries.
 */
package zenratia.core.model.generated.resources

import org.jetbrains.compose.resources.ExperimentalResourceApi
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.readResourceBytes
import org.jetbrains.compose.resources.getResourceUri

@OptIn(InternalResourceApi::class)
object Res {
  // Paths are relative to this module's compose resources directory.
  @OptIn(InternalResourceApi::class, ExperimentalResourceApi::class)
  suspend fun readBytes(path: String): ByteArray =
    readResourceBytes("composeResources/zenratia.core.model.generated.resources/" + path)

  @OptIn(InternalResourceApi::class)
  fun getUri(path: String): String =
    getResourceUri("composeResources/zenratia.core.model.generated.resources/" + path)

  /**
   * Each of these objects exists only so that properties can be attached to it, as in
   * Res.string.newly_added.
   */
  object array

  object drawable

  object font

  object plurals

  object string
}
