/*
 * Declares the one injection call that fills the injected members of MainApplication.
 */
package eu.raltania.attendance;

public interface MainApplication_GeneratedInjector {
  void injectMainApplication(MainApplication mainApplication);
}
