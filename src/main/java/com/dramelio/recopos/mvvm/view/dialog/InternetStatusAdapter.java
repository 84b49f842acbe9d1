/*
 * Binds rows of the internet-status list. Each item pairs a (title, content) string pair with a
 * flag: both strings fill the row, and the content text is gray when the flag is true and
 * highlighted when it is false.
 */
package com.dramelio.recopos.mvvm.view.dialog;

import com.dramelio.recopos.R;
import android.widget.TextView;

import com.dramelio.recopos.databinding.ItemInternetStatusBinding;
import com.melvitix.tool.base.BaseRecyclerViewAdapter;

import app.business.AppHelper;

import kotlin.Pair;

public final class InternetStatusAdapter extends BaseRecyclerViewAdapter<Pair<Pair<String, String>, Boolean>, ItemInternetStatusBinding> {
   @Override
   public int getLayoutResId() {
      return R.layout.item_internet_status;
   }

   @Override
   public void bindItem(ItemInternetStatusBinding binding, Pair<Pair<String, String>, Boolean> pair, int position) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(binding, "binding");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pair, "pair");
      binding.title.setText(pair.getFirst().getFirst());
      binding.content.setText(pair.getFirst().getSecond());
      TextView content = binding.content;
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(content, "binding.content");
      boolean ok;
      // Unboxes the Boolean, so a null flag throws a NullPointerException.
      if (pair.getSecond()) {
         ok = true;
      } else {
         ok = false;
      }

      // For example, a flag of false picks R.color.text_highlight for the content text.
      int color = AppHelper.getColor(ok ? R.color.text_gray : R.color.text_highlight);
      kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(content, "$receiver");
      content.setTextColor(color);
   }
}
