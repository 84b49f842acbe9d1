/*
 * Item click handler for the tip amount list in AddTipsDialog. The clicked position indexes the
 * valueTips list, and that Tip's value is passed to the dialog's value input through setMxValue.
 */
package app.ui.dialog;

import android.view.View;

import com.dramelio.recopos.databinding.ItemOrderPayAmountBinding;
import com.dramelio.recopos.mvvm.model.bean.Tip;
import com.melvitix.tool.base.BaseRecyclerViewAdapter;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class TipValueClickListener implements BaseRecyclerViewAdapter.ItemClickListener {
  public final AddTipsDialog this0;
  public final List valueTips;

  public TipValueClickListener(AddTipsDialog this0, List list) {
    this.this0 = this0;
    this.valueTips = list;
  }

  public final void onItemClick(View view, Object itemBinding, Object item, int position) {

    AddTipsDialog addTipsDialog = this.this0;
    List list = this.valueTips;
    ItemOrderPayAmountBinding itemOrderPayAmountBinding = (ItemOrderPayAmountBinding) itemBinding;
    String str = (String) item;
    Intrinsics.checkNotNullParameter(addTipsDialog, "this$0");
    Intrinsics.checkNotNullParameter(list, "$valueTips");
    // The position must be a valid index into valueTips, so the list has to line up with the
    // adapter's items; otherwise get throws.
    addTipsDialog.binding.valueInput.setMxValue(((Tip) list.get(position)).getTipValue());
  }
}
