/*
 * Describes the GraphQL object type UserStatistics for Apollo, with a marker interface for
 * fragment data.
 */
package com.evvalin.zenratia.api.anilist.type

import com.apollographql.apollo.api.Fragment
import com.apollographql.apollo.api.ObjectType

class UserStatistics {
public interface Data : Fragment.Data

  companion object {
    val type: ObjectType =
        ObjectType.Builder("UserStatistics").build()
  }
}
