/*
 * Describes a GraphQL query that looks up one user by optional id, name, moderator flag, search
 * text and sort order, and hands the Apollo client what it needs to send the query and read the
 * reply. The constructor arguments are the query variables, and serializeVariables passes them to
 * UserQuery_VariablesAdapter to write the request. The companion supplies the operation text, id,
 * name, response adapter and root field. A reply is read through ADAPTER into Data, whose User
 * holds the fields of the shared User fragment.
 */
package com.evvalin.zenratia.api.anilist

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ExecutableDefinition
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.evvalin.zenratia.api.anilist.adapter.UserQuery_ResponseAdapter
import com.evvalin.zenratia.api.anilist.adapter.UserQuery_VariablesAdapter
import com.evvalin.zenratia.api.anilist.selections.UserQuerySelections
import com.evvalin.zenratia.api.anilist.type.UserSort

/**
 * Every argument defaults to Optional.Absent, which is a different value from
 * Optional.Present(null), so an unset filter can be told apart from one set to null.
 */
data class UserQuery(
  val id: Optional<Int?> = Optional.Absent,
  val name: Optional<String?> = Optional.Absent,
  val isModerator: Optional<Boolean?> = Optional.Absent,
  val search: Optional<String?> = Optional.Absent,
  val sort: Optional<List<UserSort?>?> = Optional.Absent,
) : Query<UserQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // withDefaultValues and the scalar adapters are passed on unchanged, so how they shape the
    // output is up to the variables adapter.
    UserQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = ADAPTER

  override fun rootField(): CompiledField = ROOT_FIELD

  /**
   * user is nullable, so a reply that carries no user is still read into Data, with user set to
   * null.
   */
  data class Data(
    val user: User?,
  ) : Query.Data

  /**
   * __typename answers the field of that name in the selection, and user holds the fields that the
   * User fragment selects.
   */
  data class User(
    val __typename: String,
    val user: com.evvalin.zenratia.api.anilist.fragment.User,
  )

  companion object : ExecutableDefinition<Data> {
    /**
     * id() returns this value and document() returns the text below, so the two describe the same
     * operation.
     */
    const val OPERATION_ID: String =
        "212de35562a73057ca9055412fa6062ca06372ce0b221e39dd34d2899182bebf"

    /**
     * Besides the User fragment, the text includes MediaSmall and CharacterSmall, which User uses;
     * each favourites list asks for page 0 with 10 items per page, and ${'$'} writes a literal
     * dollar sign into the Kotlin string.
     */
    val OPERATION_DOCUMENT: String
      get() = "query UserQuery(${'$'}id: Int, ${'$'}name: String, ${'$'}isModerator: Boolean, ${'$'}search: String, ${'$'}sort: [UserSort]) { user: User(id: ${'$'}id, name: ${'$'}name, isModerator: ${'$'}isModerator, search: ${'$'}search, sort: ${'$'}sort) { __typename ...User } }  fragment MediaSmall on Media { __typename id type title { __typename userPreferred romaji english native } coverImage { __typename extraLarge large } }  fragment CharacterSmall on Character { __typename id image { __typename large } name { __typename userPreferred full alternative } description(asHtml: true) gender dateOfBirth { __typename year month day } age favourites }  fragment User on User { __typename id name about avatar { __typename large } bannerImage statistics { __typename anime { __typename count minutesWatched meanScore genres { __typename genre count } } } favourites { __typename anime(page: 0, perPage: 10) { __typename nodes { __typename ...MediaSmall } } manga(page: 0, perPage: 10) { __typename nodes { __typename ...MediaSmall } } characters(page: 0, perPage: 10) { __typename nodes { __typename ...CharacterSmall } } } }"

    const val OPERATION_NAME: String = "UserQuery"

    /**
     * obj() wraps the Data adapter so that it reads the reply as a JSON object.
     */
    override val ADAPTER: Adapter<Data> = UserQuery_ResponseAdapter.Data.obj()

    /**
     * Roots the selection tree at the reply's "data" field, typed as Query, with the selections
     * from UserQuerySelections.
     */
    override val ROOT_FIELD: CompiledField =
        CompiledField.Builder(name = "data", type = com.evvalin.zenratia.api.anilist.`type`.Query.type)
        .selections(selections = UserQuerySelections.__root).build()
  }
}
