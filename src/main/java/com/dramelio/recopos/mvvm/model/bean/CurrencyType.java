/*
 * Source-retention annotation that groups the int currency codes 0 to 3. A nested Companion
 * repeats the same constants and exposes one shared instance.
 */
package com.dramelio.recopos.mvvm.model.bean;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface CurrencyType {
  int LOCAL = 0;
  int USD = 1;
  int EURO = 2;
  int CAD = 3;
  Companion COMPANION = Companion.$$INSTANCE;

  public static final class Companion {
    public static final int LOCAL = 0;
    public static final int USD = 1;
    public static final int EURO = 2;
    public static final int CAD = 3;
    public static final CurrencyType.Companion $$INSTANCE = new Companion();

    private Companion() {}
  }
}
