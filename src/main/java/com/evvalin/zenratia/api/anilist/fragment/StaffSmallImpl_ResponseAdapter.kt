/*
 * Converts a staff record's JSON to and from the StaffSmall model. Three nested adapters cover the
 * date of birth, image and name objects, and the StaffSmall adapter reads the top-level fields and
 * passes each nested object to the matching adapter. Each fromJson fills local variables in
 * whatever order the names arrive. It then requires __typename, and for the staff record also id,
 * before building the model. Each toJson writes every field in a fixed order, nulls included, and
 * never opens or closes an object itself.
 */
package com.evvalin.zenratia.api.anilist.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

internal object StaffSmallImpl_ResponseAdapter {

  // Model types are fully qualified because the nested StaffSmall adapter shadows the fragment class.
  object DateOfBirth : Adapter<com.evvalin.zenratia.api.anilist.fragment.StaffSmall.DateOfBirth> {
    /**
     * Order matters here. selectName gives the position of a name in this list, and the when
     * branches in fromJson are keyed to those positions. Adding or reordering names means
     * renumbering the branches.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "year",
      "month",
      "day"
    )
    
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.evvalin.zenratia.api.anilist.fragment.StaffSmall.DateOfBirth {
      var __typename: String? = null
      var year: Int? = null
      var month: Int? = null
      var day: Int? = null
      // If a name appears twice, the later value overwrites the earlier one. The loop ends at the
      // first selectName result that has no branch.
      while (true) {
        // For example, a "month" key gives 2, so its value is read with NullableIntAdapter into
        // month.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> year = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> month = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          3 -> day = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      
      // missingField throws, so the return below only runs once a typename has been read. The
      // other three fields stay null when they are absent or null.
      __typename ?: missingField(reader, "__typename")
      return com.evvalin.zenratia.api.anilist.fragment.StaffSmall.DateOfBirth(
        __typename = __typename,
        year = year,
        month = month,
        day = day
      )
    }
    
    /**
     * Writes only name/value pairs, so the caller must already have begun the enclosing object. A
     * null year, month or day is written as JSON null, not left out.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.evvalin.zenratia.api.anilist.fragment.StaffSmall.DateOfBirth) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      
      writer.name("year")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.year)
      
      writer.name("month")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.month)
      
      writer.name("day")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.day)
    }
  }

  
  /**
   * Uses the same read pattern as DateOfBirth with a two-name list: index 0 is the required
   * __typename and index 1 is large.
   */
  object Image : Adapter<com.evvalin.zenratia.api.anilist.fragment.StaffSmall.Image> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "large"
    )
    
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.evvalin.zenratia.api.anilist.fragment.StaffSmall.Image {
      var __typename: String? = null
      var large: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // An absent large and a JSON null large both give a null large in the model. Only
          // __typename is required.
          1 -> large = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      
      __typename ?: missingField(reader, "__typename")
      return com.evvalin.zenratia.api.anilist.fragment.StaffSmall.Image(
        __typename = __typename,
        large = large
      )
    }
    
    /**
     * Writes large even when it is null, so the output always carries both names.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.evvalin.zenratia.api.anilist.fragment.StaffSmall.Image) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      
      writer.name("large")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.large)
    }
  }

  
  object Name : Adapter<com.evvalin.zenratia.api.anilist.fragment.StaffSmall.Name> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "userPreferred",
      "full",
      "alternative"
    )
    
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.evvalin.zenratia.api.anilist.fragment.StaffSmall.Name {
      var __typename: String? = null
      var userPreferred: String? = null
      var full: String? = null
      var alternative: List<String?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> userPreferred = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> full = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // list() reads a JSON array element by element, and nullable() lets the whole array be
          // null. So ["A", null] stays a two-item list with a null entry, and a null array becomes
          // a null list.
          3 -> alternative = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      
      __typename ?: missingField(reader, "__typename")
      return com.evvalin.zenratia.api.anilist.fragment.StaffSmall.Name(
        __typename = __typename,
        userPreferred = userPreferred,
        full = full,
        alternative = alternative
      )
    }
    
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.evvalin.zenratia.api.anilist.fragment.StaffSmall.Name) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      
      writer.name("userPreferred")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.userPreferred)
      
      writer.name("full")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.full)
      
      writer.name("alternative")
      // Uses the same adapter chain as the read side, so a list written here reads back with the
      // same null entries in the same positions.
      NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.alternative)
    }
  }

  
  object StaffSmall : Adapter<com.evvalin.zenratia.api.anilist.fragment.StaffSmall> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "id",
      "image",
      "name",
      "description",
      "gender",
      "dateOfBirth",
      "age",
      "favourites"
    )
    
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.evvalin.zenratia.api.anilist.fragment.StaffSmall {
      var __typename: String? = null
      var id: Int? = null
      var image: com.evvalin.zenratia.api.anilist.fragment.StaffSmall.Image? = null
      var name: com.evvalin.zenratia.api.anilist.fragment.StaffSmall.Name? = null
      var description: String? = null
      var gender: String? = null
      var dateOfBirth: com.evvalin.zenratia.api.anilist.fragment.StaffSmall.DateOfBirth? = null
      var age: Int? = null
      var favourites: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // Unlike age and favourites, id is read with the non-null IntAdapter.
          1 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
          // obj() wraps the nested adapter so the nested JSON object is begun and ended around its
          // fromJson. nullable() turns a JSON null into a null image instead of calling
          // Image.fromJson.
          2 -> image = Image.obj().nullable().fromJson(reader, customScalarAdapters)
          3 -> name = Name.obj().nullable().fromJson(reader, customScalarAdapters)
          4 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> gender = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Uses the same wrapping as image and name. A record with a null dateOfBirth object
          // differs from one whose object has year, month and day all null.
          6 -> dateOfBirth = DateOfBirth.obj().nullable().fromJson(reader, customScalarAdapters)
          7 -> age = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          8 -> favourites = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      
      // This check runs before the id check, so a record missing both fields reports __typename.
      __typename ?: missingField(reader, "__typename")
      // A response without id fails here even if every other field was read. The return below
      // depends on this check.
      id ?: missingField(reader, "id")
      return com.evvalin.zenratia.api.anilist.fragment.StaffSmall(
        __typename = __typename,
        id = id,
        image = image,
        name = name,
        description = description,
        gender = gender,
        dateOfBirth = dateOfBirth,
        age = age,
        favourites = favourites
      )
    }
    
    /**
     * Writes the nine names of RESPONSE_NAMES in the same order, and nested objects go through the
     * same obj().nullable() wrappers used for reading. As a result, fromJson can read this output
     * back.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.evvalin.zenratia.api.anilist.fragment.StaffSmall) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      
      writer.name("id")
      IntAdapter.toJson(writer, customScalarAdapters, value.id)
      
      writer.name("image")
      // A null image is written as JSON null. A non-null one is written as a nested object by
      // Image.toJson inside the wrapper.
      Image.obj().nullable().toJson(writer, customScalarAdapters, value.image)
      
      writer.name("name")
      Name.obj().nullable().toJson(writer, customScalarAdapters, value.name)
      
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      
      writer.name("gender")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.gender)
      
      writer.name("dateOfBirth")
      DateOfBirth.obj().nullable().toJson(writer, customScalarAdapters, value.dateOfBirth)
      
      writer.name("age")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.age)
      
      writer.name("favourites")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.favourites)
    }
  }
}
