/*
 * Click handler for the add-cash-payment-record dialog. The close and cancel buttons only dismiss
 * the dialog. The confirm button builds a CashPaymentRecordDto from the session shop and user, the
 * view model's total and the remark text, inserts it, starts an upload of cash payments, dismisses
 * the dialog, shows a success toast and reloads the activity's record list. The record's type
 * fields come from the entry in the type adapter whose cash box name equals the text of the
 * selected checkbox. A click on any other view does nothing.
 */
package app.ui.listener;

import com.dramelio.recopos.R;
import android.view.View;
import android.widget.CheckBox;

import app.business.AppHelper;
import app.business.SessionState;
import app.ui2.ViewDialog;
import app.util.DeviceSerial;
import app.util.ToastUtils;
import app.vip.model.CashPayUploader;

import com.dramelio.recopos.databinding.DialogAddCashPayRecordBinding;
import com.dramelio.recopos.mvvm.model.dao.BaseDao;
import com.dramelio.recopos.mvvm.model.dao.dto.CashPayTypeDto;
import com.dramelio.recopos.mvvm.model.dao.dto.CashPaymentRecordDto;
import com.dramelio.recopos.mvvm.model.dao.dto.CashPaymentRecordDtoDao;
import com.dramelio.recopos.mvvm.view.activity.SettingCashPayReportActivity;
import com.dramelio.recopos.mvvm.view.adapter.AddCashReportTypeAdapter;
import com.dramelio.recopos.mvvm.viewmodel.CashPayReportViewModel;

import java.util.Iterator;
import java.util.Objects;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class CashPayRecordSaveAction extends Lambda<Unit> implements Function1<View, Unit> {
    public final DialogAddCashPayRecordBinding binding;
    public final ViewDialog dialog;
    public final SettingCashPayReportActivity activity;

    @Override
    public Unit invoke(View view) {
        boolean isDismiss;
        // This throws if the clicked view is null.
        Intrinsics.checkNotNullParameter(view, "$this$setClickListener");
        if (Intrinsics.areEqual(view, this.binding.closeButton)) {
            isDismiss = true;
        } else {
            isDismiss = Intrinsics.areEqual(view, this.binding.cancelButton);
        }
        // Dismissing saves nothing; on this path the remark and amount are never read.
        if (isDismiss) {
            this.dialog.dismiss();
        } else if (Intrinsics.areEqual(view, this.binding.confirmButton)) {
            CashPayReportViewModel viewModel = this.activity.getViewModel();
            String obj = this.binding.remarkEdit.getText().toString();
            Objects.requireNonNull(viewModel);
            Intrinsics.checkNotNullParameter(obj, "text");
            CashPaymentRecordDtoDao cashPaymentRecordDtoDao = viewModel.paymentRecordDao;
            CashPaymentRecordDto cashPaymentRecordDto = new CashPaymentRecordDto();
            // Each record gets a fresh random UUID as its id.
            cashPaymentRecordDto.setId(DeviceSerial.randomUuid());
            cashPaymentRecordDto.setShopId(SessionState.getShop().getId());
            cashPaymentRecordDto.setUserId(SessionState.currentUser.getId());
            // totalAmount must hold a value, or checkNotNull throws. It must also parse as a
            // double, or parseDouble throws and nothing is inserted; for example, "12.50" is
            // stored as 12.5.
            String value = viewModel.totalAmount.getValue();
            Intrinsics.checkNotNull(value);
            cashPaymentRecordDto.setAmount(Double.parseDouble(value));
            cashPaymentRecordDto.setUserName(SessionState.currentUser.getNickName());
            cashPaymentRecordDto.setRemark(obj);
            // The creation time is epoch milliseconds taken at the moment of confirming.
            cashPaymentRecordDto.setCreateTime(System.currentTimeMillis());
            AddCashReportTypeAdapter addCashReportTypeAdapter = viewModel.addTypeAdapter;
            // Find the cash box type whose name matches the checked box
            Iterator<CashPayTypeDto> it = addCashReportTypeAdapter.dataList.iterator();
            // Linear search. next ends as the first entry whose name equals the selected
            // checkbox's text, or null when the list runs out without a match. When no checkbox is
            // selected, the comparison is against null.
            Object next;
            while (true) {
                if (!it.hasNext()) {
                    next = null;
                    break;
                }
                next = it.next();
                String cashBoxName = ((CashPayTypeDto) next).getCashBoxName();
                CheckBox value2 = addCashReportTypeAdapter.selectedCheckBox.getValue();
                if (Intrinsics.areEqual(cashBoxName, value2 != null ? value2.getText() : null)) {
                    break;
                }
            }
            CashPayTypeDto cashPayTypeDto = (CashPayTypeDto) next;
            // Without a match, the record is still inserted, but without a type id, type name or
            // revenue type.
            if (cashPayTypeDto != null) {
                cashPaymentRecordDto.setRecordTypeId(cashPayTypeDto.getCashBoxId());
                cashPaymentRecordDto.setRecordTypeName(cashPayTypeDto.getCashBoxName());
                cashPaymentRecordDto.setRevenueType(cashPayTypeDto.getRevenueType());
            }
            BaseDao.insert(cashPaymentRecordDtoDao, cashPaymentRecordDto);
            // The upload starts right after the local insert, in the same click.
            CashPayUploader.instance.uploadCashPayments(null);
            this.dialog.dismiss();
            ToastUtils.showLongToast(AppHelper.getStringById(R.string.add_cash_pay_record_success));
            // The list is reloaded after the insert so that it can include the new record.
            this.activity.loadCashPayRecords();
        }
        return Unit.INSTANCE;
    }

    public CashPayRecordSaveAction(DialogAddCashPayRecordBinding dialogAddCashPayRecordBinding, ViewDialog viewDialog, SettingCashPayReportActivity settingCashPayReportActivity) {
        super(1);
        this.binding = dialogAddCashPayRecordBinding;
        this.dialog = viewDialog;
        this.activity = settingCashPayReportActivity;
    }
}
