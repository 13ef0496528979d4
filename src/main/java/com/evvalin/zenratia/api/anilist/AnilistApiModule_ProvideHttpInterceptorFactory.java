/*
 * Supplies an HttpInterceptor built from a PreferencesRepository: get fetches the repository from
 * its provider and passes it to the static provideHttpInterceptor, which delegates to
 * AnilistApiModule.INSTANCE. The interceptor type it returns is the same one the authorized
 * ApolloClient factory in this package takes as input.
 */
package com.evvalin.zenratia.api.anilist;

import com.apollographql.apollo3.network.http.HttpInterceptor;
import com.evvalin.zenratia.api.preferences.PreferencesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnilistApiModule_ProvideHttpInterceptorFactory implements Factory<HttpInterceptor> {
  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  public AnilistApiModule_ProvideHttpInterceptorFactory(
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  @Override
  public HttpInterceptor get() {
    return provideHttpInterceptor(preferencesRepositoryProvider.get());
  }

  public static AnilistApiModule_ProvideHttpInterceptorFactory create(
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    return new AnilistApiModule_ProvideHttpInterceptorFactory(preferencesRepositoryProvider);
  }

  public static HttpInterceptor provideHttpInterceptor(
      PreferencesRepository preferencesRepository) {
    // A null from the module method raises an exception here rather than reaching the consumer of
    // the interceptor.
    return Preconditions.checkNotNullFromProvides(AnilistApiModule.INSTANCE.provideHttpInterceptor(preferencesRepository));
  }
}
