/*
 * Switches the visible fragment of the add-loss-record screen when a radio tab is checked. The
 * semi-finished product button selects one tag, and any other button selects the material tag. The
 * fragment is found in the fragment manager by tag or built by the activity's factory. In one
 * transaction it is added to the container if it is new and shown, and every other fragment is
 * hidden.
 */
package app.ui.listener;

import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.dramelio.recopos.mvvm.view.activity.AddLossRecordActivity;
import com.melvitix.tool.base.BaseFragment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class LossRecordTabChangeListener implements RadioGroup.OnCheckedChangeListener {
   public final AddLossRecordActivity activity;

   public LossRecordTabChangeListener(AddLossRecordActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onCheckedChanged(RadioGroup group, int checkedId) {
      AddLossRecordActivity activity = this.activity;
      Intrinsics.checkNotNullParameter(activity, "this$0");
      String fragmentTag;
      // Any checked id other than the semi-finished product button, including an unknown one,
      // falls through to the material tag.
      if (checkedId == activity.Binding.rbSemiFinishedProduct.getId()) {
         fragmentTag = "SemiFinishedProductFragment";
      } else {
         fragmentTag = "MaterialFragment";
      }
      int containerId = activity.Binding.flContainer.getId();
      Function1 fragmentFactory = activity.getFragmentFactory();
      Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag(fragmentTag);
      if (fragment == null) {
         fragment = (BaseFragment) fragmentFactory.invoke(fragmentTag);
         // If the factory yields no fragment for the tag, the tab change leaves the container as
         // it was.
         if (fragment == null) {
            return;
         }
      }
      Intrinsics.checkNotNullExpressionValue(fragment, "supportFragmentManager.f\u2026ag(fragmentTag) ?: return");
      // This list is taken before the transaction, so a fragment just built by the factory is not
      // in it and is added only by the check below.
      List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
      Intrinsics.checkNotNullExpressionValue(fragments, "supportFragmentManager.fragments");
      FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
      Intrinsics.checkNotNullExpressionValue(transaction, "supportFragmentManager.beginTransaction()");
      if (!fragments.contains(fragment)) {
         transaction.add(containerId, fragment, fragmentTag);
      }
      // Show the selected fragment and hide all others
      for (Fragment current : fragments) {
         if (!Intrinsics.areEqual(current, fragment)) {
            transaction.hide(current);
            continue;
         }
         // A fragment already attached is only shown again, which keeps its state instead of
         // creating it anew.
         if (current.isAdded()) {
            transaction.show(current);
            continue;
         }
         // This is reached only for the selected fragment when it appears in the manager's list
         // but is not yet added.
         transaction.add(containerId, current, fragmentTag);
      }
      // FragmentTransaction.commit schedules the changes rather than applying them at once, and it
      // throws if the activity's state has already been saved.
      transaction.commit();
   }
}
