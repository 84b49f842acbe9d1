/*
 * Abstract base for a dialog binding whose constructor takes two buttons, an EditText, a
 * NumberEditText, an image and three text views.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dramelio.recopos.mvvm.view.widget.NumberEditText;

public abstract class DialogSettingHardwareEditPrinterBinding extends ViewDataBinding {
    /**
     * Subclasses pass the views positionally, so this parameter order has to match their casts.
     */
    public DialogSettingHardwareEditPrinterBinding(Object _bindingComponent, View _root,
            int _localFieldCount, Button firstButton, Button secondButton, EditText editText,
            ImageView imageView, NumberEditText numberEditText, TextView labelText,
            TextView tip, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
