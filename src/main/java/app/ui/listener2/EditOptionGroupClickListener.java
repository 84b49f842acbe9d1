/*
 * Makes the clicked option the default of its option group by passing the adapter the position
 * captured when the listener was built.
 */
package app.ui.listener2;

import android.view.View;

import com.dramelio.recopos.mvvm.view.adapter.EditOrderProductOptionGroupAdapter;

public final class EditOptionGroupClickListener implements View.OnClickListener {
    public final EditOrderProductOptionGroupAdapter adapter;
    public final int position;

    public EditOptionGroupClickListener(EditOrderProductOptionGroupAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        EditOrderProductOptionGroupAdapter adapter = this.adapter;
        int position = this.position;
        // The position comes from construction, not from a holder, so it stays the index the row
        // had when it was bound.
        adapter.setDefaultOption(position);
    }
}
