/*
 * Reports a change to a remark reason's check box to the adapter's RemarkCheckListener, adding the
 * row position, the BrabeVia.Reason and the adapter's current checked reasons; with no listener
 * set the change is dropped.
 */
package app.ui.listener2;

import android.widget.CompoundButton;

import com.dramelio.recopos.mvvm.model.bean.BrabeVia;
import com.dramelio.recopos.mvvm.view.adapter.BrabeViaRemarkAdapter;

public final class BrabeViaRemarkCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final BrabeViaRemarkAdapter adapter;

    public final int position;

    public final BrabeVia.Reason reason;


    public BrabeViaRemarkCheckListener(BrabeViaRemarkAdapter adapter, int position, BrabeVia.Reason reason) {
        this.adapter = adapter;
        this.position = position;
        this.reason = reason;
    }


    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        BrabeViaRemarkAdapter adapter = this.adapter;
        int position = this.position;
        BrabeVia.Reason reason = this.reason;
        BrabeViaRemarkAdapter.RemarkCheckListener remarkCheckListener = adapter.getCheckChangeListener();
        if (remarkCheckListener != null) {
            // getCheckedReasons() is read at callback time and this class does not alter it, so it
            // holds whatever the adapter has recorded when the callback runs.
            remarkCheckListener.onCheckChanged(isChecked, position, reason, adapter.getCheckedReasons());
        }
    }

}
