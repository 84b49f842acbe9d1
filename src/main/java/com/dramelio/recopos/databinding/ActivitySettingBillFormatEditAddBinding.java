/*
 * Holds the view references of the bill-format add page: five FrameLayouts, two ImageViews and
 * twelve LinearLayouts. Each is assigned once in the constructor and exposed as a public final
 * field. No variables are declared, so instances carry only views. A subclass locates the views
 * and must pass them in the constructor's positional order.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySettingBillFormatEditAddBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout frameLayoutA;

    @NonNull
    public final FrameLayout frameLayoutB;

    @NonNull
    public final FrameLayout frameLayoutC;

    @NonNull
    public final FrameLayout frameLayoutD;

    @NonNull
    public final FrameLayout frameLayoutE;

    @NonNull
    public final ImageView imageViewA;

    @NonNull
    public final ImageView imageViewB;

    @NonNull
    public final LinearLayout linearLayoutA;

    @NonNull
    public final LinearLayout linearLayoutB;

    @NonNull
    public final LinearLayout linearLayoutC;

    @NonNull
    public final LinearLayout linearLayoutD;

    @NonNull
    public final LinearLayout linearLayoutE;

    @NonNull
    public final LinearLayout linearLayoutF;

    @NonNull
    public final LinearLayout linearLayoutG;

    @NonNull
    public final LinearLayout linearLayoutH;

    @NonNull
    public final LinearLayout linearLayoutI;

    @NonNull
    public final LinearLayout linearLayoutJ;

    @NonNull
    public final LinearLayout linearLayoutK;

    @NonNull
    public final LinearLayout linearLayoutL;

    /**
     * Nineteen views arrive by position after the base arguments. Because many share a type, a
     * reordered argument list still compiles but stores the wrong view, for instance linearLayoutC
     * receiving the view meant for linearLayoutD.
     */
    public ActivitySettingBillFormatEditAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout frameLayoutA, FrameLayout frameLayoutB, FrameLayout frameLayoutC, FrameLayout frameLayoutD, FrameLayout frameLayoutE, ImageView imageViewA, ImageView imageViewB, LinearLayout linearLayoutA, LinearLayout linearLayoutB, LinearLayout linearLayoutC, LinearLayout linearLayoutD, LinearLayout linearLayoutE, LinearLayout linearLayoutF, LinearLayout linearLayoutG, LinearLayout linearLayoutH, LinearLayout linearLayoutI, LinearLayout linearLayoutJ, LinearLayout linearLayoutK, LinearLayout linearLayoutL) {
        // The base class records the binding component, the root and the count of observable local
        // fields before any field here is set.
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayoutA = frameLayoutA;
        this.frameLayoutB = frameLayoutB;
        this.frameLayoutC = frameLayoutC;
        this.frameLayoutD = frameLayoutD;
        this.frameLayoutE = frameLayoutE;
        this.imageViewA = imageViewA;
        this.imageViewB = imageViewB;
        this.linearLayoutA = linearLayoutA;
        this.linearLayoutB = linearLayoutB;
        this.linearLayoutC = linearLayoutC;
        this.linearLayoutD = linearLayoutD;
        this.linearLayoutE = linearLayoutE;
        this.linearLayoutF = linearLayoutF;
        this.linearLayoutG = linearLayoutG;
        this.linearLayoutH = linearLayoutH;
        this.linearLayoutI = linearLayoutI;
        this.linearLayoutJ = linearLayoutJ;
        this.linearLayoutK = linearLayoutK;
        this.linearLayoutL = linearLayoutL;
    }
}
