/*
 * LiveData observer that, on every emitted change, attaches the take-away adapter's
 * ItemTouchHelper to the fragment's recycler view, whatever the emitted Integer holds.
 */
package app.ui.listener3;

import androidx.lifecycle.Observer;

import com.dramelio.recopos.databinding.FragmentTakeAwayDynamicBinding;
import com.dramelio.recopos.mvvm.view.adapter.TakeAwayDynamicAdapter;
import com.dramelio.recopos.mvvm.view.fragment.TakeAwayDynamicFragment;
import com.melvitix.tool.base.BaseFragment;

import kotlin.jvm.internal.Intrinsics;

public final class TakeAwayAdapterObserver implements Observer {
    public final TakeAwayDynamicAdapter adapter;
    public final TakeAwayDynamicFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        TakeAwayDynamicAdapter adapter = this.adapter;
        BaseFragment fragment = this.fragment;
        Integer num = (Integer) obj;
        int defaultTabIndex = TakeAwayDynamicFragment.defaultTabIndex;
        Intrinsics.checkNotNullParameter(adapter, "$this_apply");
        Intrinsics.checkNotNullParameter(fragment, "this$0");

        // attachToRecyclerView returns early when the helper is already on this recycler view and
        // detaches it from a previous one first, so repeated emissions do not stack touch
        // handling. The fragment's binding must already be set for the cast and field access.
        adapter.getItemTouchHelper().attachToRecyclerView(((FragmentTakeAwayDynamicBinding) fragment.binding).recyclerView);
    }

    public TakeAwayAdapterObserver(TakeAwayDynamicAdapter adapter, TakeAwayDynamicFragment fragment) {
        this.adapter = adapter;
        this.fragment = fragment;
    }
}
