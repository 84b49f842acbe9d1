/*
 * A click handler on the member rename screen that appends a single space to the end of the name
 * field's text, in place.
 */
package app.ui.listener;

import android.text.Editable;
import android.view.View;

import com.dramelio.recopos.databinding.ActivityVipChangeNameBinding;
import com.dramelio.recopos.mvvm.view.activity.VipChangeNameActivity;
import com.melvitix.tool.base.BaseActivity;

public final class NameAppendListener implements View.OnClickListener {
   public final VipChangeNameActivity activity;

   public NameAppendListener(VipChangeNameActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      BaseActivity activity = this.activity;
      Editable editable = ((ActivityVipChangeNameBinding)activity.Binding).nameEdit.getEditableText();
      // A null editable is skipped, so the click then has no effect.
      if(editable != null) {
         editable.append(" ");
      }

   }
}
