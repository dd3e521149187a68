/*
 * Builds a Device from an Android Context: get asks the provider for a Context on every call and
 * hands it to newInstance, which calls the Device constructor, so each get returns a new Device
 * and nothing is cached here.
 */
package eu.raltania.attendance.data;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class Device_Factory implements Factory<Device> {
  private final Provider<Context> contextProvider;

  public Device_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Device get() {
    return newInstance(contextProvider.get());
  }

  public static Device_Factory create(Provider<Context> contextProvider) {
    return new Device_Factory(contextProvider);
  }

  public static Device newInstance(Context context) {
    return new Device(context);
  }
}
