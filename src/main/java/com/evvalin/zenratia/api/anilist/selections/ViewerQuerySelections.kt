/*
 * Describes, as Apollo compiled selections, the Viewer query, whose user fields come from the
 * UserSelections fragment shared with UserQuerySelections.
 */
package com.evvalin.zenratia.api.anilist.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.evvalin.zenratia.api.anilist.fragment.selections.UserSelections
import com.evvalin.zenratia.api.anilist.type.GraphQLString
import com.evvalin.zenratia.api.anilist.type.User

object ViewerQuerySelections {
  private val __viewer: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "User",
      possibleTypes = listOf("User")
    ).selections(
      selections = UserSelections.__root
    ).build()
  )

  /**
   * Viewer takes no arguments, unlike the User field of UserQuerySelections; the result is read
   * under the alias viewer.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "Viewer",
      type = User.type
    ).alias("viewer").selections(__viewer).build()
  )
}
