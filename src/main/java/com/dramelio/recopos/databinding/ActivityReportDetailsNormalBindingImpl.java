/*
 * Connects the views of the normal report-details layout to typed fields: it looks up 25 view IDs
 * in the inflated tree and passes the views it finds to the parent binding's constructor.
 * executeBindings evaluates no expressions, so the rebinding machinery tracks a single dirty bit.
 * The constructor and invalidateAll set that bit, requestRebind schedules executeBindings, and
 * executeBindings clears it. Every read and write of the bit happens under this object's monitor,
 * so hasPendingBindings sees a consistent value across threads.
 */
package com.dramelio.recopos.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.dramelio.recopos.R;

public class ActivityReportDetailsNormalBindingImpl extends ActivityReportDetailsNormalBinding {

    /**
     * Maps each view ID to its slot in the bindings array that mapBindings fills; slot 0 is kept
     * for the root, so the IDs take slots 1 to 25.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.add_tip_list, 1);
        sViewsWithIds.put(R.id.anti_settlement_button, 2);
        sViewsWithIds.put(R.id.back_button, 3);
        sViewsWithIds.put(R.id.card_name_layout, 4);
        sViewsWithIds.put(R.id.card_name_text, 5);
        sViewsWithIds.put(R.id.card_number_layout, 6);
        sViewsWithIds.put(R.id.card_number_text, 7);
        sViewsWithIds.put(R.id.cashier_list, 8);
        sViewsWithIds.put(R.id.customer_address_text, 9);
        sViewsWithIds.put(R.id.customer_name_text, 10);
        sViewsWithIds.put(R.id.customer_phone_text, 11);
        sViewsWithIds.put(R.id.left_add_tips_list, 12);
        sViewsWithIds.put(R.id.member_name_layout, 13);
        sViewsWithIds.put(R.id.member_name_text, 14);
        sViewsWithIds.put(R.id.mode_text, 15);
        sViewsWithIds.put(R.id.more_button, 16);
        sViewsWithIds.put(R.id.order_list, 17);
        sViewsWithIds.put(R.id.order_number_text, 18);
        sViewsWithIds.put(R.id.receipt_button, 19);
        sViewsWithIds.put(R.id.refund_button, 20);
        sViewsWithIds.put(R.id.rider_status_list, 21);
        sViewsWithIds.put(R.id.settlement_sum_text, 22);
        sViewsWithIds.put(R.id.table_name_text, 23);
        sViewsWithIds.put(R.id.tableware_text, 24);
        sViewsWithIds.put(R.id.take_away_layout, 25);
    }

    /**
     * Root LinearLayout of the layout, taken from slot 0 of the bindings array.
     */
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityReportDetailsNormalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 26 is the 25 mapped IDs plus the root slot; null means no included
        // layouts are declared.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, null, sViewsWithIds));
    }

    private ActivityReportDetailsNormalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count, so no observable fields are watched. Arguments are
        // positional: bindings[n] must match the n-th view parameter of the parent constructor,
        // e.g. slot 2 is R.id.anti_settlement_button, passed as a Button.
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[1]
                , (Button) bindings[2]
                , (Button) bindings[3]
                , (CardView) bindings[4]
                , (TextView) bindings[5]
                , (CardView) bindings[6]
                , (TextView) bindings[7]
                , (RecyclerView) bindings[8]
                , (TextView) bindings[9]
                , (TextView) bindings[10]
                , (TextView) bindings[11]
                , (RecyclerView) bindings[12]
                , (LinearLayout) bindings[13]
                , (TextView) bindings[14]
                , (TextView) bindings[15]
                , (Button) bindings[16]
                , (RecyclerView) bindings[17]
                , (TextView) bindings[18]
                , (Button) bindings[19]
                , (Button) bindings[20]
                , (RecyclerView) bindings[21]
                , (TextView) bindings[22]
                , (TextView) bindings[23]
                , (TextView) bindings[24]
                , (LinearLayout) bindings[25]);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the root's view tag; setRootTag then stores this binding on the root so it can
        // be found again from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind, replacing the all-ones starting
        // value of the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag bit this binding uses; it means "rebind everything".
            mDirtyFlags = 0x1L;
        }
        // Runs after the lock is released, so scheduling the rebind does not hold this object's
        // monitor.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any variable ID without storing the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change ever triggers a rebind from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole rebind; afterwards hasPendingBindings returns false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts as all ones; the constructor's invalidateAll call overwrites it with 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
