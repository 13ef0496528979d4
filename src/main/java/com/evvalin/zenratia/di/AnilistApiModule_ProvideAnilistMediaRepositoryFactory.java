/*
 * Supplies AnilistMediaRepository by passing an ApolloClient from the stored provider to
 * AnilistApiModule's provideAnilistMediaRepository. The client is resolved at each get call, not
 * when create runs. The module's result is checked for null, so a null repository raises an
 * exception here instead of reaching callers.
 */
package com.evvalin.zenratia.di;

import com.apollographql.apollo.ApolloClient;
import com.evvalin.zenratia.api.anilist.AnilistMediaRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AnilistApiModule_ProvideAnilistMediaRepositoryFactory implements Factory<AnilistMediaRepository> {
  private final Provider<ApolloClient> clientProvider;

  private AnilistApiModule_ProvideAnilistMediaRepositoryFactory(
      Provider<ApolloClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public AnilistMediaRepository get() {
    return provideAnilistMediaRepository(clientProvider.get());
  }

  public static AnilistApiModule_ProvideAnilistMediaRepositoryFactory create(
      Provider<ApolloClient> clientProvider) {
    return new AnilistApiModule_ProvideAnilistMediaRepositoryFactory(clientProvider);
  }

  /**
   * Callers that already hold an ApolloClient can use this static method and get the same module
   * call and null check without a provider.
   */
  public static AnilistMediaRepository provideAnilistMediaRepository(ApolloClient client) {
    return Preconditions.checkNotNullFromProvides(AnilistApiModule.INSTANCE.provideAnilistMediaRepository(client));
  }
}
