/*
 * Binds an order's member-card payment screen to an OrderVipPayViewModel and one shared click
 * listener. Each of the model's seventeen observed LiveData fields owns one bit of dirtyFlags:
 * when one changes, onFieldChange sets its bit, a rebind is requested, and executeBindings
 * recomputes only the texts and visibility flags that depend on that bit. Setting the model or
 * calling invalidateAll sets bits that refresh every model-driven view and re-register each
 * LiveData observer. Setting the listener only rewires click handlers. Payment rows for cash,
 * card, Alipay, UnionPay, voucher and other tenders are flagged by whether the matching Payment
 * exists, and pointsToRedeem selects which tender's section is flagged on.
 */
package com.dramelio.recopos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.dramelio.recopos.R;
import com.dramelio.recopos.mvvm.model.bean.MemberCardInfo;
import com.dramelio.recopos.mvvm.model.bean.MemberPaymentSetting;
import com.dramelio.recopos.mvvm.model.bean.order.Payment;
import com.dramelio.recopos.mvvm.view.widget.numerickeypad.NumericKeypadView;
import com.dramelio.recopos.mvvm.viewmodel.OrderVipPayViewModel;

import app.bean.util.PosHelper;

/**
 * Holds the views the layout exposes beyond those passed to the parent binding, plus the
 * dirtyFlags mask that decides which parts of executeBindings run. Every read and write of the
 * mask in this class happens under the instance lock, so bits set by observers are not lost while
 * a rebind pass is running.
 */
public class ActivityOrderVipPayBindingImpl extends ActivityOrderVipPayBinding  {

    /**
     * Maps view ids to slots 58–65 of the bindings array, for views that are found by id while
     * mapBindings walks the tree. All eight of these slots are passed on to the parent
     * constructor.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {

        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_refresh, 58);
        sViewsWithIds.put(R.id.click_detail, 59);
        sViewsWithIds.put(R.id.cb_only_one_payment, 60);
        sViewsWithIds.put(R.id.ll_vip_action, 61);
        sViewsWithIds.put(R.id.ll_vip_privileges, 62);
        sViewsWithIds.put(R.id.ln_title6, 63);
        sViewsWithIds.put(R.id.ll_coupon_privileges, 64);
        sViewsWithIds.put(R.id.ll_select_card_type, 65);
    }
    /**
     * Bits 0x1 through 0x10000 each mark one model LiveData as changed, and bit n matches
     * localFieldId n. Bit 0x20000 marks a new model, 0x40000 a new click listener and 0x80000 a
     * full invalidate. The mask starts at -1, so hasPendingBindings reports work until the
     * constructor's invalidateAll replaces it with 0x80000.
     */
    public long dirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.LinearLayout sectionLayout1;
    @NonNull
    public final android.widget.TextView amountText1;
    @NonNull
    public final android.widget.TextView valueText1;
    @NonNull
    public final android.view.View divider1;
    @NonNull
    public final android.widget.LinearLayout sectionLayout2;
    @NonNull
    public final android.widget.TextView amountText2;
    @NonNull
    public final android.widget.TextView valueText2;
    @NonNull
    public final android.view.View dividerTwo;
    @NonNull
    public final android.widget.LinearLayout rowLayoutThree;
    @NonNull
    public final android.widget.LinearLayout rowLayoutFour;
    @NonNull
    public final android.widget.TextView labelFour;
    @NonNull
    public final android.widget.TextView labelFive;
    @NonNull
    public final android.view.View dividerThree;
    @NonNull
    public final android.widget.LinearLayout rowLayoutFive;
    @NonNull
    public final android.widget.TextView labelSix;
    @NonNull
    public final android.widget.TextView labelSeven;
    @NonNull
    public final android.widget.TextView labelEight;
    @NonNull
    public final android.view.View dividerFour;
    @NonNull
    public final android.widget.TextView labelNine;
    @NonNull
    public final android.widget.LinearLayout rowLayoutSix;
    @NonNull
    public final android.widget.TextView labelTen;
    @NonNull
    public final android.widget.TextView labelEleven;
    @NonNull
    public final android.widget.TextView labelTwelve;
    @NonNull
    public final android.widget.LinearLayout rowLayoutSeven;
    @NonNull
    public final android.widget.TextView labelThirteen;
    @NonNull
    public final android.widget.TextView labelFourteen;
    @NonNull
    public final android.view.View dividerFive;
    @NonNull
    public final android.widget.LinearLayout rowLayoutEight;
    @NonNull
    public final android.widget.TextView labelFifteen;

    /**
     * Asks mapBindings to walk root into a 66-slot array, matching views by index and by the ids
     * in sViewsWithIds. It then hands that array to the private constructor.
     */
    public ActivityOrderVipPayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 66, null, sViewsWithIds));
    }
    /**
     * Unpacks the bindings array. Slots for views the parent binding exposes go to super, together
     * with 17, the number of observed LiveData fields. The remaining slots fill the fields
     * declared here. Slot numbers follow the layout, so a slot that holds a view of another type
     * fails its cast during construction.
     */
    private ActivityOrderVipPayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 17
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[57]
            , (android.widget.CheckBox) bindings[64]
            , (androidx.cardview.widget.CardView) bindings[60]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[65]
            , (android.widget.LinearLayout) bindings[63]
            , (android.widget.LinearLayout) bindings[58]
            , (android.widget.LinearLayout) bindings[61]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[49]
            , (NumericKeypadView) bindings[62]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[59]
            );
        // Clears the tag on each bound view once it has been picked out of the bindings array.
        this.btnActionStart.setTag(null);
        this.btnActionEnd.setTag(null);
        this.btnPointsMinus.setTag(null);
        this.btnPointsPlus.setTag(null);
        this.llOtherPayment.setTag(null);
        this.llCashPayment.setTag(null);
        this.llUnionPayPayment.setTag(null);
        this.llAlipayPayment.setTag(null);
        this.llCardPayment.setTag(null);
        this.llVoucherPayment.setTag(null);
        // These views are held only by this class. Their slot numbers must stay in step with the
        // layout's order.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (android.widget.TextView) bindings[14];
        this.titleText.setTag(null);
        this.sectionLayout1 = (android.widget.LinearLayout) bindings[17];
        this.sectionLayout1.setTag(null);
        this.amountText1 = (android.widget.TextView) bindings[18];
        this.amountText1.setTag(null);
        this.valueText1 = (android.widget.TextView) bindings[19];
        this.valueText1.setTag(null);
        this.divider1 = (android.view.View) bindings[21];
        this.divider1.setTag(null);
        this.sectionLayout2 = (android.widget.LinearLayout) bindings[24];
        this.sectionLayout2.setTag(null);
        this.amountText2 = (android.widget.TextView) bindings[25];
        this.amountText2.setTag(null);
        this.valueText2 = (android.widget.TextView) bindings[26];
        this.valueText2.setTag(null);
        this.dividerTwo = (android.view.View) bindings[28];
        this.dividerTwo.setTag(null);
        this.rowLayoutThree = (android.widget.LinearLayout) bindings[3];
        this.rowLayoutThree.setTag(null);
        this.rowLayoutFour = (android.widget.LinearLayout) bindings[31];
        this.rowLayoutFour.setTag(null);
        this.labelFour = (android.widget.TextView) bindings[32];
        this.labelFour.setTag(null);
        this.labelFive = (android.widget.TextView) bindings[33];
        this.labelFive.setTag(null);
        this.dividerThree = (android.view.View) bindings[35];
        this.dividerThree.setTag(null);
        this.rowLayoutFive = (android.widget.LinearLayout) bindings[38];
        this.rowLayoutFive.setTag(null);
        this.labelSix = (android.widget.TextView) bindings[39];
        this.labelSix.setTag(null);
        this.labelSeven = (android.widget.TextView) bindings[4];
        this.labelSeven.setTag(null);
        this.labelEight = (android.widget.TextView) bindings[40];
        this.labelEight.setTag(null);
        this.dividerFour = (android.view.View) bindings[42];
        this.dividerFour.setTag(null);
        this.labelNine = (android.widget.TextView) bindings[44];
        this.labelNine.setTag(null);
        this.rowLayoutSix = (android.widget.LinearLayout) bindings[45];
        this.rowLayoutSix.setTag(null);
        this.labelTen = (android.widget.TextView) bindings[46];
        this.labelTen.setTag(null);
        this.labelEleven = (android.widget.TextView) bindings[47];
        this.labelEleven.setTag(null);
        this.labelTwelve = (android.widget.TextView) bindings[50];
        this.labelTwelve.setTag(null);
        this.rowLayoutSeven = (android.widget.LinearLayout) bindings[51];
        this.rowLayoutSeven.setTag(null);
        this.labelThirteen = (android.widget.TextView) bindings[52];
        this.labelThirteen.setTag(null);
        this.labelFourteen = (android.widget.TextView) bindings[53];
        this.labelFourteen.setTag(null);
        this.dividerFive = (android.view.View) bindings[6];
        this.dividerFive.setTag(null);
        this.rowLayoutEight = (android.widget.LinearLayout) bindings[7];
        this.rowLayoutEight.setTag(null);
        this.labelFifteen = (android.widget.TextView) bindings[8];
        this.labelFifteen.setTag(null);
        this.tvOtherValue.setTag(null);
        this.tvAlipayAmount.setTag(null);
        this.tvUnionPayValue.setTag(null);
        this.tvCashValue.setTag(null);
        this.tvCardAmount.setTag(null);
        this.tvLeftAmount.setTag(null);
        this.tvVoucherValue.setTag(null);
        this.tvCashSummary.setTag(null);
        this.tvUnionPaySummary.setTag(null);
        this.tvAlipaySummary.setTag(null);
        this.tvCardSummary.setTag(null);
        this.tvPointsInput.setTag(null);
        this.tvPayableAmount.setTag(null);
        this.tvPayState.setTag(null);
        this.tvPointsAction.setTag(null);
        this.tvPointsAmount.setTag(null);
        this.tvVipPayAmount.setTag(null);
        // setRootTag links the root view to this binding. invalidateAll then sets the full-refresh
        // bit and schedules the first executeBindings pass, which first fills every view.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Stores the model and sets bit 0x20000, so every model-driven block reruns and re-registers
     * its LiveData slot against the new model. It then notifies property 97 and schedules a
     * rebind. A null model is accepted: each slot is then registered with null, and the views show
     * unboxed zeros, false flags and no payments.
     */
    @Override
    public void setModel(@Nullable OrderVipPayViewModel model) {
        this.mModel = model;
        synchronized(this) {
            dirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }

    /**
     * Sets only bit 0x40000. The next pass therefore skips all model work and just reassigns the
     * click listener on each clickable view.
     */
    @Override
    public void setOnClickListener(@Nullable View.OnClickListener listener) {
        this.mOnClickListener = listener;
        synchronized(this) {
            dirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    /**
     * Overwrites the mask with 0x80000 instead of ORing into it. Every block in executeBindings
     * tests a mask that contains this bit, so the next pass refreshes all views, including the
     * currency setup that only this bit triggers.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x80000L;
        }
        requestRebind();
    }

    /**
     * Reports pending work while any bit is set. executeBindings zeroes the mask at its start.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable by its binding id: 97 goes to setModel and 53 goes to setOnClickListener,
     * each after a cast, so a value of the wrong type throws ClassCastException. Any other id
     * returns false, telling the caller that this layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (97 == variableId) {
            setModel((OrderVipPayViewModel) variable);
        }
        else if (53 == variableId) {
            setOnClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Called when a LiveData registered under localFieldId changes. The id is the one given to
     * updateLiveDataRegistration in executeBindings, so case n sets bit 1<<n. An unknown id
     * returns false, meaning nothing was marked.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return markValueDirty(fieldId);
            case 1 :
                return markAmountDirty(fieldId);
            case 2 :
                return markCardDirty(fieldId);
            case 3 :
                return markCountDirty(fieldId);
            case 4 :
                return markInitialDirty(fieldId);
            case 5 :
                return markIndexDirty(fieldId);
            case 6 :
                return markFlagDirty(fieldId);
            case 7 :
                return markTotalDirty(fieldId);
            case 8 :
                return markMemberDirty(fieldId);
            case 9 :
                return markChangeAmountDirty(fieldId);
            case 10 :
                return markCanUsePrincipalDirty(fieldId);
            case 11 :
                return markNegatedLeftAmountDirty(fieldId);
            case 12 :
                return markVipPointsDirty(fieldId);
            case 13 :
                return markCashPaymentDirty(fieldId);
            case 14 :
                return markPayableAmountDirty(fieldId);
            case 15 :
                return markCanPayDirty(fieldId);
            case 16 :
                return markUnionPayPaymentDirty(fieldId);
        }
        return false;
    }
    /**
     * Each markXDirty method sets its single bit only when fieldId is 0, then returns true to
     * report the change. Any other fieldId returns false and leaves the mask unchanged. Bit 0x1
     * follows model.vipPayAmount, which is local field 0.
     */
    public final boolean markValueDirty(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 follows model.alipayPayment, local field 1.
     */
    public final boolean markAmountDirty(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 follows model.cardPayment, local field 2.
     */
    public final boolean markCardDirty(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 follows model.pointsAmount, local field 3.
     */
    public final boolean markCountDirty(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 follows model.canUseGiveCash, local field 4.
     */
    public final boolean markInitialDirty(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 follows model.voucherPayment, local field 5.
     */
    public final boolean markIndexDirty(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 follows model.otherPayment, local field 6.
     */
    public final boolean markFlagDirty(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 follows model.pointsToRedeem, local field 7.
     */
    public final boolean markTotalDirty(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 follows model.memberInfo, local field 8.
     */
    public final boolean markMemberDirty(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 follows model.changeAmount, local field 9.
     */
    public final boolean markChangeAmountDirty(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 follows model.canUsePrincipal, local field 10.
     */
    public final boolean markCanUsePrincipalDirty(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 follows model.negatedLeftAmount, local field 11.
     */
    public final boolean markNegatedLeftAmountDirty(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 follows model.vipPoints, local field 12.
     */
    public final boolean markVipPointsDirty(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 follows model.cashPayment, local field 13.
     */
    public final boolean markCashPaymentDirty(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000 follows model.payableAmount, local field 14.
     */
    public final boolean markPayableAmountDirty(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8000 follows model.canPay, local field 15.
     */
    public final boolean markCanPayDirty(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10000 follows model.unionPayPayment, local field 16.
     */
    public final boolean markUnionPayPaymentDirty(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies the mask and zeroes it under the lock, then works only from the copy. A LiveData
     * change during the pass therefore sets fresh bits and schedules another pass instead of being
     * dropped. The first half computes display values for each dirty group and re-registers that
     * group's LiveData. The second half pushes those values into views. Each view update tests the
     * same mask as the block that computed its values, so defaults from skipped blocks never reach
     * a view.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The model and listener are read once, so the whole pass uses one pair even if a setter
        // replaces them during the pass.
        OrderVipPayViewModel model = mModel;
        View.OnClickListener listener = mOnClickListener;
        String pointsText;
        String unionPaySummary;
        String negatedLeftAmountText;
        String vipPointsText;
        boolean hasCash;
        String pointsAmountText;
        boolean pointsToRedeemIs8;
        boolean canUseGiveCash;
        boolean hasUnionPay;
        boolean pointsToRedeemNot8;
        boolean hasAlipay;
        String voucherSummary;
        boolean pointsToRedeemIs6;
        boolean pointsToRedeemIs4;
        boolean pointsToRedeemNot6;
        boolean pointsToRedeemNot3;
        boolean pointsToRedeemIs5;
        boolean pointsToRedeemNot7;
        boolean pointsToRedeemNot5;
        boolean pointsToRedeemIs7;
        boolean pointsToRedeemIs3;
        boolean pointsToRedeemNot4;
        String alipaySummary;
        String cashValue;
        String balanceText;
        String changeText;
        boolean hasVoucher;
        String vipPayAmountText;
        String cashSummary;
        String payableAmountText;
        String canPayText;
        boolean cannotPay;
        String pointsHint;
        String cardSummary;
        String otherSummary;
        String unionPayAmount;
        String otherValue;
        String unionPayValue;
        boolean hasOther;
        String alipayAmount;
        boolean hasCard;
        String cardAmount;
        String voucherValue;
        boolean canUsePrincipal;

        // 0xbffff covers every bit up to 0x80000 except the listener bit. This branch is therefore
        // skipped only when nothing but the listener changed.
        if ((dirtyFlags & 0xbffffL) != 0) {
            // Runs when vipPayAmount changed (0x1), the model changed (0x20000) or everything was
            // invalidated (0x80000). The same pattern, 0xa0000 plus the field's own bit, repeats
            // for each group below. updateLiveDataRegistration points slot 0 at the current
            // LiveData, or at null when there is no model.
            if ((dirtyFlags & 0xa0001L) != 0) {
                LiveData vipPayAmount = null;
                if (model != null) {
                    // read model.vipPayAmount
                    vipPayAmount = model.vipPayAmount;
                }
                updateLiveDataRegistration(0, vipPayAmount);

                // A null LiveData or a null value unboxes to 0.0, so a missing amount is shown as
                // formatPrice of zero.
                vipPayAmountText = PosHelper.formatPrice(ViewDataBinding.safeUnbox(vipPayAmount != null ? (Double) vipPayAmount.getValue() : null));
            } else {
                vipPayAmountText = null;
            }
            if ((dirtyFlags & 0xa0002L) != 0) {
                LiveData alipayPayment = null;
                if (model != null) {
                    // read model.alipayPayment
                    alipayPayment = model.alipayPayment;
                }
                updateLiveDataRegistration(1, alipayPayment);

                // Alipay and card display getCurrencyAmount, a boxed Double that safeUnbox turns
                // into 0.0 when it is null. Cash, voucher and other tenders display getValue
                // instead.
                Payment alipay = null;
                if (alipayPayment != null) {
                    // read model.alipayPayment.getValue()
                    alipay = (Payment) alipayPayment.getValue();
                }
                Double currencyAmount = null;
                String name = null;
                if (alipay != null) {
                    currencyAmount = alipay.getCurrencyAmount();
                    name = alipay.getName();
                }
                // hasAlipay becomes the visibility flag for the Alipay row and dividerThree. With
                // no payment, the amount is formatted from zero and the name passed to
                // String.format is null.
                hasAlipay = alipay != null;
                alipayAmount = PosHelper.formatPrice(ViewDataBinding.safeUnbox(currencyAmount));
                alipaySummary = String.format("%s: %s", name, alipayAmount);
            } else {
                hasAlipay = false;
                alipaySummary = null;
                alipayAmount = null;
            }
            if ((dirtyFlags & 0xa0004L) != 0) {
                LiveData cardPayment = null;
                if (model != null) {
                    // read model.cardPayment
                    cardPayment = model.cardPayment;
                }
                updateLiveDataRegistration(2, cardPayment);

                Payment card = null;
                if (cardPayment != null) {
                    // read model.cardPayment.getValue()
                    card = (Payment) cardPayment.getValue();
                }
                // hasCard flags llCardPayment and dividerTwo. The card amount fills both
                // valueText2 and tvCardAmount.
                hasCard = card != null;
                Double currencyAmount = null;
                String name = null;
                if (card != null) {
                    currencyAmount = card.getCurrencyAmount();
                    name = card.getName();
                }
                cardAmount = PosHelper.formatPrice(ViewDataBinding.safeUnbox(currencyAmount));
                cardSummary = String.format("%s: %s", name, cardAmount);
            } else {
                cardSummary = null;
                hasCard = false;
                cardAmount = null;
            }
            // Unlike most slots here, this LiveData is typed, so its value is read without a cast
            // before it is unboxed and formatted.
            if ((dirtyFlags & 0xa0008L) != 0) {
                LiveData<Double> pointsAmount = null;
                if (model != null) {
                    // read model.pointsAmount
                    pointsAmount = model.pointsAmount;
                }
                updateLiveDataRegistration(3, pointsAmount);

                pointsAmountText = PosHelper.formatPrice(ViewDataBinding.safeUnbox(pointsAmount != null ? pointsAmount.getValue() : null));
            } else {
                pointsAmountText = null;
            }
            // A null value or a missing model unboxes to false, which turns off the flag for
            // rowLayoutEight.
            if ((dirtyFlags & 0xa0010L) != 0) {
                LiveData canUseGiveCashData = null;
                if (model != null) {
                    // read model.canUseGiveCash
                    canUseGiveCashData = model.canUseGiveCash;
                }
                updateLiveDataRegistration(4, canUseGiveCashData);

                canUseGiveCash = ViewDataBinding.safeUnbox(canUseGiveCashData != null ? (Boolean) canUseGiveCashData.getValue() : null);
            } else {
                canUseGiveCash = false;
            }
            // Declared outside the blocks so it stays 0.0 when the UnionPay block runs without a
            // payment. It is read only inside that block.
            double unionPayRawValue = 0.0;
            if ((dirtyFlags & 0xa0020L) != 0) {
                LiveData voucherPayment = null;
                if (model != null) {
                    // read model.voucherPayment
                    voucherPayment = model.voucherPayment;
                }
                updateLiveDataRegistration(5, voucherPayment);

                Payment voucher = null;
                if (voucherPayment != null) {
                    // read model.voucherPayment.getValue()
                    voucher = (Payment) voucherPayment.getValue();
                }
                // hasVoucher flags llVoucherPayment. The voucher's getValue, formatted, fills
                // labelFourteen and tvVoucherValue, and the summary fills labelTwelve.
                hasVoucher = voucher != null;
                double value = 0.0;
                String name = null;
                if (voucher != null) {
                    value = voucher.getValue();
                    name = voucher.getName();
                }
                voucherValue = PosHelper.formatPrice(value);
                voucherSummary = String.format("%s: %s", name, voucherValue);
            } else {
                voucherSummary = null;
                hasVoucher = false;
                voucherValue = null;
            }
            if ((dirtyFlags & 0xa0040L) != 0) {
                LiveData otherPayment = null;
                if (model != null) {
                    // read model.otherPayment
                    otherPayment = model.otherPayment;
                }
                updateLiveDataRegistration(6, otherPayment);

                Payment other = null;
                if (otherPayment != null) {
                    // read model.otherPayment.getValue()
                    other = (Payment) otherPayment.getValue();
                }
                String name = null;
                double value = 0.0;
                if (other != null) {
                    name = other.getName();
                    value = other.getValue();
                }
                // hasOther flags llOtherPayment. The same formatted value feeds labelEleven and
                // tvOtherValue.
                hasOther = other != null;
                otherValue = PosHelper.formatPrice(value);
                otherSummary = String.format("%s: %s", name, otherValue);
            } else {
                otherSummary = null;
                hasOther = false;
                otherValue = null;
            }
            // The integer is compared with 3 through 8, and each value selects one tender: 3 cash,
            // 4 other, 5 card, 6 Alipay, 7 UnionPay, 8 voucher. The selected tender's section gets
            // a true visibility flag, and its plain value text gets false. For example, 6 flags
            // rowLayoutFour on and tvAlipayAmount off and leaves every other section off. A value
            // of 0, which is also what a null value unboxes to, turns every section off and every
            // plain value on.
            if ((dirtyFlags & 0xa0080L) != 0) {
                LiveData pointsToRedeem = null;
                if (model != null) {
                    // read model.pointsToRedeem
                    pointsToRedeem = model.pointsToRedeem;
                }
                updateLiveDataRegistration(7, pointsToRedeem);

                int pointsToRedeemValue = ViewDataBinding.safeUnbox(pointsToRedeem != null ? (Integer) pointsToRedeem.getValue() : null);
                pointsToRedeemIs8 = pointsToRedeemValue == 8;
                pointsToRedeemNot6 = pointsToRedeemValue != 6;
                pointsToRedeemNot3 = pointsToRedeemValue != 3;
                pointsToRedeemIs5 = pointsToRedeemValue == 5;
                pointsToRedeemIs4 = pointsToRedeemValue == 4;
                pointsToRedeemNot7 = pointsToRedeemValue != 7;
                pointsToRedeemNot8 = pointsToRedeemValue != 8;
                pointsToRedeemNot5 = pointsToRedeemValue != 5;
                pointsToRedeemIs7 = pointsToRedeemValue == 7;
                pointsToRedeemIs3 = pointsToRedeemValue == 3;
                pointsToRedeemNot4 = pointsToRedeemValue != 4;
                pointsToRedeemIs6 = pointsToRedeemValue == 6;
            } else {
                pointsToRedeemIs6 = false;
                pointsToRedeemIs8 = false;
                pointsToRedeemNot8 = false;
                pointsToRedeemIs4 = false;
                pointsToRedeemNot6 = false;
                pointsToRedeemNot3 = false;
                pointsToRedeemIs5 = false;
                pointsToRedeemNot7 = false;
                pointsToRedeemNot5 = false;
                pointsToRedeemIs7 = false;
                pointsToRedeemIs3 = false;
                pointsToRedeemNot4 = false;
            }
            // Builds two texts from the member card. The balance is giveCash + principal, so 30.00
            // and 70.00 give 100.00 before formatPrice. The points line lists availablePoints
            // together with the value from PosHelper.divideDecimal(availablePoints,
            // integralConversion).
            if ((dirtyFlags & 0xa0100L) != 0) {
                LiveData memberInfo = null;
                if (model != null) {
                    // read model.memberInfo
                    memberInfo = model.memberInfo;
                }
                updateLiveDataRegistration(8, memberInfo);

                MemberCardInfo memberCardInfo = null;
                if (memberInfo != null) {
                    // read model.memberInfo.getValue()
                    memberCardInfo = (MemberCardInfo) memberInfo.getValue();
                }
                // A null card leaves zero points, zero principal and zero give-cash, so both texts
                // show zero amounts.
                double principal = 0.0;
                int availablePoints = 0;
                double giveCash = 0.0;
                if (memberCardInfo != null) {
                    principal = memberCardInfo.getPrincipal();
                    availablePoints = memberCardInfo.getAvailablePoints();
                    giveCash = memberCardInfo.getGiveCash();
                }
                double pointsValue = 0.0;
                // Divides only when a payment setting exists and its conversion is nonzero.
                // Otherwise pointsValue stays 0.0, so a zero divisor never reaches divideDecimal.
                // paymentSetting is read directly rather than observed, so a change to it alone
                // does not rebuild this text.
                if (model != null && model.paymentSetting != null && model.paymentSetting.getIntegralConversion() != 0) {
                    pointsValue = PosHelper.divideDecimal(availablePoints, model.paymentSetting.getIntegralConversion()).doubleValue();
                }
                double balance = giveCash + principal;
                String pointsValueText = PosHelper.formatPrice(pointsValue);
                String balanceValueText = PosHelper.formatPrice(balance);
                // Resources are looked up through the view that will show each text: labelFifteen
                // for the points line and labelSeven for the balance.
                pointsText = String.format("%s: %s(%s%s)", labelFifteen.getResources().getString(R.string.points), availablePoints,
                        labelFifteen.getResources().getString(R.string.available_deduct_title), pointsValueText);
                balanceText = String.format("%s:%s", labelSeven.getResources().getString(R.string.activity_order_vip_pay_surplus), balanceValueText);
            } else {
                pointsText = null;
                balanceText = null;
            }
            // Wraps the formatted change amount in the other-payment title. The result goes to
            // titleText, whose visibility is set separately from canPay.
            if ((dirtyFlags & 0xa0200L) != 0) {
                LiveData changeAmount = null;
                if (model != null) {
                    // read model.changeAmount
                    changeAmount = model.changeAmount;
                }
                updateLiveDataRegistration(9, changeAmount);

                String changeAmountText = PosHelper.formatPrice(ViewDataBinding.safeUnbox(changeAmount != null ? (Double) changeAmount.getValue() : null));
                changeText = String.format("%s(%s:%s)", titleText.getResources().getString(R.string.vip_pay_others_payment),
                        titleText.getResources().getString(R.string.vip_pay_others_payment_amount_title), changeAmountText);
            } else {
                changeText = null;
            }
            // canUsePrincipal flags both rowLayoutThree and dividerFive, so the row and its
            // divider switch together.
            if ((dirtyFlags & 0xa0400L) != 0) {
                LiveData canUsePrincipalData = null;
                if (model != null) {
                    // read model.canUsePrincipal
                    canUsePrincipalData = model.canUsePrincipal;
                }
                updateLiveDataRegistration(10, canUsePrincipalData);

                canUsePrincipal = ViewDataBinding.safeUnbox(canUsePrincipalData != null ? (Boolean) canUsePrincipalData.getValue() : null);
            } else {
                canUsePrincipal = false;
            }
            // The formatted value goes straight to tvLeftAmount with no extra label.
            if ((dirtyFlags & 0xa0800L) != 0) {
                LiveData<Double> negatedLeftAmount = null;
                if (model != null) {
                    // read model.negatedLeftAmount
                    negatedLeftAmount = model.negatedLeftAmount;
                }
                updateLiveDataRegistration(11, negatedLeftAmount);

                negatedLeftAmountText = PosHelper.formatPrice(ViewDataBinding.safeUnbox(negatedLeftAmount != null ? negatedLeftAmount.getValue() : null));
            } else {
                negatedLeftAmountText = null;
            }
            // String.valueOf of the unboxed int, so a missing points value shows as 0 in
            // tvPointsInput.
            if ((dirtyFlags & 0xa1000L) != 0) {
                LiveData vipPoints = null;
                if (model != null) {
                    // read model.vipPoints
                    vipPoints = model.vipPoints;
                }
                updateLiveDataRegistration(12, vipPoints);

                vipPointsText = String.valueOf(ViewDataBinding.safeUnbox(vipPoints != null ? (Integer) vipPoints.getValue() : null));
            } else {
                vipPointsText = null;
            }
            if ((dirtyFlags & 0xa2000L) != 0) {
                LiveData cashPayment = null;
                if (model != null) {
                    // read model.cashPayment
                    cashPayment = model.cashPayment;
                }
                updateLiveDataRegistration(13, cashPayment);

                Payment cash = null;
                if (cashPayment != null) {
                    // read model.cashPayment.getValue()
                    cash = (Payment) cashPayment.getValue();
                }
                // hasCash flags llCashPayment and divider1. The formatted cash value fills both
                // valueText1 and tvCashValue.
                hasCash = cash != null;
                double value = 0.0;
                String name = null;
                if (cash != null) {
                    value = cash.getValue();
                    name = cash.getName();
                }
                cashValue = PosHelper.formatPrice(value);
                cashSummary = String.format("%s: %s", name, cashValue);
            } else {
                cashSummary = null;
                hasCash = false;
                cashValue = null;
            }
            // Formatted payable amount for tvPayableAmount. A null value shows formatted zero.
            if ((dirtyFlags & 0xa4000L) != 0) {
                LiveData payableAmount = null;
                if (model != null) {
                    // read model.payableAmount
                    payableAmount = model.payableAmount;
                }
                updateLiveDataRegistration(14, payableAmount);

                payableAmountText = PosHelper.formatPrice(ViewDataBinding.safeUnbox(payableAmount != null ? (Double) payableAmount.getValue() : null));
            } else {
                payableAmountText = null;
            }
            // canPay chooses between two title strings for tvPayState. Its negation, cannotPay,
            // becomes the visibility flag for titleText. A null canPay unboxes to false, so the
            // not-enough title is chosen and cannotPay is true.
            long canPayDirty = dirtyFlags & 0xa8000L;
            if (canPayDirty != 0) {
                LiveData canPay = null;
                if (model != null) {
                    // read model.canPay
                    canPay = model.canPay;
                }
                updateLiveDataRegistration(15, canPay);

                boolean canPayValue = ViewDataBinding.safeUnbox(canPay != null ? (Boolean) canPay.getValue() : null);
                if (canPayDirty != 0) {
                    dirtyFlags |= canPayValue ? 0x200000L : 0x100000L;
                }
                boolean cannotPayValue = !canPayValue;
                if (canPayValue) {
                    canPayText = tvPayState.getResources().getString(R.string.activity_order_vip_pay_title);
                } else {
                    canPayText = tvPayState.getResources().getString(R.string.activity_order_vip_pay_title_not_enough);
                }
                cannotPay = ViewDataBinding.safeUnbox(Boolean.valueOf(cannotPayValue));
            } else {
                canPayText = null;
                cannotPay = false;
            }
            // paymentSetting is a plain field, not LiveData, so the hint is rebuilt only by
            // setModel or invalidateAll. integralConversion is inserted into the resource format
            // string and is 0 when no setting exists.
            if ((dirtyFlags & 0xa0000L) != 0) {
                MemberPaymentSetting paymentSetting = null;
                if (model != null) {
                    // read model.paymentSetting
                    paymentSetting = model.paymentSetting;
                }
                int integralConversion = 0;
                if (paymentSetting != null) {
                    // read model.paymentSetting.getIntegralConversion()
                    integralConversion = paymentSetting.getIntegralConversion();
                }
                pointsHint = String.format(tvPointsInput.getResources().getString(R.string.please_input_rate_points_amount), Integer.valueOf(integralConversion));
            } else {
                pointsHint = null;
            }
            // UnionPay is the only tender that shows both numbers: getValue feeds tvUnionPayValue,
            // while getCurrencyAmount feeds labelEight and the summary.
            if ((dirtyFlags & 0xb0000L) != 0) {
                LiveData unionPayPayment = null;
                if (model != null) {
                    // read model.unionPayPayment
                    unionPayPayment = model.unionPayPayment;
                }
                updateLiveDataRegistration(16, unionPayPayment);

                Payment unionPay = null;
                if (unionPayPayment != null) {
                    // read model.unionPayPayment.getValue()
                    unionPay = (Payment) unionPayPayment.getValue();
                }
                String name = null;
                Double currencyAmount = null;
                if (unionPay != null) {
                    unionPayRawValue = unionPay.getValue();
                    name = unionPay.getName();
                    currencyAmount = unionPay.getCurrencyAmount();
                }
                hasUnionPay = unionPay != null;
                unionPayValue = PosHelper.formatPrice(unionPayRawValue);
                unionPayAmount = PosHelper.formatPrice(ViewDataBinding.safeUnbox(currencyAmount));
                unionPaySummary = String.format("%s: %s", name, unionPayAmount);
            } else {
                unionPaySummary = null;
                hasUnionPay = false;
                unionPayValue = null;
                unionPayAmount = null;
            }
        } else {
            unionPaySummary = null;
            otherSummary = null;
            cashSummary = null;
            otherValue = null;
            hasOther = false;
            cashValue = null;
            hasCash = false;
            alipayAmount = null;
            unionPayAmount = null;
            hasAlipay = false;
            hasUnionPay = false;
            unionPayValue = null;
            vipPayAmountText = null;
            payableAmountText = null;
            pointsHint = null;
            negatedLeftAmountText = null;
            pointsText = null;
            balanceText = null;
            canPayText = null;
            changeText = null;
            voucherSummary = null;
            cardSummary = null;
            hasCard = false;
            alipaySummary = null;
            vipPointsText = null;
            pointsAmountText = null;
            hasVoucher = false;
            cannotPay = false;
            pointsToRedeemIs3 = false;
            pointsToRedeemIs5 = false;
            pointsToRedeemIs6 = false;
            pointsToRedeemIs7 = false;
            pointsToRedeemIs4 = false;
            pointsToRedeemIs8 = false;
            pointsToRedeemNot4 = false;
            pointsToRedeemNot6 = false;
            pointsToRedeemNot7 = false;
            pointsToRedeemNot3 = false;
            pointsToRedeemNot5 = false;
            pointsToRedeemNot8 = false;
            canUsePrincipal = false;
            canUseGiveCash = false;
            cardAmount = null;
            voucherValue = null;
        }
        // Runs for a new listener or a full invalidate. The same listener is set on all twelve
        // clickable views, including the points input and the points action text, so a single
        // handler receives clicks from every one of them.
        if ((dirtyFlags & 0xc0000L) != 0) {
            this.btnActionStart.setOnClickListener(listener);
            this.btnActionEnd.setOnClickListener(listener);
            this.btnPointsMinus.setOnClickListener(listener);
            this.btnPointsPlus.setOnClickListener(listener);
            this.llOtherPayment.setOnClickListener(listener);
            this.llCashPayment.setOnClickListener(listener);
            this.llUnionPayPayment.setOnClickListener(listener);
            this.llAlipayPayment.setOnClickListener(listener);
            this.llCardPayment.setOnClickListener(listener);
            this.llVoucherPayment.setOnClickListener(listener);
            this.tvPointsInput.setOnClickListener(listener);
            this.tvPointsAction.setOnClickListener(listener);
        }
        // otherValue is written to both labelEleven and tvOtherValue. Which of the two is flagged
        // on is decided by the pointsToRedeem block further down.
        if ((dirtyFlags & 0xa0040L) != 0) {
            PosHelper.setVisibilityBinding(this.llOtherPayment, hasOther);
            TextViewBindingAdapter.setText(this.labelNine, otherSummary);
            TextViewBindingAdapter.setText(this.labelEleven, otherValue);
            TextViewBindingAdapter.setText(this.tvOtherValue, otherValue);
        }
        // Cash follows the same pattern as the other tenders: a row flag, a divider flag, the
        // value in two places and a summary.
        if ((dirtyFlags & 0xa2000L) != 0) {
            PosHelper.setVisibilityBinding(this.llCashPayment, hasCash);
            TextViewBindingAdapter.setText(this.valueText1, cashValue);
            PosHelper.setVisibilityBinding(this.divider1, hasCash);
            TextViewBindingAdapter.setText(this.tvCashValue, cashValue);
            TextViewBindingAdapter.setText(this.tvCashSummary, cashSummary);
        }
        // Uses 0xb0000, the same model and invalidate bits plus the UnionPay bit, matching the
        // block that computed these values.
        if ((dirtyFlags & 0xb0000L) != 0) {
            PosHelper.setVisibilityBinding(this.llUnionPayPayment, hasUnionPay);
            TextViewBindingAdapter.setText(this.labelEight, unionPayAmount);
            PosHelper.setVisibilityBinding(this.dividerFour, hasUnionPay);
            TextViewBindingAdapter.setText(this.tvUnionPayValue, unionPayValue);
            TextViewBindingAdapter.setText(this.tvUnionPaySummary, unionPaySummary);
        }
        // Alipay shows the currency amount in labelFive and tvAlipayAmount and flags both its row
        // and dividerThree.
        if ((dirtyFlags & 0xa0002L) != 0) {
            PosHelper.setVisibilityBinding(this.llAlipayPayment, hasAlipay);
            TextViewBindingAdapter.setText(this.labelFive, alipayAmount);
            PosHelper.setVisibilityBinding(this.dividerThree, hasAlipay);
            TextViewBindingAdapter.setText(this.tvAlipayAmount, alipayAmount);
            TextViewBindingAdapter.setText(this.tvAlipaySummary, alipaySummary);
        }
        // Card shows its currency amount in valueText2 and tvCardAmount and flags its row and
        // dividerTwo.
        if ((dirtyFlags & 0xa0004L) != 0) {
            PosHelper.setVisibilityBinding(this.llCardPayment, hasCard);
            TextViewBindingAdapter.setText(this.valueText2, cardAmount);
            PosHelper.setVisibilityBinding(this.dividerTwo, hasCard);
            TextViewBindingAdapter.setText(this.tvCardAmount, cardAmount);
            TextViewBindingAdapter.setText(this.tvCardSummary, cardSummary);
        }
        // Voucher has no divider flag of its own: only the row, the summary and two value texts
        // are updated.
        if ((dirtyFlags & 0xa0020L) != 0) {
            PosHelper.setVisibilityBinding(this.llVoucherPayment, hasVoucher);
            TextViewBindingAdapter.setText(this.labelTwelve, voucherSummary);
            TextViewBindingAdapter.setText(this.labelFourteen, voucherValue);
            TextViewBindingAdapter.setText(this.tvVoucherValue, voucherValue);
        }
        // titleText receives its text here and its visibility flag from the canPay block below.
        // The two depend on different bits, so either one can run without the other.
        if ((dirtyFlags & 0xa0200L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, changeText);
        }
        if ((dirtyFlags & 0xa8000L) != 0) {
            PosHelper.setVisibilityBinding(this.titleText, cannotPay);
            TextViewBindingAdapter.setText(this.tvPayState, canPayText);
        }
        // Applies the pointsToRedeem choice. Each tender's section and that tender's plain value
        // text get opposite flags, so exactly one of the two is on for the selected tender.
        if ((dirtyFlags & 0xa0080L) != 0) {
            PosHelper.setVisibilityBinding(this.sectionLayout1, pointsToRedeemIs3);
            PosHelper.setVisibilityBinding(this.sectionLayout2, pointsToRedeemIs5);
            PosHelper.setVisibilityBinding(this.rowLayoutFour, pointsToRedeemIs6);
            PosHelper.setVisibilityBinding(this.rowLayoutFive, pointsToRedeemIs7);
            PosHelper.setVisibilityBinding(this.rowLayoutSix, pointsToRedeemIs4);
            PosHelper.setVisibilityBinding(this.rowLayoutSeven, pointsToRedeemIs8);
            PosHelper.setVisibilityBinding(this.tvOtherValue, pointsToRedeemNot4);
            PosHelper.setVisibilityBinding(this.tvAlipayAmount, pointsToRedeemNot6);
            PosHelper.setVisibilityBinding(this.tvUnionPayValue, pointsToRedeemNot7);
            PosHelper.setVisibilityBinding(this.tvCashValue, pointsToRedeemNot3);
            PosHelper.setVisibilityBinding(this.tvCardAmount, pointsToRedeemNot5);
            PosHelper.setVisibilityBinding(this.tvVoucherValue, pointsToRedeemNot8);
        }
        // Runs only on a full invalidate, since no setter or mark method sets 0x80000. These six
        // currency labels are therefore set up once per full refresh, each with a null string
        // argument.
        if ((dirtyFlags & 0x80000L) != 0) {
            PosHelper.setCurrencyText(this.amountText1, (String) null);
            PosHelper.setCurrencyText(this.amountText2, (String) null);
            PosHelper.setCurrencyText(this.labelFour, (String) null);
            PosHelper.setCurrencyText(this.labelSix, (String) null);
            PosHelper.setCurrencyText(this.labelTen, (String) null);
            PosHelper.setCurrencyText(this.labelThirteen, (String) null);
        }
        if ((dirtyFlags & 0xa0400L) != 0) {
            PosHelper.setVisibilityBinding(this.rowLayoutThree, canUsePrincipal);
            PosHelper.setVisibilityBinding(this.dividerFive, canUsePrincipal);
        }
        // Both member-card texts update together, because the balance and the points line come
        // from the same memberInfo read.
        if ((dirtyFlags & 0xa0100L) != 0) {
            TextViewBindingAdapter.setText(this.labelSeven, balanceText);
            TextViewBindingAdapter.setText(this.labelFifteen, pointsText);
        }
        if ((dirtyFlags & 0xa0010L) != 0) {
            PosHelper.setVisibilityBinding(this.rowLayoutEight, canUseGiveCash);
        }
        if ((dirtyFlags & 0xa0800L) != 0) {
            TextViewBindingAdapter.setText(this.tvLeftAmount, negatedLeftAmountText);
        }
        // Calls setHint on the view directly instead of going through a binding adapter. It runs
        // only with the model and invalidate bits, in line with the hint's computation.
        if ((dirtyFlags & 0xa0000L) != 0) {
            this.tvPointsInput.setHint(pointsHint);
        }
        // tvPointsInput shows the current vipPoints value as its text, so the hint set above is
        // visible only while the text is empty.
        if ((dirtyFlags & 0xa1000L) != 0) {
            TextViewBindingAdapter.setText(this.tvPointsInput, vipPointsText);
        }
        if ((dirtyFlags & 0xa4000L) != 0) {
            TextViewBindingAdapter.setText(this.tvPayableAmount, payableAmountText);
        }
        // The points amount and the VIP pay amount below are each formatted with formatPrice, and
        // each is null-safe through safeUnbox.
        if ((dirtyFlags & 0xa0008L) != 0) {
            TextViewBindingAdapter.setText(this.tvPointsAmount, pointsAmountText);
        }
        if ((dirtyFlags & 0xa0001L) != 0) {
            TextViewBindingAdapter.setText(this.tvVipPayAmount, vipPayAmountText);
        }
    }
}
