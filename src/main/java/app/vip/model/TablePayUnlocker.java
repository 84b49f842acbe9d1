/*
 * A callback over a list of string and integer pairs that releases the pay lock on the table named
 * by the captured lock-status record. The record is fixed at construction and supplies both the
 * table uuid and the device id for every unlock.
 */
package app.vip.model;

import android.os.Handler;

import com.dramelio.recopos.mvvm.model.dao.dto.ShopTablePayLockStatusDto;
import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;

import app.check.util.AppUtils;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class TablePayUnlocker extends Lambda implements Function1 {
    public final ShopTablePayLockStatusDto $dto;

    public TablePayUnlocker(ShopTablePayLockStatusDto $dto) {
        super(1);
        this.$dto = $dto;
    }

    public final void invoke(List<Pair<String, Integer>> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        final Handler handler = ExtUtilKt.mainHandler;
        // An empty list does nothing, while a null list has already been rejected by the parameter
        // check.
        if (AppUtils.isNotEmpty(it)) {
            for (Pair<String, Integer> p : it) {
                Intrinsics.checkNotNull(p);
                // Each pair whose second value is 0 triggers an unlock of the same table. Several
                // zero entries therefore repeat the same call, for example two zeros unlock twice.
                if (((Number) p.getSecond()).intValue() == 0) {
                    ShopTableLockManager.instance.unlockTable($dto.getTableUuid(), $dto.getUpdateDeviceId(), false);
                }
            }
        }
    }

    @Override
    public Object invoke(Object o) {
        invoke((List<Pair<String, Integer>>) o);
        return Unit.INSTANCE;
    }
}
