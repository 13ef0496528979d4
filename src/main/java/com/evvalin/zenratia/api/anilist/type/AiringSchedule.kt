/*
 * Gives Apollo the GraphQL object type AiringSchedule as a built ObjectType, and gives fragments
 * on it a shared Data marker interface.
 */
package com.evvalin.zenratia.api.anilist.type

import com.apollographql.apollo.api.Fragment
import com.apollographql.apollo.api.ObjectType

class AiringSchedule {
  companion object {
    val type: ObjectType = ObjectType.Builder("AiringSchedule").build()
  }

  /**
   * One interface
   *
   *
   * Possible types:
   * [AiringSchedule] => [AiringSchedule.Data]
   */
  interface Data : Fragment.Data
}
