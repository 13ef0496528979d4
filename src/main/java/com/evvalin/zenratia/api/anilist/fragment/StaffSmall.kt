/*
 * Holds a compact staff record implementing Staff.Data, with nested holders for image, name and
 * birth date; every field except __typename and id may be null.
 */
package com.evvalin.zenratia.api.anilist.fragment

import com.evvalin.zenratia.api.anilist.type.Staff

data class StaffSmall(
    val __typename: String,
    val id: Int,
    val image: Image?,
    val name: Name?,
    val description: String?,
    val gender: String?,
    val dateOfBirth: DateOfBirth?,
    val age: Int?,
    val favourites: Int?,
) : Staff.Data {
    data class Image(
        val __typename: String,
        val large: String?,
    )

    /**
     * alternative may be null as a whole, and any of its entries may also be null.
     */
    data class Name(
        val __typename: String,
        val userPreferred: String?,
        val full: String?,
        val alternative: List<String?>?,
    )

    /**
     * Each part is nullable on its own, so a partial date such as a year alone fits.
     */
    data class DateOfBirth(
        val __typename: String,
        val year: Int?,
        val month: Int?,
        val day: Int?,
    )
}
