/*
 * Empty final class with no members, so it adds no behavior.
 */
package eu.raltania.attendance;

public final class MainApplication_ComponentTreeDeps {}
