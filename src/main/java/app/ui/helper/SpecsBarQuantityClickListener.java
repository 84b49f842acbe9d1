/*
 * On click, constructs a ModifyCountingDialog for the bar's activity and product. A
 * SpecsCountListener is passed so that the chosen count is written back to this same bar.
 */
package app.ui.helper;

import android.view.View;

import com.dramelio.recopos.mvvm.view.widget.SpecsBar;

import app.ui.dialog.ModifyCountingDialog;

public final class SpecsBarQuantityClickListener implements View.OnClickListener {
    public final SpecsBar specsBar;

    public SpecsBarQuantityClickListener(SpecsBar specsBar) {
        this.specsBar = specsBar;
    }

    @Override
    public final void onClick(View view) {
        SpecsBar $ = this.specsBar;
        new ModifyCountingDialog($.activity, $.product, new SpecsCountListener($));
    }
}
