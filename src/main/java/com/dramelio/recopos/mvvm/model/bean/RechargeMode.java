/*
 * A recharge payment option made of an id, a payment-mode code, a display name, a default flag and
 * a currency type, all changeable through setters. It serves as a
 * RechargeModeOptionAdapter.ModeOption. getItemText returns the same name that getName returns, so
 * renaming a mode also changes its label in the adapter.
 */
package com.dramelio.recopos.mvvm.model.bean;

import androidx.annotation.NonNull;

import com.dramelio.recopos.mvvm.view.adapter.RechargeModeOptionAdapter;

/**
 * 充值方式
 */
public class RechargeMode implements RechargeModeOptionAdapter.ModeOption {

    private int id, paymentMode;
    @NonNull
    private String name;
    private boolean isDefault;
    private int currencyType;

    public RechargeMode(int id, int paymentMode, @NonNull String name) {
        // The shorter constructors chain into the full one with isDefault false and currencyType
        // 0, so a mode built without a currency type counts as local, not foreign.
        this(id, paymentMode, name, false, 0);
    }

    public RechargeMode(int id, int paymentMode, @NonNull String name, boolean isDefault) {
        this(id, paymentMode, name, isDefault, 0);
    }

    public RechargeMode(int id, int paymentMode, @NonNull String name, boolean isDefault, int currencyType) {
        this.id = id;
        this.paymentMode = paymentMode;
        this.name = name;
        this.isDefault = isDefault;
        this.currencyType = currencyType;
    }

    public final int getId() {
        return id;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final int getPaymentMode() {
        return paymentMode;
    }

    public final void setPaymentMode(int paymentMode) {
        this.paymentMode = paymentMode;
    }

    @NonNull
    public final String getName() {
        return name;
    }

    public final void setName(@NonNull String name) {
        this.name = name;
    }

    public final boolean isDefault() {
        return isDefault;
    }

    public final void setDefault(boolean defaultValue) {
        isDefault = defaultValue;
    }

    @Override
    public String getItemText() {
        return name;
    }

    public int getCurrencyType() {
        return currencyType;
    }

    public void setCurrencyType(int currencyType) {
        this.currencyType = currencyType;
    }

    public boolean isForeignCurrency() {
        // Any positive currency type counts as foreign, and 0 or a negative value does not; for
        // example, currencyType 2 gives true and 0 gives false.
        return getCurrencyType() > 0;
    }
}
