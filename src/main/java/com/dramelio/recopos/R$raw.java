/*
 * Four raw resource handles, 0x7f110000 to 0x7f110003, held as compile-time int constants in a
 * non-instantiable class.
 */
package com.dramelio.recopos;

public final class R$raw {
  public static final int firebase_common_keep = 0x7f110000;

  public static final int scan_order_alter_1 = 0x7f110001;

  public static final int take_away_alter_1 = 0x7f110002;

  public static final int zxing_beep = 0x7f110003;

  private R$raw() {
  }
}
