/*
 * Holds references to the semi-finished packet screen's views and publishes several of them under
 * two names each. btnPacket, inputField, contentLayout and vp2 refer to the same objects as
 * addButton, searchEdit, dotsLayout and viewPager.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.dramelio.recopos.mvvm.view.widget.CustomToolbar;
import com.dramelio.recopos.mvvm.view.widget.FadeDotsIndicator;

public abstract class ActivitySemiFinishedPacketBinding extends ViewDataBinding {
  @NonNull
  public final TextView addButton;
  @NonNull
  public final TextView btnPacket;

  @NonNull
  public final EditText searchEdit;
  @NonNull
  public final EditText inputField;

  @NonNull
  public final FadeDotsIndicator dotsIndicator;

  @NonNull
  public final LinearLayout dotsLayout;
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ViewPager2 viewPager;
  @NonNull
  public final ViewPager2 vp2;

  public ActivitySemiFinishedPacketBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView addButton, CardView add, CardView customBtn, EditText searchEdit,
      FadeDotsIndicator dotsIndicator, ImageView prev, ImageView next, LinearLayout dotsLayout,
      RecyclerView recyclerView, CustomToolbar toolbar, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addButton = addButton;
    // Both names refer to one TextView, so anything done through btnPacket is visible through
    // addButton as well.
    this.btnPacket = addButton;
    this.searchEdit = searchEdit;
    // inputField and searchEdit are one EditText, so text read through either name is the same.
    this.inputField = searchEdit;
    this.dotsIndicator = dotsIndicator;
    this.dotsLayout = dotsLayout;
    // contentLayout is the dots LinearLayout itself, not a separate container.
    this.contentLayout = dotsLayout;
    this.recyclerView = recyclerView;
    this.viewPager = viewPager;
    // vp2 and viewPager are the same ViewPager2, so registering a page callback through one name
    // registers it on the single pager.
    this.vp2 = viewPager;
  }
}
