/*
 * Single app-wide Boolean flag holder shared through INSTANCE; any caller may set or post it.
 */
package com.dramelio.recopos.mvvm.model.livedata;

public final class SupermarketQuickReturnEnableLiveData extends BaseLiveData<Boolean> {
    public static final SupermarketQuickReturnEnableLiveData INSTANCE = new SupermarketQuickReturnEnableLiveData();

    private SupermarketQuickReturnEnableLiveData() {
    }
}
