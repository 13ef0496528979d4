package com.evvalin.zenratia.api.anilist

import com.apollographql.apollo.ApolloClient

class AnilistMediaRepository(private val apolloClient: ApolloClient)
