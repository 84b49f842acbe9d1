/*
 * Ten xml resource handles, 0x7f150000 to 0x7f150009, rising by one in name order inside a
 * non-instantiable class.
 */
package com.dramelio.recopos;

public final class R$xml {
  public static final int file_paths = 0x7f150000;

  /**
   * Shares its name with an R$mipmap constant valued 0x7f0e0013; the differing upper halves keep
   * the two numbers distinct.
   */
  public static final int guide_apply_packet_project = 0x7f150001;

  public static final int network_security_config = 0x7f150002;

  public static final int nfc_tech_filter = 0x7f150003;

  public static final int printer_filter = 0x7f150004;

  public static final int standalone_badge = 0x7f150005;

  public static final int standalone_badge_gravity_bottom_end = 0x7f150006;

  public static final int standalone_badge_gravity_bottom_start = 0x7f150007;

  public static final int standalone_badge_gravity_top_start = 0x7f150008;

  public static final int standalone_badge_offset = 0x7f150009;

  private R$xml() {
  }
}
