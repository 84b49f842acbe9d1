/*
 * Annotation holding two int image-type constants, 0 and 1, mirrored with equal values in a
 * single-instance Companion.
 */
package com.dramelio.recopos.mvvm.model.dao.dto;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * RetentionPolicy.SOURCE drops the annotation after compilation.
 */
@Retention(value = RetentionPolicy.SOURCE)
public @interface ImageType {
    Companion companion = Companion.$$INSTANCE;

    int IMG_LOGO = 0, QR_EINVOIVE = 1;

    final class Companion {
        private Companion() {
        }

        public static final Companion $$INSTANCE = new Companion();

        public static final int IMG_LOGO = 0x000, QR_EINVOIVE = 0x001;
    }

}
