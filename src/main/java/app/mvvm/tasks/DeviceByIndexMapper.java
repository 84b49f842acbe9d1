/*
 * Maps a selected index to the member card device at that position in the view model's
 * memberCardSelected list. It gives null when the list is missing or the index is out of range.
 */
package app.mvvm.tasks;

import androidx.arch.core.util.Function;

import com.dramelio.recopos.mvvm.model.bean.MemberCardDevice;
import com.dramelio.recopos.mvvm.viewmodel.VipOperateManageViewModel;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class DeviceByIndexMapper implements Function {
    public final VipOperateManageViewModel viewModel;

    @Override
    public final Object apply(Object obj) {
        VipOperateManageViewModel viewModel = this.viewModel;
        Integer index = (Integer) obj;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        List<MemberCardDevice.Device> devices = viewModel.memberCardSelected.getValue();
        int size = devices != null ? devices.size() : 0;
        // Throws if the emitted index is null, because it is unboxed on the next line.
        Intrinsics.checkNotNullExpressionValue(index, "it");
        int intValue = index;
        MemberCardDevice.Device device = null;
        // A null list counts as size 0, so every index gives null. With size 3, only indexes 0 to
        // 2 pass, and -1 or 3 give null.
        if (intValue >= 0 && intValue < size) {
            // The list is read from the LiveData again and null-checked again before get.
            List<MemberCardDevice.Device> currentDevices = viewModel.memberCardSelected.getValue();
            if (currentDevices != null) {
                device = currentDevices.get(index);
            }
        }
        return device;
    }

    public DeviceByIndexMapper(VipOperateManageViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
