/*
 * Supplies the Ktor HttpClient by getting a Json instance from its provider and passing it to
 * NetworkModule's provideKtorClient. The Json is resolved at each get call rather than when create
 * stores the provider, so the serializer is bound only when a client is requested.
 */
package com.evvalin.zenratia.api.mal.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import io.ktor.client.HttpClient;

import kotlinx.serialization.json.Json;

public final class NetworkModule_ProvideKtorClientFactory implements Factory<HttpClient> {
  private final Provider<Json> jsonProvider;

  private NetworkModule_ProvideKtorClientFactory(Provider<Json> jsonProvider) {
    this.jsonProvider = jsonProvider;
  }

  @Override
  public HttpClient get() {
    return provideKtorClient(jsonProvider.get());
  }

  public static NetworkModule_ProvideKtorClientFactory create(Provider<Json> jsonProvider) {
    return new NetworkModule_ProvideKtorClientFactory(jsonProvider);
  }

  public static HttpClient provideKtorClient(Json json) {
    // If the module returns null, checkNotNullFromProvides throws at once, so a missing client
    // fails here rather than later where it is used.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideKtorClient(json));
  }
}
