/*
 * Cancels the product remark editor on click by finishing the fragment's hosting activity; unlike
 * the save listener, it writes nothing to the product and posts no event.
 */
package app.ui.listener3;

import android.view.View;

import com.dramelio.recopos.mvvm.view.fragment.EditOrderProductRemarkFragment;

public final class EditProductRemarkCloseListener implements View.OnClickListener {
    public final EditOrderProductRemarkFragment editProductRemarkFragment;

    public EditProductRemarkCloseListener(EditOrderProductRemarkFragment editOrderProductRemarkFragment) {
        this.editProductRemarkFragment = editOrderProductRemarkFragment;
    }

    @Override
    public final void onClick(View view) {
        editProductRemarkFragment.requireActivity().finish();
    }
}
