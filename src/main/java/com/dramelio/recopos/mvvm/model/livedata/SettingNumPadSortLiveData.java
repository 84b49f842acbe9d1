/*
 * Single app-wide Integer holder; the private constructor leaves INSTANCE as its only object.
 */
package com.dramelio.recopos.mvvm.model.livedata;

public final class SettingNumPadSortLiveData extends BaseLiveData<Integer> {

    public static final SettingNumPadSortLiveData INSTANCE = new SettingNumPadSortLiveData();

    private SettingNumPadSortLiveData() {
    }
}
