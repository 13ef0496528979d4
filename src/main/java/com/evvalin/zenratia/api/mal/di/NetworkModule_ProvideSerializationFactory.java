/*
 * Supplies the kotlinx Json instance from NetworkModule's provideSerialization, which takes no
 * inputs, and turns a null result into an exception. The factory is stateless, so one lazily
 * created instance is kept in InstanceHolder. Each call still runs the module method again.
 */
package com.evvalin.zenratia.api.mal.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.serialization.json.Json;

public final class NetworkModule_ProvideSerializationFactory implements Factory<Json> {
  @Override
  public Json get() {
    return provideSerialization();
  }

  public static NetworkModule_ProvideSerializationFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Json provideSerialization() {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideSerialization());
  }

  private static final class InstanceHolder {
    static final NetworkModule_ProvideSerializationFactory INSTANCE = new NetworkModule_ProvideSerializationFactory();
  }
}
