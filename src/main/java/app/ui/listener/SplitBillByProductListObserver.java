/*
 * Passes every list emitted by the observed data to the split-bill view model's adapter through
 * submitList, casting the value to a raw List.
 */
package app.ui.listener;

import androidx.lifecycle.Observer;

import com.dramelio.recopos.mvvm.view.activity.SplitBillByProductActivity;

import java.util.List;

public final class SplitBillByProductListObserver implements Observer {
  public SplitBillByProductListObserver(SplitBillByProductActivity activity) {
    this.activity = activity;
  }

  public final SplitBillByProductActivity activity;

  @Override
  public final void onChanged(Object it) {
    activity.getViewModel().adapter.submitList((List) it);
  }
}
