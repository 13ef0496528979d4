package com.evvalin.zenratia.di

import android.content.Context
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.http.HttpRequest
import com.apollographql.apollo.api.http.HttpResponse
import com.apollographql.apollo.network.http.HttpInterceptor
import com.apollographql.apollo.network.http.HttpInterceptorChain
import com.apollographql.cache.normalized.api.NormalizedCacheFactory
import com.apollographql.cache.normalized.sql.SqlNormalizedCacheFactory
import com.evvalin.zenratia.api.anilist.AnilistMediaRepository
import com.evvalin.zenratia.api.anilist.AnilistSearchRepository
import com.evvalin.zenratia.api.anilist.AnilistUserRepository
import com.evvalin.zenratia.api.anilist.cache.Cache.cache
import com.evvalin.zenratia.api.preferences.PreferencesRepository
import dagger.Module
import dagger.Provides
import javax.inject.Qualifier
import javax.inject.Singleton
import kotlinx.coroutines.flow.first

/**
 * Builds the AniList clients, both over the one SQLite response cache of the app.
 */
@Module
object AnilistApiModule {
    const val ANILIST_URL = "https://graphql.anilist.co"

    /** System property read at client build when [serverUrl] is not set. */
    const val URL_PROPERTY = "zenratia.anilist.url"

    private const val CACHE_NAME = "anilist_cache.db"

    /**
     * The GraphQL endpoint the next clients are built with; null: the system property
     * [URL_PROPERTY], or else [ANILIST_URL].
     */
    @Volatile
    var serverUrl: String? = null

    private var appContext: Context? = null
    private var cacheFactory: NormalizedCacheFactory? = null

    /**
     * Gives the module the application Context its cache lives in; the app calls it at start,
     * before the first client is built.
     */
    @Synchronized
    fun initialize(context: Context) {
        val application = context.applicationContext ?: context
        if (application !== appContext) {
            appContext = application
            cacheFactory = SqlNormalizedCacheFactory(application, CACHE_NAME)
        }
    }

    @Provides
    @Singleton
    fun provideApolloClient(): ApolloClient = builder().build()

    /**
     * Like [provideApolloClient], and sends the stored token while the preferences hold one.
     */
    @Provides
    @Singleton
    @Authorized
    fun provideAuthorizedApolloClient(preferencesRepository: PreferencesRepository): ApolloClient =
        builder().addHttpInterceptor(AuthorizationInterceptor(preferencesRepository)).build()

    @Provides
    fun provideAnilistMediaRepository(client: ApolloClient): AnilistMediaRepository =
        AnilistMediaRepository(client)

    @Provides
    fun provideAnilistSearchRepository(client: ApolloClient): AnilistSearchRepository =
        AnilistSearchRepository(client)

    /** Over the authorized client: the viewer needs the token. */
    @Provides
    fun provideAnilistUserRepository(@Authorized client: ApolloClient): AnilistUserRepository =
        AnilistUserRepository(client)

    @Synchronized
    private fun builder(): ApolloClient.Builder {
        val factory = checkNotNull(cacheFactory) { "AnilistApiModule.initialize(context) was not called" }
        return ApolloClient.Builder()
            .serverUrl(serverUrl ?: System.getProperty(URL_PROPERTY) ?: ANILIST_URL)
            .cache(factory)
    }

    /** The client that sends the stored token. */
    @Qualifier
    @Retention(AnnotationRetention.RUNTIME)
    annotation class Authorized

    private class AuthorizationInterceptor(
        private val preferencesRepository: PreferencesRepository,
    ) : HttpInterceptor {
        override suspend fun intercept(request: HttpRequest, chain: HttpInterceptorChain): HttpResponse {
            val token = preferencesRepository.token.first() ?: return chain.proceed(request)
            return chain.proceed(
                request.newBuilder().addHeader("Authorization", "Bearer ${token.accessToken}").build()
            )
        }
    }
}
