/*
 * Holds the root Query object type and the argument definitions for its Page, Media,
 * MediaListCollection and User fields. Each field name sits between double underscores and the
 * argument name. The same argument name can appear under different fields, each with its own
 * definition.
 */
package com.evvalin.zenratia.api.anilist.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.Fragment
import com.apollographql.apollo.api.ObjectType

class Query {
public interface Data : Fragment.Data

  companion object {
    /**
     * page and perPage are the two arguments defined for the Page field.
     */
    val __Page_page: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("page").build()

    val __Page_perPage: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("perPage").build()

    val __Media_id: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("id").build()

    /**
     * This uses the same "type" name as __MediaListCollection_type. The constant name, not the
     * argument string, tells the two apart.
     */
    val __Media_type: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("type").build()

    val __MediaListCollection_userId: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("userId").build()

    val __MediaListCollection_type: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("type").build()

    /**
     * "id" is defined here for User and again above as __Media_id for Media.
     */
    val __User_id: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("id").build()

    val __User_name: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("name").build()

    val __User_isModerator: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("isModerator").build()

    val __User_search: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("search").build()

    /**
     * sort on the User field pairs with the UserSort enum values.
     */
    val __User_sort: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("sort").build()

    val type: ObjectType =
        ObjectType.Builder("Query").build()
  }
}
