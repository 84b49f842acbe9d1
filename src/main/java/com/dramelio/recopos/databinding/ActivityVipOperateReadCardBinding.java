/*
 * Exposes the views of the member card reading screen and one bindable Integer, the operate mode.
 * One EditText is published under six names, the included card-info binding under three, and the
 * search row and the card index text under two each, all filled from single constructor arguments.
 * setLauncherType is a second entry point to the abstract setOperateMode, and getOperateMode reads
 * the value back.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dramelio.recopos.databinding.LayoutVipReadCardInfoBinding;
import com.dramelio.recopos.mvvm.view.widget.CustomToolbar;
import com.dramelio.recopos.mvvm.view.widget.numerickeypad.NumericKeypadView;

/**
  * Views and variables of layout activity_vip_operate_read_card that its callers use. Callers name
  * some views in more than one way; each of those names is a field holding the same view.
  */
public abstract class ActivityVipOperateReadCardBinding extends ViewDataBinding {
    @NonNull
    public final CardView cardList;

    /**
     * A separate CardView, unrelated to emptyStateLayout, which is the included card-info binding.
     */
    @NonNull
    public final CardView emptyView;

    @NonNull
    public final EditText editInput;

    /**
     * cardInput and the four EditText fields after it all hold the view passed as editInput.
     */
    @NonNull
    public final EditText cardInput;

    @NonNull
    public final EditText cardNumberEdit;

    @NonNull
    public final EditText cardNumberInput;

    @NonNull
    public final EditText etSearch;

    @NonNull
    public final EditText searchEdit;

    @NonNull
    public final LayoutVipReadCardInfoBinding layoutCardInfo;

    /**
     * Both this and emptyStateLayout are the binding passed as layoutCardInfo.
     */
    @NonNull
    public final LayoutVipReadCardInfoBinding incVipCardInfo;

    @NonNull
    public final LayoutVipReadCardInfoBinding emptyStateLayout;

    @NonNull
    public final ImageView ivClear;

    @NonNull
    public final ImageView btnNext;

    @NonNull
    public final ImageView imgCardIcon;

    @NonNull
    public final ImageView btnPrevious;

    @NonNull
    public final ImageView ivSearch;

    @NonNull
    public final LinearLayout llSearch;

    /**
     * Same LinearLayout as llSearch.
     */
    @NonNull
    public final LinearLayout filterLayout;

    @NonNull
    public final LinearLayout llCardPager;

    @NonNull
    public final NumericKeypadView numericKeypad;

    @NonNull
    public final TextView tvCardHint;

    @NonNull
    public final TextView tvCardIndex;

    /**
     * Same TextView as tvCardIndex.
     */
    @NonNull
    public final TextView resultHeader;

    @NonNull
    public final TextView tvManualHint;

    @NonNull
    public final TextView tvOperate;

    /**
     * Nullable Integer, so code reading it through getOperateMode must allow for null before
     * unboxing.
     */
    @Bindable
    protected Integer operateMode;

    /**
     * Arguments must follow this exact order; adjacent ImageViews and TextViews share types, so a
     * swap compiles but binds the wrong views.
     */
    public ActivityVipOperateReadCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CardView cardList,
            CardView emptyView,
            EditText editInput,
            LayoutVipReadCardInfoBinding layoutCardInfo,
            ImageView ivClear,
            ImageView btnNext,
            ImageView imgCardIcon,
            ImageView btnPrevious,
            ImageView ivSearch,
            LinearLayout llSearch,
            LinearLayout llCardPager,
            NumericKeypadView numericKeypad,
            CustomToolbar unused12,
            TextView tvCardHint,
            TextView tvCardIndex,
            TextView tvManualHint,
            TextView tvOperate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardList = cardList;
        this.emptyView = emptyView;
        this.editInput = editInput;
        // All six names assigned below point at the one EditText, so text or listeners set through
        // any of them reach the same field.
        this.cardInput = editInput;
        this.cardNumberEdit = editInput;
        this.cardNumberInput = editInput;
        this.etSearch = editInput;
        this.searchEdit = editInput;
        this.layoutCardInfo = layoutCardInfo;
        // incVipCardInfo and emptyStateLayout both alias layoutCardInfo.
        this.incVipCardInfo = layoutCardInfo;
        this.emptyStateLayout = layoutCardInfo;
        this.ivClear = ivClear;
        this.btnNext = btnNext;
        this.imgCardIcon = imgCardIcon;
        this.btnPrevious = btnPrevious;
        this.ivSearch = ivSearch;
        this.llSearch = llSearch;
        // filterLayout aliases llSearch.
        this.filterLayout = llSearch;
        this.llCardPager = llCardPager;
        this.numericKeypad = numericKeypad;
        this.tvCardHint = tvCardHint;
        this.tvCardIndex = tvCardIndex;
        // resultHeader aliases tvCardIndex.
        this.resultHeader = tvCardIndex;
        this.tvManualHint = tvManualHint;
        this.tvOperate = tvOperate;
    }

    /**
     * Subclasses implement this; setLauncherType also ends up here.
     */
    public abstract void setOperateMode(@Nullable Integer operateMode);

    @Nullable
    public Integer getOperateMode() {
        return operateMode;
    }

    /**
     * Forwards to setOperateMode; there is no matching getter, so read the value with
     * getOperateMode.
     */
    public void setLauncherType(@Nullable Integer value) {
        setOperateMode(value);
    }
}
