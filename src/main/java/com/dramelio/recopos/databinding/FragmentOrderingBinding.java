/*
 * Holds the views of the ordering screen that callers use, including the nested plan binding, the
 * three recycler lists, the drawer and the settle, remarks and table controls. The constructor
 * takes the views in its own fixed order, which differs from the field order, and assigns each
 * argument it keeps to one or more public fields. Several fields are second names for the same
 * object, so a change made through one shows through the other. Each alias is noted where it is
 * declared.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.melvitix.tool.widget.ScalableLayout;

/**
  * Views and variables of layout fragment_ordering that its callers use. Callers name some views in
  * more than one way; each of those names is a field holding the same view.
  */
public abstract class FragmentOrderingBinding extends ViewDataBinding {
    /**
     * cashBoxBtn is the first field but arrives as a late constructor argument, so match arguments
     * by name, not by position.
     */
    @NonNull
    public final TextView cashBoxBtn;

    @NonNull
    public final EditText searchEt;

    @NonNull
    public final LinearLayout headerLayout;

    @NonNull
    public final LinearLayout orderInfoLayout;

    @NonNull
    public final LinearLayout remarksLayout;

    @NonNull
    public final LinearLayout tableLayout;

    /**
     * Nested binding for the included plan layout; planLayout below refers to the same object.
     */
    @NonNull
    public final LayoutOrderingPlanBinding orderingPlan;

    /**
     * Same object as orderingPlan.
     */
    @NonNull
    public final LayoutOrderingPlanBinding planLayout;

    @NonNull
    public final RecyclerView categoryRv;

    @NonNull
    public final RecyclerView orderRv;

    @NonNull
    public final RecyclerView productRv;

    @NonNull
    public final ScalableLayout contentLayout;

    @NonNull
    public final TextView clearBtn;

    /**
     * Declared as TextView but filled from an AppCompatTextView argument, which is a subclass, so
     * callers see only the TextView methods.
     */
    @NonNull
    public final TextView countTv;

    @NonNull
    public final TextView moreBtn;

    /**
     * Same view as moreBtn.
     */
    @NonNull
    public final TextView shopGuideView;

    @NonNull
    public final TextView placeOrderBtn;

    /**
     * Same view as placeOrderBtn.
     */
    @NonNull
    public final TextView callPrintView;

    @NonNull
    public final TextView remarksBtn;

    /**
     * Same view as remarksBtn.
     */
    @NonNull
    public final TextView inNoteView;

    @NonNull
    public final TextView remarksTv;

    @NonNull
    public final TextView secondSettleBtn;

    /**
     * Same view as secondSettleBtn.
     */
    @NonNull
    public final TextView actionSecondButton;

    @NonNull
    public final TextView settleBtn;

    /**
     * Same view as settleBtn, as is actionFirstButton.
     */
    @NonNull
    public final TextView settleButton;

    /**
     * Third name for settleBtn.
     */
    @NonNull
    public final TextView actionFirstButton;

    @NonNull
    public final TextView tableTv;

    /**
     * Same view as tableTv.
     */
    @NonNull
    public final TextView tableNameText;

    @NonNull
    public final TextView thirdSettleBtn;

    /**
     * Same view as thirdSettleBtn.
     */
    @NonNull
    public final TextView actionThirdButton;

    @NonNull
    public final TextView timeTv;

    @NonNull
    public final TextView totalTv;

    @NonNull
    public final DrawerLayout drawerLayout;
    @NonNull
    public final View actionView;
    /**
     * cancelText and titleText are typed TextView, while actionView, extraView, footerView and
     * summaryExtraView are plain View, so only View methods reach those four without a cast.
     */
    @NonNull
    public final TextView cancelText;
    @NonNull
    public final View extraView;
    @NonNull
    public final View footerView;
    @NonNull
    public final View summaryExtraView;
    @NonNull
    public final TextView titleText;

    /**
     * Callers must pass views in this parameter order, which does not follow the field order:
     * settleBtn comes first, and cashBoxBtn comes after secondSettleBtn.
     */
    public FragmentOrderingBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView settleBtn,
            EditText searchEt,
            FrameLayout unused2,
            LinearLayout headerLayout,
            LinearLayout orderInfoLayout,
            LinearLayout remarksLayout,
            LinearLayout unused9,
            LinearLayout unused7,
            LinearLayout unused8,
            LinearLayout tableLayout,
            LinearLayout unused10,
            LayoutOrderingPlanBinding orderingPlan,
            RelativeLayout unused12,
            RelativeLayout unused13,
            RecyclerView categoryRv,
            RecyclerView orderRv,
            RecyclerView productRv,
            ImageView unused17,
            ScalableLayout contentLayout,
            TextView clearBtn,
            TextView remarksBtn,
            TextView moreBtn,
            TextView placeOrderBtn,
            AppCompatTextView countTv,
            TextView remarksTv,
            TextView thirdSettleBtn,
            TextView secondSettleBtn,
            TextView cashBoxBtn,
            TextView tableTv,
            TextView timeTv,
            TextView totalTv,
            TextView unused31,
            TextView unused32,
            DrawerLayout drawerLayout,
            View actionView,
            TextView cancelText,
            View extraView,
            View footerView,
            View summaryExtraView,
            TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cashBoxBtn = cashBoxBtn;
        this.searchEt = searchEt;
        this.headerLayout = headerLayout;
        this.orderInfoLayout = orderInfoLayout;
        this.remarksLayout = remarksLayout;
        this.tableLayout = tableLayout;
        this.orderingPlan = orderingPlan;
        // Both fields are final and assigned from the same argument, so the pair always refers to
        // one object.
        this.planLayout = orderingPlan;
        this.categoryRv = categoryRv;
        this.orderRv = orderRv;
        this.productRv = productRv;
        this.contentLayout = contentLayout;
        this.clearBtn = clearBtn;
        this.countTv = countTv;
        this.moreBtn = moreBtn;
        this.shopGuideView = moreBtn;
        this.placeOrderBtn = placeOrderBtn;
        this.callPrintView = placeOrderBtn;
        this.remarksBtn = remarksBtn;
        this.inNoteView = remarksBtn;
        this.remarksTv = remarksTv;
        this.secondSettleBtn = secondSettleBtn;
        this.actionSecondButton = secondSettleBtn;
        this.settleBtn = settleBtn;
        // settleBtn gets two more names here, giving three fields for the one view.
        this.settleButton = settleBtn;
        this.actionFirstButton = settleBtn;
        this.tableTv = tableTv;
        this.tableNameText = tableTv;
        this.thirdSettleBtn = thirdSettleBtn;
        this.actionThirdButton = thirdSettleBtn;
        this.timeTv = timeTv;
        this.totalTv = totalTv;
        this.drawerLayout = drawerLayout;
        this.actionView = actionView;
        this.cancelText = cancelText;
        this.extraView = extraView;
        this.footerView = footerView;
        this.summaryExtraView = summaryExtraView;
        this.titleText = titleText;
    }
}
