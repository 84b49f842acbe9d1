/*
 * Declares the three bindable variables of a packet-selection row: the screen's
 * GuideApplySelectPacketViewModel, the GuideApplyPacketProject shown in the row, and the row
 * position. Each is read through a plain getter and written only through an abstract setter that
 * the subclass implements to mark the row dirty. The static inflate creates the row from
 * R.layout.item_guide_apply_select_packet with the default binding component.
 */
package com.dramelio.recopos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dramelio.recopos.R;
import com.dramelio.recopos.mvvm.model.bean.GuideApplyPacketProject;
import com.dramelio.recopos.mvvm.viewmodel.GuideApplySelectPacketViewModel;

public abstract class ItemGuideApplySelectPacketBinding extends ViewDataBinding {
  @Bindable
  public GuideApplySelectPacketViewModel mViewModel;

  @Bindable
  public GuideApplyPacketProject mProject;

  /**
   * Only the parity of this value is used by the subclass, which colours even and odd rows
   * differently.
   */
  @Bindable
  public int mPosition;

  public ItemGuideApplySelectPacketBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable GuideApplySelectPacketViewModel viewModel);

  @Nullable
  public GuideApplySelectPacketViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setProject(@Nullable GuideApplyPacketProject project);

  @Nullable
  public GuideApplyPacketProject getProject() {
    return mProject;
  }

  public abstract void setPosition(int position);

  public int getPosition() {
    return mPosition;
  }

  @NonNull
  public static ItemGuideApplySelectPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemGuideApplySelectPacketBinding>inflateInternal(inflater, R.layout.item_guide_apply_select_packet, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
