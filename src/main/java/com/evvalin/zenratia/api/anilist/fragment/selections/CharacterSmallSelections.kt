/*
 * Lists, as Apollo compiled selections, the fields the CharacterSmall fragment reads for a
 * character: id, image, names, description, gender, birth date, age and favourites. __root holds
 * the top level and hands the object fields to the private sub-selections. Every object level also
 * selects __typename.
 */
package com.evvalin.zenratia.api.anilist.fragment.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.evvalin.zenratia.api.anilist.type.CharacterImage
import com.evvalin.zenratia.api.anilist.type.CharacterName
import com.evvalin.zenratia.api.anilist.type.FuzzyDate
import com.evvalin.zenratia.api.anilist.type.GraphQLInt
import com.evvalin.zenratia.api.anilist.type.GraphQLString

object CharacterSmallSelections {
  /**
   * Only the large image string is selected, and it may be null.
   */
  private val __image: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "large",
      type = GraphQLString.type
    ).build()
  )

  /**
   * alternative is a nullable list of nullable strings, selected alongside the nullable
   * userPreferred and full names.
   */
  private val __name: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "userPreferred",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "full",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "alternative",
      type = GraphQLString.type.list()
    ).build()
  )

  /**
   * This is a fuzzy date: any of year, month and day may be missing.
   */
  private val __dateOfBirth: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "year",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "month",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "day",
      type = GraphQLInt.type
    ).build()
  )

  /**
   * description passes asHtml true, so its text comes back as HTML. id is the only non-null field
   * besides __typename, and age is selected as a String, not an Int.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "image",
      type = CharacterImage.type
    ).selections(__image).build(),
    CompiledField.Builder(
      name = "name",
      type = CharacterName.type
    ).selections(__name).build(),
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type
    ).arguments(listOf(
        CompiledArgument.Builder(com.evvalin.zenratia.api.anilist.type.Character.__description_asHtml).value(true).build()
    )).build(),
    CompiledField.Builder(
      name = "gender",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "dateOfBirth",
      type = FuzzyDate.type
    ).selections(__dateOfBirth).build(),
    CompiledField.Builder(
      name = "age",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "favourites",
      type = GraphQLInt.type
    ).build()
  )
}
