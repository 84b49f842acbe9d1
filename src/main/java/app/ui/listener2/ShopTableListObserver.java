/*
 * Feeds each observed shop table list into the table list adapter, which is fixed at construction;
 * every call passes the whole list.
 */
package app.ui.listener2;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DiffUtil;

import com.dramelio.recopos.mvvm.view.adapter.ShopTableListAdapter;
import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Hands every emitted table list to the adapter through submitListWithCallback.
 */
public final class ShopTableListObserver implements Observer {
    public final ShopTableListAdapter adapter;

    public ShopTableListObserver(ShopTableListAdapter shopTableListAdapter) {
        this.adapter = shopTableListAdapter;
    }

    @Override
    public void onChanged(Object value) {
        ShopTableListAdapter shopTableListAdapter = this.adapter;
        Intrinsics.checkNotNullParameter(shopTableListAdapter, "this$0");
        // The raw Observer delivers an Object, so a value that is not a List throws
        // ClassCastException here, and a null one fails the check on the next line.
        List list = (List) value;
        Intrinsics.checkNotNullExpressionValue(list, "it");
        ExtUtilKt.submitListWithCallback(shopTableListAdapter, list);
    }
}
