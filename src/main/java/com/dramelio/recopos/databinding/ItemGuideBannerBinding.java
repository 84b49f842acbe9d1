/*
 * Declares the single bindable BannerItem of a guide banner page, read through getItem and written
 * only through the abstract setItem that the subclass implements.
 */
package com.dramelio.recopos.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dramelio.recopos.mvvm.view.adapter.GuideBannerPagerAdapter;

public abstract class ItemGuideBannerBinding extends ViewDataBinding {
  @Bindable
  public GuideBannerPagerAdapter.BannerItem mItem;

  public ItemGuideBannerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable GuideBannerPagerAdapter.BannerItem item);

  @Nullable
  public GuideBannerPagerAdapter.BannerItem getItem() {
    return mItem;
  }
}
