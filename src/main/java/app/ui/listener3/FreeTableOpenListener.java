/*
 * Click listener for a free table. It opens ShopTableOpenActivity for the table currently selected
 * in the shop table view model, through the fragment's activity result launcher.
 */
package app.ui.listener3;

import kotlin.Pair;
import org.jetbrains.anko.internals.AnkoInternals;
import android.view.View;

import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableDto;
import com.dramelio.recopos.mvvm.view.activity.ShopTableOpenActivity;
import com.dramelio.recopos.mvvm.view.fragment.ShopTableInfoStatusFreeFragment;

public final class FreeTableOpenListener implements View.OnClickListener {
    public final ShopTableInfoStatusFreeFragment fragment;

    @Override
    public final void onClick(View view) {
        ShopTableInfoStatusFreeFragment fragment = this.fragment;
        ShopTableDto value = fragment.binding.mViewModel.shopTableViewModel.selectedTable.getValue();
        // With no selected table, the click does nothing.
        if (value != null) {
            // The table is passed in the intent extras under the key "table", and the result comes
            // back through fragment.launcher.
            fragment.launcher.launch(AnkoInternals.createIntent(fragment.requireActivity(), ShopTableOpenActivity.class, new Pair[]{new Pair("table", value)}));
        }
    }

    public FreeTableOpenListener(ShopTableInfoStatusFreeFragment fragment) {
        this.fragment = fragment;
    }
}
