/*
 * Empty final class that declares no fields, methods or behaviour.
 */
package ru.norvolin.iac.dnevnikspb;

public final class App_ComponentTreeDeps {

}
