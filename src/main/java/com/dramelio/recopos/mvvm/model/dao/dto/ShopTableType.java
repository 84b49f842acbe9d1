/*
 * Int codes for the kind of a table; with SOURCE retention only the constants, inlined at compile
 * time, reach compiled code.
 */
package com.dramelio.recopos.mvvm.model.dao.dto;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface ShopTableType {
    /**
     * 基础桌台
     */
    int GENERAL = 0;

    /**
     * 分单子桌
     */
    int SPLIT_CHILD = 1;

    /**
     * 临时桌台
     */
    int TEMP = 2;
}
