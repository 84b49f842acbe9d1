/*
 * Shared holder for a product id string. postProductId rejects null before posting, so values
 * passed through it are never null.
 */
package com.dramelio.recopos.mvvm.model.livedata;

import kotlin.jvm.internal.Intrinsics;

public final class SelloutProductIdLiveData extends BaseLiveData<String> {
    public static final SelloutProductIdLiveData INSTANCE = new SelloutProductIdLiveData();

    private SelloutProductIdLiveData() {
    }

    public void postProductId(String data) {
        Intrinsics.checkNotNullParameter(data, "data");
        postValue(data);
    }
}
