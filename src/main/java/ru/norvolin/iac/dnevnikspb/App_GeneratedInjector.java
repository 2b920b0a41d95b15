/*
 * Interface with a single method that injects dependencies into an App.
 */
package ru.norvolin.iac.dnevnikspb;

public interface App_GeneratedInjector {
  void injectApp(App app);
}
