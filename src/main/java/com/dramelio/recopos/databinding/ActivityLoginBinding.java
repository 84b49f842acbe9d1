/*
 * Keeps typed references to the views of layout activity_login. A subclass passes the views into
 * the constructor, which forwards the component, root and local field count to ViewDataBinding and
 * stores the views in fields of the same names, one field per view.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.dramelio.recopos.mvvm.view.widget.numerickeypad.NumericKeypadView;

/**
  * Views and variables of layout activity_login that its callers use.
  */
public abstract class ActivityLoginBinding extends ViewDataBinding {
    @NonNull
    public final Button loginButton;

    @NonNull
    public final ImageView togglePassword;

    @NonNull
    public final LinearLayout masterSet;

    /**
     * keypadView has the app's NumericKeypadView type, so callers reach that widget's own methods
     * through this field without a cast.
     */
    @NonNull
    public final NumericKeypadView keypadView;

    @NonNull
    public final TextView businessTime;

    @NonNull
    public final TextView emCode;

    @NonNull
    public final TextView inputAccount;

    @NonNull
    public final TextView inputPassword;

    @NonNull
    public final TextView tvPassword;

    @NonNull
    public final TextView tvShopAddress;

    @NonNull
    public final TextView tvShopName;

    @NonNull
    public final TextView tvVersion;

    /**
     * Eight TextView parameters come one after another, so swapping two of them still compiles and
     * shows, for example, the shop name where the version belongs.
     */
    public ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button loginButton,
            CardView unused1,
            ImageView togglePassword,
            LinearLayout masterSet,
            NumericKeypadView keypadView,
            TextView businessTime,
            TextView emCode,
            TextView inputAccount,
            TextView inputPassword,
            TextView tvPassword,
            TextView tvShopAddress,
            TextView tvShopName,
            TextView tvVersion) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loginButton = loginButton;
        this.togglePassword = togglePassword;
        this.masterSet = masterSet;
        this.keypadView = keypadView;
        this.businessTime = businessTime;
        this.emCode = emCode;
        this.inputAccount = inputAccount;
        this.inputPassword = inputPassword;
        this.tvPassword = tvPassword;
        this.tvShopAddress = tvShopAddress;
        this.tvShopName = tvShopName;
        this.tvVersion = tvVersion;
    }
}
