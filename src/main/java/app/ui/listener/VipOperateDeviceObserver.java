/*
 * Reacts to the selected member-card device on the VIP management screen. A null device hides the
 * secondary card area. Otherwise the area is shown and five permission slots, indexes 0 to 4, are
 * each resolved through a PermissionSwitchLambda. Each slot gets either the card type loaded from
 * the DAO and checked by VipModel, or a null type with false when the selection is invalid or the
 * card type is missing.
 */
package app.ui.listener;

import android.view.View;

import androidx.lifecycle.Observer;

import com.dramelio.recopos.mvvm.model.bean.MemberCardDevice;
import com.dramelio.recopos.mvvm.model.dao.BaseDao;
import com.dramelio.recopos.mvvm.model.dao.dto.MemberCardDeviceDto;
import com.dramelio.recopos.mvvm.model.dao.dto.MemberCardTypeInfoDto;
import com.dramelio.recopos.mvvm.view.activity.VipOperateManageActivity;
import com.dramelio.recopos.mvvm.viewmodel.VipOperateManageViewModel;

import app.mvvm.tasks.MemberCardResultCallback;
import app.vip.model.VipModel;
import kotlin.ranges.RangesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Objects;

public final class VipOperateDeviceObserver implements Observer<MemberCardDevice.Device> {
    public final VipOperateManageActivity activity;

    public VipOperateDeviceObserver(VipOperateManageActivity vipOperateManageActivity) {
        this.activity = vipOperateManageActivity;
    }

    @Override
    public final void onChanged(MemberCardDevice.Device device) {
        VipOperateManageActivity vipOperateManageActivity = this.activity;
        Intrinsics.checkNotNullParameter(vipOperateManageActivity, "this$0");
        if (device != null) {
            vipOperateManageActivity.Binding.cardSecondary.setVisibility(View.VISIBLE);
            // The loop bound fixes how many permission indexes are queried, and each index gets
            // its own callback built with that index.
            for (int index = 0; index < 5; index++) {
                VipOperateManageViewModel viewModel = vipOperateManageActivity.getViewModel();
                Function2<MemberCardTypeInfoDto, Boolean, Unit> onResult = new PermissionSwitchLambda(index, vipOperateManageActivity, device);
                Objects.requireNonNull(viewModel);
                Intrinsics.checkNotNullParameter(onResult, "onResult");
                // A result needs a selection index that is non-null, at least zero and inside
                // deviceDtos. For example, index 2 passes with three devices, while index 3 does
                // not.
                if (viewModel.memberCardSelectIndex.getValue() != null) {
                    Integer value = viewModel.memberCardSelectIndex.getValue();
                    Intrinsics.checkNotNull(value);
                    if (value.intValue() >= 0) {
                        List<MemberCardDeviceDto> value2 = viewModel.deviceDtos.getValue();
                        if (!(value2 == null || value2.isEmpty())) {
                            List<MemberCardDeviceDto> value3 = viewModel.deviceDtos.getValue();
                            Intrinsics.checkNotNull(value3);
                            kotlin.ranges.IntRange range = RangesKt.until(0, value3.size());
                            Integer value4 = viewModel.memberCardSelectIndex.getValue();
                            if (value4 != null && range.contains(value4)) {
                                List<MemberCardDeviceDto> value5 = viewModel.deviceDtos.getValue();
                                Intrinsics.checkNotNull(value5);
                                Integer value6 = viewModel.memberCardSelectIndex.getValue();
                                Intrinsics.checkNotNull(value6);
                                // Loads the card type from the DAO session by the selected
                                // device's member card id; a missing row gives null.
                                MemberCardTypeInfoDto load = BaseDao.getDaoSession().getMemberCardTypeInfoDtoDao().load(value5.get(value6.intValue()).getMemberCardId());
                                if (load == null) {
                                    onResult.invoke(null, Boolean.FALSE);
                                    // continue skips the fallback at the end of the loop body, so
                                    // this slot is not answered a second time.
                                    continue;
                                }
                                // The answer goes through MemberCardResultCallback, which is given
                                // both onResult and the loaded card type.
                                VipModel.INSTANCE.checkCardTypePermission(load, index, new MemberCardResultCallback(onResult, load));
                                continue;
                            }
                        }
                    }
                }
                // Reached whenever any selection check fails, so the slot is still answered, with
                // a null type and false.
                onResult.invoke(null, Boolean.FALSE);
            }
            return;
        }
        // INVISIBLE rather than GONE, so the hidden area still takes up its space in the layout.
        vipOperateManageActivity.Binding.cardSecondary.setVisibility(View.INVISIBLE);
    }
}
