package app.ui.listener;

import android.view.View;

import androidx.lifecycle.Observer;

import com.dramelio.recopos.databinding.ActivitySemiFinishedPacketBinding;
import com.dramelio.recopos.mvvm.view.activity.SemiFinishedPacketActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Observes the selected view id and sets the background of the search bar (the content layout) to
 * match.
 */
public final class SemiFinishedPacketObserver implements Observer {
   public final SemiFinishedPacketActivity activity;

   public SemiFinishedPacketObserver(SemiFinishedPacketActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onChanged(Object value) {
      SemiFinishedPacketActivity activity = this.activity;
      Integer selectedId = (Integer)value;
      int id = SemiFinishedPacketActivity.DEFAULT_INDEX;
      Intrinsics.checkNotNullParameter(activity, "this$0");
      // The id compared is the content layout's own id, not the DEFAULT_INDEX value read above.
      id = activity.Binding.contentLayout.getId();
      View view;
      // switches the search bar background by the selected view id
      if (selectedId != null && selectedId == id) {
         view = activity.Binding.contentLayout;
         Intrinsics.checkNotNullExpressionValue(view, "Binding.llSearch");
         Intrinsics.checkParameterIsNotNull(view, "$receiver");
         view.setBackgroundResource(2131230939);
      } else if (selectedId != null && selectedId == 2131296666) {
         view = activity.Binding.contentLayout;
         Intrinsics.checkNotNullExpressionValue(view, "Binding.llSearch");
         Intrinsics.checkParameterIsNotNull(view, "$receiver");
         view.setBackgroundResource(2131230942);
      }

   }
}
