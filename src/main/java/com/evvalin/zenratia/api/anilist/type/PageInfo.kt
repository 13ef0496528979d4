package com.evvalin.zenratia.api.anilist.type

import com.apollographql.apollo.api.Fragment
import com.apollographql.apollo.api.ObjectType

/**
 * Marker type for PageInfo; type carries the schema name "PageInfo".
 */
class PageInfo {
public interface Data : Fragment.Data

  companion object {
    val type: ObjectType =
        ObjectType.Builder("PageInfo").build()
  }
}
