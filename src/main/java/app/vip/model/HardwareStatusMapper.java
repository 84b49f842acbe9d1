/*
 * Rx mapping step that appends a status row for each network printer of this device to an incoming
 * list. It then posts the list to the view model's status LiveData and passes the same list on.
 * The printers used are those in the session hardware list with mode 2 and a device id equal to
 * the current shop's.
 */
package app.vip.model;

import com.dramelio.recopos.R;
import app.business.AppHelper;
import app.business.SessionState;
import app.check.util.AppUtils;

import com.dramelio.recopos.mvvm.model.dao.dto.HardwareDto;

import io.reactivex.functions.Function;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class HardwareStatusMapper implements Function {

    public final OrderStatusLoader viewModel;

    public HardwareStatusMapper(OrderStatusLoader viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object apply(Object o) {
        OrderStatusLoader viewModel = this.viewModel;
        List list = (List) o;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        Intrinsics.checkNotNullParameter(list, "it");

        // Hardware in mode 2 that belongs to this device
        Iterable hardwareList = SessionState.hardwareList;
        ArrayList arrayList = null;
        // With no session hardware list, arrayList stays null and the append loop below is
        // skipped, so the input list is posted unchanged.
        if (hardwareList != null) {
            ArrayList arrayList2 = new ArrayList();
            Iterator it = hardwareList.iterator();
            arrayList = arrayList2;
            while (it.hasNext()) {
                Object element = it.next();
                HardwareDto hardware = (HardwareDto) element;
                boolean isMatch = hardware.getMode() == 2
                        && Intrinsics.areEqual(SessionState.getShop().getDeviceId(), hardware.getDeviceId());
                if (isMatch) {
                    arrayList.add(element);
                }
            }
        }

        if (AppUtils.isNotEmpty(arrayList)) {
            Intrinsics.checkNotNull(arrayList);
            Iterator it2 = arrayList.iterator();
            while (it2.hasNext()) {
                HardwareDto hardware = (HardwareDto) it2.next();
                // Example: a connected printer gives the wifi_printer text, then its IP address, a
                // colon and two spaces, then the connected text.
                String name = AppHelper.getStringById(R.string.wifi_printer) + hardware.getIpAddress() + ":  " +
                        AppHelper.getStringById(hardware.getStatus() == 1 ? R.string.activity_print_task_connected : R.string.activity_print_task_unconnected);
                // Each row is a pair of (label, empty string) paired with true when the status is
                // 1. The incoming list must accept additions.
                list.add(new Pair(new Pair(name, ""), hardware.getStatus() == 1));
            }
        }

        // postValue is LiveData's method for setting a value from a non-main thread.
        viewModel.getStatusLiveData().postValue(list);

        return list;
    }
}
