/*
 * Source-retained annotation grouping the language-country codes; the compiler drops it from class
 * files. The same three string constants appear both on the annotation and on its nested
 * Companion.
 */
package com.dramelio.recopos.mvvm.model.bean.order;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface LanguageCountrySource {

    final class Companion {
        public static final Companion $$INSTANCE = new Companion();
        public static final String ES_MX = "es-MX";
        public static final String IN_ID = "in-ID";
        public static final String ZH_CN = "zh-CN";

        private Companion() {
        }
    }

    Companion COMPANION = Companion.$$INSTANCE;
    String ES_MX = "es-MX";
    String IN_ID = "in-ID";
    String ZH_CN = "zh-CN";

}
