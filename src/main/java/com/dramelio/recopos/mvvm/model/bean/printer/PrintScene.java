/*
 * Names the six moments when printing can happen, as int codes 0 to 5: after ordering, after
 * payment, takeaway confirm, takeaway payment, refund and refund time. Each code is declared
 * twice, as an annotation field and as a constant in the nested Companion class, and the two sets
 * must keep the same values.
 */
package com.dramelio.recopos.mvvm.model.bean.printer;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@IntDef({PrintScene.AFTER_ORDERING, PrintScene.AFTER_PAYMENT, PrintScene.TAKEAWAY_AFTER_CONFIRM, PrintScene.TAKEAWAY_AFTER_PAYMENT, PrintScene.AFTER_REFUND
        , PrintScene.AFTER_REFUND_TIME
})
public @interface PrintScene {
    // 字段与嵌套类同名，需经类型限定引用
    Companion Companion = PrintScene.Companion.$$INSTANCE;
    int AFTER_ORDERING = 0;
    int AFTER_PAYMENT = 1;
    int TAKEAWAY_AFTER_CONFIRM = 2;
    int TAKEAWAY_AFTER_PAYMENT = 3;
    int AFTER_REFUND = 4;
    int AFTER_REFUND_TIME = 5;
    final class Companion{
        private Companion() {}
        public static final int AFTER_ORDERING = 0;
        public static final int AFTER_PAYMENT = 1;
        public static final int TAKEAWAY_AFTER_CONFIRM = 2;
        public static final int TAKEAWAY_AFTER_PAYMENT = 3;
        public static final int AFTER_REFUND = 4;
        public static final int AFTER_REFUND_TIME = 5;
        public static final Companion $$INSTANCE = new Companion();
    }
}
