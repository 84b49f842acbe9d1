/*
 * Exposes eleven distinct views of a product row under thirty-seven public final field names. The
 * constructor takes each view once and copies most of them into several fields. A cell can be
 * reached by a content name (nameText, priceText), by column position (firstColumn to
 * seventhColumn) or by other prefixed names, and all names in one group are the same object.
 * Changing a view through one field, for example its text or visibility, therefore changes it
 * under every other name in that group.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dramelio.recopos.mvvm.view.widget.TagBar;

/**
  * Views and variables of layout item_report_details_product that its callers use. Callers name some
  * views in more than one way; each of those names is a field holding the same view.
  */
public abstract class ItemReportDetailsProductBinding extends ViewDataBinding {
    /**
     * Shares its view with tvDiscount only.
     */
    @NonNull
    public final TextView seventhColumn;

    @NonNull
    public final TextView tvDiscount;

    @NonNull
    public final LinearLayout rowLayout;

    /**
     * Same LinearLayout as rowLayout, so a click listener set through clickArea is set on the row
     * layout itself.
     */
    @NonNull
    public final LinearLayout clickArea;

    @NonNull
    public final RecyclerView planRecycler;

    @NonNull
    public final TagBar tagView;

    @NonNull
    public final TextView countText;

    @NonNull
    public final TextView quantityText;

    @NonNull
    public final TextView tvCount;

    @NonNull
    public final TextView thirdColumn;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView productNameText;

    @NonNull
    public final TextView tvName;

    /**
     * Column numbering follows the aliases: firstColumn is the name view, secondColumn the spec
     * view, thirdColumn the count view, fourthColumn the price view, fifthColumn the final-price
     * view, sixthColumn the remark view, and seventhColumn a view of its own.
     */
    @NonNull
    public final TextView firstColumn;

    @NonNull
    public final TextView astvName;

    @NonNull
    public final TextView specText;

    @NonNull
    public final TextView tvSpec;

    @NonNull
    public final TextView secondColumn;

    @NonNull
    public final TextView skuText;

    @NonNull
    public final TextView tvOption;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView unitPriceText;

    /**
     * tvOriginalPrice and unitText are two more names for priceText, not separate views.
     */
    @NonNull
    public final TextView tvOriginalPrice;

    @NonNull
    public final TextView fourthColumn;

    @NonNull
    public final TextView unitText;

    @NonNull
    public final TextView finalPriceText;

    @NonNull
    public final TextView totalText;

    @NonNull
    public final TextView tvAmount;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView fifthColumn;

    /**
     * Six names share this view: finalPriceText, totalText, tvAmount, tvPrice, fifthColumn and
     * amountText. Note that tvPrice is not the priceText view.
     */
    @NonNull
    public final TextView amountText;

    @NonNull
    public final TextView remarkText;

    @NonNull
    public final TextView tvRemark;

    @NonNull
    public final TextView sixthColumn;

    @NonNull
    public final TextView tvRemarks;

    @NonNull
    public final View dividerView;

    /**
     * Same object as dividerView.
     */
    @NonNull
    public final View hiddenView;

    /**
     * Eleven views come in, bound by position. Because the aliases are copied from these
     * arguments, one misordered TextView argument puts the wrong view under every alias of both
     * swapped views.
     */
    public ItemReportDetailsProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView seventhColumn,
            LinearLayout rowLayout,
            RecyclerView planRecycler,
            TagBar tagView,
            TextView countText,
            TextView nameText,
            TextView specText,
            TextView priceText,
            TextView finalPriceText,
            TextView remarkText,
            View dividerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.seventhColumn = seventhColumn;
        this.tvDiscount = seventhColumn;
        this.rowLayout = rowLayout;
        this.clickArea = rowLayout;
        this.planRecycler = planRecycler;
        this.tagView = tagView;
        this.countText = countText;
        this.quantityText = countText;
        this.tvCount = countText;
        this.thirdColumn = countText;
        this.nameText = nameText;
        this.productNameText = nameText;
        this.tvName = nameText;
        this.firstColumn = nameText;
        this.astvName = nameText;
        this.specText = specText;
        this.tvSpec = specText;
        this.secondColumn = specText;
        this.skuText = specText;
        this.tvOption = specText;
        this.priceText = priceText;
        this.unitPriceText = priceText;
        this.tvOriginalPrice = priceText;
        this.fourthColumn = priceText;
        this.unitText = priceText;
        this.finalPriceText = finalPriceText;
        this.totalText = finalPriceText;
        this.tvAmount = finalPriceText;
        this.tvPrice = finalPriceText;
        this.fifthColumn = finalPriceText;
        this.amountText = finalPriceText;
        this.remarkText = remarkText;
        this.tvRemark = remarkText;
        this.sixthColumn = remarkText;
        this.tvRemarks = remarkText;
        this.dividerView = dividerView;
        this.hiddenView = dividerView;
    }
}
