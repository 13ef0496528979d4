/*
 * Describes the field tree for a user fragment as Apollo CompiledSelection lists: identity,
 * profile text and images, anime statistics and three lists of favourites. Each nested object
 * field links to a private sub-list through selections(). This forms chains such as __root,
 * favourites, anime, nodes, and then an inline Media fragment whose fields come from
 * MediaSmallSelections.__root. Characters follow the same path into
 * CharacterSmallSelections.__root. Sub-lists are declared before the lists that use them, because
 * Kotlin initializes an object's properties in text order. Every set opens with a non-null
 * __typename.
 */
package com.evvalin.zenratia.api.anilist.fragment.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.evvalin.zenratia.api.anilist.type.CharacterConnection
import com.evvalin.zenratia.api.anilist.type.Favourites
import com.evvalin.zenratia.api.anilist.type.GraphQLFloat
import com.evvalin.zenratia.api.anilist.type.GraphQLInt
import com.evvalin.zenratia.api.anilist.type.GraphQLString
import com.evvalin.zenratia.api.anilist.type.Media
import com.evvalin.zenratia.api.anilist.type.MediaConnection
import com.evvalin.zenratia.api.anilist.type.UserAvatar
import com.evvalin.zenratia.api.anilist.type.UserGenreStatistic
import com.evvalin.zenratia.api.anilist.type.UserStatisticTypes
import com.evvalin.zenratia.api.anilist.type.UserStatistics

/**
 * The lists are built once, on first access to UserSelections. Building them also reads
 * MediaSmallSelections.__root and CharacterSmallSelections.__root, which initializes those objects
 * if they have not been used yet.
 */
internal object UserSelections {
    /**
     * Avatar selection: only the nullable large string.
     */
    private val __avatar: List<CompiledSelection> = listOf(

            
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
     * One entry per genre in the user's anime statistics. genre may be null, but count is declared
     * non-null, so an entry whose count comes back null breaks the declared type.
     */
    private val __genres: List<CompiledSelection> = listOf(

            
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        )
            
        .build(),         
            
        
        CompiledField.Builder(
            name = "genre",
            type = GraphQLString.type
        )
            
        .build(),         
            
        
        CompiledField.Builder(
            name = "count",
            type = GraphQLInt.type.notNull()
        )
            
        .build()    )
    
    
    /**
     * Used under statistics.anime, unlike __anime1, which serves favourites. count, minutesWatched
     * and meanScore are non-null, with meanScore a Float. genres is a nullable list whose element
     * selection is __genres.
     */
    private val __anime: List<CompiledSelection> = listOf(

            
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        )
            
        .build(),         
            
        
        CompiledField.Builder(
            name = "count",
            type = GraphQLInt.type.notNull()
        )
            
        .build(),         
            
        
        CompiledField.Builder(
            name = "minutesWatched",
            type = GraphQLInt.type.notNull()
        )
            
        .build(),         
            
        
        CompiledField.Builder(
            name = "meanScore",
            type = GraphQLFloat.type.notNull()
        )
            
        .build(),         
            
        
        CompiledField.Builder(
            name = "genres",
            type = UserGenreStatistic.type.list()
        )
            
        .selections(__genres)
        .build()    )
    
    
    /**
     * Only the anime branch of the statistics object is selected.
     */
    private val __statistics: List<CompiledSelection> = listOf(

            
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        )
            
        .build(),         
            
        
        CompiledField.Builder(
            name = "anime",
            type = UserStatistics.type
        )
            
        .selections(__anime)
        .build()    )
    
    
    /**
     * Node selection for favourite anime. Besides __typename, it holds an inline fragment whose
     * type condition and only possible type are both Media. The MediaSmallSelections fields
     * therefore apply when a node's __typename is Media.
     */
    private val __nodes: List<CompiledSelection> = listOf(

            
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        )
            
        .build(),         
            
        
        CompiledFragment.Builder(
            typeCondition = "Media",
            possibleTypes = listOf("Media")
        )
            
        .selections(MediaSmallSelections.__root)
        .build()    )
    
    
    /**
     * Favourite anime connection body: a nullable list of Media nodes, each read through __nodes.
     */
    private val __anime1: List<CompiledSelection> = listOf(

            
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        )
            
        .build(),         
            
        
        CompiledField.Builder(
            name = "nodes",
            type = Media.type.list()
        )
            
        .selections(__nodes)
        .build()    )
    
    
    /**
     * Same content as __nodes, but kept as its own list for the manga connection, so the anime and
     * manga branches are described independently.
     */
    private val __nodes1: List<CompiledSelection> = listOf(

            
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        )
            
        .build(),         
            
        
        CompiledFragment.Builder(
            typeCondition = "Media",
            possibleTypes = listOf("Media")
        )
            
        .selections(MediaSmallSelections.__root)
        .build()    )
    
    
    /**
     * Favourite manga connection body, which mirrors __anime1 but points at __nodes1.
     */
    private val __manga: List<CompiledSelection> = listOf(

            
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        )
            
        .build(),         
            
        
        CompiledField.Builder(
            name = "nodes",
            type = Media.type.list()
        )
            
        .selections(__nodes1)
        .build()    )
    
    
    /**
     * Node selection for favourite characters: an inline fragment on Character that pulls in
     * CharacterSmallSelections.__root.
     */
    private val __nodes2: List<CompiledSelection> = listOf(

            
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        )
            
        .build(),         
            
        
        CompiledFragment.Builder(
            typeCondition = "Character",
            possibleTypes = listOf("Character")
        )
            
        .selections(CharacterSmallSelections.__root)
        .build()    )
    
    
    /**
     * The node type is written with its full package name because Character is not imported here.
     * An unqualified Character would resolve to the JVM's java.lang.Character instead of the
     * schema type.
     */
    private val __characters: List<CompiledSelection> = listOf(

            
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        )
            
        .build(),         
            
        
        CompiledField.Builder(
            name = "nodes",
            type = com.evvalin.zenratia.api.anilist.type.Character.type.list()
        )
            
        .selections(__nodes2)
        .build()    )
    
    
    
    
    /**
     * Each of the three favourite connections is requested with page 0 and perPage 10. These
     * literals are compiled into the field arguments, so editing them changes what every query
     * using this fragment asks for. With three connections at 10 per page, one user holds at most
     * 30 favourite nodes, provided the server returns no more than perPage items each.
     */
    private val __favourites: List<CompiledSelection> = listOf(

            
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        )
            
        .build(),         
            
        
        CompiledField.Builder(
            name = "anime",
            type = MediaConnection.type
        )
            
        .arguments(listOf(
            CompiledArgument.Builder(
                Favourites.__anime_page
            )
            .value(0)
            .build(),         
            CompiledArgument.Builder(
                Favourites.__anime_perPage
            )
            .value(10)
            .build()        ))        
        .selections(__anime1)
        .build(),         
            
        
        CompiledField.Builder(
            name = "manga",
            type = MediaConnection.type
        )
            
        .arguments(listOf(
            CompiledArgument.Builder(
                Favourites.__manga_page
            )
            .value(0)
            .build(),         
            CompiledArgument.Builder(
                Favourites.__manga_perPage
            )
            .value(10)
            .build()        ))        
        .selections(__manga)
        .build(),         
            
        
        CompiledField.Builder(
            name = "characters",
            type = CharacterConnection.type
        )
            
        .arguments(listOf(
            CompiledArgument.Builder(
                Favourites.__characters_page
            )
            .value(0)
            .build(),         
            CompiledArgument.Builder(
                Favourites.__characters_perPage
            )
            .value(10)
            .build()        ))        
        .selections(__characters)
        .build()    )
    
    
        
    /**
     * Public root set. Apart from __typename, id and name are the only non-null fields, so about,
     * avatar, bannerImage, statistics and favourites may each be null.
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
            name = "name",
            type = GraphQLString.type.notNull()
        )
            
        .build(),         
            
        
        CompiledField.Builder(
            name = "about",
            type = GraphQLString.type
        )
            
        .build(),         
            
        
        CompiledField.Builder(
            name = "avatar",
            type = UserAvatar.type
        )
            
        .selections(__avatar)
        .build(),         
            
        
        CompiledField.Builder(
            name = "bannerImage",
            type = GraphQLString.type
        )
            
        .build(),         
            
        
        CompiledField.Builder(
            name = "statistics",
            type = UserStatisticTypes.type
        )
            
        .selections(__statistics)
        .build(),         
            
        
        CompiledField.Builder(
            name = "favourites",
            type = Favourites.type
        )
            
        .selections(__favourites)
        .build()    )
}
