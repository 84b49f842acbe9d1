/*
 * Kotlin three-argument function object that, given a view, position and product DTO, selects that
 * product in the adapter's parent view model.
 */
package app.ui.listener2;

import android.view.View;

import com.dramelio.recopos.mvvm.model.dao.dto.ProductDto;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SupermarketProductSelectAction extends Lambda<Unit> implements Function3<View, Integer, ProductDto, Unit> {

    public final com.dramelio.recopos.mvvm.view.adapter.SupermarketOrderingProductFragmentsAdapter adapter;

    public SupermarketProductSelectAction(com.dramelio.recopos.mvvm.view.adapter.SupermarketOrderingProductFragmentsAdapter adapter) {
        super(3);
        this.adapter = adapter;
    }

    /**
     * Generic entry point: unboxes the Integer position and delegates to the int overload before
     * returning Unit; a null position throws NullPointerException on unboxing.
     */
    @Override public Unit invoke(View view, Integer position, ProductDto productDto) {
        invoke(view, position.intValue(), productDto);
        return Unit.INSTANCE;
    }

    public final void invoke(View v, int position, ProductDto productDto) {
        Intrinsics.checkNotNullParameter(v, "view");
        Intrinsics.checkNotNullParameter(productDto, "productDto");
        // The position and view are not used here beyond the view's null check.
        this.adapter.getParentViewModel().selectProduct(productDto);
    }

}
