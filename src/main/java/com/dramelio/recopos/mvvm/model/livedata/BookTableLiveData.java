/*
 * One app-wide holder for a table id. The private constructor leaves INSTANCE as its only object.
 */
package com.dramelio.recopos.mvvm.model.livedata;

public final class BookTableLiveData extends BaseLiveData<Long> {

    public static final BookTableLiveData INSTANCE = new BookTableLiveData();

    private BookTableLiveData() {
    }

    /**
     * Uses postValue, so any thread may call it. If several ids are posted before the main thread
     * runs, observers see only the last one.
     */
    public static void postBookTableId(long id) {
        INSTANCE.postValue(id);
    }
}
