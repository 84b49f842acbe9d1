/*
 * Maps a position to the device list of the card DTO at that position in the view model's
 * deviceDtos live data. The result is null when deviceDtos holds no list, when the position is
 * outside the list, or when the entry at that position is null.
 */
package app.mvvm.tasks;

import androidx.arch.core.util.Function;

import com.dramelio.recopos.mvvm.model.bean.MemberCardDevice;
import com.dramelio.recopos.mvvm.model.dao.dto.MemberCardDeviceDto;
import com.dramelio.recopos.mvvm.viewmodel.VipOperateManageViewModel;

import java.util.List;

public final class DeviceListFunction implements Function {
    public final VipOperateManageViewModel viewModel;

    public DeviceListFunction(VipOperateManageViewModel vipOperateManageViewModel) {
        this.viewModel = vipOperateManageViewModel;
    }

    @Override
    public final Object apply(Object obj) {
        VipOperateManageViewModel viewModel = this.viewModel;
        Integer position = (Integer) obj;
        List<MemberCardDeviceDto> cards = viewModel.deviceDtos.getValue();
        int size = cards != null ? cards.size() : 0;
        // Unboxing the position throws NullPointerException if a null Integer is passed.
        int index = position;
        List<MemberCardDevice.Device> devices = null;
        // Only a position inside the card list yields its devices
        if (index >= 0 && index < size) {
            // deviceDtos is read a second time here, so this null check guards the second read
            // separately from the size check above.
            List<MemberCardDeviceDto> currentCards = viewModel.deviceDtos.getValue();
            if (currentCards != null) {
                MemberCardDeviceDto dto = currentCards.get(position);
                if (dto != null) {
                    devices = dto.getDevices();
                }
            }
        }
        return devices;
    }
}
