/*
 * Apollo selection set for a query that asks only for GenreCollection, read as a nullable list of
 * nullable strings.
 */
package com.evvalin.zenratia.api.anilist.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.evvalin.zenratia.api.anilist.type.GraphQLString

object GenresQuerySelections {
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "GenreCollection",
      type = GraphQLString.type.list()
    ).build()
  )
}
