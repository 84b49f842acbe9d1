/*
 * Builds a raw greenDAO condition that renders as the property's column followed by NOT LIKE, with
 * the value bound as a parameter.
 */
package com.dramelio.recopos.mvvm.model.lan;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.query.WhereCondition;

public final class LanRecordModelKt {

    static final WhereCondition notLike(Property property, String value) {
        return new WhereCondition.PropertyCondition(property, "NOT LIKE ?", value);
    }
}
