/*
 * Flips the spec bar between open and closed on each click, then rebuilds its views so the new
 * state shows.
 */
package app.ui.helper;

import android.view.View;

import com.dramelio.recopos.mvvm.view.widget.SpecsBar;

public final class SpecsToggleClickListener implements View.OnClickListener {
    public final SpecsBar specsBar;

    public SpecsToggleClickListener(SpecsBar specsBar) {
        this.specsBar = specsBar;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SpecsBar this_overrideToggleTap = this.specsBar;
        this_overrideToggleTap.setOpen(!this_overrideToggleTap.open);
        // setOpen runs first, so the rebuild sees the new state.
        this_overrideToggleTap.rebuildViews();
    }
}
