/*
 * Renders a making record as one line of text in the row's name view. setRecord stores the record,
 * sets bit 0x1 and schedules a rebind; invalidateAll sets bit 0x2. executeBindings takes and
 * clears the flags under the lock, then, if either bit is set, reads the record's display name,
 * cook amount and measure name and builds the name text from them.
 */
package com.dramelio.recopos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dramelio.recopos.mvvm.model.dao.dto.SemiFinishedProductMakeRecordDto;

import app.response.util.FormatUtils;

public class ItemSemiFinishedProductMakingBindingImpl extends ItemSemiFinishedProductMakingBinding {

  public ItemSemiFinishedProductMakingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // A null id map means both views are found by their tags; the frame lands in slot 0 and the
    // name view in slot 1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
  }
  private ItemSemiFinishedProductMakingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[0]
        , (android.widget.TextView) bindings[1]
        );
    this.rootFrame.setTag(null);
    this.tvName.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 64 is the same id setRecord announces through notifyPropertyChanged; any other id is
    // reported as not handled.
    if (64 == variableId) {
      setRecord((SemiFinishedProductMakeRecordDto) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  public void setRecord(@Nullable SemiFinishedProductMakeRecordDto Record) {
    this.mRecord = Record;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(64);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    // Flags are copied and zeroed under the lock, so a setRecord arriving mid-pass sets a fresh
    // bit and triggers another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    double cookMaterialAmount = 0.0;
    java.lang.String recordDisPlayName = null;
    java.lang.String recordMeasureName = null;
    com.dramelio.recopos.mvvm.model.dao.dto.SemiFinishedProductMakeRecordDto record = mRecord;
    java.lang.String recordDisPlayNameRecordMeasureName = null;

    if ((dirtyFlags & 0x3L) != 0) {



        // For a null record the amount stays 0.0 and both names stay null, and the text is still
        // built from those defaults.
        if (record != null) {
          // read record.cookMaterialAmount
          cookMaterialAmount = record.getCookMaterialAmount();
          // read record.disPlayName()
          recordDisPlayName = record.disPlayName();
          // read record.measureName
          recordMeasureName = record.getMeasureName();
        }
        // read FormatUtils.concatStrings(recordDisPlayName, "/")
        recordDisPlayNameRecordMeasureName = FormatUtils.concatStrings(recordDisPlayName, "/");


        // read (FormatUtils.concatStrings(recordDisPlayName, "/")) + (cookMaterialAmount)
        recordDisPlayNameRecordMeasureName = recordDisPlayNameRecordMeasureName + cookMaterialAmount;


        // read FormatUtils.concatStrings((FormatUtils.concatStrings(recordDisPlayName, "/")) + (cookMaterialAmount), recordMeasureName)
        recordDisPlayNameRecordMeasureName = FormatUtils.concatStrings(recordDisPlayNameRecordMeasureName, recordMeasureName);
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // The amount enters the text by Java's string conversion of a double, so 2.5 appears as 2.5
      // and a whole 3 as 3.0, with no rounding or trimming.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, recordDisPlayNameRecordMeasureName);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
