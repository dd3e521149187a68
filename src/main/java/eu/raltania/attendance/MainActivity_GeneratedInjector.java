/*
 * Declares the one injection call that fills the injected members of MainActivity.
 */
package eu.raltania.attendance;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
