/*
 * Base binding that keeps only a CardView reference for its layout. The subclass passes eight
 * views, and this constructor stores the card.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutSettingHardwarePrinterBinding extends ViewDataBinding {
    @NonNull
    public final CardView cardView;
    /**
     * The parameter order is what the subclass relies on when it casts its bindings slots.
     */
    public LayoutSettingHardwarePrinterBinding(Object _bindingComponent, View _root, int _localFieldCount, Button button, Button button2, Button button3, CardView cardView, TextView editText, TextView editText2, TextView editText3, TextView textView9) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
    }
}
