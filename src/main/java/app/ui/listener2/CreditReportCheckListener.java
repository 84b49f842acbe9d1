/*
 * Keeps the adapter's list of chosen credit details in step with each row's check box, so the list
 * never gains a duplicate entry and is left alone while getList() returns null.
 */
package app.ui.listener2;

import android.widget.CompoundButton;

import com.dramelio.recopos.mvvm.model.bean.SettlementCreditStatement;
import com.dramelio.recopos.mvvm.view.adapter.CreditReportAdapter;

import java.util.List;

/**
 * Mirrors a credit detail's check box into adapter.getList(). Checking adds the detail and
 * unchecking removes it.
 */
public final class CreditReportCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final CreditReportAdapter adapter;

    public final SettlementCreditStatement.CreditDetail detail;


    public CreditReportCheckListener(CreditReportAdapter adapter, SettlementCreditStatement.CreditDetail detail) {
        this.adapter = adapter;
        this.detail = detail;
    }


    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        CreditReportAdapter adapter = this.adapter;
        SettlementCreditStatement.CreditDetail item = detail;
        // The contains() test stops a detail already in the list from being added twice; getList()
        // is read again for each test.
        if (isChecked && adapter.getList() != null && !adapter.getList().contains(item)) {
            List list = adapter.getList();
            if (list != null) {
                list.add(item);
                return;
            }
            return;
        }
        // Removal happens only when the detail is present, and remove(Object) drops its first
        // equal entry.
        if (!isChecked && adapter.getList() != null && adapter.getList().contains(item)) {
            List list = adapter.getList();
            if (list != null) {
                list.remove(item);
            }
        }
    }

}
