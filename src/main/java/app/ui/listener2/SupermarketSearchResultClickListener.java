/*
 * Passes a click on a search result row to the adapter's onClickHandler, a Kotlin four-argument
 * function, giving it the row's root view, its binding, its SearchResult and the position fixed at
 * construction.
 */
package app.ui.listener2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dramelio.recopos.databinding.ItemSupermarketSearchResultBinding;
import com.dramelio.recopos.mvvm.model.bean.SearchResult;
import com.dramelio.recopos.mvvm.view.adapter.BaseListAdapter;
import com.dramelio.recopos.mvvm.view.adapter.SupermarketSearchAdapter;
import com.dramelio.recopos.mvvm.view.adapter.ViewHolder;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

public final class SupermarketSearchResultClickListener implements View.OnClickListener {
    public final SupermarketSearchAdapter adapter;
    public final ViewHolder holder;
    public final SearchResult result;
    public final int position;

    public SupermarketSearchResultClickListener(SupermarketSearchAdapter supermarketSearchAdapter, ViewHolder viewHolder, SearchResult searchResult, int position) {
        this.adapter = supermarketSearchAdapter;
        this.holder = viewHolder;
        this.result = searchResult;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        BaseListAdapter baseListAdapter = this.adapter;
        ViewHolder viewHolder = this.holder;
        SearchResult searchResult = this.result;
        int position = this.position;
        Intrinsics.checkNotNullParameter(baseListAdapter, "this$0");
        Intrinsics.checkNotNullParameter(viewHolder, "$holder");
        Function4 onClickHandler = baseListAdapter.onClickHandler;
        if (onClickHandler != null) {
            // The root view of the row binding is passed in place of the view that was clicked;
            // the cast requires the holder's binding to be an ItemSupermarketSearchResultBinding.
            View root = ((ItemSupermarketSearchResultBinding) viewHolder.binding).getRoot();
            ViewDataBinding viewDataBinding = viewHolder.binding;
            // These checks throw NullPointerException for a null binding or item, so the handler
            // is never called with either one null.
            Intrinsics.checkNotNullExpressionValue(viewDataBinding, "holder.binding");
            Intrinsics.checkNotNullExpressionValue(searchResult, "item");
            // Boxed to Integer since Function4 takes object arguments.
            onClickHandler.invoke(root, viewDataBinding, searchResult, Integer.valueOf(position));
        }
    }
}
