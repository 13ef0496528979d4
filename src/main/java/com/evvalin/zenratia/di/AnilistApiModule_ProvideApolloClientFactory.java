/*
 * Supplies an ApolloClient from AnilistApiModule's provideApolloClient, which takes no arguments,
 * and rejects a null result. Unlike the authorized client factory, it needs no preferences. Being
 * stateless, it is served from one lazily initialized shared instance.
 */
package com.evvalin.zenratia.di;

import com.apollographql.apollo.ApolloClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AnilistApiModule_ProvideApolloClientFactory implements Factory<ApolloClient> {
  @Override
  public ApolloClient get() {
    return provideApolloClient();
  }

  public static AnilistApiModule_ProvideApolloClientFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ApolloClient provideApolloClient() {
    return Preconditions.checkNotNullFromProvides(AnilistApiModule.INSTANCE.provideApolloClient());
  }

  private static final class InstanceHolder {
    static final AnilistApiModule_ProvideApolloClientFactory INSTANCE = new AnilistApiModule_ProvideApolloClientFactory();
  }
}
