/*
 * On a click in a reason edit row, bundles the edit adapter, the reason list, the row holder, the
 * clicked view and the row binding into an EditRequestAction. That action is passed to the edit
 * adapter's edit-request function, so the receiver gets everything it needs to act on the row.
 */
package app.ui.listener2;

import android.view.View;

import com.dramelio.recopos.databinding.ItemBrabeViaEditTextBinding;
import com.dramelio.recopos.mvvm.view.adapter.BrabeViaEditAdapter;
import com.dramelio.recopos.mvvm.view.adapter.ViewHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BrabeViaEditClickListener implements View.OnClickListener {

        public final BrabeViaEditAdapter adapter;

        public final BrabeViaEditAdapter.ReasonListAdapter listener;

        public final ViewHolder viewHolder;

        public final ItemBrabeViaEditTextBinding binding;

        public BrabeViaEditClickListener(BrabeViaEditAdapter brabeViaEditAdapter, BrabeViaEditAdapter.ReasonListAdapter reasonListAdapter, ViewHolder viewHolder, ItemBrabeViaEditTextBinding itemBrabeViaEditTextBinding) {
            this.adapter = brabeViaEditAdapter;
            this.listener = reasonListAdapter;
            this.viewHolder = viewHolder;
            this.binding = itemBrabeViaEditTextBinding;
        }

        public final Unit onEditClick(View view) {
            BrabeViaEditAdapter brabeViaEditAdapter = this.adapter;
            BrabeViaEditAdapter.ReasonListAdapter reasonListAdapter = this.listener;
            ViewHolder viewHolder = this.viewHolder;
            ItemBrabeViaEditTextBinding itemBrabeViaEditTextBinding = this.binding;
            // The request function is read at click time. When none is set, the click does nothing
            // and null is returned instead of Unit.
            Function1 function1 = brabeViaEditAdapter.getEditRequestListener();
            if (function1 == null) {
                return null;
            }
            function1.invoke(new EditRequestAction(brabeViaEditAdapter, reasonListAdapter, viewHolder, view, itemBrabeViaEditTextBinding));
            return Unit.INSTANCE;
        }

        @Override // android.view.View.OnClickListener
        public final void onClick(View view) {
            // The return value is dropped. Null or Unit only shows whether a request went out.
            Unit unit = onEditClick(view);
        }
    }
