/*
 * Concrete binding for the bill-format settings layout. A static table maps twenty-two view ids to
 * slots, mapBindings collects the views into a 23-slot array with the root at slot 0, and the
 * constructor casts the slots into the parent's fields by position. The screen binds no variables,
 * so the only state is one dirty bit. invalidateAll sets it, hasPendingBindings reports it, and
 * executeBindings clears it without touching any view.
 */
package com.dramelio.recopos.databinding;

import com.dramelio.recopos.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.dramelio.recopos.mvvm.view.widget.BillFormatLayout;
import com.dramelio.recopos.mvvm.view.widget.SimpleSwitch;

public class ActivitySettingBillFormatBindingImpl extends ActivitySettingBillFormatBinding {

    /**
     * The slot numbers are the indexes the private constructor reads. Adding a view means adding
     * an entry here, raising the array size passed to mapBindings, and passing the new slot below.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.contentLayout, 1);
        sViewsWithIds.put(R.id.titleText, 2);
        sViewsWithIds.put(R.id.linearLayoutB2, 3);
        sViewsWithIds.put(R.id.subtitleText4, 4);
        sViewsWithIds.put(R.id.cardViewB, 5);
        sViewsWithIds.put(R.id.recyclerView3, 6);
        sViewsWithIds.put(R.id.cardViewA, 7);
        sViewsWithIds.put(R.id.extraTextA, 8);
        sViewsWithIds.put(R.id.price_text, 9);
        sViewsWithIds.put(R.id.frameLayoutB, 10);
        sViewsWithIds.put(R.id.switchB, 11);
        sViewsWithIds.put(R.id.frameLayoutA, 12);
        sViewsWithIds.put(R.id.switchA, 13);
        sViewsWithIds.put(R.id.frameLayoutD, 14);
        sViewsWithIds.put(R.id.switchD, 15);
        sViewsWithIds.put(R.id.frameLayoutC, 16);
        sViewsWithIds.put(R.id.switchC, 17);
        sViewsWithIds.put(R.id.appCompatTextView, 18);
        sViewsWithIds.put(R.id.titleText7, 19);
        sViewsWithIds.put(R.id.bottomCard, 20);
        sViewsWithIds.put(R.id.billFormatLayout, 21);
        sViewsWithIds.put(R.id.extraTextC, 22);
    }

    @NonNull
    public final LinearLayout rootLayout;
    /**
     * -1 sets every bit, which keeps the binding pending until the constructor's invalidateAll
     * replaces it with 0x1.
     */
    public long dirtyFlags = -1;

    public ActivitySettingBillFormatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is one more than the highest slot in the table (22), so it has to grow whenever the
        // table does.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, null, sViewsWithIds));
    }

    private ActivitySettingBillFormatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads a slot named in the table above. For example, the BillFormatLayout comes
        // from slot 21 (R.id.billFormatLayout) and the first CardView from slot 7
        // (R.id.cardViewA). The order must follow the parent constructor's parameter list.
        super(bindingComponent, root, 0
                , (BillFormatLayout) bindings[21]
                , (CardView) bindings[7]
                , (CardView) bindings[5]
                , (CardView) bindings[20]
                , (FrameLayout) bindings[12]
                , (FrameLayout) bindings[10]
                , (FrameLayout) bindings[16]
                , (FrameLayout) bindings[14]
                , (LinearLayout) bindings[1]
                , (LinearLayout) bindings[3]
                , (RecyclerView) bindings[6]
                , (SimpleSwitch) bindings[13]
                , (SimpleSwitch) bindings[11]
                , (SimpleSwitch) bindings[17]
                , (SimpleSwitch) bindings[15]
                , (TextView) bindings[19]
                , (TextView) bindings[4]
                , (TextView) bindings[8]
                , (TextView) bindings[9]
                , (TextView) bindings[22]
                , (AppCompatTextView) bindings[18]
                , (TextView) bindings[2]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's tag after mapping; setRootTag then associates the root view with this
        // binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called once all fields are set. It marks bit 0x1 and asks for a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every variable id as accepted but stores nothing, so no variable affects this
        // screen's views.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Only resets the flag under the lock, because there are no bound expressions to apply.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
