/*
 * Holds the Staff object type and its only argument definition, asHtml, which belongs to the
 * description field.
 */
package com.evvalin.zenratia.api.anilist.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.Fragment
import com.apollographql.apollo.api.ObjectType

class Staff {
public interface Data : Fragment.Data

  companion object {
    /**
     * The definition stores only the name "asHtml", with no type or default value.
     */
    val __description_asHtml: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("asHtml").build()

    val type: ObjectType =
        ObjectType.Builder("Staff").build()
  }
}
