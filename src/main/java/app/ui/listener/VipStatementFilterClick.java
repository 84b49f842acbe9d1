/*
 * Opens the filter condition screen from the member statement screen through the activity's result
 * launcher. It passes the view model's current statement request under the extra key condition.
 */
package app.ui.listener;

import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

import com.dramelio.recopos.mvvm.model.bean.VipStatementReq;
import com.dramelio.recopos.mvvm.view.activity.VipStatementActivity;
import com.dramelio.recopos.mvvm.view.activity.VipStatementFilterConditionActivity;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.anko.internals.AnkoInternals;

public final class VipStatementFilterClick implements View.OnClickListener {
   public final VipStatementActivity activity;

   public VipStatementFilterClick(VipStatementActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      VipStatementActivity activity = this.activity;
      Intrinsics.checkNotNullParameter(activity, "this$0");
      ActivityResultLauncher launcher = activity.resultLauncher;
      // The launcher is a late-initialized property; a click before it is set throws an
      // uninitialized-property exception and launches nothing.
      if (launcher == null) {
         Intrinsics.throwUninitializedPropertyAccessException("launcher");
         throw null;
      } else {
         VipStatementReq condition = activity.getViewModel().getRequest();
         Intrinsics.checkNotNullParameter(activity, "context");
         Intrinsics.checkNotNullParameter(condition, "condition");
         Pair[] extras = new Pair[]{new Pair("condition", condition)};
         // Anko builds an explicit intent for the filter class and puts each pair in as an extra,
         // so the request has to be a type that an intent extra can hold.
         Intent intent = AnkoInternals.createIntent(activity, VipStatementFilterConditionActivity.class, extras);
         launcher.launch(intent);
      }
   }
}
