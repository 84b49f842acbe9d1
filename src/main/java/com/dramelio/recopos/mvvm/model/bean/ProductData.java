/*
 * Immutable, serializable product line holding a product id, an optional spec id and a double
 * quantity that allows fractional amounts.
 */
package com.dramelio.recopos.mvvm.model.bean;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class ProductData implements Serializable {
        //商品Uuid
        private final String productUuid;
        //规格Uuid
        private final String specsUuid;
        //商品数量
        private final double quantity;

        /**
         * Only productUuid is null-checked and throws when null. specsUuid may be null, and
         * quantity has no range check, so zero or negative values are stored.
         */
        public ProductData(String productUuid, String specsUuid, double quantity) {
            Intrinsics.checkNotNullParameter(productUuid, "productUuid");
            this.productUuid = productUuid;
            this.specsUuid = specsUuid;
            this.quantity = quantity;
        }

        public final String getProductUuid() {
            return productUuid;
        }

        public final double getQuantity() {
            return quantity;
        }

        public final String getSpecsUuid() {
            return specsUuid;
        }

    }
