/*
 * Converts the JSON response of UserQuery to and from its model. Data holds a nullable user, and
 * User records __typename, rewinds, then reads the same object again through the UserImpl fragment
 * adapter. Data wraps User in obj(true) so that the object is buffered and can be rewound. toJson
 * writes __typename and then lets the fragment adapter add its keys to the same object.
 */
package com.evvalin.zenratia.api.anilist.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.evvalin.zenratia.api.anilist.UserQuery
import com.evvalin.zenratia.api.anilist.fragment.UserImpl_ResponseAdapter

public object UserQuery_ResponseAdapter {
  public object Data : Adapter<UserQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UserQuery.Data {
      var _user: UserQuery.User? = null

      // A missing or null user key leaves _user null instead of failing the parse.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _user =
              User.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return UserQuery.Data(
        _user
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UserQuery.Data,
    ) {
      writer.name("user")
      User.obj(true).nullable().toJson(writer, customScalarAdapters, value.user)
    }

    public val RESPONSE_NAMES: List<String> = listOf("user")
  }

  public object User : Adapter<UserQuery.User> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UserQuery.User {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Without the rewind, the fragment adapter would start where the loop stopped and miss the
      // fields already read or passed over.
      reader.rewind()
      val user = UserImpl_ResponseAdapter.User.fromJson(reader, customScalarAdapters)

      if (__typename == null) missingField(reader, "__typename")

      return UserQuery.User(
        __typename,
        user
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UserQuery.User,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Called without writer.name, so the keys it writes land in the same object as __typename.
      UserImpl_ResponseAdapter.User.toJson(writer, customScalarAdapters, value.user)
    }

    public val RESPONSE_NAMES: List<String> = listOf("__typename")
  }
}
