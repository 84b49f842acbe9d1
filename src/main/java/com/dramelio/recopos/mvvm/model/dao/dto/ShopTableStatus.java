/*
 * Int codes for a table's state, used as the values of lockStatus; SOURCE retention keeps the
 * annotation out of compiled classes.
 */
package com.dramelio.recopos.mvvm.model.dao.dto;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface ShopTableStatus {

    int FREE = 0;

    int LOCK = -1;

    int ANTI = -2;

    int RESERVE = -3;

    int OPEN = 1;

    int PRE_SETTLEMENT = 2;

    int SETTLEMENT = 3;

    int ORDER = 99;
}
