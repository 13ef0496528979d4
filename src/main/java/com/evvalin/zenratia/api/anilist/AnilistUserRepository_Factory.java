/*
 * Builds an AnilistUserRepository from an ApolloClient: get pulls a client from the provider and
 * hands it to newInstance, so each call yields a new repository object. create just stores the
 * provider.
 */
package com.evvalin.zenratia.api.anilist;

import com.apollographql.apollo.ApolloClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnilistUserRepository_Factory implements Factory<AnilistUserRepository> {
  private final Provider<ApolloClient> apolloClientProvider;

  public AnilistUserRepository_Factory(Provider<ApolloClient> apolloClientProvider) {
    this.apolloClientProvider = apolloClientProvider;
  }

  @Override
  public AnilistUserRepository get() {
    return newInstance(apolloClientProvider.get());
  }

  public static AnilistUserRepository_Factory create(Provider<ApolloClient> apolloClientProvider) {
    return new AnilistUserRepository_Factory(apolloClientProvider);
  }

  /**
   * Constructs the repository straight from a client, skipping the provider.
   */
  public static AnilistUserRepository newInstance(ApolloClient apolloClient) {
    return new AnilistUserRepository(apolloClient);
  }
}
