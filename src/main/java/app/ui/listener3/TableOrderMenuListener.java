/*
 * Handles the popup menu of the table order screen. The hold order, special product and three
 * ordering actions each lead to different work on the fragment or its view model.
 */
package app.ui.listener3;

import com.dramelio.recopos.R;
import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

import app.report.settlement.PermissionChecker;
import app.check.util.AppUtils;
import app.business.StoragePaths;

import com.dramelio.recopos.databinding.FragmentOrderingBinding;
import com.dramelio.recopos.mvvm.model.bean.order.Product;
import com.dramelio.recopos.mvvm.model.bean.user.UserPermissionEnum;
import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableDto;
import com.dramelio.recopos.mvvm.view.fragment.ShopTableOrderFragment;

import java.util.List;

public final class TableOrderMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final ShopTableOrderFragment fragment;

    public TableOrderMenuListener(ShopTableOrderFragment shopTableOrderFragment) {
        this.fragment = shopTableOrderFragment;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        ShopTableOrderFragment fragment = this.fragment;
        int itemId = menuItem.getItemId();
        // Hold order is handled in the outer else branch and special product in the inner else
        // branch; all other ids fall into the switch.
        if (itemId != R.id.tv_hold_order) {
            if (itemId != R.id.tv_special_product) {
                // These items forward to the matching buttons of the ordering layout.
                switch (itemId) {
                    case R.id.tv_ordering_13:
                        {
                            ((FragmentOrderingBinding) fragment.binding).actionFirstButton.performClick();
                            break;
                        }
                    case R.id.tv_ordering_15:
                        {
                            ((FragmentOrderingBinding) fragment.binding).actionSecondButton.performClick();
                            break;
                        }
                    case R.id.tv_ordering_14:
                        {
                            ((FragmentOrderingBinding) fragment.binding).actionThirdButton.performClick();
                            break;
                        }
                    // Unknown ids do nothing here, yet they still count as handled through the
                    // shared return.
                    default:
                        break;
                }
            } else {
                // A new Product holding only the special product id and a count of 0.0 is passed
                // to updateProductList through OrderProductAddAction.
                Product product = new Product();
                // The id comes from StoragePaths.splitProductIdKey, and a count of 0.0 is set so
                // that the item carries no quantity.
                product.setId(StoragePaths.splitProductIdKey);
                product.setCompatCount(0.0);
                // The product is added through OrderProductAddAction, which receives the fragment
                // along with the new product.
                fragment.viewModel.updateProductList(new OrderProductAddAction(fragment, product));
            }
        } else {
            // Holding an order needs a non-empty product list and a table with a UUID; otherwise
            // the tap does nothing.
            List<Product> products = fragment.viewModel.productList.getValue();
            if (AppUtils.isNotEmpty(products)) {
                ShopTableDto table = fragment.table;
                if (table != null && AppUtils.isNotEmpty(table.getTableUuid())) {
                    // The fragment and its products go to TableOrderSaveListener, which is handed
                    // to PermissionChecker together with the OnHoldAndStartService permission.
                    PermissionChecker.checkPermission(fragment.requireActivity(), UserPermissionEnum.OnHoldAndStartService.getPermission(),
                            new TableOrderSaveListener(fragment, products));
                }
            }
        }
        // Every item returns true, so the menu click always counts as consumed.
        return true;
    }
}
