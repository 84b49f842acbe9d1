/*
 * Handles a selection from the device picker. It takes the index that firstOrDefault returns from
 * the selection, with 0 as the default, and looks up that LAN device in the view model's cached
 * device list. The device's id is stored in the statement filter condition, and its name is shown
 * in a text field.
 */
package app.ui.listener;

import com.dramelio.recopos.mvvm.model.bean.VipStatementReq;
import com.dramelio.recopos.mvvm.model.dao.dto.LanDeviceDto;
import com.dramelio.recopos.mvvm.view.activity.VipStatementFilterConditionActivity;
import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class VipStatementDeviceSelectFunction extends Lambda implements Function1 {
    public final VipStatementFilterConditionActivity activity;

    @Override
    public Object invoke(Object o) {
        // The generic invoke casts its argument to a List and forwards it to the typed overload.
        this.invoke((List) o);
        return Unit.INSTANCE;
    }

    public final void invoke(List<Integer> select) {
        Intrinsics.checkNotNullParameter(select, "select");
        VipStatementReq condition = this.activity.condition;
        // The filter condition must already exist; a null condition fails here.
        Intrinsics.checkNotNull(condition);
        int defaultIndex = 0;
        // The index must be within the cached device list, or get throws.
        condition.deviceUuid = ((LanDeviceDto) this.activity.getViewModel().posDataCache.getLanDevices().get((Integer) ExtUtilKt.firstOrDefault(select, defaultIndex))).getDeviceId();
        // The same index is looked up again to read the device name for display.
        this.activity.Binding.amountMinText.setText(((LanDeviceDto) this.activity.getViewModel().posDataCache.getLanDevices().get((Integer) ExtUtilKt.firstOrDefault(select, defaultIndex))).getDevicesName());
    }

    public VipStatementDeviceSelectFunction(VipStatementFilterConditionActivity activity) {
        // Arity 1 matches Function1.
        super(1);
        this.activity = activity;
    }
}
