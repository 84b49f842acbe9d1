/*
 * Binds the shop-table settlement screen to a settlement view model, turning its LiveData values
 * and adapter contents into the texts and visibility of the tip, discount, surcharge, tax,
 * subtotal and total rows. Seven LiveData fields are observed as local fields 0 to 6, and each
 * change callback only raises its own bit in mDirtyFlags. executeBindings takes those bits and
 * recomputes each value whose mask matches. It also adds extra bits to its local copy that decide
 * whether the tip-percentage text and the surcharges LiveData are needed, before any view is
 * written. A new view model or invalidateAll raises bits that every mask includes, so all rows are
 * recomputed.
 */
package com.dramelio.recopos.databinding;

import com.dramelio.recopos.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.dramelio.recopos.mvvm.model.bean.Tip;
import com.dramelio.recopos.mvvm.view.adapter.OptionAdapter;
import com.dramelio.recopos.mvvm.viewmodel.OrderSettlementViewModel;
import com.dramelio.recopos.mvvm.viewmodel.ShopTableOrderSettlementViewModel;
import com.melvitix.tool.base.BaseRecyclerViewAdapter;

import app.model.setting.DiscountOption;
import app.bean.util.PosHelper;

import java.util.List;

public class ActivityOrderSettlementForShopTableBindingImpl extends ActivityOrderSettlementForShopTableBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each view known only by id is put into the slot given here (15 to 33), and the
        // constructor reads the same slots when it hands views to the superclass.
        sViewsWithIds.put(R.id.ll_order_settlement_for_shop_table_15, 15);
        sViewsWithIds.put(R.id.rv_order_settlement_for_shop_table_16, 16);
        sViewsWithIds.put(R.id.rv_order_settlement_for_shop_table_17, 17);
        sViewsWithIds.put(R.id.tv_order_settlement_for_shop_table_18, 18);
        sViewsWithIds.put(R.id.discountsList, 19);
        sViewsWithIds.put(R.id.tv_order_settlement_for_shop_table_20, 20);
        sViewsWithIds.put(R.id.rv_order_settlement_for_shop_table_21, 21);
        sViewsWithIds.put(R.id.tv_order_settlement_for_shop_table_22, 22);
        sViewsWithIds.put(R.id.rv_order_settlement_for_shop_table_23, 23);
        sViewsWithIds.put(R.id.rootLayout, 24);
        sViewsWithIds.put(R.id.title_text, 25);
        sViewsWithIds.put(R.id.fourthList, 26);
        sViewsWithIds.put(R.id.rv_order_settlement_for_shop_table_27, 27);
        sViewsWithIds.put(R.id.rl_order_settlement_for_shop_table_28, 28);
        sViewsWithIds.put(R.id.rl_order_settlement_for_shop_table_29, 29);
        sViewsWithIds.put(R.id.tv_order_settlement_for_shop_table_30, 30);
        sViewsWithIds.put(R.id.twoKeyLayout, 31);
        sViewsWithIds.put(R.id.detailLine01, 32);
        sViewsWithIds.put(R.id.tv_order_settlement_for_shop_table_33, 33);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView1;
    // bits 0-6: view model LiveData fields, bit 7: view model, bit 8: invalidate all
    public long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityOrderSettlementForShopTableBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 34 slots cover indices 0 to 33; this layout has no included layouts, hence null for the
        // includes table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, null, sViewsWithIds));
    }
    private ActivityOrderSettlementForShopTableBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observed local fields, matching the ids 0 to 6 used with
        // updateLiveDataRegistration and the cases in onFieldChange.
        super(bindingComponent, root, 7
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[30]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        this.discountLayout.setTag(null);
        this.surchargeLayout.setTag(null);
        this.serviceOptionsLayout.setTag(null);
        this.tipOptionsLayout.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tipLayout.setTag(null);
        this.discountNameLayout.setTag(null);
        this.subtotalText.setTag(null);
        this.totalText.setTag(null);
        this.tipAmountText.setTag(null);
        this.tipNameText.setTag(null);
        this.taxAmountText.setTag(null);
        this.discountAmountText.setTag(null);
        this.discountNameText.setTag(null);
        setRootTag(root);
        // Ending the constructor with invalidateAll makes the first pass compute every row from
        // whatever view model is set by then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 replaces any pending bits and is part of every mask in executeBindings, so
                // the next pass recomputes every value and rewrites every bound view.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The value is cast to ShopTableOrderSettlementViewModel here, while executeBindings reads
        // the field as OrderSettlementViewModel.
        if (97 == variableId) {
            this.mViewModel = (ShopTableOrderSettlementViewModel) variable;
            synchronized(this) {
                // Bit 0x80 is part of every mask, like 0x100, so a new view model re-reads every
                // field and re-registers the LiveData it reads. The surcharges LiveData is the
                // exception: it is reached only when the surcharge adapter is empty.
                mDirtyFlags |= 0x80L;
            }
            notifyPropertyChanged(97);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the slot passed to updateLiveDataRegistration: 0 tip, 1
        // surcharges, 2 discount amount, 3 subtotal, 4 product list for tax, 5 discount option, 6
        // total. Each slot raises one bit, from 0x1 up to 0x40.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTip(fieldId);
            case 1 :
                return onChangeViewModelSurcharges(fieldId);
            case 2 :
                return onChangeViewModelDiscountAmount(fieldId);
            case 3 :
                return onChangeViewModelSubtotalAmount(fieldId);
            case 4 :
                return onChangeViewModelTaxAmount(fieldId);
            case 5 :
                return onChangeViewModelDiscountOption(fieldId);
            case 6 :
                return onChangeViewModelTotalAmount(fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelTip(int fieldId) {
        // fieldId 0 means the observed LiveData's value changed; only then is the bit raised and
        // true returned so a rebind is scheduled. Other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelSurcharges(int fieldId) {
        // Bit 0x2 falls in the surcharge mask 0x182 only, so just the surcharge row is recomputed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelDiscountAmount(int fieldId) {
        // Bit 0x4 falls in mask 0x184, which recomputes the discount amount and the discount row's
        // visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelSubtotalAmount(int fieldId) {
        // Bit 0x8 falls in mask 0x188, which reformats only the subtotal text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelTaxAmount(int fieldId) {
        // Bit 0x10 falls in mask 0x190, which re-sums the products' tax amounts.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelDiscountOption(int fieldId) {
        // Bit 0x20 falls in mask 0x1a0, which refreshes the discount name and its row.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelTotalAmount(int fieldId) {
        // Bit 0x40 falls in mask 0x1c0, which reformats only the total text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock keeps any bit raised during this pass
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OrderSettlementViewModel viewModel = mViewModel;
        String tipNameString = null;
        String subtotalString;
        double taxAmount;
        String totalString;
        String discountName;
        boolean hasTip;
        String discountAmountString;
        boolean tipIsPercentage;
        Tip viewModelTipGetValue;
        boolean hasSurchargeItems;
        boolean hasDiscount;
        boolean hasTipOptions;
        boolean hasServiceOptions;
        boolean hasTaxOptions;
        double tipAmount;
        boolean hasDiscountOption;

        // 0x1ff spans bits 0 to 8, so this block runs whenever anything is dirty. Every
        // view-writing mask below also lies in that range or depends on bits set inside this
        // block, so the fallback values in the else branch are never written to views.
        if ((dirtyFlags & 0x1ffL) != 0) {
            // Example: with bit 0x2 set and a surcharge adapter holding 3 items, hasSurchargeItems
            // is true and local bit 0x1000 is set, so the surcharges LiveData is skipped. With an
            // empty list, bit 0x800 is set instead.
            if ((dirtyFlags & 0x182L) != 0) {
                BaseRecyclerViewAdapter viewModelSurchargeAdapter = null;
                if (viewModel != null) {
                    // read viewModel.surchargeAdapter
                    viewModelSurchargeAdapter = viewModel.serviceChargeResultAdapter;
                }
                List<?> surchargeAdapterList = null;
                if (viewModelSurchargeAdapter != null) {
                    surchargeAdapterList = viewModelSurchargeAdapter.items;
                }
                // A null adapter or a null items list is counted as not empty, so
                // hasSurchargeItems is true in that case as well.
                hasSurchargeItems = !(surchargeAdapterList != null ? surchargeAdapterList.isEmpty() : false);
                // viewModel.surcharges is only read when the adapter has no items
                dirtyFlags |= hasSurchargeItems ? 0x1000L : 0x800L;
            } else {
                hasSurchargeItems = false;
            }
            if ((dirtyFlags & 0x181L) != 0) {
                LiveData<Tip> viewModelTip = null;
                if (viewModel != null) {
                    // read viewModel.selectedTip
                    viewModelTip = viewModel.selectedTip;
                }
                updateLiveDataRegistration(0, viewModelTip);
                viewModelTipGetValue = null;
                if (viewModelTip != null) {
                    viewModelTipGetValue = viewModelTip.getValue();
                }
                int tipType;
                // A null tip value leaves type 0 and amount 0.0, so hasTip is false and no
                // percentage suffix is built.
                if (viewModelTipGetValue != null) {
                    tipAmount = viewModelTipGetValue.getTipAmount();
                    tipType = viewModelTipGetValue.getTipType();
                } else {
                    tipType = 0;
                    tipAmount = 0.0;
                }
                hasTip = viewModelTipGetValue != null;
                // tip type 1 appends the tip percentage to the tip name
                tipIsPercentage = tipType == 1;
                // Bits 0x200 and 0x400 exist only in the local copy; 0x400 asks for the percentage
                // suffix built after this block.
                dirtyFlags |= tipIsPercentage ? 0x400L : 0x200L;
            } else {
                tipIsPercentage = false;
                hasTip = false;
                tipAmount = 0.0;
                viewModelTipGetValue = null;
            }
            if ((dirtyFlags & 0x180L) != 0) {
                OptionAdapter viewModelTipOptionAdapter = null;
                OptionAdapter viewModelServiceOptionAdapter = null;
                OptionAdapter viewModelTaxOptionAdapter = null;
                if (viewModel != null) {
                    viewModelTipOptionAdapter = viewModel.tipOptionAdapter;
                    viewModelServiceOptionAdapter = viewModel.serviceChargeOptionAdapter;
                    viewModelTaxOptionAdapter = viewModel.taxOptionAdapter;
                }
                List<?> tipOptions = null;
                if (viewModelTipOptionAdapter != null) {
                    tipOptions = viewModelTipOptionAdapter.items;
                }
                List<?> serviceOptions = null;
                if (viewModelServiceOptionAdapter != null) {
                    serviceOptions = viewModelServiceOptionAdapter.items;
                }
                List<?> taxOptions = null;
                if (viewModelTaxOptionAdapter != null) {
                    taxOptions = viewModelTaxOptionAdapter.items;
                }
                // The same rule as for surcharges applies: a null adapter or null list makes the
                // flag true, and only a list known to be empty makes it false.
                hasTipOptions = !(tipOptions != null ? tipOptions.isEmpty() : false);
                hasServiceOptions = !(serviceOptions != null ? serviceOptions.isEmpty() : false);
                hasTaxOptions = !(taxOptions != null ? taxOptions.isEmpty() : false);
            } else {
                hasTipOptions = false;
                hasServiceOptions = false;
                hasTaxOptions = false;
            }
            if ((dirtyFlags & 0x184L) != 0) {
                LiveData<Double> viewModelDiscountAmount = null;
                if (viewModel != null) {
                    // read viewModel.discountLiveData
                    viewModelDiscountAmount = viewModel.discountLiveData;
                }
                updateLiveDataRegistration(2, viewModelDiscountAmount);
                // safeUnbox turns a null value into 0.0, so a missing discount gives hasDiscount
                // false. A value of 2.5 gives hasDiscount true and the text "-" followed by
                // PosHelper.formatPrice(2.5).
                double discountAmount = ViewDataBinding.safeUnbox(viewModelDiscountAmount != null ? viewModelDiscountAmount.getValue() : null);
                String formattedDiscount = PosHelper.formatPrice(discountAmount);
                hasDiscount = discountAmount != 0.0;
                discountAmountString = "-" + formattedDiscount;
            } else {
                hasDiscount = false;
                discountAmountString = null;
            }
            if ((dirtyFlags & 0x188L) != 0) {
                LiveData<Double> viewModelSubtotalAmount = null;
                if (viewModel != null) {
                    // read viewModel.totalSum
                    viewModelSubtotalAmount = viewModel.totalSum;
                }
                updateLiveDataRegistration(3, viewModelSubtotalAmount);
                // safeUnbox maps a null subtotal to 0.0, so the text shows the formatted 0.0
                // rather than being cleared.
                subtotalString = PosHelper.formatPrice(ViewDataBinding.safeUnbox(viewModelSubtotalAmount != null ? viewModelSubtotalAmount.getValue() : null));
            } else {
                subtotalString = null;
            }
            if ((dirtyFlags & 0x190L) != 0) {
                LiveData<List<com.dramelio.recopos.mvvm.model.bean.order.Product>> viewModelTaxAmount = null;
                if (viewModel != null) {
                    // The tax amount is the sum of the products' tax amounts, which the view
                    // model fills in when it recalculates taxes.
                    viewModelTaxAmount = viewModel.productListLiveData;
                }
                updateLiveDataRegistration(4, viewModelTaxAmount);
                taxAmount = 0.0;
                List<com.dramelio.recopos.mvvm.model.bean.order.Product> taxedProducts = viewModelTaxAmount != null ? viewModelTaxAmount.getValue() : null;
                if (taxedProducts != null) {
                    // Example: two products with tax amounts 1.5 and 0.5 give taxAmount 2.0. The
                    // sum is redone only when bit 0x10, 0x80 or 0x100 is set, so it follows
                    // changes the product-list LiveData reports.
                    for (com.dramelio.recopos.mvvm.model.bean.order.Product product : taxedProducts) {
                        taxAmount += product.getTaxAmount();
                    }
                }
            } else {
                taxAmount = 0.0;
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                LiveData<DiscountOption> viewModelDiscountOption = null;
                if (viewModel != null) {
                    // read viewModel.settlementLiveData
                    viewModelDiscountOption = viewModel.settlementLiveData;
                }
                updateLiveDataRegistration(5, viewModelDiscountOption);
                DiscountOption viewModelDiscountOptionGetValue = null;
                if (viewModelDiscountOption != null) {
                    viewModelDiscountOptionGetValue = viewModelDiscountOption.getValue();
                }
                // The row flag depends only on an option being present, so an option whose getName
                // returns null still sets hasDiscountOption true and passes null text.
                hasDiscountOption = viewModelDiscountOptionGetValue != null;
                if (viewModelDiscountOptionGetValue != null) {
                    discountName = viewModelDiscountOptionGetValue.getName();
                } else {
                    discountName = null;
                }
            } else {
                hasDiscountOption = false;
                discountName = null;
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                LiveData<Double> viewModelTotalAmount = null;
                if (viewModel != null) {
                    // read viewModel.payableLiveData
                    viewModelTotalAmount = viewModel.payableLiveData;
                }
                updateLiveDataRegistration(6, viewModelTotalAmount);
                // As with the subtotal, a null total is formatted as 0.0.
                totalString = PosHelper.formatPrice(ViewDataBinding.safeUnbox(viewModelTotalAmount != null ? viewModelTotalAmount.getValue() : null));
            } else {
                totalString = null;
            }
        } else {
            tipAmount = 0.0;
            taxAmount = 0.0;
            discountAmountString = null;
            viewModelTipGetValue = null;
            totalString = null;
            subtotalString = null;
            discountName = null;
            hasTip = false;
            hasDiscountOption = false;
            hasDiscount = false;
            hasServiceOptions = false;
            hasSurchargeItems = false;
            hasTipOptions = false;
            hasTaxOptions = false;
            tipIsPercentage = false;
        }
        String tipPercentString = null;
        if ((dirtyFlags & 0x400L) != 0) {
            // Example: a tip value of 10.0 gives "(10.0%)" because the double is concatenated
            // through its default string form. The suffix uses getTipValue, not the tip amount
            // shown in the amount text.
            tipPercentString = "(" + (viewModelTipGetValue != null ? viewModelTipGetValue.getTipValue() : 0.0) + "%)";
        }
        boolean hasSurcharges = false;
        if ((dirtyFlags & 0x800L) != 0) {
            LiveData<? extends List<?>> viewModelSurcharges = null;
            if (viewModel != null) {
                // read viewModel.surcharges
                viewModelSurcharges = viewModel.serviceChargeResultsLiveData;
            }
            // Slot 1 is registered only on this path, so in a pass where the surcharge adapter has
            // items the surcharges LiveData registration is not refreshed.
            updateLiveDataRegistration(1, viewModelSurcharges);
            List<?> viewModelSurchargesGetValue = null;
            if (viewModelSurcharges != null) {
                viewModelSurchargesGetValue = viewModelSurcharges.getValue();
            }
            // A null list again counts as non-empty, so hasSurcharges is true when the LiveData or
            // its value is null.
            hasSurcharges = !(viewModelSurchargesGetValue != null ? viewModelSurchargesGetValue.isEmpty() : false);
        }
        long tipFlags = dirtyFlags & 0x181L;
        boolean surchargeVisible = false;
        if (tipFlags != 0) {
            String tipPercent = tipIsPercentage ? tipPercentString : "";
            // The tip title string is followed by the suffix, for example the title then "(10.0%)"
            // for tip type 1, or the title alone for any other type.
            tipNameString = String.format("%s%s", this.tipNameText.getResources().getString(R.string.activity_order_settlement_order_tip_title), tipPercent);
        }
        long surchargeFlags = dirtyFlags & 0x182L;
        if (surchargeFlags != 0) {
            // surchargeVisible is true when the adapter holds items or, failing that, when the
            // surcharges LiveData holds a non-empty list. hasSurcharges is only computed in the
            // second case.
            surchargeVisible = hasSurchargeItems ? true : hasSurcharges;
        }
        if ((dirtyFlags & 0x184L) != 0) {
            // The discount layout's visibility and its amount text are written in the same block,
            // so both follow mask 0x184 together.
            PosHelper.setVisibilityBinding(this.discountLayout, hasDiscount);
            TextViewBindingAdapter.setText(this.discountAmountText, discountAmountString);
        }
        if (surchargeFlags != 0) {
            PosHelper.setVisibilityBinding(this.surchargeLayout, surchargeVisible);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            PosHelper.setVisibilityBinding(this.serviceOptionsLayout, hasServiceOptions);
            PosHelper.setVisibilityBinding(this.tipOptionsLayout, hasTipOptions);
            // mboundView1, the LinearLayout in slot 1, follows whether the tax option adapter has
            // items.
            PosHelper.setVisibilityBinding(this.mboundView1, hasTaxOptions);
        }
        if (tipFlags != 0) {
            // The tip row's visibility, amount and name all share mask 0x181, so a new tip value
            // refreshes all three at once.
            PosHelper.setVisibilityBinding(this.tipLayout, hasTip);
            PosHelper.setCurrencyText(this.tipAmountText, tipAmount);
            TextViewBindingAdapter.setText(this.tipNameText, tipNameString);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            // The discount name row is driven by bit 0x20, separately from the discount amount row
            // driven by bit 0x4.
            PosHelper.setVisibilityBinding(this.discountNameLayout, hasDiscountOption);
            TextViewBindingAdapter.setText(this.discountNameText, discountName);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            TextViewBindingAdapter.setText(this.subtotalText, subtotalString);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            TextViewBindingAdapter.setText(this.totalText, totalString);
        }
        // A missing tax value still reaches setCurrencyText as 0.0.
        if ((dirtyFlags & 0x190L) != 0) {
            PosHelper.setCurrencyText(this.taxAmountText, taxAmount);
        }
    }
}
