/*
 * Base holder for a split order's name; the name may be null, and getNameOrEmpty gives callers a
 * non-null form of it.
 */
package com.dramelio.recopos.mvvm.model.bean;

public class SplitOrderInfo {

    private String name;

    public SplitOrderInfo(String name) {
        this.name = name;
    }

    public final String getName() {
        return this.name;
    }

    public final String getNameOrEmpty() {
        String it = this.name;
        return it != null ? it : "";
    }

    public final void setName(String name) {
        this.name = name;
    }
}
