/*
 * Converts the fields of a character fragment between Apollo's streaming JSON reader/writer and
 * the CharacterSmall model with its nested Image, Name and DateOfBirth types. Each object here is
 * one Adapter. fromJson looks up each incoming key by its index in RESPONSE_NAMES, collects the
 * values in nullable locals, checks the required keys and builds the model. toJson writes the same
 * keys back in RESPONSE_NAMES order. The top-level adapter reaches the nested adapters through
 * obj().nullable(), which adds the object braces and handles a JSON null.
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

public object CharacterSmallImpl_ResponseAdapter {
  public object CharacterSmall : Adapter<com.evvalin.zenratia.api.anilist.fragment.CharacterSmall> {
    /**
     * The position of each name is the index that selectName returns, so the when branches in
     * fromJson depend on this order. Reordering or inserting a name without renumbering those
     * branches would put values into the wrong fields.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "image", "name",
        "description", "gender", "dateOfBirth", "age", "favourites")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.evvalin.zenratia.api.anilist.fragment.CharacterSmall {
      // Every local starts as null, so after the loop a null means the key never appeared or was
      // sent as null. If a key appears twice, the later value overwrites the earlier one.
      var __typename: String? = null
      var id: Int? = null
      var image: com.evvalin.zenratia.api.anilist.fragment.CharacterSmall.Image? = null
      var name: com.evvalin.zenratia.api.anilist.fragment.CharacterSmall.Name? = null
      var description: String? = null
      var gender: String? = null
      var dateOfBirth: com.evvalin.zenratia.api.anilist.fragment.CharacterSmall.DateOfBirth? =
          null
      var age: String? = null
      var favourites: Int? = null
      while (true) {
        // Keys may arrive in any order because each branch is chosen by index, not position. For
        // example, {"id":5,"__typename":"Character"} takes branch 1 and then branch 0. Any result
        // other than 0..8 ends the loop, which happens once the reader has no more names it
        // matches.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
          // obj() reads a nested object through the Image adapter, and nullable() turns a JSON
          // null into a null field instead of a failure.
          2 -> image = Image.obj().nullable().fromJson(reader, customScalarAdapters)
          3 -> name = Name.obj().nullable().fromJson(reader, customScalarAdapters)
          4 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> gender = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> dateOfBirth = DateOfBirth.obj().nullable().fromJson(reader,
              customScalarAdapters)
          7 -> age = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> favourites = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField throws and never returns. Only __typename and id are required here, so
      // {"__typename":"Character"} with no id fails. An object that sends only those two keys
      // yields a model whose other seven fields are null.
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      if (id == null) {
        missingField(reader, "id")
      }
      // Past the two checks both required locals are known to be non-null, which lets them be
      // passed without a cast.
      return com.evvalin.zenratia.api.anilist.fragment.CharacterSmall(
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
     * Writes only names and values, never beginObject or endObject. The enclosing braces must come
     * from the caller, in the same way obj() supplies them around the nested adapters in this
     * file. Absent optional values are written as explicit JSON nulls rather than left out.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.evvalin.zenratia.api.anilist.fragment.CharacterSmall
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("id")
      IntAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("image")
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
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.age)
      writer.name("favourites")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.favourites)
    }
  }

  public object Image : Adapter<com.evvalin.zenratia.api.anilist.fragment.CharacterSmall.Image> {
    /**
     * Index 0 is the required type name and index 1 is the optional image address.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "large")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.evvalin.zenratia.api.anilist.fragment.CharacterSmall.Image {
      var __typename: String? = null
      var large: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> large = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // An image object that lacks __typename fails, even when large is present.
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      return com.evvalin.zenratia.api.anilist.fragment.CharacterSmall.Image(
        __typename = __typename,
        large = large
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.evvalin.zenratia.api.anilist.fragment.CharacterSmall.Image
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("large")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.large)
    }
  }

  public object Name : Adapter<com.evvalin.zenratia.api.anilist.fragment.CharacterSmall.Name> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "userPreferred", "full",
        "alternative")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.evvalin.zenratia.api.anilist.fragment.CharacterSmall.Name {
      var __typename: String? = null
      var userPreferred: String? = null
      var full: String? = null
      // The list itself and each of its entries can be null independently. For example, ["Alias",
      // null] reads as a two-element list whose second entry is null, while a JSON null reads as a
      // null list.
      var alternative: List<String?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> userPreferred = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> full = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // list() reads a JSON array element by element with NullableStringAdapter, and
          // nullable() outside it accepts null for the whole array.
          3 -> alternative =
              NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      return com.evvalin.zenratia.api.anilist.fragment.CharacterSmall.Name(
        __typename = __typename,
        userPreferred = userPreferred,
        full = full,
        alternative = alternative
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.evvalin.zenratia.api.anilist.fragment.CharacterSmall.Name
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("userPreferred")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.userPreferred)
      writer.name("full")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.full)
      writer.name("alternative")
      // This mirrors the reader, writing either a null or an array whose null entries are kept.
      NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters,
          value.alternative)
    }
  }

  public object DateOfBirth :
      Adapter<com.evvalin.zenratia.api.anilist.fragment.CharacterSmall.DateOfBirth> {
    /**
     * Year, month and day are separate nullable integers, so a partial date such as
     * {"__typename":"FuzzyDate","month":3,"day":14} keeps year as null.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "year", "month", "day")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.evvalin.zenratia.api.anilist.fragment.CharacterSmall.DateOfBirth {
      var __typename: String? = null
      var year: Int? = null
      var month: Int? = null
      var day: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // No range check is done on any part of the date. Whatever integer arrives, such as a
          // month of 0, is stored as given.
          1 -> year = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> month = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          3 -> day = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // As in the other adapters, only the type name is required and the date parts may all be
      // missing.
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      return com.evvalin.zenratia.api.anilist.fragment.CharacterSmall.DateOfBirth(
        __typename = __typename,
        year = year,
        month = month,
        day = day
      )
    }

    /**
     * Fields are written in the same order as RESPONSE_NAMES, so reading this output back through
     * fromJson selects indices 0 to 3 in sequence.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.evvalin.zenratia.api.anilist.fragment.CharacterSmall.DateOfBirth
    ) {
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
}
