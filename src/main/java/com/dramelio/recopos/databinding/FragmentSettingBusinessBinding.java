/*
 * Declares the handles that code working with the business settings layout uses: six SimpleSwitch
 * views, four NumberEditText fields, four LinearLayout rows and two MutableLiveData<Boolean>
 * variables. A subclass hands the views to the constructor, which stores each one in a final
 * field, so these references stay fixed for the life of the binding. The variables are read
 * through getters that return the fields directly. Assigning them goes through abstract setters,
 * whose effect depends on the subclass.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.dramelio.recopos.mvvm.view.widget.NumberEditText;
import com.dramelio.recopos.mvvm.view.widget.SimpleSwitch;

/**
  * Views and variables of layout fragment_setting_business that its callers use.
  */
public abstract class FragmentSettingBusinessBinding extends ViewDataBinding {
    /**
     * Each view field is final and declared non-null, and it is set once from the constructor
     * argument of the same name.
     */
    @NonNull
    public final SimpleSwitch switchFirst;

    @NonNull
    public final SimpleSwitch switchSecond;

    @NonNull
    public final SimpleSwitch switchThird;

    @NonNull
    public final SimpleSwitch switchFourth;

    @NonNull
    public final SimpleSwitch switchFifth;

    @NonNull
    public final SimpleSwitch switchSixth;

    @NonNull
    public final NumberEditText numberFieldFirst;

    @NonNull
    public final NumberEditText numberFieldSecond;

    @NonNull
    public final NumberEditText numberFieldThird;

    @NonNull
    public final NumberEditText numberFieldFourth;

    @NonNull
    public final LinearLayout rowFirst;

    @NonNull
    public final LinearLayout rowSecond;

    @NonNull
    public final LinearLayout rowThird;

    @NonNull
    public final LinearLayout rowFourth;

    /**
     * Public and non-final, so code can assign it directly and skip the abstract setter;
     * getSwitchTwo returns whatever is stored here, including null.
     */
    @Bindable
    public MutableLiveData<Boolean> mSwitchTwo;

    @Bindable
    public MutableLiveData<Boolean> mSwitchOne;

    /**
     * Arguments are stored in the order received, with no checks, so a subclass that swaps two
     * views of one type still compiles but fills the wrong fields.
     */
    public FragmentSettingBusinessBinding(Object _bindingComponent, View _root, int _localFieldCount,
            SimpleSwitch switchFirst,
            SimpleSwitch switchSecond,
            SimpleSwitch switchThird,
            SimpleSwitch switchFourth,
            SimpleSwitch switchFifth,
            SimpleSwitch switchSixth,
            NumberEditText numberFieldFirst,
            NumberEditText numberFieldSecond,
            NumberEditText numberFieldThird,
            NumberEditText numberFieldFourth,
            LinearLayout rowFirst,
            LinearLayout rowSecond,
            LinearLayout rowThird,
            LinearLayout rowFourth) {
        super(_bindingComponent, _root, _localFieldCount);
        this.switchFirst = switchFirst;
        this.switchSecond = switchSecond;
        this.switchThird = switchThird;
        this.switchFourth = switchFourth;
        this.switchFifth = switchFifth;
        this.switchSixth = switchSixth;
        this.numberFieldFirst = numberFieldFirst;
        this.numberFieldSecond = numberFieldSecond;
        this.numberFieldThird = numberFieldThird;
        this.numberFieldFourth = numberFieldFourth;
        this.rowFirst = rowFirst;
        this.rowSecond = rowSecond;
        this.rowThird = rowThird;
        this.rowFourth = rowFourth;
    }

    /**
     * Abstract, so whether the value lands in mSwitchTwo, and what follows from that, is left to
     * the subclass.
     */
    public abstract void setSwitchTwo(@Nullable MutableLiveData<Boolean> switchTwo);

    @Nullable
    public MutableLiveData<Boolean> getSwitchTwo() {
        return mSwitchTwo;
    }

    public abstract void setSwitchOne(@Nullable MutableLiveData<Boolean> switchOne);

    @Nullable
    public MutableLiveData<Boolean> getSwitchOne() {
        return mSwitchOne;
    }
}
