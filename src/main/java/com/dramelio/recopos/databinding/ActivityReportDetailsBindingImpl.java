/*
 * Connects the report details layout to its views without any data variables. The constructor
 * resolves thirty-six views by id into the parent binding's fields, and each rebind only clears
 * the dirty state. setVariable accepts any id and stores nothing, and onFieldChange never reports
 * a change, so nothing in this class writes to the views after construction. invalidateAll and
 * executeBindings still follow the same lock-guarded mDirtyFlags cycle as the other bindings.
 */
package com.dramelio.recopos.databinding;

import com.dramelio.recopos.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityReportDetailsBindingImpl extends ActivityReportDetailsBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Every slot from 1 to 36 is found by id. Slot 0 is the root LinearLayout, whose tag the
        // constructor resets.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.contentLayout, 1);
        sViewsWithIds.put(R.id.TitleLayout, 2);
        sViewsWithIds.put(R.id.secondList, 3);
        sViewsWithIds.put(R.id.rl_report_details_4, 4);
        sViewsWithIds.put(R.id.tv_report_details_5, 5);
        sViewsWithIds.put(R.id.rootLayout, 6);
        sViewsWithIds.put(R.id.tv_main_6, 7);
        sViewsWithIds.put(R.id.tv_report_details_8, 8);
        sViewsWithIds.put(R.id.tv_report_details_9, 9);
        sViewsWithIds.put(R.id.dateText, 10);
        sViewsWithIds.put(R.id.tv_report_details_11, 11);
        sViewsWithIds.put(R.id.refundCountText, 12);
        sViewsWithIds.put(R.id.ll_report_details_13, 13);
        sViewsWithIds.put(R.id.tv_report_details_14, 14);
        sViewsWithIds.put(R.id.labelText, 15);
        sViewsWithIds.put(R.id.statusText4, 16);
        sViewsWithIds.put(R.id.ll_report_details_17, 17);
        sViewsWithIds.put(R.id.refundStatusText, 18);
        sViewsWithIds.put(R.id.ll_report_details_19, 19);
        sViewsWithIds.put(R.id.secondTextView, 20);
        sViewsWithIds.put(R.id.firstTextView, 21);
        sViewsWithIds.put(R.id.ll_report_details_22, 22);
        sViewsWithIds.put(R.id.fourthTextView, 23);
        sViewsWithIds.put(R.id.thirdTextView, 24);
        sViewsWithIds.put(R.id.fourthList, 25);
        sViewsWithIds.put(R.id.tv_report_details_26, 26);
        sViewsWithIds.put(R.id.rightList, 27);
        sViewsWithIds.put(R.id.tv_report_details_28, 28);
        sViewsWithIds.put(R.id.dot, 29);
        sViewsWithIds.put(R.id.ll_report_details_30, 30);
        sViewsWithIds.put(R.id.tv_report_details_31, 31);
        sViewsWithIds.put(R.id.tv_report_details_32, 32);
        sViewsWithIds.put(R.id.twoKeyLayout, 33);
        sViewsWithIds.put(R.id.anti_settlement_button, 34);
        sViewsWithIds.put(R.id.refund_button, 35);
        sViewsWithIds.put(R.id.btn_report_details_36, 36);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ActivityReportDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 37 slots: slot 0 for the root plus slots 1 to 36 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, null, sViewsWithIds));
    }
    private ActivityReportDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order. The first is
        // slot 36 (btn_report_details_36) and the last is slot 7 (tv_main_6). Swapping two of them
        // puts the wrong view into a parent field. If the slot holds a view of a different type,
        // the cast fails during construction.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[36]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 exists here, so this mark only makes hasPendingBindings true until
                // the next pass.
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
        // Returns true for every id while storing nothing.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Only clears the flags, so hasPendingBindings turns false after each pass.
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
