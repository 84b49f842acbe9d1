/*
 * Holds a typed handle to the printerText TextView of a default-printer row; the subclass
 * constructor assigns it once, and callers fill it in, since nothing here binds data.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemHardwareSelectDefaultPrinterBinding extends ViewDataBinding {
  @NonNull
  public final TextView printerText;

  public ItemHardwareSelectDefaultPrinterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView printerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.printerText = printerText;
  }
}
