/*
 * Describes, as Apollo compiled selections, a User lookup whose result is read through the
 * UserSelections fragment, the same fragment ViewerQuerySelections uses.
 */
package com.evvalin.zenratia.api.anilist.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.evvalin.zenratia.api.anilist.fragment.selections.UserSelections
import com.evvalin.zenratia.api.anilist.type.GraphQLString
import com.evvalin.zenratia.api.anilist.type.Query
import com.evvalin.zenratia.api.anilist.type.User

object UserQuerySelections {
  /**
   * The user's fields come only from UserSelections, applied when __typename is User.
   */
  private val __user: List<CompiledSelection> = listOf(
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
   * All five arguments, id, isModerator, name, search and sort, are bound to query variables of
   * the same names; the result is read under the alias user.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "User",
      type = User.type
    ).alias("user").arguments(listOf(
        CompiledArgument.Builder(Query.__User_id).value(CompiledVariable("id")).build(),
        CompiledArgument.Builder(Query.__User_isModerator).value(CompiledVariable("isModerator")).build(),
        CompiledArgument.Builder(Query.__User_name).value(CompiledVariable("name")).build(),
        CompiledArgument.Builder(Query.__User_search).value(CompiledVariable("search")).build(),
        CompiledArgument.Builder(Query.__User_sort).value(CompiledVariable("sort")).build()
    )).selections(__user).build()
  )
}
