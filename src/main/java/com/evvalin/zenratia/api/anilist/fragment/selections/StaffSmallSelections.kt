/*
 * Builds the field tree for a staff-member fragment as Apollo CompiledSelection lists: id, image,
 * name, description, gender, birth date, age and favourites. Nested object fields (image, name,
 * dateOfBirth) point at their own private sub-lists through selections(). __root is the only
 * public entry. Every selection set opens with a non-null __typename field, which lets the Apollo
 * runtime tell which concrete type each object is.
 */
package com.evvalin.zenratia.api.anilist.fragment.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.evvalin.zenratia.api.anilist.type.FuzzyDate
import com.evvalin.zenratia.api.anilist.type.GraphQLInt
import com.evvalin.zenratia.api.anilist.type.GraphQLString
import com.evvalin.zenratia.api.anilist.type.Staff
import com.evvalin.zenratia.api.anilist.type.StaffImage
import com.evvalin.zenratia.api.anilist.type.StaffName

/**
 * Each list is built once, on first access to this object, and every reader shares it. The private
 * sub-lists sit above __root because Kotlin runs property initializers in text order. A sub-list
 * read before its own initializer ran would still be null when __root captured it.
 */
internal object StaffSmallSelections {
    /**
     * Image selection: only the nullable large string, so a staff member without that image still
     * yields an image object.
     */
    private val __image: List<CompiledSelection> = listOf(

            
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        )
            
        .build(),         
            
        
        CompiledField.Builder(
            name = "large",
            type = GraphQLString.type
        )
            
        .build()    )
    
    
    /**
     * userPreferred and full are nullable strings. alternative is a nullable list whose items are
     * also nullable, because list() wraps GraphQLString.type without notNull().
     */
    private val __name: List<CompiledSelection> = listOf(

            
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        )
            
        .build(),         
            
        
        CompiledField.Builder(
            name = "userPreferred",
            type = GraphQLString.type
        )
            
        .build(),         
            
        
        CompiledField.Builder(
            name = "full",
            type = GraphQLString.type
        )
            
        .build(),         
            
        
        CompiledField.Builder(
            name = "alternative",
            type = GraphQLString.type.list()
        )
            
        .build()    )
    
    
    /**
     * The birth date is three independent nullable Int parts. A date known only to the year, such
     * as year 1980 with month and day null, is still represented.
     */
    private val __dateOfBirth: List<CompiledSelection> = listOf(

            
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        )
            
        .build(),         
            
        
        CompiledField.Builder(
            name = "year",
            type = GraphQLInt.type
        )
            
        .build(),         
            
        
        CompiledField.Builder(
            name = "month",
            type = GraphQLInt.type
        )
            
        .build(),         
            
        
        CompiledField.Builder(
            name = "day",
            type = GraphQLInt.type
        )
            
        .build()    )
    
    
        
    /**
     * Public root set. Apart from __typename, id is the only non-null field, so every other field
     * may come back null. The description field has the argument asHtml = true compiled into it,
     * so the field's identity includes that argument, and a description requested with another
     * value counts as a different field.
     */
    val __root: List<CompiledSelection> = listOf(

            
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        )
            
        .build(),         
            
        
        CompiledField.Builder(
            name = "id",
            type = GraphQLInt.type.notNull()
        )
            
        .build(),         
            
        
        CompiledField.Builder(
            name = "image",
            type = StaffImage.type
        )
            
        .selections(__image)
        .build(),         
            
        
        CompiledField.Builder(
            name = "name",
            type = StaffName.type
        )
            
        .selections(__name)
        .build(),         
            
        
        CompiledField.Builder(
            name = "description",
            type = GraphQLString.type
        )
            
        .arguments(listOf(
            CompiledArgument.Builder(
                Staff.__description_asHtml
            )
            .value(true)
            .build()        ))        
        .build(),         
            
        
        CompiledField.Builder(
            name = "gender",
            type = GraphQLString.type
        )
            
        .build(),         
            
        
        CompiledField.Builder(
            name = "dateOfBirth",
            type = FuzzyDate.type
        )
            
        .selections(__dateOfBirth)
        .build(),         
            
        
        CompiledField.Builder(
            name = "age",
            type = GraphQLInt.type
        )
            
        .build(),         
            
        
        CompiledField.Builder(
            name = "favourites",
            type = GraphQLInt.type
        )
            
        .build()    )
}
