/*
 * Switches LossRecordAddMaterialDialog between quantity input, mode 0, and ratio input, mode 1,
 * from the radio group's checked id. MaterialConfirmClickListener later reads that mode.
 */
package app.ui.dialog;

import android.widget.RadioGroup;

import com.dramelio.recopos.R;

public final class ModeRadioChangeListener implements RadioGroup.OnCheckedChangeListener {
    public final LossRecordAddMaterialDialog owner;

    public ModeRadioChangeListener(LossRecordAddMaterialDialog lossRecordAddMaterialDialog) {
        this.owner = lossRecordAddMaterialDialog;
    }

    @Override // android.widget.RadioGroup.OnCheckedChangeListener
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        LossRecordAddMaterialDialog lossRecordAddMaterialDialog = this.owner;
        if (checkedId == R.id.quantity_radio) {
            lossRecordAddMaterialDialog.updateMode(0);
        } else if (checkedId != R.id.ratio_radio) {
        } else {
            lossRecordAddMaterialDialog.updateMode(1);
        }
    }
}
