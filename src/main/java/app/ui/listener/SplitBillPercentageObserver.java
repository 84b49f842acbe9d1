/*
 * LiveData observer for the percentage split screen that marks the amount field as selected or
 * not. When the emitted id equals the amount field's id, the field gets the checked rounded
 * background; any other id gets the unchecked one.
 */
package app.ui.listener;

import com.dramelio.recopos.R;
import android.view.View;

import androidx.lifecycle.Observer;

import com.dramelio.recopos.databinding.ActivitySplitBillByPercentageBinding;
import com.dramelio.recopos.mvvm.view.activity.SplitBillByPercentageActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SplitBillPercentageObserver implements Observer {
   public final SplitBillByPercentageActivity activity;

   public SplitBillPercentageObserver(SplitBillByPercentageActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onChanged(Object value) {
      SplitBillByPercentageActivity activity = this.activity;
      Integer selectedId = (Integer)value;
      // The default index is replaced straight away by the amount field's id, before any
      // comparison is made.
      int id = SplitBillByPercentageActivity.DEFAULT_INDEX;
      Intrinsics.checkNotNullParameter(activity, "this$0");
      View view = ((ActivitySplitBillByPercentageBinding)activity.Binding).amountEditText;
      id = view.getId();
      // the amount field gets the selected background only while its id is selected
      if (selectedId != null && selectedId == id) {
         view = ((ActivitySplitBillByPercentageBinding)activity.Binding).amountEditText;
         Intrinsics.checkNotNullExpressionValue(view, "Binding.etSplitAmount");
         Intrinsics.checkParameterIsNotNull(view, "$receiver");
         view.setBackgroundResource(R.drawable.bg_textview_checked_radius_6);
      } else {
         view = ((ActivitySplitBillByPercentageBinding)activity.Binding).amountEditText;
         Intrinsics.checkNotNullExpressionValue(view, "Binding.etSplitAmount");
         Intrinsics.checkParameterIsNotNull(view, "$receiver");
         view.setBackgroundResource(R.drawable.bg_textview_unchecked_radius_6);
      }

   }
}
