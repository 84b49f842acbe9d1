/*
 * Shows each result string as one 18sp title line in the same row layout as the internet-status
 * list, hiding the row's content view.
 */
package com.dramelio.recopos.mvvm.view.dialog;

import com.dramelio.recopos.R;
import android.util.TypedValue;
import android.view.View;

import com.dramelio.recopos.databinding.ItemInternetStatusBinding;
import com.melvitix.tool.base.BaseRecyclerViewAdapter;

public final class PingHostAdapter extends BaseRecyclerViewAdapter<String, ItemInternetStatusBinding> {
   @Override
   public int getLayoutResId() {
      return R.layout.item_internet_status;
   }

   @Override
   public void bindItem(ItemInternetStatusBinding binding, String result, int position) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(binding, "binding");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(result, "result");
      // Scaled pixels, so the size follows the user's font scale.
      binding.title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18.0F);
      binding.title.setText(result);
      // GONE removes the content view from layout, so the row collapses to the title alone.
      binding.content.setVisibility(View.GONE);
   }
}
