/*
 * A Kotlin callback with no arguments for the card-reading screen: when invoked, it clears the
 * screen's searching flag, moves focus back to the search field and returns Unit.
 */
package app.ui.listener;

import com.dramelio.recopos.mvvm.view.activity.VipOperateReadCardActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FocusInputCallback extends Lambda implements Function0 {
   public final VipOperateReadCardActivity activity;

   public FocusInputCallback(VipOperateReadCardActivity activity) {
      // Arity 0 matches Function0, which takes no arguments.
      super(0);
      this.activity = activity;
   }

   @Override
   public Object invoke() {
      this.focusSearch();
      return Unit.INSTANCE;
   }

   public final void focusSearch() {
      VipOperateReadCardActivity activity = this.activity;
      activity.searching = false;
      activity.Binding.searchEdit.requestFocus();
   }
}
