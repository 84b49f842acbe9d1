/*
 * Observer that passes each product DTO it receives, null included, to the fragment's
 * onProductSelected, which decides how to handle an empty selection.
 */
package app.ui.listener3;

import androidx.lifecycle.Observer;

import com.dramelio.recopos.mvvm.model.dao.dto.ProductDto;
import com.dramelio.recopos.mvvm.view.fragment.SupermarketOrderingFragment;

public final class SupermarketOrderingObserver implements Observer {
    public final SupermarketOrderingFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        ProductDto productDto = (ProductDto) obj;
        fragment.onProductSelected(productDto);
    }

    public SupermarketOrderingObserver(SupermarketOrderingFragment supermarketOrderingFragment) {
        this.fragment = supermarketOrderingFragment;
    }
}
