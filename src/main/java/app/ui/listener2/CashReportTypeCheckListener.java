/*
 * Keeps a group of check boxes in a single-choice state and colors each box's text by whether it
 * is checked. The adapter owns the shared state: its selectedCheckBox holder and its checkBoxes
 * list, which this listener reads and changes.
 */
package app.ui.listener2;

import com.dramelio.recopos.R;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import app.business.AppHelper;
import com.dramelio.recopos.mvvm.view.adapter.AddCashReportTypeAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class CashReportTypeCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final AddCashReportTypeAdapter adapter;
    public final CheckBox checkBox;

    public CashReportTypeCheckListener(AddCashReportTypeAdapter adapter, CheckBox checkBox) {
        this.adapter = adapter;
        this.checkBox = checkBox;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        AddCashReportTypeAdapter addCashReportTypeAdapter = this.adapter;
        CheckBox ownCheckBox = this.checkBox;
        Intrinsics.checkNotNullParameter(addCashReportTypeAdapter, "this$0");
        Intrinsics.checkNotNullParameter(ownCheckBox, "$this_apply");
        // Only one box stays checked; the selected box cannot be unchecked by itself
        if (isChecked) {
            // Recorded before the loop, so the unchecking callbacks fired on the other boxes see a
            // different selected box and do not re-check themselves; they only recolor their own
            // text.
            addCashReportTypeAdapter.selectedCheckBox.setValue(ownCheckBox);
            for (CheckBox otherCheckBox : addCashReportTypeAdapter.checkBoxes) {
                if (!Intrinsics.areEqual(otherCheckBox, compoundButton)) {
                    otherCheckBox.setChecked(false);
                }
            }
        } else if (Intrinsics.areEqual(addCashReportTypeAdapter.selectedCheckBox.getValue(), compoundButton)) {
            // Re-checking fires this listener again with isChecked true, which records the box
            // again and gives it the checked color.
            compoundButton.setChecked(true);
        }
        int textColor = AppHelper.getColor(ownCheckBox.isChecked() ? R.color.text_gray : R.color.text_unchecked);
        Intrinsics.checkParameterIsNotNull(ownCheckBox, "$receiver");
        ownCheckBox.setTextColor(textColor);
    }
}
