/*
 * A LiveData observer that replaces the contents of an InternetStatusAdapter with each list it
 * receives. No diffing or filtering happens here.
 */
package app.ui.dialog;

import androidx.lifecycle.Observer;

import com.dramelio.recopos.mvvm.view.dialog.InternetStatusAdapter;
import com.melvitix.tool.base.BaseRecyclerViewAdapter;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class InternetStatusObserver implements Observer {
    public final InternetStatusAdapter adapter;

    public InternetStatusObserver(InternetStatusAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onChanged(Object obj) {
        BaseRecyclerViewAdapter internetStatusAdapter = this.adapter;
        List list = (List) obj;
        Intrinsics.checkNotNullParameter(internetStatusAdapter, "$internetStatusAdapter");
        // Each emission swaps the whole item list. An empty list clears the adapter, and a null
        // emission is passed to setItems unchanged.
        internetStatusAdapter.setItems(list);
    }
}
