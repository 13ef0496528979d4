/*
 * Supplies an ApolloClient built from an Android Context: get pulls the Context from the injected
 * provider on each call and hands it to the static provideApolloClient, which delegates to
 * AnilistApiModule.INSTANCE.
 */
package com.evvalin.zenratia.api.anilist;

import android.content.Context;

import com.apollographql.apollo3.ApolloClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnilistApiModule_ProvideApolloClientFactory implements Factory<ApolloClient> {
  private final Provider<Context> contextProvider;

  public AnilistApiModule_ProvideApolloClientFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ApolloClient get() {
    return provideApolloClient(contextProvider.get());
  }

  public static AnilistApiModule_ProvideApolloClientFactory create(
      Provider<Context> contextProvider) {
    return new AnilistApiModule_ProvideApolloClientFactory(contextProvider);
  }

  public static ApolloClient provideApolloClient(Context context) {
    // checkNotNullFromProvides throws if the module method returns null, so a caller of this
    // method or of get never receives a null client.
    return Preconditions.checkNotNullFromProvides(AnilistApiModule.INSTANCE.provideApolloClient(context));
  }
}
