/*
 * Base binding for the packet selection layout, exposing its RecyclerView and a
 * GuideApplySelectPacketViewModel variable; a subclass supplies the list view and implements
 * setViewModel.
 */
package com.dramelio.recopos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dramelio.recopos.mvvm.viewmodel.GuideApplySelectPacketViewModel;

public abstract class FragmentGuideApplySelectPacketBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView packetList;

  /**
   * Set through the abstract setViewModel and returned as is by getViewModel; null until one is
   * set.
   */
  @Bindable
  protected GuideApplySelectPacketViewModel mViewModel;

  public FragmentGuideApplySelectPacketBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView packetList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.packetList = packetList;
  }

  public abstract void setViewModel(@Nullable GuideApplySelectPacketViewModel viewModel);

  @Nullable
  public GuideApplySelectPacketViewModel getViewModel() {
    return mViewModel;
  }
}
