// Stand-in for the AniList GraphQL server used by runs and tests: graphql-java over the schema file,
// with data fetchers that read the data file.
package com.evvalin.zenratia.stubs.anilist

import graphql.ExecutionInput
import graphql.ExecutionResult
import graphql.GraphQL
import graphql.GraphQLContext
import graphql.GraphqlErrorBuilder
import graphql.execution.CoercedVariables
import graphql.execution.DataFetcherResult
import graphql.language.IntValue
import graphql.language.StringValue
import graphql.language.Value
import graphql.schema.Coercing
import graphql.schema.CoercingParseLiteralException
import graphql.schema.CoercingParseValueException
import graphql.schema.CoercingSerializeException
import graphql.schema.DataFetcher
import graphql.schema.DataFetchingEnvironment
import graphql.schema.GraphQLScalarType
import graphql.schema.idl.FieldWiringEnvironment
import graphql.schema.idl.RuntimeWiring
import graphql.schema.idl.SchemaGenerator
import graphql.schema.idl.SchemaParser
import graphql.schema.idl.WiringFactory
import java.util.Locale

internal class AnilistGraphQL(private val data: AnilistData, private val baseUrl: () -> String) {

    /** description(asHtml): the data file's text is light markdown (__bold__, _italic_, new lines). */
    private val description = DataFetcher { env ->
        val text = source(env).str("description")
        if (text == null || env.getArgument<Boolean?>("asHtml") != true) text
        else text.replace(Regex("__(.+?)__"), "<b>$1</b>")
            .replace(Regex("(?<!\\w)_(.+?)_(?!\\w)"), "<i>$1</i>")
            .replace("\n", "<br>\n")
    }

    private val graphQL: GraphQL = GraphQL.newGraphQL(
        SchemaGenerator().makeExecutableSchema(SchemaParser().parse(AnilistData.resource("schema.graphqls")), wiring())
    ).build()

    /** Executes one request; [token] is the bearer token of the Authorization header, if any. */
    fun execute(query: String, operationName: String?, variables: Map<String, Any?>, token: String?): ExecutionResult =
        graphQL.execute(
            ExecutionInput.newExecutionInput().query(query).operationName(operationName).variables(variables)
                .graphQLContext(mapOf(TOKEN to (token ?: ""))).build()
        )

    private fun source(env: DataFetchingEnvironment): Obj = env.getSource<Obj>()!!

    private fun <T> error(env: DataFetchingEnvironment, message: String): DataFetcherResult<T?> =
        DataFetcherResult.newResult<T?>().data(null)
            .error(GraphqlErrorBuilder.newError(env).message(message).build()).build()

    private fun wiring(): RuntimeWiring = RuntimeWiring.newRuntimeWiring()
        .wiringFactory(object : WiringFactory {
            // Fields without a fetcher below read the key of their name; relative image paths of the
            // data file become addresses on this server.
            override fun getDefaultDataFetcher(environment: FieldWiringEnvironment): DataFetcher<*> {
                val name = environment.fieldDefinition.name
                return DataFetcher { env ->
                    val value = (env.getSource<Any?>() as? Map<*, *>)?.get(name)
                    if (value is String && value.startsWith("img/")) baseUrl() + value else value
                }
            }
        })
        .scalar(fuzzyDateInt)
        .type("Query") { type ->
            type.dataFetcher("Page") { env ->
                mapOf("page" to env.getArgument<Int?>("page"), "perPage" to env.getArgument<Int?>("perPage"),
                    // pageInfo counts what the page's (first) media field selects
                    "mediaArguments" to env.selectionSet.immediateFields.firstOrNull { it.name == "media" }?.arguments)
            }
            type.dataFetcher("Media") { env ->
                data.findMedia(env.arguments).firstOrNull() ?: error<Obj>(env, "Not Found.")
            }
            type.dataFetcher("MediaListCollection") { env ->
                val user = data.users.firstOrNull { it.int("id") == env.getArgument<Int?>("userId") }
                if (user == null) error<Obj>(env, "User not found")
                else data.listCollection(user, env.getArgument<String?>("type"))
            }
            type.dataFetcher("User") { env -> findUser(env) ?: error<Obj>(env, "Not Found.") }
            type.dataFetcher("Viewer") { env ->
                val token = env.graphQlContext.get<String>(TOKEN)
                data.users.firstOrNull { token.isNotEmpty() && it.str("token") == token }
                    ?: error<Obj>(env, "Invalid token")
            }
            type.dataFetcher("GenreCollection") {
                data.media.flatMap { (it["genres"] as List<*>?).orEmpty() }.filterIsInstance<String>().distinct().sorted()
            }
        }
        .type("Page") { type ->
            type.dataFetcher("pageInfo") { env ->
                @Suppress("UNCHECKED_CAST")
                val args = source(env)["mediaArguments"] as Map<String, Any?>?
                val all = if (args == null) emptyList() else data.findMedia(args)
                paged(all, source(env).int("page"), source(env).int("perPage")).pageInfo
            }
            type.dataFetcher("media") { env ->
                paged(data.findMedia(env.arguments), source(env).int("page"), source(env).int("perPage")).items
            }
        }
        .type("Media") { type ->
            type.dataFetcher("description", description)
            type.dataFetcher("rankings") { env -> data.rankings(source(env)) }
            // Computes a weekly airing at 15:00 UTC from the start date, unlike AniList, which
            // reports the time from its stored airing schedule.
            type.dataFetcher("nextAiringEpisode") { env ->
                data.nextAiringEpisode(source(env), System.currentTimeMillis() / 1000)
            }
            type.dataFetcher("relations") { env ->
                val edges = source(env).objs("relations").mapNotNull { r ->
                    data.mediaById[r.int("id")]?.let { mapOf("node" to it, "relationType" to r.str("relationType")) }
                }
                mapOf("edges" to edges, "nodes" to edges.map { it["node"] })
            }
            type.dataFetcher("characters") { env ->
                val entries = source(env).objs("characters").mapNotNull { c ->
                    data.characters[c.int("id")]?.let { mapOf("role" to c.str("role"), "node" to it) }
                }
                connection(env, entries) { name ->
                    when (name) {
                        "ID" -> { e -> e.obj("node")!!.int("id") }
                        "ROLE" -> { e -> listOf("MAIN", "SUPPORTING", "BACKGROUND").indexOf(e.str("role")) }
                        "FAVOURITES" -> { e -> e.obj("node")!!.int("favourites") }
                        else -> null // RELEVANCE: the data file's order
                    }
                }
            }
            type.dataFetcher("staff") { env ->
                val entries = source(env).objs("staff").mapNotNull { s ->
                    data.staff[s.int("id")]?.let { mapOf("role" to s.str("role"), "node" to it) }
                }
                connection(env, entries) { name ->
                    when (name) {
                        "ID" -> { e -> e.obj("node")!!.int("id") }
                        "ROLE" -> { e -> e.str("role") }
                        "FAVOURITES" -> { e -> e.obj("node")!!.int("favourites") }
                        else -> null // RELEVANCE, LANGUAGE: the data file's order
                    }
                }
            }
            type.dataFetcher("studios") { env ->
                val isMain = env.getArgument<Boolean?>("isMain")
                val entries = source(env).objs("studios")
                    .filter { isMain == null || it["isMain"] == isMain }
                    .mapNotNull { data.studios[it.int("id")] }
                mapOf("nodes" to entries.sortedByKeys(sortKeys(env) { name ->
                    when (name) {
                        "ID" -> { s -> s.int("id") }
                        "NAME" -> { s -> s.str("name") }
                        "FAVOURITES" -> { s -> s.int("favourites") }
                        else -> null
                    }
                }))
            }
            type.dataFetcher("recommendations") { env ->
                val entries = source(env).objs("recommendations").mapNotNull { r ->
                    data.mediaById[r.int("id")]?.let { mapOf("mediaRecommendation" to it, "rating" to r.int("rating")) }
                }
                connection(env, entries, nodeOf = { it }) { name ->
                    when (name) {
                        "ID" -> { e -> e.obj("mediaRecommendation")!!.int("id") }
                        "RATING" -> { e -> e.int("rating") }
                        else -> null
                    }
                }
            }
        }
        .type("MediaEdge") { type ->
            type.dataFetcher("relationType") { env ->
                val relation = source(env).str("relationType")
                // version 1 of the enum knows neither SOURCE nor COMPILATION/CONTAINS
                if (env.getArgument<Int?>("version") == 2) relation
                else when (relation) {
                    "SOURCE" -> "ADAPTATION"
                    "COMPILATION", "CONTAINS" -> "OTHER"
                    else -> relation
                }
            }
        }
        .type("Character") { it.dataFetcher("description", description) }
        .type("Staff") { it.dataFetcher("description", description) }
        .type("MediaList") { type ->
            type.dataFetcher("score") { env ->
                val score = source(env).int("score") ?: return@dataFetcher null
                when (env.getArgument<String?>("format")) {
                    "POINT_10_DECIMAL" -> score / 10.0
                    "POINT_10" -> Math.round(score / 10.0).toDouble()
                    "POINT_5" -> Math.round(score / 20.0).toDouble()
                    "POINT_3" -> when {
                        score == 0 -> 0.0
                        score <= 35 -> 1.0
                        score <= 60 -> 2.0
                        else -> 3.0
                    }
                    else -> score.toDouble()
                }
            }
        }
        .type("User") { type ->
            type.dataFetcher("statistics") { env -> data.statistics(source(env)) }
        }
        .type("Favourites") { type ->
            for (kind in listOf("anime", "manga")) {
                type.dataFetcher(kind) { env ->
                    val nodes = ids(source(env), kind).mapNotNull { data.mediaById[it] }
                    val page = paged(nodes, env.getArgument("page"), env.getArgument("perPage"), 25).items
                    mapOf("nodes" to page, "edges" to page.map { mapOf("node" to it) })
                }
            }
            type.dataFetcher("characters") { env ->
                val nodes = ids(source(env), "characters").mapNotNull { data.characters[it] }
                val page = paged(nodes, env.getArgument("page"), env.getArgument("perPage"), 25).items
                mapOf("nodes" to page, "edges" to page.map { mapOf("node" to it) })
            }
        }
        .build()

    private fun ids(favourites: Obj, kind: String): List<Int> =
        (favourites[kind] as List<*>?).orEmpty().filterIsInstance<Number>().map { it.toInt() }

    private fun findUser(env: DataFetchingEnvironment): Obj? {
        val id = env.getArgument<Int?>("id")
        val name = env.getArgument<String?>("name")
        val search = env.getArgument<String?>("search")?.lowercase()
        val moderator = env.getArgument<Boolean?>("isModerator")
        return data.users.filter {
            (id == null || it.int("id") == id) && (name == null || it.str("name").equals(name, ignoreCase = true)) &&
                (search == null || search in it.str("name")!!.lowercase()) && moderator != true
        }.sortedByKeys(sortKeys(env) { sort ->
            when (sort) {
                "ID" -> { u -> u.int("id") }
                "USERNAME" -> { u -> u.str("name")!!.lowercase() }
                "WATCHED_TIME" -> { u -> data.statistics(u).obj("anime")!!.int("minutesWatched") }
                else -> null
            }
        }).firstOrNull()
    }

    /** The keys of the field's `sort` argument, each name mapped by [key] (null: no key). */
    private fun <T> sortKeys(env: DataFetchingEnvironment, key: (String) -> ((T) -> Comparable<*>?)?): List<SortKey<T>> =
        (env.getArgument<List<*>?>("sort")).orEmpty().filterNotNull().mapNotNull { sort ->
            val (name, desc) = splitSort(sort.toString())
            key(name)?.let { SortKey(desc, it) }
        }

    /** An edges/nodes connection over [entries], sorted and paged by the field's sort, page and perPage
     *  arguments (25 a page by default). */
    private fun connection(
        env: DataFetchingEnvironment, entries: List<Obj>, nodeOf: (Obj) -> Any? = { it["node"] },
        key: (String) -> ((Obj) -> Comparable<*>?)?,
    ): Obj {
        val page = paged(entries.sortedByKeys(sortKeys(env, key)), env.getArgument("page"), env.getArgument("perPage"), 25)
        return mapOf("edges" to page.items, "nodes" to page.items.map(nodeOf))
    }

    private companion object {
        const val TOKEN = "token"

        fun toInt(value: Any?): Int? = when (value) {
            is Number -> value.toInt()
            is String -> value.toIntOrNull()
            else -> null
        }

        /** FuzzyDateInt: a yyyymmdd integer. */
        val fuzzyDateInt: GraphQLScalarType = GraphQLScalarType.newScalar().name("FuzzyDateInt")
            .coercing(object : Coercing<Int, Int> {
                override fun serialize(dataFetcherResult: Any, graphQLContext: GraphQLContext, locale: Locale): Int =
                    toInt(dataFetcherResult) ?: throw CoercingSerializeException("FuzzyDateInt is an integer yyyymmdd")

                override fun parseValue(input: Any, graphQLContext: GraphQLContext, locale: Locale): Int =
                    toInt(input) ?: throw CoercingParseValueException("FuzzyDateInt is an integer yyyymmdd")

                override fun parseLiteral(
                    input: Value<*>, variables: CoercedVariables, graphQLContext: GraphQLContext, locale: Locale,
                ): Int = when (input) {
                    is IntValue -> input.value.toInt()
                    is StringValue -> input.value.toIntOrNull()
                    else -> null
                } ?: throw CoercingParseLiteralException("FuzzyDateInt is an integer yyyymmdd")
            }).build()
    }
}
