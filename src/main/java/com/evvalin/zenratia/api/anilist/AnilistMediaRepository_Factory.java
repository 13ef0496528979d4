/*
 * Builds an AnilistMediaRepository around an ApolloClient. get asks the provider for a client on
 * each call and passes it to newInstance, so every call to get constructs a new repository; create
 * only wraps the provider.
 */
package com.evvalin.zenratia.api.anilist;

import com.apollographql.apollo.ApolloClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnilistMediaRepository_Factory implements Factory<AnilistMediaRepository> {
  private final Provider<ApolloClient> apolloClientProvider;

  public AnilistMediaRepository_Factory(Provider<ApolloClient> apolloClientProvider) {
    this.apolloClientProvider = apolloClientProvider;
  }

  @Override
  public AnilistMediaRepository get() {
    return newInstance(apolloClientProvider.get());
  }

  public static AnilistMediaRepository_Factory create(Provider<ApolloClient> apolloClientProvider) {
    return new AnilistMediaRepository_Factory(apolloClientProvider);
  }

  /**
   * Lets a caller that already holds a client build the repository without going through a
   * provider.
   */
  public static AnilistMediaRepository newInstance(ApolloClient apolloClient) {
    return new AnilistMediaRepository(apolloClient);
  }
}
