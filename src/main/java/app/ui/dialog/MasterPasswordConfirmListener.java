/*
 * Confirm handler for the master password dialog. It hides the keyboard, shows an inline message
 * for an empty entry, compares the MD5 hex of the entry with the shop's stored change-host
 * password, and shows a toast when they differ. When they match, it marks the LAN device whose id
 * equals the shop's device id as default and every other device as not default, restores the order
 * number, uploads the updated devices and closes the dialog.
 */
package app.ui.dialog;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.business.AppHelper;
import app.business.SessionState;
import app.check.util.AppUtils;
import app.ui2.ViewDialog;
import app.util.ToastUtils;
import app.vip.model.LanDeviceManager;
import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.DialogSetMasterInputPwdBinding;
import com.dramelio.recopos.mvvm.model.dao.dto.LanDeviceDto;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class MasterPasswordConfirmListener implements View.OnClickListener {
    public final DialogSetMasterInputPwdBinding binding;
    public final AppCompatActivity activity;
    public final ViewDialog dialog;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        DialogSetMasterInputPwdBinding binding = this.binding;
        AppCompatActivity activity = this.activity;
        ViewDialog dialog = this.dialog;
        Intrinsics.checkNotNullParameter(binding, "$binding");
        Intrinsics.checkNotNullParameter(activity, "$activity");
        AppUtils.hideKeyboard(view);
        String obj = binding.passwordEditText.getText().toString();
        if (AppUtils.isEmptyValue(obj)) {
            binding.textView.setVisibility(View.VISIBLE);
        } else {
            binding.textView.setVisibility(View.GONE);
            // Only the hash is compared, so the stored value must be in the same hex form that
            // md5Hex returns for a match to succeed.
            if (!Intrinsics.areEqual(AppUtils.md5Hex(obj), SessionState.getShop().getChangeHostPassword())) {
                ToastUtils.showShortToast(AppHelper.getStringById(R.string.logon_pwd_error));
            } else {
                LanDeviceManager lanDeviceManager = LanDeviceManager.instance;
                Iterable<LanDeviceDto> loadAll = LanDeviceManager.lanDeviceDao.loadAll();
                Intrinsics.checkNotNullExpressionValue(loadAll, "loadAll");
                // The list is presized to the loaded collection's size, or to 10 when
                // collectionSizeOrDefault cannot get one. Every loaded device is added, whether it
                // is the default or not.
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(loadAll, 10));
                // Only the device matching this shop's device id stays the default one
                for (LanDeviceDto lanDeviceDto : loadAll) {
                    if (Intrinsics.areEqual(lanDeviceDto.getDeviceId(), SessionState.getShop().getDeviceId())) {
                        lanDeviceDto.setDevicesIsDefault(1);
                    } else {
                        lanDeviceDto.setDevicesIsDefault(0);
                    }
                    arrayList.add(lanDeviceDto);
                }
                // restoreOrderNumber runs before the upload and the dismiss; an empty entry or a
                // wrong password reaches none of them.
                AppHelper.restoreOrderNumber();
                lanDeviceManager.uploadDevices(arrayList);
                // With a null dialog the devices are still updated and uploaded, but nothing
                // closes.
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        }
    }

    public MasterPasswordConfirmListener(DialogSetMasterInputPwdBinding binding, AppCompatActivity activity, ViewDialog dialog) {
        this.binding = binding;
        this.activity = activity;
        this.dialog = dialog;
    }
}
