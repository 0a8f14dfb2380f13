/*
 * Empty final type with a private constructor, so other classes cannot instantiate or subclass it.
 */
package com.didichuxing.security.model.carface;

public final class ModuleMarker {
  private ModuleMarker() { }
}
