/*
 * Binds the daily settlement income overview layout, a ScrollView root holding seven LinearLayout
 * sections with an included table header for each, plus nine TextViews and eight RecyclerViews
 * found by id. The public constructor has mapBindings collect every view into a 32-slot array. The
 * private constructor passes the TextView and RecyclerView slots to the superclass, keeps the root
 * and sections in its own fields and binds the headers. There are no binding variables, so the
 * dirty flag only marks that a first pass is pending, and executeBindings just clears it.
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

public class FragmentSettingDailySettlementDetailsIncomeOverviewBindingImpl extends FragmentSettingDailySettlementDetailsIncomeOverviewBinding  {

    /**
     * Maps each view id to its slot in the bindings array, so these views are found by id and not
     * by a binding tag. As the constructor's casts show, odd slots 15 to 31 are TextViews and even
     * slots 16 to 30 are RecyclerViews.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_setting_daily_settlement_details_income_overview_15, 15);
        sViewsWithIds.put(R.id.rv_setting_daily_settlement_details_income_overview_16, 16);
        sViewsWithIds.put(R.id.tv_setting_daily_settlement_details_income_overview_17, 17);
        sViewsWithIds.put(R.id.rv_setting_daily_settlement_details_income_overview_18, 18);
        sViewsWithIds.put(R.id.tv_setting_daily_settlement_details_income_overview_19, 19);
        sViewsWithIds.put(R.id.rv_setting_daily_settlement_details_income_overview_20, 20);
        sViewsWithIds.put(R.id.tv_setting_daily_settlement_details_income_overview_21, 21);
        sViewsWithIds.put(R.id.rv_setting_daily_settlement_details_income_overview_22, 22);
        sViewsWithIds.put(R.id.tv_setting_daily_settlement_details_income_overview_23, 23);
        sViewsWithIds.put(R.id.rv_setting_daily_settlement_details_income_overview_24, 24);
        sViewsWithIds.put(R.id.tv_setting_daily_settlement_details_income_overview_25, 25);
        sViewsWithIds.put(R.id.rv_setting_daily_settlement_details_income_overview_26, 26);
        sViewsWithIds.put(R.id.tv_setting_daily_settlement_details_income_overview_27, 27);
        sViewsWithIds.put(R.id.rv_setting_daily_settlement_details_income_overview_28, 28);
        sViewsWithIds.put(R.id.tv_setting_daily_settlement_details_income_overview_29, 29);
        sViewsWithIds.put(R.id.rv_setting_daily_settlement_details_income_overview_30, 30);
        sViewsWithIds.put(R.id.tv_setting_daily_settlement_details_income_overview_31, 31);
    }
    // views
    @NonNull
    public final ScrollView scrollRoot;
    /**
     * The seven section layouts hold slots 1 to 7, and the constructor binds the header in slot n
     * + 7 right after section n; for example, section 3 goes with slot 10.
     */
    @NonNull
    public final LinearLayout section1Layout;
    @NonNull
    public final LinearLayout section2Layout;
    @NonNull
    public final LinearLayout section3Layout;
    @NonNull
    public final LinearLayout section4Layout;
    @NonNull
    public final LinearLayout section5Layout;
    @NonNull
    public final LinearLayout section6Layout;
    @NonNull
    public final LinearLayout section7Layout;

    /**
     * Runs when the layout is inflated: mapBindings walks root and fills 32 slots, with slot 0 as
     * the root, and the private constructor then reads them by index.
     */
    public FragmentSettingDailySettlementDetailsIncomeOverviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, null, sViewsWithIds));
    }
    private FragmentSettingDailySettlementDetailsIncomeOverviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass constructor's parameter order, not slot order, so
        // reordering them or the sViewsWithIds entries would hand a view to the wrong field. A
        // local field count of 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[20]
            , (RecyclerView) bindings[30]
            , (RecyclerView) bindings[18]
            , (RecyclerView) bindings[28]
            , (RecyclerView) bindings[16]
            , (RecyclerView) bindings[24]
            , (RecyclerView) bindings[26]
            , (RecyclerView) bindings[22]
            , (TextView) bindings[21]
            , (TextView) bindings[31]
            , (TextView) bindings[19]
            , (TextView) bindings[29]
            , (TextView) bindings[17]
            , (TextView) bindings[15]
            , (TextView) bindings[25]
            , (TextView) bindings[27]
            , (TextView) bindings[23]
            );
        this.scrollRoot = (ScrollView) bindings[0];
        this.scrollRoot.setTag(null);
        this.section1Layout = (LinearLayout) bindings[1];
        this.section1Layout.setTag(null);
        // Slots 8 to 14 hold the roots of the included headers. Each is bound only when it is
        // present, and the returned binding is not kept.
        Object oldBinding = bindings[8];
        if (oldBinding != null) {
            LayoutDailySettlementTableHeaderBinding.bind((View) oldBinding);
        }
        this.section2Layout = (LinearLayout) bindings[2];
        this.section2Layout.setTag(null);
        oldBinding = bindings[9];
        if (oldBinding != null) {
            LayoutDailySettlementTableHeaderBinding.bind((View) oldBinding);
        }
        this.section3Layout = (LinearLayout) bindings[3];
        this.section3Layout.setTag(null);
        oldBinding = bindings[10];
        if (oldBinding != null) {
            LayoutDailySettlementTableHeaderBinding.bind((View) oldBinding);
        }
        this.section4Layout = (LinearLayout) bindings[4];
        this.section4Layout.setTag(null);
        oldBinding = bindings[11];
        if (oldBinding != null) {
            LayoutDailySettlementTableHeaderBinding.bind((View) oldBinding);
        }
        this.section5Layout = (LinearLayout) bindings[5];
        this.section5Layout.setTag(null);
        oldBinding = bindings[12];
        if (oldBinding != null) {
            LayoutDailySettlementTableHeaderBinding.bind((View) oldBinding);
        }
        this.section6Layout = (LinearLayout) bindings[6];
        this.section6Layout.setTag(null);
        oldBinding = bindings[13];
        if (oldBinding != null) {
            LayoutDailySettlementTableHeaderBinding.bind((View) oldBinding);
        }
        this.section7Layout = (LinearLayout) bindings[7];
        this.section7Layout.setTag(null);
        oldBinding = bindings[14];
        if (oldBinding != null) {
            LayoutDailySettlementTableHeaderBinding.bind((View) oldBinding);
        }
        // Links this binding to root so it can be found from the view again; invalidateAll then
        // schedules the first executeBindings.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bit 0x1 is the only flag and just marks a full pass as pending.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until executeBindings has cleared the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables, so every id is accepted, the value is ignored and true is
        // returned.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing is bound from data, so a pass only resets the flag, and hasPendingBindings then
        // returns false.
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
