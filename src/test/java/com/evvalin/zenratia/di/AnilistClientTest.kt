package com.evvalin.zenratia.di

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.apollographql.apollo.api.Optional.Companion.present
import com.evvalin.zenratia.api.anilist.MediaListQuery
import com.evvalin.zenratia.api.anilist.MediaMediumListQuery
import com.evvalin.zenratia.api.anilist.MediaQuery
import com.evvalin.zenratia.api.anilist.UserQuery
import com.evvalin.zenratia.api.anilist.type.MediaSort
import com.evvalin.zenratia.api.anilist.type.MediaType
import com.evvalin.zenratia.stubs.anilist.AnilistData
import com.evvalin.zenratia.stubs.anilist.AnilistStandIn
import com.evvalin.zenratia.stubs.anilist.objs
import com.evvalin.zenratia.stubs.anilist.str
import com.evvalin.zenratia.testing.StandInRule
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The app's clients from AnilistApiModule against the stand-in; expectations come from its data file. */
@RunWith(RobolectricTestRunner::class)
class AnilistClientTest {
    @get:Rule
    val standIn = StandInRule()

    private val data = AnilistData.load()
    /**
     * Only anime records are compared, because every query below asks for MediaType.ANIME.
     */
    private val anime = data.media.filter { it.str("type") == "ANIME" }
    /**
     * Numbers read from the data file may have any Number type, so they are converted to Int
     * before comparing with ids.
     */
    private fun ids(media: List<Map<String, Any?>>) = media.map { (it["id"] as Number).toInt() }

    @Test
    fun operationsAnswerWithDataComputedFromTheDataFile() = runBlocking {
        val client = AnilistApiModule.provideApolloClient()

        // a sort and a second page
        val popular = client.query(
            MediaListQuery(type = present(MediaType.ANIME), sort = present(listOf(MediaSort.POPULARITY_DESC)),
                page = present(2), perPage = present(3))
        ).execute().dataOrThrow().page!!.media!!.map { it!!.mediaSmall.id }
        // Page 2 with 3 per page is positions 4 to 6 of the descending popularity order, which is
        // why the expectation drops 3 and takes 3.
        assertEquals(ids(anime.sortedByDescending { (it["popularity"] as Number).toInt() }).drop(3).take(3), popular)

        // a filter, with its page info
        val drama = client.query(
            MediaMediumListQuery(type = present(MediaType.ANIME), genreIn = present(listOf("Drama")), perPage = present(2))
        ).execute().dataOrThrow().page!!
        // With no sort given, the expectation assumes the server orders results by id.
        val allDrama = ids(anime.filter { "Drama" in (it["genres"] as List<*>) }).sorted()
        assertEquals(allDrama.take(2), drama.media!!.map { it!!.mediaMedium.id })
        // hasNextPage should be true only when more than the two returned dramas exist.
        assertEquals(allDrama.size > 2, drama.pageInfo!!.hasNextPage)

        val first = anime.first()
        val media = client.query(MediaQuery(id = present((first["id"] as Number).toInt()))).execute().dataOrThrow().media!!
        assertEquals(first.obj("title")["english"], media.title!!.english)
        assertEquals(first["genres"], media.genres)

        val user = data.users.first()
        val found = client.query(UserQuery(id = present((user["id"] as Number).toInt()))).execute().dataOrThrow()
        assertEquals(user.str("name"), found.user!!.user.name)

        val lists = AnilistApiModule.provideAnilistUserRepository(client)
            .getMediaLists((user["id"] as Number).toInt(), MediaType.ANIME).getOrThrow()
        // Only entries whose media is an anime count, matching the ANIME type passed to
        // getMediaLists.
        val entries = user.objs("lists").filter { e -> anime.any { it["id"] == e["mediaId"] } }
        assertEquals(entries.size, lists.sumOf { it.entries!!.size })
        // The test expects one list group for each distinct status among those entries.
        assertEquals(entries.map { it.str("status") }.distinct().size, lists.size)
    }

    @Test
    fun authorizedClientSendsTheStoredToken() = runBlocking {
        val preferences = ApiPreferencesModule.providePreferencesRepository(ApplicationProvider.getApplicationContext<Context>())
        val users = AnilistApiModule.provideAnilistUserRepository(AnilistApiModule.provideAuthorizedApolloClient(preferences))

        // With no token stored, the authorized client's viewer request fails.
        assertTrue(users.getViewer().isFailure)
        preferences.setToken(AnilistStandIn.VIEWER_TOKEN, "Bearer", 3600)
        // The same client instance picks up the token stored after it was built and returns the
        // first user of the data file.
        assertEquals(data.users.first().str("name"), users.getViewer().getOrThrow().name)
        preferences.clearToken()
        // After the token is cleared, that same client fails again.
        assertTrue(users.getViewer().isFailure)
    }

    @Test
    fun queryAnsweredOnceIsAnsweredFromTheCacheWhenTheServerIsGone() = runBlocking {
        val query = MediaQuery(id = present((anime.first()["id"] as Number).toInt()))
        val online = AnilistApiModule.provideApolloClient().query(query).execute().dataOrThrow()
        // From here on the network cannot answer.
        standIn.server.close()

        val client = AnilistApiModule.provideApolloClient()
        // A client built after the server closed still returns the earlier answer, which must come
        // from the cache the first client filled.
        assertEquals(online, client.query(query).execute().dataOrThrow())
        // Id -1 was never fetched, so with no server and nothing cached the result holds an
        // exception.
        assertNotNull(client.query(MediaQuery(id = present(-1))).execute().exception)
    }

    @Suppress("UNCHECKED_CAST")
    private fun Map<String, Any?>.obj(key: String) = this[key] as Map<String, Any?>
}
