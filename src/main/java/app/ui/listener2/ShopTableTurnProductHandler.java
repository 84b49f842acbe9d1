/*
 * A Kotlin Function1 that ignores its argument and shows a short toast with the string resource
 * m_s_no_can_clik_table_message, fetched through AppHelper.
 */
package app.ui.listener2;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.ItemShopTableTurnProductBinding;

import app.business.AppHelper;
import app.util.ToastUtils;
import kotlin.jvm.functions.Function1;

public final class ShopTableTurnProductHandler implements Function1 {

    public final ItemShopTableTurnProductBinding binding;


    public ShopTableTurnProductHandler(ItemShopTableTurnProductBinding binding) {
        this.binding = binding;
    }


    @Override
    public final Object invoke(Object p) {
        ItemShopTableTurnProductBinding bind = this.binding;
        bind.getRoot().getContext();
        ToastUtils.showShortToast(AppHelper.getStringById(R.string.m_s_no_can_clik_table_message));
        // The result is null, so callers get no value back.
        return null;
    }

}
