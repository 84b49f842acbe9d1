/*
 * Validates the IP address typed into a dialog before it becomes the selected printer of the
 * hardware-add screen. Empty text, text that is not valid IPv4, and an address already held by a
 * stored device kept by DefaultDeviceFilter each show a toast and leave the dialog open. Otherwise
 * a new IPDevice is made from the text, the text is shown in the printer title, and the dialog is
 * dismissed.
 */
package app.ui.listener;

import android.view.View;

import app.check.util.AppUtils;
import app.ui2.ViewDialog;
import app.util.ToastUtils;
import com.dramelio.recopos.R;
import com.dramelio.recopos.mvvm.model.bean.printer.IPDevice;
import com.dramelio.recopos.mvvm.model.dao.BaseDao;
import com.dramelio.recopos.mvvm.model.dao.dto.HardwareDto;
import com.dramelio.recopos.mvvm.view.activity.SettingHardwareAddActivity;

import java.util.List;
import kotlin.collections.CollectionsKt;

public class HardwareAddClickListener implements View.OnClickListener {
    public final SettingHardwareAddActivity activity;
    /**
     * Read again on every click, so it reflects whatever the dialog has written into it by then.
     */
    public final StringBuffer ipAddressBuffer;
    public final ViewDialog presenter;

    public HardwareAddClickListener(SettingHardwareAddActivity activity, StringBuffer ipAddressBuffer, ViewDialog presenter) {
        this.activity = activity;
        this.ipAddressBuffer = ipAddressBuffer;
        this.presenter = presenter;
    }

    @Override
    public void onClick(View v) {
        if (AppUtils.isEmptyValue(ipAddressBuffer.toString())) {
            activity.getActivity();
            ToastUtils.showShortToast(activity.getResources().getString(R.string.input_printer_ip));
            return;
        }
        if (!AppUtils.isValidIpv4(ipAddressBuffer.toString())) {
            activity.getActivity();
            ToastUtils.showShortToast(activity.getResources().getString(R.string.ip_address_error));
            return;
        }
        // Only devices accepted by DefaultDeviceFilter take part in the duplicate check, and the
        // comparison is an exact string match against the stored IP.
        List<HardwareDto> list = BaseDao.findAll(BaseDao.getDaoSession().getHardwareDtoDao());
        if (AppUtils.isNotEmpty(list)) {
            List<HardwareDto> defaultFilterList = CollectionsKt.filter(list, DefaultDeviceFilter.INSTANCE);
            if (AppUtils.isNotEmpty(defaultFilterList)) {
                for (HardwareDto dto : defaultFilterList) {
                    if (dto.getIpAddress().equals(ipAddressBuffer.toString())) {
                        activity.getActivity();
                        ToastUtils.showShortToast(activity.getResources().getString(R.string.printer_exists));
                        return;
                    }
                }
            }
        }
        activity.selectedIpDevice = new IPDevice(ipAddressBuffer.toString());
        activity.Binding.printerLayout.titleText.setText(ipAddressBuffer);
        presenter.dismiss();
    }

}
