/*
 * Concrete binding for the handover income overview layout. mapBindings fills a 22-slot array: the
 * ScrollView root in slot 0, a LinearLayout in slot 1, an included table header in slot 2, and ten
 * RecyclerViews and nine TextViews found by id in slots 3 to 21. The private constructor passes
 * those nineteen views to the superclass and binds the header. With no variables, executeBindings
 * only clears the flag that invalidateAll set.
 */
package com.dramelio.recopos.databinding;

import com.dramelio.recopos.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public class FragmentSettingHandoverDetailsIncomeOverviewBindingImpl extends FragmentSettingHandoverDetailsIncomeOverviewBinding  {

    /**
     * Several ids also used in the daily settlement layout sit in different slots here; for
     * example, rv_setting_daily_settlement_details_income_overview_16 is slot 4. The slot numbers,
     * not the id suffixes, drive the casts.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_setting_handover_details_income_overview_3, 3);
        sViewsWithIds.put(R.id.rv_setting_daily_settlement_details_income_overview_16, 4);
        sViewsWithIds.put(R.id.tv_setting_daily_settlement_details_income_overview_17, 5);
        sViewsWithIds.put(R.id.rv_setting_daily_settlement_details_income_overview_18, 6);
        sViewsWithIds.put(R.id.tv_setting_daily_settlement_details_income_overview_19, 7);
        sViewsWithIds.put(R.id.rv_setting_daily_settlement_details_income_overview_22, 8);
        sViewsWithIds.put(R.id.tv_setting_daily_settlement_details_income_overview_23, 9);
        sViewsWithIds.put(R.id.rv_setting_daily_settlement_details_income_overview_24, 10);
        sViewsWithIds.put(R.id.tv_setting_daily_settlement_details_income_overview_25, 11);
        sViewsWithIds.put(R.id.rv_setting_daily_settlement_details_income_overview_26, 12);
        sViewsWithIds.put(R.id.tv_setting_daily_settlement_details_income_overview_27, 13);
        sViewsWithIds.put(R.id.rv_setting_daily_settlement_details_income_overview_28, 14);
        sViewsWithIds.put(R.id.tv_setting_daily_settlement_details_income_overview_29, 15);
        sViewsWithIds.put(R.id.rv_setting_daily_settlement_details_income_overview_30, 16);
        sViewsWithIds.put(R.id.tv_setting_daily_settlement_details_income_overview_31, 17);
        sViewsWithIds.put(R.id.rv_setting_handover_details_income_overview_18, 18);
        sViewsWithIds.put(R.id.tv_setting_handover_details_income_overview_19, 19);
        sViewsWithIds.put(R.id.rv_setting_handover_details_income_overview_20, 20);
        sViewsWithIds.put(R.id.tv_setting_handover_details_income_overview_21, 21);
    }
    // views
    @NonNull
    public final ScrollView scrollRoot;
    @NonNull
    public final LinearLayout contentLayout;

    public FragmentSettingHandoverDetailsIncomeOverviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, null, sViewsWithIds));
    }
    private FragmentSettingHandoverDetailsIncomeOverviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order. The first three RecyclerViews are
        // slots 18, 20 and 3, and the TextViews start with slots 19 and 21.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[18]
            , (RecyclerView) bindings[20]
            , (RecyclerView) bindings[3]
            , (RecyclerView) bindings[16]
            , (RecyclerView) bindings[6]
            , (RecyclerView) bindings[14]
            , (RecyclerView) bindings[4]
            , (RecyclerView) bindings[10]
            , (RecyclerView) bindings[12]
            , (RecyclerView) bindings[8]
            , (TextView) bindings[19]
            , (TextView) bindings[21]
            , (TextView) bindings[17]
            , (TextView) bindings[7]
            , (TextView) bindings[15]
            , (TextView) bindings[5]
            , (TextView) bindings[11]
            , (TextView) bindings[13]
            , (TextView) bindings[9]
            );
        this.scrollRoot = (ScrollView) bindings[0];
        this.scrollRoot.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        // Slot 2 is the included header's root. It is bound only when non-null, and the resulting
        // binding is dropped.
        Object oldBinding = bindings[2];
        if (oldBinding != null) {
            LayoutDailySettlementTableHeaderBinding.bind((View) oldBinding);
        }
        setRootTag(root);
        // Sets flag 0x1, so hasPendingBindings returns true until the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Any id reports success, though nothing is stored, because the layout declares no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // A pass has nothing to bind and only resets the flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
