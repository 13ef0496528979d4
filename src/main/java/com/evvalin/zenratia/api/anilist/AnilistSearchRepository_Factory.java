/*
 * Builds an AnilistSearchRepository from an ApolloClient taken from the stored provider. Each get
 * call fetches a client and constructs a fresh repository through newInstance, while create merely
 * wraps the provider without building anything.
 */
package com.evvalin.zenratia.api.anilist;

import com.apollographql.apollo.ApolloClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnilistSearchRepository_Factory implements Factory<AnilistSearchRepository> {
  private final Provider<ApolloClient> apolloClientProvider;

  public AnilistSearchRepository_Factory(Provider<ApolloClient> apolloClientProvider) {
    this.apolloClientProvider = apolloClientProvider;
  }

  @Override
  public AnilistSearchRepository get() {
    return newInstance(apolloClientProvider.get());
  }

  public static AnilistSearchRepository_Factory create(
      Provider<ApolloClient> apolloClientProvider) {
    return new AnilistSearchRepository_Factory(apolloClientProvider);
  }

  /**
   * Usable directly when a client is already at hand; the provider is not involved.
   */
  public static AnilistSearchRepository newInstance(ApolloClient apolloClient) {
    return new AnilistSearchRepository(apolloClient);
  }
}
