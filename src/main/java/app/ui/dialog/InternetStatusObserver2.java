/*
 * Observer that passes each emitted List to an InternetStatusAdapter through setItems, so the
 * adapter's items follow the observed LiveData.
 */
package app.ui.dialog;

import androidx.lifecycle.Observer;

import com.dramelio.recopos.mvvm.view.dialog.InternetStatusAdapter;
import com.melvitix.tool.base.BaseRecyclerViewAdapter;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class InternetStatusObserver2 implements Observer {
    public final InternetStatusAdapter adapter;

    @Override
    public final void onChanged(Object obj) {
        BaseRecyclerViewAdapter baseRecyclerViewAdapter = this.adapter;
        // The emitted value must be a List; this code hands it over as is, without copying it.
        List list = (List) obj;
        Intrinsics.checkNotNullParameter(baseRecyclerViewAdapter, "$internetStatusAdapter");
        baseRecyclerViewAdapter.setItems(list);
    }

    public InternetStatusObserver2(InternetStatusAdapter internetStatusAdapter) {
        this.adapter = internetStatusAdapter;
    }
}
