/*
 * Declares the views of a checkout handover settings screen: two section layouts and three
 * switches. It binds no variables. The constructor only stores the view references handed in by
 * the concrete subclass, so the subclass decides which inflated view fills each field.
 */
package com.dramelio.recopos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentSettingCheckOutHandoverBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.LinearLayout firstSection;
    @NonNull
    public final android.widget.LinearLayout secondSection;
    @NonNull
    public final com.dramelio.recopos.mvvm.view.widget.SimpleSwitch firstSwitch;
    @NonNull
    public final com.dramelio.recopos.mvvm.view.widget.SimpleSwitch secondSwitch;
    @NonNull
    public final com.dramelio.recopos.mvvm.view.widget.SimpleSwitch thirdSwitch;

    /**
     * localFieldCount is passed straight to ViewDataBinding; the subclass supplies 0 because
     * nothing is observed.
     */
    public FragmentSettingCheckOutHandoverBinding(Object bindingComponent, View root, int localFieldCount, android.widget.LinearLayout firstSection, android.widget.LinearLayout secondSection, com.dramelio.recopos.mvvm.view.widget.SimpleSwitch firstSwitch, com.dramelio.recopos.mvvm.view.widget.SimpleSwitch secondSwitch, com.dramelio.recopos.mvvm.view.widget.SimpleSwitch thirdSwitch) {
        super(bindingComponent, root, localFieldCount);

        this.firstSection = firstSection;

        this.secondSection = secondSection;

        this.firstSwitch = firstSwitch;

        this.secondSwitch = secondSwitch;

        this.thirdSwitch = thirdSwitch;

    }
}
