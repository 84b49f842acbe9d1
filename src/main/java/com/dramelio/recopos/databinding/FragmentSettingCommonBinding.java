/*
 * Holds typed references to the six fragment containers and two switches of a common settings
 * layout, with no bindable variables and no binding logic of its own. A subclass passes the
 * inflated views through the constructor. The fields are final, so they stay fixed for the life of
 * the binding.
 */
package com.dramelio.recopos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.dramelio.recopos.mvvm.view.widget.SimpleSwitch;

public abstract class FragmentSettingCommonBinding extends ViewDataBinding {

    // ==================================================
    // View Attribute
    // ==================================================

    @NonNull
    public final FragmentContainerView firstFragment;

    @NonNull
    public final FragmentContainerView secondFragment;

    @NonNull
    public final FragmentContainerView thirdFragment;

    @NonNull
    public final FragmentContainerView fourthFragment;

    @NonNull
    public final FragmentContainerView fifthFragment;

    @NonNull
    public final FragmentContainerView sixthFragment;

    /**
     * The two switches are exposed only as views; nothing in this class reads or writes their
     * checked state.
     */
    @NonNull
    public final SimpleSwitch firstSwitch;

    @NonNull
    public final SimpleSwitch secondSwitch;


    // ==============================================================
    // 构造器
    // ==============================================================

    public FragmentSettingCommonBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                 FragmentContainerView extraFragment1,
                                                 FragmentContainerView firstFragment, FragmentContainerView secondFragment,
                                                 FragmentContainerView thirdFragment, FragmentContainerView extraFragment2,
                                                 FragmentContainerView fourthFragment, FragmentContainerView fifthFragment,
                                                 FragmentContainerView sixthFragment, FragmentContainerView extraFragment3,
                                                 FragmentContainerView extraFragment4,
                                                 SimpleSwitch firstSwitch, SimpleSwitch secondSwitch) {
        // Arguments are matched by position among twelve views of only two types, so swapping two
        // FragmentContainerView arguments still compiles yet binds the wrong container.
        super(_bindingComponent, _root, _localFieldCount);
        this.firstFragment = firstFragment;
        this.secondFragment = secondFragment;
        this.thirdFragment = thirdFragment;
        this.fourthFragment = fourthFragment;
        this.fifthFragment = fifthFragment;
        this.sixthFragment = sixthFragment;
        this.firstSwitch = firstSwitch;
        this.secondSwitch = secondSwitch;
    }
}
