/*
 * Builds MyAnimeListSearchRepository objects around a Ktor HttpClient taken from a provider. The
 * create method only stores the provider. The client is fetched at each get call, and every call
 * returns a new repository that wraps whatever client the provider gives at that moment.
 */
package com.evvalin.zenratia.api.mal.data;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.ktor.client.HttpClient;

public final class MyAnimeListSearchRepository_Factory implements Factory<MyAnimeListSearchRepository> {
  private final Provider<HttpClient> ktorProvider;

  private MyAnimeListSearchRepository_Factory(Provider<HttpClient> ktorProvider) {
    this.ktorProvider = ktorProvider;
  }

  @Override
  public MyAnimeListSearchRepository get() {
    return newInstance(ktorProvider.get());
  }

  public static MyAnimeListSearchRepository_Factory create(Provider<HttpClient> ktorProvider) {
    return new MyAnimeListSearchRepository_Factory(ktorProvider);
  }

  public static MyAnimeListSearchRepository newInstance(HttpClient ktor) {
    return new MyAnimeListSearchRepository(ktor);
  }
}
