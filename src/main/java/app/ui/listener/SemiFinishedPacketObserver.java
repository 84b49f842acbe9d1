/*
 * LiveData observer for the semi-finished packet screen that restyles the screen's content layout
 * from a selected view id. The layout's own id gets the checked background and the search field's
 * id gets the unchecked one. Any other id, or null, leaves the background as it is.
 */
package app.ui.listener;

import com.dramelio.recopos.R;
import android.view.View;

import androidx.lifecycle.Observer;

import com.dramelio.recopos.mvvm.view.activity.SemiFinishedPacketActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SemiFinishedPacketObserver implements Observer {
   public final SemiFinishedPacketActivity activity;

   public SemiFinishedPacketObserver(SemiFinishedPacketActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onChanged(Object value) {
      SemiFinishedPacketActivity activity = this.activity;
      Integer selectedId = (Integer)value;
      // The default index is overwritten at once by the content layout's own id, which is the
      // value the first branch compares against.
      int id = SemiFinishedPacketActivity.DEFAULT_INDEX;
      Intrinsics.checkNotNullParameter(activity, "this$0");
      id = activity.Binding.contentLayout.getId();
      View view;
      // switches the search bar background by the selected view id
      if (selectedId != null && selectedId == id) {
         view = activity.Binding.contentLayout;
         Intrinsics.checkNotNullExpressionValue(view, "Binding.llSearch");
         Intrinsics.checkParameterIsNotNull(view, "$receiver");
         view.setBackgroundResource(R.drawable.bg_textview_checked_rect);
      } else if (selectedId != null && selectedId == R.id.et_packet_search) {
         view = activity.Binding.contentLayout;
         Intrinsics.checkNotNullExpressionValue(view, "Binding.llSearch");
         Intrinsics.checkParameterIsNotNull(view, "$receiver");
         view.setBackgroundResource(R.drawable.bg_textview_unchecked_rect);
      }

   }
}
