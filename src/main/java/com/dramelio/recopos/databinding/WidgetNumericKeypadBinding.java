/*
 * Holds the views of a numeric keypad widget: a frame, two columns, a key list and a display text.
 * keysView and valueText are second names for the key list and the display text. A button view is
 * also looked up by id on the root, so it does not come from the constructor arguments.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 数字键盘
 *
 */
abstract public class WidgetNumericKeypadBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout keypadFrame;

  @NonNull
  public final LinearLayout leftColumn;

  @NonNull
  public final LinearLayout rightColumn;

  @NonNull
  public final RecyclerView keyList;
  @NonNull
  public final RecyclerView keysView;

  @NonNull
  public final TextView displayText;
  @NonNull
  public final TextView valueText;

  @NonNull
  public final android.widget.TextView buttonView;

  public WidgetNumericKeypadBinding(Object bindingComponent, View root, int localFieldCount,
      CardView cardViewCardView4, CardView cardViewCardView6, FrameLayout keypadFrame,
      LinearLayout leftColumn, LinearLayout rightColumn, RecyclerView keyList, TextView displayText) {
    super(bindingComponent, root, localFieldCount);
    this.keypadFrame = keypadFrame;
    this.leftColumn = leftColumn;
    this.rightColumn = rightColumn;
    this.keyList = keyList;
    // keysView and keyList refer to the same RecyclerView; valueText below likewise shares
    // displayText's view.
    this.keysView = keyList;
    this.displayText = displayText;
    this.valueText = displayText;
    // buttonView is not passed in; it is found by searching the root's view tree for its id.
    this.buttonView = root.findViewById(com.dramelio.recopos.R.id.buttonView);
  }
}
