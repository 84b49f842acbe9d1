/*
 * Binds a licence screen whose only changing content is four contact lines built from string
 * resources. The constructor places the views into a 14-slot array, passes most of them to the
 * parent binding, and clears the tags on the views it writes to. It then calls invalidateAll so
 * that the first rebind runs. executeBindings reads and clears the dirty bits under the object's
 * lock, then formats and sets all four texts when bit 0x1 is set. There are no variables or
 * observed fields, so only another invalidateAll marks the binding dirty again.
 */
package com.dramelio.recopos.databinding;

import com.dramelio.recopos.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityLicenceBindingImpl extends ActivityLicenceBinding  {

    /**
     * Maps each view id to its slot in the bindings array. Slots 0 to 4 have no entry because they
     * hold the root layout and the four text views this class writes to.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dropDownSelectBoxes_licence_5, 5);
        sViewsWithIds.put(R.id.name_text, 6);
        sViewsWithIds.put(R.id.description_text, 7);
        sViewsWithIds.put(R.id.tv_licence_8, 8);
        sViewsWithIds.put(R.id.tv_licence_9, 9);
        sViewsWithIds.put(R.id.cardFirst, 10);
        sViewsWithIds.put(R.id.keypad, 11);
        sViewsWithIds.put(R.id.rightButton, 12);
        sViewsWithIds.put(R.id.tv_licence_13, 13);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public ActivityLicenceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A slot count of 14 covers indices 0 through 13, the highest index being tv_licence_13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private ActivityLicenceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (com.dramelio.recopos.mvvm.view.widget.DropDownSelectBoxes) bindings[5]
            , (com.dramelio.recopos.mvvm.view.widget.numerickeypad.NumericKeypadView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The tags are cleared on each view this binding writes to once mapBindings has placed it.
        // setRootTag then links the root to this binding.
        this.mboundView0.setTag(null);
        this.indonesiaPhoneText.setTag(null);
        this.mexicoPhoneText.setTag(null);
        this.indonesiaContactText.setTag(null);
        this.mexicoContactText.setTag(null);
        setRootTag(root);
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
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and zeroing the flags inside the lock means an invalidateAll that runs during
        // this pass sets bits for the next pass instead of losing them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String indonesiaPhoneString = null;
        java.lang.String mexicoPhoneString = null;
        java.lang.String indonesiaContactString = null;
        java.lang.String mexicoContactString = null;
        if ((dirtyFlags & 0x1L) != 0) {
            // Each phone line is a fixed prefix followed directly by the resource text with no
            // separator. A resource reading 1234 would therefore show as (+62)1234.
            indonesiaPhoneString = java.lang.String.format("(+62)%s", this.indonesiaPhoneText.getResources().getString(
                R.string.licnce_phone)
            );
            mexicoPhoneString = java.lang.String.format("(+52)%s", this.mexicoPhoneText.getResources().getString(
                R.string.licence_phone_mx)
            );
            // The website lines put a country label and a colon-space before the resource text.
            // The Mexico label writes its accented e as a Unicode escape.
            indonesiaContactString = java.lang.String.format("Indonesia: %s", this.indonesiaContactText.getResources().getString(
                R.string.licence_websit)
            );
            mexicoContactString = java.lang.String.format("M\u00e9xico: %s", this.mexicoContactText.getResources().getString(
                R.string.licence_websit_mx)
            );
        }
        // Uses the same bit as the computing step, so the four texts are formatted and applied
        // together or not at all.
        if ((dirtyFlags & 0x1L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.indonesiaPhoneText, indonesiaPhoneString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mexicoPhoneText, mexicoPhoneString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.indonesiaContactText, indonesiaContactString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mexicoContactText, mexicoContactString);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
