/*
 * Source-only annotation for the two constants below; it is discarded at compile time, so nothing
 * checks values at runtime.
 */
package com.dramelio.recopos.mvvm.model.bean;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

// 0 - 扫码点餐, 1 - 外送
@Retention(RetentionPolicy.SOURCE)
public @interface SoundPlaySettingType {
    Companion INSTANCE = Companion.$$INSTANCE;

    int SCAN_ORDER = 0;
    int TAKE_AWAY = 1;

    /**
     * Mirrors both constants; keep the two copies equal.
     */
    final class Companion {

        public static final int SCAN_ORDER = 0;

        public static final int TAKE_AWAY = 1;
        public static final Companion $$INSTANCE = new Companion();

        private Companion() {
        }
    }
}
