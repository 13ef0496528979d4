/*
 * Supplies an ApolloClient built from a Context and an HttpInterceptor, both fetched from their
 * providers each time get is called. The static provideAuthorizedApolloClient delegates to
 * AnilistApiModule.INSTANCE and throws on a null result. The constructor and create only store the
 * two providers, so nothing is built until get runs.
 */
package com.evvalin.zenratia.api.anilist;

import android.content.Context;

import com.apollographql.apollo3.ApolloClient;
import com.apollographql.apollo3.network.http.HttpInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnilistApiModule_ProvideAuthorizedApolloClientFactory implements Factory<ApolloClient> {
  private final Provider<Context> contextProvider;

  private final Provider<HttpInterceptor> httpInterceptorProvider;

  public AnilistApiModule_ProvideAuthorizedApolloClientFactory(Provider<Context> contextProvider,
      Provider<HttpInterceptor> httpInterceptorProvider) {
    this.contextProvider = contextProvider;
    this.httpInterceptorProvider = httpInterceptorProvider;
  }

  @Override
  public ApolloClient get() {
    // The providers are asked in argument order, Context first, on every call; whether the same
    // instances come back depends on how those providers are scoped.
    return provideAuthorizedApolloClient(contextProvider.get(), httpInterceptorProvider.get());
  }

  public static AnilistApiModule_ProvideAuthorizedApolloClientFactory create(
      Provider<Context> contextProvider, Provider<HttpInterceptor> httpInterceptorProvider) {
    return new AnilistApiModule_ProvideAuthorizedApolloClientFactory(contextProvider, httpInterceptorProvider);
  }

  public static ApolloClient provideAuthorizedApolloClient(Context context,
      HttpInterceptor httpInterceptor) {
    return Preconditions.checkNotNullFromProvides(AnilistApiModule.INSTANCE.provideAuthorizedApolloClient(context, httpInterceptor));
  }
}
