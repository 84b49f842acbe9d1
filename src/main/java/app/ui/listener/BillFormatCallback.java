/*
 * Acts as a Kotlin one-argument predicate over bill formats: it resolves the printer type name for
 * the given BillFormatDto's bill type through PrinterHelper and answers whether that name is
 * non-empty.
 */
package app.ui.listener;

import app.check.util.AppUtils;
import app.report.settlement.PrinterHelper;

import com.dramelio.recopos.mvvm.model.dao.dto.BillFormatDto;
import com.dramelio.recopos.mvvm.view.activity.SettingBillFormatActivity;

import java.util.Objects;

import kotlin.jvm.functions.Function1;

public final class BillFormatCallback implements Function1 {
    public final SettingBillFormatActivity activity;

    @Override
    public final Object invoke(Object obj) {
        SettingBillFormatActivity activity = this.activity;
        BillFormatDto billFormatDto = (BillFormatDto) obj;
        Objects.requireNonNull(activity);
        // The answer is returned as a boxed Boolean, because the raw Function1 interface returns
        // Object.
        return AppUtils.isNotEmpty(PrinterHelper.getTypeName(activity, billFormatDto.getBillType()));
    }

    public BillFormatCallback(SettingBillFormatActivity activity) {
        this.activity = activity;
    }
}
