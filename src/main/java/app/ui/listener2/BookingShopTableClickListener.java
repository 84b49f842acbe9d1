/*
 * Forwards a click on a table row to the adapter's four-argument onClickHandler, passing the view,
 * the holder's binding, the ShopTableDto and the holder's adapter position. The Intrinsics checks
 * throw on a null adapter, holder, binding or item before the handler runs. If there is no
 * handler, the click is ignored.
 */
package app.ui.listener2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableDto;
import com.dramelio.recopos.mvvm.view.adapter.BookingShopTableAdapter;
import com.dramelio.recopos.mvvm.view.adapter.ViewHolder;

import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

public final class BookingShopTableClickListener implements View.OnClickListener {
    public final BookingShopTableAdapter adapter;

    public final ViewHolder holder;

    public final ShopTableDto item;

    public BookingShopTableClickListener(BookingShopTableAdapter bookingShopTableAdapter, ViewHolder viewHolder, ShopTableDto shopTableDto) {
        this.adapter = bookingShopTableAdapter;
        this.holder = viewHolder;
        this.item = shopTableDto;
    }

    @Override
    public final void onClick(View view) {
        BookingShopTableAdapter bookingShopTableAdapter = this.adapter;
        ViewHolder viewHolder = this.holder;
        ShopTableDto shopTableDto = this.item;
        Intrinsics.checkNotNullParameter(bookingShopTableAdapter, "this$0");
        Intrinsics.checkNotNullParameter(viewHolder, "$holder");
        Function4 onClickHandler = bookingShopTableAdapter.onClickHandler;
        if (onClickHandler != null) {
            ViewDataBinding binding = viewHolder.binding;
            Intrinsics.checkNotNullExpressionValue(binding, "holder.binding");
            Intrinsics.checkNotNullExpressionValue(shopTableDto, "item");
            // The position is read from the holder at click time through getAdapterPosition, so it
            // follows any moves since binding. It is boxed because the handler takes only objects.
            onClickHandler.invoke(view, binding, shopTableDto, Integer.valueOf(viewHolder.getAdapterPosition()));
        }
    }
}
