/*
 * Binds a filter-condition screen's views to two variables, a VipStatementReq and an Integer
 * filter type. Each setter stores its variable, sets a dirty bit and requests a rebind.
 * executeBindings later takes and clears the bits, derives booleans from the request's menuType
 * and orderName and from the filter type, and pushes them to the radio buttons and two
 * LinearLayouts. The filter type sets the visibility bindings, while the menu type and order name
 * together decide which buttons are checked. Extra dirty bits, set inside executeBindings, mark
 * which branch outcomes need an order-name comparison, so comparisons that no branch will use are
 * skipped.
 */
package com.dramelio.recopos.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.dramelio.recopos.R;
import com.dramelio.recopos.mvvm.model.bean.VipStatementReq;
import app.bean.util.PosHelper;


/**
 * mDirtyFlags is shared by the setters and executeBindings, and every method here reads or writes
 * it inside synchronized(this), so a setter running during a snapshot cannot lose its bit.
 */
public class ActivityVipStatementFilterConditionBindingImpl extends ActivityVipStatementFilterConditionBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps the ids of views that have no binding expression to slots 14–25 of the 26-slot
        // array filled by mapBindings. Slots 0–13 hold the root, two LinearLayouts and eleven
        // RadioButtons, which the constructor reads by fixed index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgClose, 14);
        sViewsWithIds.put(R.id.txtTitle, 15);
        sViewsWithIds.put(R.id.btnSubmit, 16);
        sViewsWithIds.put(R.id.btnReset, 17);
        sViewsWithIds.put(R.id.etCustomer, 18);
        sViewsWithIds.put(R.id.tvInputType, 19);
        sViewsWithIds.put(R.id.tvYetType, 20);
        sViewsWithIds.put(R.id.tvPayType, 21);
        sViewsWithIds.put(R.id.tvOrderType, 22);
        sViewsWithIds.put(R.id.imgAuto, 23);
        sViewsWithIds.put(R.id.vSetLayout, 24);
        sViewsWithIds.put(R.id.vSetLayoutDis, 25);
    }
    /**
     * Root view from slot 0, read only to clear its tag.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Visibility follows filterType == 2.
     */
    @NonNull
    public final android.widget.LinearLayout mboundView1;
    /**
     * Visibility follows filterType == 6.
     */
    @NonNull
    public final android.widget.LinearLayout mboundView2;

    public ActivityVipStatementFilterConditionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a 26-entry array with the tagged
        // views and the ids listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, null, sViewsWithIds));
    }
    private ActivityVipStatementFilterConditionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields, which matches onFieldChange ignoring every change. Each cast
        // reads a fixed slot, so these indices must stay in step with sViewsWithIds and the
        // layout.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[16]
            , (android.widget.EditText) bindings[18]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RadioGroup) bindings[24]
            , (com.dramelio.recopos.mvvm.view.widget.SimpleSwitch) bindings[25]
            , (com.dramelio.recopos.mvvm.view.widget.CustomToolbar) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.view.View) bindings[23]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the placeholder tag that let mapBindings find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Each tag is the same string that executeBindings compares orderName against to check
        // that button. "gainPrincipal" appears on two buttons and "amount" on three, and only
        // menuType tells those buttons apart.
        this.radioAll.setTag("amount");
        this.radioCredit.setTag("gainPoint");
        this.radioDebit.setTag("gainPrincipal");
        this.radioCash.setTag("gainGiveCash");
        this.radioWechat.setTag("operatorDate");
        this.radioAlipay.setTag("pointChange");
        this.radioUnpaid.setTag("paymentPoint");
        this.radioPaid.setTag("gainPrincipal");
        this.radioRefund.setTag("amount");
        this.radioVoid.setTag("amount");
        this.radioOther.setTag("surplusPrincipal");
        // Attaches this binding to root, so later binding lookups on that view return this
        // instance.
        setRootTag(root);
        // Forces the first pass to compute every binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside both masks, 0x5 for the request and 0x6 for the filter type, so
                // the next pass recomputes both halves. Assignment rather than OR is enough
                // because 0x4 already covers every bit.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding has no child bindings to check, so only its own flags count.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (14 == variableId) {
            setStatementReq((com.dramelio.recopos.mvvm.model.bean.VipStatementReq) variable);
        }
        else if (89 == variableId) {
            setFilterType((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStatementReq(@Nullable com.dramelio.recopos.mvvm.model.bean.VipStatementReq StatementReq) {
        // null is accepted. executeBindings then sees menuType 0 and a null orderName, so no radio
        // button ends up checked.
        this.mStatementReq = StatementReq;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setFilterType(@Nullable java.lang.Integer FilterType) {
        // null is accepted and unboxes to 0, so every visibility binding receives false.
        this.mFilterType = FilterType;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and clear are done together under the lock, so a setter called during this
        // pass sets a fresh bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the fields once, so a setter that runs mid-pass cannot mix old and new values
        // within this pass.
        VipStatementReq statementReq = mStatementReq;
        java.lang.Integer filterType = mFilterType;
        java.lang.Integer statementReqMenuType = null;
        java.lang.String statementReqOrderName = null;
        boolean statementReqOrderNameEqualsOperatorDate = false;
        boolean statementReqMenuTypeInt2 = false;
        boolean statementReqMenuTypeInt3 = false;
        boolean statementReqMenuTypeInt4 = false;
        boolean statementReqMenuTypeInt5 = false;
        boolean statementReqMenuTypeInt6 = false;
        boolean filterTypeInt2 = false;
        boolean filterTypeInt3 = false;
        boolean filterTypeInt4 = false;
        boolean filterTypeInt5 = false;
        boolean filterTypeInt6 = false;

        if ((dirtyFlags & 0x5L) != 0) {
                // With a null request, menuType and orderName stay null.
                if (statementReq != null) {
                    statementReqMenuType = statementReq.menuType;
                    statementReqOrderName = statementReq.orderName;
                }
                // safeUnbox turns a null menuType into 0, which matches none of the menu types
                // tested below.
                int statementReqMenuTypeInt = ViewDataBinding.safeUnbox(statementReqMenuType);
                // This comparison is not gated by menuType, so radioWechat is checked whenever
                // orderName is "operatorDate".
                statementReqOrderNameEqualsOperatorDate = TextUtils.equals(statementReqOrderName, "operatorDate");
                statementReqMenuTypeInt4 = statementReqMenuTypeInt == 4;
                statementReqMenuTypeInt3 = statementReqMenuTypeInt == 3;
                statementReqMenuTypeInt6 = statementReqMenuTypeInt == 6;
                statementReqMenuTypeInt5 = statementReqMenuTypeInt == 5;
                statementReqMenuTypeInt2 = statementReqMenuTypeInt == 2;
            if((dirtyFlags & 0x5L) != 0) {
                // 0x400000 is one of the bits in the amount-comparison mask 0x4440000. With
                // menuType 4, "amount" is compared so that radioVoid can be checked.
                if(statementReqMenuTypeInt4) {
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x200000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                // For menuType 3 the bits request four comparisons: 0x10 for paymentPoint, 0x400
                // for gainGiveCash, 0x1000 for gainPrincipal and 0x10000 for gainPoint. The else
                // bits request none of them.
                if(statementReqMenuTypeInt3) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x8000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                // 0x100 requests the pointChange comparison, which is used only for radioAlipay.
                if(statementReqMenuTypeInt6) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                // 0x4000000 requests the "amount" comparison for radioAll.
                if(statementReqMenuTypeInt5) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                // For menuType 2, 0x4000 requests the gainPrincipal comparison (for radioDebit)
                // and 0x40000 requests the amount comparison (for radioRefund).
                if(statementReqMenuTypeInt2) {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x20000L;
                }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // A null filterType unboxes to 0, so all five flags are false.
                int filterTypeInt = ViewDataBinding.safeUnbox(filterType);
                filterTypeInt6 = filterTypeInt == 6;
                filterTypeInt2 = filterTypeInt == 2;
                filterTypeInt5 = filterTypeInt == 5;
                filterTypeInt4 = filterTypeInt == 4;
                filterTypeInt3 = filterTypeInt == 3;

                if ((dirtyFlags & 0x6L) != 0) {
                    if(filterTypeInt4) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
        }

        // These defaults matter: any comparison skipped because its bit is clear stays false.
        boolean statementReqOrderNameEqualsPointChange = false;
        boolean filterTypeInt4Int5 = false;
        boolean statementReqOrderNameEqualsGainPrincipal = false;
        boolean statementReqOrderNameEqualsGainPoint = false;
        boolean statementReqOrderNameEqualsPaymentPoint = false;
        boolean statementReqOrderNameEqualsGainGiveCash = false;
        boolean statementReqOrderNameEqualsAmount = false;
        boolean statementReqOrderNameEqualsSurplusPrincipal = false;
        boolean statementReqMenuTypeInt4Int5 = false;
        boolean radioPaidChecked = false;
        boolean radioRefundChecked = false;
        boolean radioVoidChecked = false;
        boolean radioOtherChecked = false;

        if ((dirtyFlags & 0x100L) != 0) {
                statementReqOrderNameEqualsPointChange = TextUtils.equals(statementReqOrderName, "pointChange");
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // radioOther is visible for filter type 4 or 5.
                filterTypeInt4Int5 = ((filterTypeInt4) ? (true) : (filterTypeInt5));
        }
        // The mask 0x5000 joins menuType 3's bit 0x1000 and menuType 2's bit 0x4000, because
        // radioPaid and radioDebit both test "gainPrincipal".
        if ((dirtyFlags & 0x5000L) != 0) {
                statementReqOrderNameEqualsGainPrincipal = TextUtils.equals(statementReqOrderName, "gainPrincipal");
        }
        if ((dirtyFlags & 0x10000L) != 0) {
                statementReqOrderNameEqualsGainPoint = TextUtils.equals(statementReqOrderName, "gainPoint");
        }
        if ((dirtyFlags & 0x10L) != 0) {
                statementReqOrderNameEqualsPaymentPoint = TextUtils.equals(statementReqOrderName, "paymentPoint");
        }
        if ((dirtyFlags & 0x400L) != 0) {
                statementReqOrderNameEqualsGainGiveCash = TextUtils.equals(statementReqOrderName, "gainGiveCash");
        }
        if ((dirtyFlags & 0x5L) != 0) {
                statementReqMenuTypeInt4Int5 = ((statementReqMenuTypeInt4) ? (true) : (statementReqMenuTypeInt5));
            if((dirtyFlags & 0x5L) != 0) {
                // Menu type 4 or 5 sets 0x1000000, which requests the surplusPrincipal comparison
                // for radioOther.
                if(statementReqMenuTypeInt4Int5) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }
        }
        // "amount" is compared for menuType 2, 4 or 5, through bits 0x40000, 0x400000 and
        // 0x4000000.
        if ((dirtyFlags & 0x4440000L) != 0) {
                statementReqOrderNameEqualsAmount = TextUtils.equals(statementReqOrderName, "amount");
        }
        // For example, with menuType 3 and orderName "gainPrincipal", radioPaid becomes checked
        // and radioDebit does not.
        if ((dirtyFlags & 0x5L) != 0) {
                // each button is only checked while its menu type is active
                statementReqOrderNameEqualsPaymentPoint = ((statementReqMenuTypeInt3) ? (statementReqOrderNameEqualsPaymentPoint) : (false));
                statementReqOrderNameEqualsPointChange = ((statementReqMenuTypeInt6) ? (statementReqOrderNameEqualsPointChange) : (false));
                statementReqOrderNameEqualsGainGiveCash = ((statementReqMenuTypeInt3) ? (statementReqOrderNameEqualsGainGiveCash) : (false));
                // This line reads the gainPrincipal comparison before the next line narrows that
                // variable to menuType 2. Swapped, radioPaid would need menuType to be 2 and 3 at
                // once and could never be checked.
                radioPaidChecked = ((statementReqMenuTypeInt3) ? (statementReqOrderNameEqualsGainPrincipal) : (false));
                statementReqOrderNameEqualsGainPrincipal = ((statementReqMenuTypeInt2) ? (statementReqOrderNameEqualsGainPrincipal) : (false));
                statementReqOrderNameEqualsGainPoint = ((statementReqMenuTypeInt3) ? (statementReqOrderNameEqualsGainPoint) : (false));
                // radioRefund and radioVoid read the amount comparison before the variable is
                // narrowed to menuType 5 for radioAll.
                radioRefundChecked = ((statementReqMenuTypeInt2) ? (statementReqOrderNameEqualsAmount) : (false));
                radioVoidChecked = ((statementReqMenuTypeInt4) ? (statementReqOrderNameEqualsAmount) : (false));
                statementReqOrderNameEqualsAmount = ((statementReqMenuTypeInt5) ? (statementReqOrderNameEqualsAmount) : (false));
        }
        else {
                // This branch runs only when the request did not change. None of these values is
                // written to the views, because the setChecked block also needs 0x5.
                statementReqOrderNameEqualsAmount = false;
                statementReqOrderNameEqualsGainGiveCash = false;
                statementReqOrderNameEqualsGainPrincipal = false;
                statementReqOrderNameEqualsGainPoint = false;
                statementReqOrderNameEqualsPaymentPoint = false;
                statementReqOrderNameEqualsPointChange = false;
                radioRefundChecked = false;
                radioPaidChecked = false;
                radioVoidChecked = false;
        }
        if ((dirtyFlags & 0x1000000L) != 0) {
                statementReqOrderNameEqualsSurplusPrincipal = TextUtils.equals(statementReqOrderName, "surplusPrincipal");
        }
        if ((dirtyFlags & 0x5L) != 0) {
                // With menuType 4 or 5 and orderName "surplusPrincipal", radioOther is checked.
                radioOtherChecked = ((statementReqMenuTypeInt4Int5) ? (statementReqOrderNameEqualsSurplusPrincipal) : (false));
        }

            if((dirtyFlags & 0x6L) != 0) {
                    // Visibility follows the filter type only. For example, filterType 3 passes
                    // true for radioCredit, radioCash, radioUnpaid and radioPaid. radioWechat has
                    // no visibility binding.
                    PosHelper.setVisibilityBinding(mboundView1, filterTypeInt2);
                    PosHelper.setVisibilityBinding(mboundView2, filterTypeInt6);
                    PosHelper.setVisibilityBinding(radioAll, filterTypeInt5);
                    PosHelper.setVisibilityBinding(radioCredit, filterTypeInt3);
                    PosHelper.setVisibilityBinding(radioDebit, filterTypeInt2);
                    PosHelper.setVisibilityBinding(radioCash, filterTypeInt3);
                    PosHelper.setVisibilityBinding(radioAlipay, filterTypeInt6);
                    PosHelper.setVisibilityBinding(radioUnpaid, filterTypeInt3);
                    PosHelper.setVisibilityBinding(radioPaid, filterTypeInt3);
                    PosHelper.setVisibilityBinding(radioRefund, filterTypeInt2);
                    PosHelper.setVisibilityBinding(radioVoid, filterTypeInt4);
                    PosHelper.setVisibilityBinding(radioOther, filterTypeInt4Int5);
            }
            if((dirtyFlags & 0x5L) != 0) {
                // CompoundButtonBindingAdapter.setChecked calls setChecked only when the state
                // differs, so buttons that already match are left alone.
                CompoundButtonBindingAdapter.setChecked(this.radioAll, statementReqOrderNameEqualsAmount);
                CompoundButtonBindingAdapter.setChecked(this.radioCredit, statementReqOrderNameEqualsGainPoint);
                CompoundButtonBindingAdapter.setChecked(this.radioDebit, statementReqOrderNameEqualsGainPrincipal);
                CompoundButtonBindingAdapter.setChecked(this.radioCash, statementReqOrderNameEqualsGainGiveCash);
                CompoundButtonBindingAdapter.setChecked(this.radioWechat, statementReqOrderNameEqualsOperatorDate);
                CompoundButtonBindingAdapter.setChecked(this.radioAlipay, statementReqOrderNameEqualsPointChange);
                CompoundButtonBindingAdapter.setChecked(this.radioUnpaid, statementReqOrderNameEqualsPaymentPoint);
                CompoundButtonBindingAdapter.setChecked(this.radioPaid, radioPaidChecked);
                CompoundButtonBindingAdapter.setChecked(this.radioRefund, radioRefundChecked);
                CompoundButtonBindingAdapter.setChecked(this.radioVoid, radioVoidChecked);
                CompoundButtonBindingAdapter.setChecked(this.radioOther, radioOtherChecked);
            }
    }
    // 0x1: statementReq, 0x2: filterType, 0x4: everything invalidated
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
