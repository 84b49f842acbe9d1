/*
 * Records which quantity field in the supermarket unpack list has focus by storing the row's
 * EditText in the adapter's map, keyed by the holder's adapter position. Entries are only added
 * when focus is gained, and an existing key is overwritten. Losing focus leaves the map unchanged.
 */
package app.ui.listener2;

import android.view.View;
import android.widget.EditText;

import com.dramelio.recopos.databinding.ItemSupermarketUnpackBinding;
import com.dramelio.recopos.mvvm.model.bean.UnpackInfo;
import com.dramelio.recopos.mvvm.view.adapter.SupermarketUnpackAdapter;
import com.dramelio.recopos.mvvm.view.adapter.ViewHolder;

import kotlin.jvm.internal.Intrinsics;

public final class SupermarketUnpackFocusListener implements View.OnFocusChangeListener {
    public final ViewHolder holder;
    public final SupermarketUnpackAdapter adapter;
    public final UnpackInfo unpackInfo;

    public SupermarketUnpackFocusListener(ViewHolder holder, SupermarketUnpackAdapter adapter, UnpackInfo unpackInfo) {
        this.holder = holder;
        this.adapter = adapter;
        this.unpackInfo = unpackInfo;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        Intrinsics.checkNotNullParameter(holder, "$holder");
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        // Only gaining focus matters here. When focus is lost, the stored EditText stays in the
        // map.
        if (hasFocus) {
            // The position is read when focus arrives, so it matches the row's current adapter
            // position rather than the one it had when bound.
            int position = holder.getAdapterPosition();
            Integer key = position;
            EditText unpackAmount = ((ItemSupermarketUnpackBinding) holder.binding).etUnpackAmount;
            Intrinsics.checkNotNullExpressionValue(unpackAmount, "holder.binding.etUnpackAmount");
            // Map.put replaces any earlier EditText for the same position. This can happen when a
            // recycled holder is bound to that position again.
            adapter.getEditTexts().put(key, unpackAmount);
        }
    }
}
