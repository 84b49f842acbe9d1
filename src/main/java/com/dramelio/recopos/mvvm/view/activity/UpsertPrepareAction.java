/*
 * Given by showEditDialog to MaterialInStorageDialog as a Function0; it writes the edited entry
 * back into the owner's prepareList and keeps prepareAdapter in step. A null find means the entry
 * is new: usage is appended and the adapter's last position, getItemCount() minus one, is reported
 * inserted. Otherwise usage takes find's position and only that position is reported changed.
 */
package com.dramelio.recopos.mvvm.view.activity;

import com.dramelio.recopos.mvvm.model.bean.MaterialInStoragePrepare;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class UpsertPrepareAction extends Lambda<Unit> implements Function0<Unit> {

    public final MaterialInStoragePrepare find;
    public final MaterialInStorageActivity owner;
    public final MaterialInStoragePrepare usage;

    @Override
    public Unit invoke() {
        MaterialInStorageActivity activity = owner;
        MaterialInStoragePrepare materialInStoragePrepare = find;
        MaterialInStoragePrepare materialInStoragePrepare2 = usage;
        if (find == null) {
            activity.getViewModel().prepareList.add(materialInStoragePrepare2);
            activity.getViewModel().prepareAdapter.notifyItemInserted(activity.getViewModel().prepareAdapter.getItemCount() - 1);
        } else {
            // indexOf finds the first element equal to find, so find must still be in prepareList;
            // with three entries and find at 1, entry 1 becomes usage and item 1 is redrawn.
            int indexOf = activity.getViewModel().prepareList.indexOf(materialInStoragePrepare);
            activity.getViewModel().prepareList.set(indexOf, materialInStoragePrepare2);
            activity.getViewModel().prepareAdapter.notifyItemChanged(indexOf);
        }
        return Unit.INSTANCE;
    }

    public UpsertPrepareAction(MaterialInStoragePrepare find, MaterialInStorageActivity owner, MaterialInStoragePrepare usage) {
        super(0);
        this.find = find;
        this.owner = owner;
        this.usage = usage;
    }

}
