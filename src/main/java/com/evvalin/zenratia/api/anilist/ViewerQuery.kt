/*
 * Describes a GraphQL query with no variables that fetches the Viewer field and reads it into the
 * same User fragment that UserQuery uses. The class holds no state, and every piece the Apollo
 * client asks for comes from constants in its companion. The reply is read by ADAPTER into Data,
 * whose Viewer carries the user's fragment fields.
 */
package com.evvalin.zenratia.api.anilist

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ExecutableDefinition
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.evvalin.zenratia.api.anilist.adapter.ViewerQuery_ResponseAdapter
import com.evvalin.zenratia.api.anilist.fragment.User
import com.evvalin.zenratia.api.anilist.selections.ViewerQuerySelections

class ViewerQuery : Query<ViewerQuery.Data> {
  /**
   * The class has no fields, so any two instances are equal and share a hash code, and they count
   * as one entry in sets and maps.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun adapter(): Adapter<Data> = ADAPTER

  override fun rootField(): CompiledField = ROOT_FIELD

  /**
   * The body is empty because the operation declares no variables, so nothing is written.
   */
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {}

  /**
   * viewer is nullable, so a reply without a viewer is read into Data with viewer set to null.
   */
  data class Data(
    val viewer: Viewer?,
  ) : Query.Data

  data class Viewer(
    val __typename: String,
    val user: User,
  )

  companion object : ExecutableDefinition<Data> {
    const val OPERATION_ID: String =
        "634bfb20fd0d56a8971337795b364ddced26434267fac20c4e431694f0a8dcab"

    /**
     * Only the top-level selection differs from UserQuery's text, and the fragment text is the
     * same in both, so both replies fill the same fragment.User type.
     */
    val OPERATION_DOCUMENT: String
      get() = "query Viewer { viewer: Viewer { __typename ...User } }  fragment MediaSmall on Media { __typename id type title { __typename userPreferred romaji english native } coverImage { __typename extraLarge large } }  fragment CharacterSmall on Character { __typename id image { __typename large } name { __typename userPreferred full alternative } description(asHtml: true) gender dateOfBirth { __typename year month day } age favourites }  fragment User on User { __typename id name about avatar { __typename large } bannerImage statistics { __typename anime { __typename count minutesWatched meanScore genres { __typename genre count } } } favourites { __typename anime(page: 0, perPage: 10) { __typename nodes { __typename ...MediaSmall } } manga(page: 0, perPage: 10) { __typename nodes { __typename ...MediaSmall } } characters(page: 0, perPage: 10) { __typename nodes { __typename ...CharacterSmall } } } }"

    const val OPERATION_NAME: String = "Viewer"

    override val ADAPTER: Adapter<Data> = ViewerQuery_ResponseAdapter.Data.obj()

    /**
     * Roots the selection tree at the "data" field, typed as Query, using ViewerQuerySelections.
     */
    override val ROOT_FIELD: CompiledField =
        CompiledField.Builder(name = "data", type = com.evvalin.zenratia.api.anilist.`type`.Query.type)
        .selections(selections = ViewerQuerySelections.__root).build()
  }
}
