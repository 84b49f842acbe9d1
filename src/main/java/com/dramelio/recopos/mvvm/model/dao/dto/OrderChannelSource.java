/*
 * Defines order channel codes as int constants, each a distinct single bit from 1 (bit 0) to 16384
 * (bit 14). Several channels can therefore be OR-ed into one mask and tested with AND; for
 * example, POS plus scan is 1 | 2 = 3. With SOURCE retention the annotation is dropped from class
 * files, but the constants stay compile-time values. Companion repeats every value as static
 * fields, reached through the single COMPANION instance.
 */
package com.dramelio.recopos.mvvm.model.dao.dto;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface OrderChannelSource {
    
    int CHANNEL_SOURCE_POS              = 0b1;
    int CHANNEL_SOURCE_SCAN             = 0b10;
    int CHANNEL_SOURCE_GRAB_FOOD        = 0b100;
    int CHANNEL_SOURCE_GO_FOOD          = 0b1000;
    int CHANNEL_SOURCE_OTHER            = 0b10000;
    /**
     * This is bit 6 (64) and the next constant is bit 5 (32), so the declaration order does not
     * follow bit order; check values, not positions.
     */
    int CHANNEL_SOURCE_TRAVELOKA_EATS   = 0b1000000;
    int CHANNEL_SOURCE_SHOPEE_FOOD      = 0b100000;
    int CHANNEL_SOURCE_SCAN_TAKE_AWAY   = 0b10000000;
    int CHANNEL_SOURCE_DIDI_TAKE_AWAY   = 0b100000000;
    int CHANNEL_SOURCE_RAPPI_TAKE_AWAY  = 0b1000000000;
    int CHANNEL_SOURCE_RECOPOS_ORDER    = 0b10000000000;
    int CHANNEL_SOURCE_UBER_TAKE_AWAY   = 0b100000000000;
    int CHANNEL_SOURCE_COMING_TAKE_AWAY = 0b1000000000000;
    int CHANNEL_SOURCE_GRAB_TAKE_AWAY   = 0b10000000000000;
    int CHANNEL_SOURCE_ELECTRONIC_MENU  = 0b100000000000000;
    Companion COMPANION = Companion.$$INSTANCE;
 
  /**
   * Each value here must stay equal to its counterpart above, since code may read either set.
   */
  final class Companion {
        public static final int CHANNEL_SOURCE_POS = 0b1;
        public static final int CHANNEL_SOURCE_SCAN = 0b10;
        public static final int CHANNEL_SOURCE_GRAB_FOOD = 0b100;
        public static final int CHANNEL_SOURCE_GO_FOOD = 0b1000;
        public static final int CHANNEL_SOURCE_OTHER = 0b10000;
        public static final int CHANNEL_SOURCE_TRAVELOKA_EATS = 0b1000000;
        public static final int CHANNEL_SOURCE_SHOPEE_FOOD = 0b100000;
        public static final int CHANNEL_SOURCE_SCAN_TAKE_AWAY = 0b10000000;
        public static final int CHANNEL_SOURCE_DIDI_TAKE_AWAY = 0b100000000;
        public static final int CHANNEL_SOURCE_RAPPI_TAKE_AWAY = 0b1000000000;
        public static final int CHANNEL_SOURCE_RECOPOS_ORDER = 0b10000000000;
        public static final int CHANNEL_SOURCE_UBER_TAKE_AWAY = 0b100000000000;
        public static final int CHANNEL_SOURCE_COMING_TAKE_AWAY = 0b1000000000000;
        public static final int CHANNEL_SOURCE_GRAB_TAKE_AWAY = 0b10000000000000;
        public static final int CHANNEL_SOURCE_ELECTRONIC_MENU = 0b100000000000000;

        public static final Companion $$INSTANCE = new Companion();

        /**
         * The private constructor means $$INSTANCE is the only instance.
         */
        private Companion() {}
    }
}
