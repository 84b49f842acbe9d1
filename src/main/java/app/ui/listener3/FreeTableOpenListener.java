package app.ui.listener3;

import android.view.View;

import com.dramelio.recopos.databinding.FragmentShopTableInfoStatusFreeBinding;
import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableDto;
import com.dramelio.recopos.mvvm.view.activity.ShopTableOpenActivity;
import com.dramelio.recopos.mvvm.view.fragment.ShopTableInfoStatusFreeFragment;

/**
 * Opens the table-opening screen for the free table shown in this fragment.
 */
public final class FreeTableOpenListener implements View.OnClickListener {
    public final ShopTableInfoStatusFreeFragment fragment;

    @Override
    public final void onClick(View view) {
        ShopTableInfoStatusFreeFragment fragment = this.fragment;
        ShopTableDto value = ((FragmentShopTableInfoStatusFreeBinding) fragment.binding).viewModel.shopTable.getValue();
        // Until the view model holds a table, clicks are ignored rather than launching without
        // one.
        if (value != null) {
            fragment.launcher.launch(ShopTableOpenActivity.Companion.createIntent(fragment.requireActivity(), value));
        }
    }

    public FreeTableOpenListener(ShopTableInfoStatusFreeFragment fragment) {
        this.fragment = fragment;
    }
}
