/*
 * One plurals resource handle, 0x7f100000, in a class that cannot be instantiated.
 */
package com.dramelio.recopos;

public final class R$plurals {
  public static final int mtrl_badge_content_description = 0x7f100000;

  private R$plurals() {
  }
}
