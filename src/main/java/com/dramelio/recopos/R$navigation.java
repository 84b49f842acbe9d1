/*
 * Three navigation resource handles, 0x7f0f0000 to 0x7f0f0002, as compile-time constants in a
 * non-instantiable class.
 */
package com.dramelio.recopos;

public final class R$navigation {
  public static final int nav_check_out = 0x7f0f0000;

  public static final int nav_main = 0x7f0f0001;

  public static final int navigation_guide = 0x7f0f0002;

  private R$navigation() {
  }
}
