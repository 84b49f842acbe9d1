/*
 * Binds the credit report layout without reading any variable or observed data, so its only work
 * is finding views and tracking whether a rebind is pending. The public constructor collects the
 * views into a 20-slot array. The private constructor casts each slot into the parent's
 * constructor, then calls invalidateAll to mark the binding dirty and request a rebind.
 * executeBindings later just clears the flag, after which hasPendingBindings reports false.
 */
package com.dramelio.recopos.databinding;

import com.dramelio.recopos.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public class ActivityCreditReportBindingImpl extends ActivityCreditReportBinding {
  
  // view ids of the layout mapped to their index in the bindings array
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  
  // views
  @NonNull
  public final ConstraintLayout mboundView0;

  static {
    // Slots 0 and 1 have no id entry here. They are the root and the content layout, found through
    // their tags, which the private constructor then clears.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.statisticsCard, 2);
    sViewsWithIds.put(R.id.toolbar, 3);
    sViewsWithIds.put(R.id.summaryText, 4);
    sViewsWithIds.put(R.id.cardView3, 5);
    sViewsWithIds.put(R.id.status_text, 6);
    sViewsWithIds.put(R.id.searchEdit2, 7);
    sViewsWithIds.put(R.id.btnThird, 8);
    sViewsWithIds.put(R.id.btnSecond, 9);
    sViewsWithIds.put(R.id.menuLayout2, 10);
    sViewsWithIds.put(R.id.agreeCheckBox2, 11);
    sViewsWithIds.put(R.id.reportList, 12);
    sViewsWithIds.put(R.id.header_layout, 13);
    sViewsWithIds.put(R.id.printImage, 14);
    sViewsWithIds.put(R.id.fourth, 15);
    sViewsWithIds.put(R.id.footerLayout, 16);
    sViewsWithIds.put(R.id.rightImage, 17);
    sViewsWithIds.put(R.id.titleText2, 18);
    sViewsWithIds.put(R.id.leftImage, 19);
  }
  // dirty flags: 0x1 = full rebind
  public long mDirtyFlags = -1L;
  
  public ActivityCreditReportBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the view tree once and returns an array of 20 slots, indexed as above,
    // which the private constructor consumes.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for any variable id without storing the value.
    return true;
  }

  private ActivityCreditReportBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are passed by position, so submitButton receives slot 9 (btnSecond) and cancelButton
    // receives slot 8 (btnThird). Reordering either the ids or these casts changes which view each
    // field holds.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[9]
        , (android.widget.Button) bindings[8]
        , (android.widget.CheckBox) bindings[11]
        , (androidx.cardview.widget.CardView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.EditText) bindings[7]
        , bindings[2] != null ? LayoutStatisticsCardViewBinding.bind((android.view.View) bindings[2]) : null
        , (android.widget.ImageView) bindings[14]
        , (android.widget.ImageView) bindings[19]
        , (android.widget.ImageView) bindings[17]
        , (android.widget.RelativeLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[13]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.LinearLayout) bindings[16]
        , (androidx.recyclerview.widget.RecyclerView) bindings[12]
        , (com.dramelio.recopos.mvvm.view.widget.CustomToolbar) bindings[3]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[4]
        , (android.view.View) bindings[15]
        );
    this.contentLayout.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Replaces the initial all-ones value of mDirtyFlags with the single full-rebind bit and
    // requests the first binding pass.
    invalidateAll();
  }
  
  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }
  
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }
  
  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clearing the flag is the whole binding pass. With it at 0, hasPendingBindings returns
      // false until invalidateAll runs again.
      mDirtyFlags = 0;
    }
  }
}
