/*
 * Sends a click on a loss-record option or product row to the adapter's onClickHandler, a Kotlin
 * Function4 given the clicked view, the holder's binding, the ProductDto and the position; without
 * a handler the click is ignored.
 */
package app.ui.listener2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dramelio.recopos.mvvm.model.dao.dto.ProductDto;
import com.dramelio.recopos.mvvm.view.adapter.BaseListAdapter;
import com.dramelio.recopos.mvvm.view.adapter.LossRecordAddOptionOrProductAdapter;
import com.dramelio.recopos.mvvm.view.adapter.ViewHolder;

import kotlin.jvm.functions.Function4;

public final class LossRecordAddOptionOrProductClickListener implements View.OnClickListener {

    public final LossRecordAddOptionOrProductAdapter adapter;

    public final ViewHolder holder;

    public final ProductDto item;

    public final int position;


    public LossRecordAddOptionOrProductClickListener(LossRecordAddOptionOrProductAdapter adapter, ViewHolder holder, ProductDto item, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.item = item;
        this.position = position;
    }


    @Override
    public final void onClick(View v) {
        BaseListAdapter adapter = this.adapter;
        ViewHolder holder = this.holder;
        ProductDto item = this.item;
        int position = this.position;
        Function4 clickHandler = adapter.onClickHandler;
        if (clickHandler != null) {
            // The binding is taken from the holder when the click happens rather than stored in
            // this listener, so it is whatever binding the holder carries then.
            ViewDataBinding binding = holder.binding;
            clickHandler.invoke(v, binding, item, position);
        }
    }

}
