/*
 * A screen for editing which operations each device may perform for each member card, which then
 * saves only the devices edited since loading. init registers the observers, stores two list
 * adapters on the view model and starts the loading task on an IO coroutine. When that task
 * reports false, a ConfirmDialog is built whose finisher closes the screen. setListeners wires
 * item clicks, five permission switches that write onto the selected device, and the save button.
 * Save compares deviceDtos with the loaded memberCardDeviceDtos by update time, then either passes
 * trimmed card copies to the save task or finishes directly. setListeners relies on the adapters
 * that init assigns.
 */
package com.dramelio.recopos.mvvm.view.activity;

import com.dramelio.recopos.R;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelLazy;

import com.dramelio.recopos.databinding.ActivityVipOperateManageBinding;
import com.dramelio.recopos.mvvm.model.bean.MemberCardDevice;
import com.dramelio.recopos.mvvm.model.dao.dto.MemberCardDeviceDto;
import com.dramelio.recopos.mvvm.view.adapter.VipOperateManageDeviceAdapter;
import com.dramelio.recopos.mvvm.view.adapter.VipOperateManageMemberCardAdapter;
import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;
import com.dramelio.recopos.mvvm.view.widget.SimpleSwitch;
import com.dramelio.recopos.mvvm.viewmodel.VipOperateManageViewModel;
import com.melvitix.tool.base.BaseActivity;

import app.mvvm.tasks.SaveVipOperateTaskKt;
import app.mvvm.tasks.VipInitDataTaskKt;
import app.ui.dialog.ConfirmDialog;
import app.ui.listener.VipDeviceSelectListener;
import app.ui.listener.VipOperateDeviceObserver;
import app.ui.listener.VipOperateDeviceListObserver;
import app.ui.listener.VipOperateManageItemClickListener;
import app.ui.listener.VipOperateManageObserver;


import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import java.util.ArrayList;
import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class VipOperateManageActivity extends BaseActivity<ActivityVipOperateManageBinding> {

    /**
     * Resolves the view model on the first getValue through the store and factory providers and
     * returns that same instance afterwards, so every getViewModel call here works on one shared
     * object.
     */
    public final Lazy viewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(VipOperateManageViewModel.class), new VipOperateStoreProvider(this), new VipOperateFactoryProvider(this));

    public final VipOperateManageViewModel getViewModel() { return (VipOperateManageViewModel)viewModel$delegate.getValue();}

    @Override
    public void init() {
        // Observers take this activity as lifecycle owner, so LiveData delivers values only while
        // it is at least started and removes them when it is destroyed.
        VipOperateManageViewModel viewModel = this.getViewModel();
        viewModel.memberCardSelected.observe(this, new VipOperateManageObserver(this));
        viewModel = this.getViewModel();
        viewModel.deviceDtos.observe(this, new VipOperateDeviceListObserver(this));
        viewModel = this.getViewModel();
        viewModel.deviceSelected.observe(this, new VipOperateDeviceObserver(this));
        viewModel = this.getViewModel();
        // Result callback for the loading task: false builds the error dialog, and true needs no
        // further action here.
        Function1<Boolean, Unit> onResult = new Function1<Boolean, Unit>() {
            @Override
            public Unit invoke(Boolean successful) {
                if (!successful) {
                    showFinishDialog();
                }
                return Unit.INSTANCE;
            }

            private void showFinishDialog() {
                String throwableMessage = getString(R.string.vip_pay_internet_error);
                String button = getString(R.string.confirm);
                Intrinsics.checkNotNullExpressionValue(button, "getString(R.string.confirm)");
                // The dialog gets a VipOperateManageFinisher, which closes this screen when
                // invoked; no retry of the load is started from here, and the remaining arguments
                // are passed as they stand.
                new ConfirmDialog(VipOperateManageActivity.this, throwableMessage, null, false, true, null, button, null, new VipOperateManageFinisher(VipOperateManageActivity.this), 164);
            }
        };
        // Both adapters must be on the view model before the statements below and setListeners
        // read them back through the getters; assigning them later would leave those reads without
        // an adapter.
        viewModel.memberCardAdapter = new VipOperateManageMemberCardAdapter(viewModel.getApplication());
        viewModel.deviceAdapter = new VipOperateManageDeviceAdapter(viewModel.getApplication());
        // initData runs in the view model's scope on the IO dispatcher, so it is cancelled when
        // the view model is cleared, not when this activity is recreated; it reports its outcome
        // through onResult.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> VipInitDataTaskKt.initData(getViewModel(), onResult, continuation));
        viewModel = this.getViewModel();
        this.Binding.listFirst.setAdapter(viewModel.getMemberCardAdapter());
        viewModel = this.getViewModel();
        this.Binding.listSecond.setAdapter(viewModel.getDeviceAdapter());
    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_vip_operate_manage;
    }

    @Override
    public void setListeners() {
        VipOperateManageViewModel viewModel = this.getViewModel();
        // Card-list and device-list item clicks go to separate listeners that receive this
        // activity; both getters assume init has already set the adapters.
        viewModel.getMemberCardAdapter().setOnItemClickListener(new VipDeviceSelectListener(this));
        viewModel = this.getViewModel();
        viewModel.getDeviceAdapter().setOnItemClickListener(new VipOperateManageItemClickListener(this));
        // Each switch writes one permission onto the Device object held in deviceSelected,
        // mutating it in place: third is read card, first open card, fourth recharge, fifth refund
        // card and second destroy card. When no device is selected, a toggle changes only the
        // switch itself.
        this.Binding.switchThird.addOnCheckedChangeListener(new SimpleSwitch.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(View view, boolean isChecked) {
                Intrinsics.checkNotNullParameter(view, "view");
                MemberCardDevice.Device device = VipOperateManageActivity.this.getViewModel().deviceSelected.getValue();
                if (device != null) {
                    device.updatePermitReadCard(isChecked);
                }
            }
        });
        this.Binding.switchFirst.addOnCheckedChangeListener(new SimpleSwitch.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(View view, boolean isChecked) {
                Intrinsics.checkNotNullParameter(view, "view");
                MemberCardDevice.Device device = VipOperateManageActivity.this.getViewModel().deviceSelected.getValue();
                if (device != null) {
                    device.updatePermitOpenCard(isChecked);
                }
            }
        });
        this.Binding.switchFourth.addOnCheckedChangeListener(new SimpleSwitch.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(View view, boolean isChecked) {
                Intrinsics.checkNotNullParameter(view, "view");
                MemberCardDevice.Device device = VipOperateManageActivity.this.getViewModel().deviceSelected.getValue();
                if (device != null) {
                    device.updatePermitRecharge(isChecked);
                }
            }
        });
        this.Binding.switchFifth.addOnCheckedChangeListener(new SimpleSwitch.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(View view, boolean isChecked) {
                Intrinsics.checkNotNullParameter(view, "view");
                MemberCardDevice.Device device = VipOperateManageActivity.this.getViewModel().deviceSelected.getValue();
                if (device != null) {
                    device.updatePermitRefundCard(isChecked);
                }
            }
        });
        this.Binding.switchSecond.addOnCheckedChangeListener(new SimpleSwitch.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(View view, boolean isChecked) {
                Intrinsics.checkNotNullParameter(view, "view");
                MemberCardDevice.Device device = VipOperateManageActivity.this.getViewModel().deviceSelected.getValue();
                if (device != null) {
                    device.updatePermitDestroyCard(isChecked);
                }
            }
        });
        TextView tvSave = this.Binding.tvSave;
        Intrinsics.checkNotNullExpressionValue(tvSave, "Binding.tvSave");
        // Save handler: builds trimmed copies of the cards that hold only devices edited since
        // loading, then either finishes the screen at once or hands the copies to the save task
        // with the finisher.
        Function1<View, Unit> onThrottledClick = new Function1<View, Unit>() {
            @Override
            public Unit invoke(View it) {
                try {
                    Intrinsics.checkNotNullParameter(it, "it");
                    VipOperateManageViewModel viewModel = getViewModel();
                    Function0<Unit> onCompleted = new VipOperateManageSaveFinisher(VipOperateManageActivity.this);
                    ArrayList<MemberCardDeviceDto> changedCards = new ArrayList<>();
                    List<MemberCardDeviceDto> memberCards = viewModel.deviceDtos.getValue();
                    // With nothing loaded there is nothing to compare, so the screen finishes
                    // without saving.
                    if (memberCards == null || memberCards.isEmpty()) {
                        onCompleted.invoke();
                    } else {
                        // The second read is asserted non-null because the branch above already
                        // excluded null.
                        List<MemberCardDeviceDto> currentCards = viewModel.deviceDtos.getValue();
                        Intrinsics.checkNotNull(currentCards);
                        for (MemberCardDeviceDto memberCard : currentCards) {
                            // The trimmed device list is set on this clone, not on the card inside
                            // deviceDtos; the devices it keeps are the same objects taken from
                            // deviceDtos.
                            MemberCardDeviceDto changedCard = memberCard.clone();
                            Intrinsics.checkNotNullExpressionValue(changedCard, "memberCard.clone()");
                            ArrayList<MemberCardDevice.Device> changedDevices = new ArrayList<>();
                            for (MemberCardDevice.Device device : memberCard.getDevices()) {
                                String memberCardId = memberCard.getMemberCardId();
                                String deviceId = device.getDeviceId();
                                MemberCardDeviceDto savedCard = null;
                                // Linear search for the first loaded card with the same id,
                                // repeated for every device of the current card.
                                for (MemberCardDeviceDto candidate : viewModel.memberCardDeviceDtos) {
                                    if (Intrinsics.areEqual(candidate.getMemberCardId(), memberCardId)) {
                                        savedCard = candidate;
                                        break;
                                    }
                                }
                                // A device is never saved when memberCardDeviceDtos has no entry with
                                // its card id, or that card has no entry with its device id. The
                                // comparison is strict. For example, loaded at 100 and edited at
                                // 150 is saved, but 100 against 100 is not.
                                MemberCardDevice.Device savedDevice = null;
                                if (savedCard != null) {
                                    for (MemberCardDevice.Device candidate : savedCard.getDevices()) {
                                        if (Intrinsics.areEqual(candidate.getDeviceId(), deviceId)) {
                                            savedDevice = candidate;
                                            break;
                                        }
                                    }
                                }
                                // only devices edited since they were loaded are saved
                                if (savedDevice != null && device.getUpdateTime() > savedDevice.getUpdateTime()) {
                                    changedDevices.add(device);
                                }
                            }
                            // Example: a card with devices d1 (edited) and d2 (not edited) yields
                            // one copy holding only d1, and a card with no edited device is left
                            // out entirely.
                            if (!changedDevices.isEmpty()) {
                                changedCard.setDevices(changedDevices);
                                changedCards.add(changedCard);
                            }
                        }
                        // When no card changed, save is never called and the screen simply
                        // finishes.
                        if (changedCards.isEmpty()) {
                            onCompleted.invoke();
                        } else {
                            // EmptyCoroutineContext adds nothing, so save runs on the view model
                            // scope's own main dispatcher; onCompleted is handed to save and is
                            // not invoked here.
                            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> SaveVipOperateTaskKt.save(viewModel, changedCards, onCompleted, continuation));
                        }
                    }
                    // Runs on every path that returns normally, after either finishing or
                    // launching the save.
                    ExtUtilKt.setCheckedTag(it, false);
                    return Unit.INSTANCE;
                } catch (Throwable thrown) {
                    // clone() may declare a checked exception; it is passed on unchanged
                    throw rethrow(thrown);
                }
            }

            // The cast to T is erased, so the original throwable is thrown as it is; the
            // RuntimeException return type only lets callers write throw rethrow(...), and no
            // value is ever returned.
            private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        };
        ExtUtilKt.setSingleClickListener(tvSave, onThrottledClick);
    }
}
