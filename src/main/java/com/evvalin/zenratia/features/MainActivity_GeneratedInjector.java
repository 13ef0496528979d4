/*
 * Declares the single method through which a MainActivity instance receives its injected
 * dependencies.
 */
package com.evvalin.zenratia.features;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
