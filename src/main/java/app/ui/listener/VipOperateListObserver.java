/*
 * Forwards each list the observed data emits straight into VipOperateActivity's adapter with
 * submitList.
 */
package app.ui.listener;

import androidx.lifecycle.Observer;

import com.dramelio.recopos.mvvm.view.activity.VipOperateActivity;

import java.util.List;

public final class VipOperateListObserver implements Observer {
  public VipOperateListObserver(VipOperateActivity activity) {
    this.activity = activity;
  }

  public final VipOperateActivity activity;

  @Override
  public final void onChanged(Object it) {
    activity.adapter.submitList((List) it);
  }
}
