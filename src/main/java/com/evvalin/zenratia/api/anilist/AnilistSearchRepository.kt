package com.evvalin.zenratia.api.anilist

import com.apollographql.apollo.ApolloClient

class AnilistSearchRepository(private val apolloClient: ApolloClient)
