/*
 * Single app-wide String holder shared through INSTANCE, which any caller may set or post.
 */
package com.dramelio.recopos.mvvm.model.livedata;

public final class SupermarketScannerGunLiveData extends BaseLiveData<String> {
    public static final SupermarketScannerGunLiveData INSTANCE = new SupermarketScannerGunLiveData();

    private SupermarketScannerGunLiveData() {
    }
}
