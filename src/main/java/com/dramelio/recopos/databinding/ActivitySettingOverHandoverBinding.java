/*
 * Declares the view fields and the bindable handover view model for the over-handover settings
 * screen, and leaves the setter to the implementation class. The implementation builds the view
 * array and passes each view to the constructor by position, and the constructor copies the ones
 * it keeps into final fields. Once setHandoverViewModel is called, it stores the model in
 * mHandoverViewModel, where getHandoverViewModel reads it.
 */
package com.dramelio.recopos.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dramelio.recopos.mvvm.viewmodel.HandoverEndViewModel;

public abstract class ActivitySettingOverHandoverBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.Button submitButton;
    @NonNull
    public final android.widget.LinearLayout contentLayout;
    @NonNull
    public final com.dramelio.recopos.mvvm.view.widget.numerickeypad.NumericKeypadView keypad;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.TextView label;
    @NonNull
    public final android.widget.CheckedTextView optionOne;
    @NonNull
    public final android.widget.CheckedTextView optionTwo;
    @NonNull
    public final android.widget.CheckedTextView optionThree;
    @NonNull
    public final android.widget.CheckedTextView optionFour;
    @NonNull
    public final android.widget.TextView amountText;
    @NonNull
    public final android.widget.TextView totalText;
    /**
     * setHandoverViewModel in the implementation assigns this field and also flags a rebind.
     * Assigning the field directly skips that step, so the views keep their old values.
     */
    @Bindable
    public HandoverEndViewModel mHandoverViewModel;

    /**
     * The implementation's casts fill these parameters by position, so any reorder here must be
     * mirrored there. Otherwise same-typed views, such as the four CheckedTextViews, would swap
     * fields silently.
     */
    public ActivitySettingOverHandoverBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.Button submitButton
        , android.widget.LinearLayout contentLayout
        , android.widget.LinearLayout layout1
        , android.widget.LinearLayout layout2
        , com.dramelio.recopos.mvvm.view.widget.numerickeypad.NumericKeypadView keypad
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.TextView label
        , android.widget.CheckedTextView optionOne
        , android.widget.CheckedTextView optionTwo
        , android.widget.CheckedTextView optionThree
        , android.widget.CheckedTextView optionFour
        , android.widget.TextView amountText
        , android.widget.TextView totalText
        , android.widget.TextView textView5
        , android.widget.TextView textView6
    ) {
        // _localFieldCount sizes the superclass's table of observed fields, and the implementation
        // passes 4 for its four LiveData slots.
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.contentLayout = contentLayout;
        this.keypad = keypad;
        this.recyclerView = recyclerView;
        this.label = label;
        this.optionOne = optionOne;
        this.optionTwo = optionTwo;
        this.optionThree = optionThree;
        this.optionFour = optionFour;
        this.amountText = amountText;
        this.totalText = totalText;
    }

    public abstract void setHandoverViewModel(@Nullable HandoverEndViewModel handoverViewModel);

    @Nullable
    public HandoverEndViewModel getHandoverViewModel() {
        return mHandoverViewModel;
    }
}
