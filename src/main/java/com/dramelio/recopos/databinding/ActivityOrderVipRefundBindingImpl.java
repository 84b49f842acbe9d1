/*
 * Binds the refund screen layout to an OrderVipRefundViewModel and one shared click listener. The
 * constructor maps the inflated view tree into fields. Every later change is only recorded as a
 * bit in mDirtyFlags until executeBindings runs. The model's LiveData fields are observed under
 * local ids 0 to 19, with hasPayments under two of them; their change callbacks, setModel,
 * setOnClickListener and invalidateAll set bits, and the setters also request a rebind.
 * executeBindings takes and clears the bits under the object lock and recomputes only the texts
 * and visibilities those bits cover. It uses LanguageCountry.isEsMx() to choose whether four label
 * pairs show a formatted payment amount or an input string, and selectedPoints to choose which
 * detail layouts and value texts are visible.
 */
package com.dramelio.recopos.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.dramelio.recopos.R;
import com.dramelio.recopos.mvvm.model.bean.order.LanguageCountry;
import com.dramelio.recopos.mvvm.model.bean.order.Payment;
import com.dramelio.recopos.mvvm.view.widget.numerickeypad.NumericKeypadView;
import com.dramelio.recopos.mvvm.viewmodel.OrderVipRefundViewModel;

import app.bean.util.PosHelper;

/**
 * Holds the views of the refund layout and keeps them in step with the view model; mDirtyFlags is
 * the one record of pending work, and after its initial value every read and write of it happens
 * inside a synchronized(this) block.
 */
public class ActivityOrderVipRefundBindingImpl extends ActivityOrderVipRefundBinding {

    /**
     * Pairs the layout ids of views that mapBindings finds by id with their array slots 37 to 44;
     * it is filled once in the static block and shared by every instance.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_detail_one, 37);
        sViewsWithIds.put(R.id.text_refund_price, 38);
        sViewsWithIds.put(R.id.text_integral_input, 39);
        sViewsWithIds.put(R.id.text_total_coupon, 40);
        sViewsWithIds.put(R.id.recycler_view, 41);
        sViewsWithIds.put(R.id.text_card_amount, 42);
        sViewsWithIds.put(R.id.text_get_success, 43);
        sViewsWithIds.put(R.id.numeric_keypad, 44);
    }
    /**
     * Each number suffix is the bindings-array slot the field is read from in the constructor, so
     * mboundView10 is bindings[10], and so on.
     */
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final LinearLayout mboundView10;
    @NonNull
    public final TextView mboundView11;
    @NonNull
    public final LinearLayout mboundView15;
    @NonNull
    public final TextView mboundView16;
    @NonNull
    public final TextView mboundView17;
    @NonNull
    public final TextView mboundView2;
    @NonNull
    public final LinearLayout mboundView21;
    @NonNull
    public final TextView mboundView22;
    @NonNull
    public final TextView mboundView23;
    @NonNull
    public final LinearLayout mboundView27;
    @NonNull
    public final TextView mboundView28;
    @NonNull
    public final TextView mboundView29;
    @NonNull
    public final LinearLayout mboundView3;
    @NonNull
    public final TextView mboundView31;
    @NonNull
    public final TextView mboundView33;
    @NonNull
    public final TextView mboundView4;
    @NonNull
    public final TextView mboundView5;
    @NonNull
    public final LinearLayout mboundView7;
    @NonNull
    public final TextView mboundView9;

    /**
     * mapBindings walks the tree under root and returns a 45-slot array, indexes 0 to 44, which
     * the private constructor casts into the base-class fields and the mboundView fields.
     */
    public ActivityOrderVipRefundBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, null, sViewsWithIds));
    }
    /**
     * The 20 passed to the base class is the number of local observable ids, matching cases 0 to
     * 19 in onFieldChange and the ids given to updateLiveDataRegistration.
     */
    private ActivityOrderVipRefundBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, java.lang.Object[] bindings) {
        super(bindingComponent, root, 20
            , (TextView) bindings[35]
            , (TextView) bindings[36]
            , (CardView) bindings[41]
            , (LinearLayout) bindings[44]
            , (LinearLayout) bindings[19]
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[25]
            , (LinearLayout) bindings[37]
            , (LinearLayout) bindings[42]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[8]
            , (NumericKeypadView) bindings[43]
            , (TextView) bindings[34]
            , (TextView) bindings[24]
            , (TextView) bindings[18]
            , (TextView) bindings[30]
            , (TextView) bindings[20]
            , (TextView) bindings[14]
            , (TextView) bindings[26]
            , (TextView) bindings[40]
            , (TextView) bindings[32]
            , (TextView) bindings[38]
            , (TextView) bindings[12]
            , (TextView) bindings[6]
            , (View) bindings[39]
            );
        // Clears the tag mapBindings used to find each bound view; the same is done for every
        // field assigned below.
        this.textCancel.setTag(null);
        this.textConfirm.setTag(null);
        this.layoutSecondPayment.setTag(null);
        this.layoutFirstPayment.setTag(null);
        this.layoutThirdPayment.setTag(null);
        this.layoutRefundAmount.setTag(null);
        this.layoutVipPoints.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView15 = (LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (LinearLayout) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView27 = (LinearLayout) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (TextView) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (TextView) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView31 = (TextView) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView33 = (TextView) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.textCombinedTotal.setTag(null);
        this.textSecondPaymentValue.setTag(null);
        this.textFirstPaymentValue.setTag(null);
        this.textThirdPaymentValue.setTag(null);
        this.textSecondPaymentName.setTag(null);
        this.textFirstPaymentName.setTag(null);
        this.textThirdPaymentName.setTag(null);
        this.textRefundPriceValue.setTag(null);
        this.textVipPointsAmount.setTag(null);
        this.textAmountDue.setTag(null);
        // Attaches this binding to the root view as its tag.
        setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings, so the views are filled
        // even before a model or listener is set.
        invalidateAll();
    }

    /**
     * Replaces the flags with bit 22 alone rather than OR-ing it in. Every guard that tests the
     * incoming flags includes bit 22, so this single bit forces every value to be recomputed and
     * every view to be written.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400000L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set; executeBindings clears the flags at its start, so this turns
     * false as soon as a pass begins.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches by variable id: 97 goes to setModel and 53 to setOnClickListener, the same ids
     * those setters pass to notifyPropertyChanged. Any other id changes nothing and returns false.
     * An object of the wrong type for a matching id throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (97 == variableId) {
            setModel((com.dramelio.recopos.mvvm.viewmodel.OrderVipRefundViewModel) variable);
        }
        else if (53 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model, sets bit 20 and requests a rebind. Bit 20 is in every per-source mask, so
     * a new or null model re-registers all LiveData observers and recomputes every text; with a
     * null model each source reads as null and unboxes to 0, false or null.
     */
    @Override
    public void setModel(@Nullable com.dramelio.recopos.mvvm.viewmodel.OrderVipRefundViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x100000L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }
    /**
     * Keeps the listener in both mOnClickListener and mClickListener; executeBindings reads only
     * mClickListener. Bit 21 is tested only by the click guard, so changing the listener reassigns
     * clicks on the seven clickable views without touching any text.
     */
    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        this.mClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x200000L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    /**
     * Called when an observed LiveData emits; localFieldId is the id the source was registered
     * under in updateLiveDataRegistration. A true result makes the base class request a rebind,
     * and ids outside 0 to 19 fall through to false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAmountDue(fieldId);
            case 1 :
                return onChangeTotalAmount(fieldId);
            case 2 :
                return onChangeRefundAmount(fieldId);
            case 3 :
                return onChangeDiscountRate(fieldId);
            case 4 :
                return onChangeDiscountFlag(fieldId);
            case 5 :
                return onChangeTaxAmount(fieldId);
            case 6 :
                return onChangeTypeSelection(fieldId);
            case 7 :
                return onChangeCashAmount(fieldId);
            case 8 :
                return onChangeSubtotal(fieldId);
            case 9 :
                return onChangeStatus(fieldId);
            case 10 :
                return onChangeCountValue(fieldId);
            case 11 :
                return onChangeRefundState(fieldId);
            case 12 :
                return onChangeDiscount(fieldId);
            case 13 :
                return onChangeLoading(fieldId);
            case 14 :
                return onChangeChangeAmount(fieldId);
            case 15 :
                return onChangeDeleteFlag(fieldId);
            case 16 :
                return onChangeQuantity(fieldId);
            case 17 :
                return onChangePaymentType(fieldId);
            case 18 :
                return onChangeRefundItemText(fieldId);
            case 19 :
                return onChangeTipText(fieldId);
        }
        return false;
    }
    /**
     * Id 0 observes model.integralInput, registered only when isEsMx() is true; bit 0 refreshes
     * the amount-due text. In each handler here only fieldId 0 sets the bit; any other field id
     * returns false and causes no rebind.
     */
    public final boolean onChangeAmountDue(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 1 observes model.totalVip; bit 1 refreshes the third payment's name line.
     */
    public final boolean onChangeTotalAmount(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 2 observes model.totalPayment; bit 2 refreshes the refund amount line in mboundView2.
     */
    public final boolean onChangeRefundAmount(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 3 observes model.totalRefund; bit 3 refreshes the second payment's name line.
     */
    public final boolean onChangeDiscountRate(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 4 observes model.combinedTotal; bit 4 refreshes textCombinedTotal.
     */
    public final boolean onChangeDiscountFlag(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 5 observes model.vipPointsAmount; bit 5 refreshes textVipPointsAmount.
     */
    public final boolean onChangeTaxAmount(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 6 observes model.secondPaymentInput, registered only when isEsMx() is false; bit 6
     * refreshes the second payment label pair.
     */
    public final boolean onChangeTypeSelection(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 7 observes model.refundPrice; bit 7 refreshes textRefundPriceValue.
     */
    public final boolean onChangeCashAmount(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 8 observes model.thirdPayment; bit 8 refreshes the third payment's name line, its row
     * visibility and, when isEsMx() is true, its amount label.
     */
    public final boolean onChangeSubtotal(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 9 observes model.totalDeduction; bit 9 refreshes the first payment's name line.
     */
    public final boolean onChangeStatus(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 10 observes model.secondPayment; bit 10 refreshes the second payment's name line, row
     * visibility and, when isEsMx() is true, its amount label.
     */
    public final boolean onChangeCountValue(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 11 observes model.selectedPoints; bit 11 reapplies all nine selection-driven
     * visibilities.
     */
    public final boolean onChangeRefundState(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 12 observes model.hasPayments for the visibility of mboundView7.
     */
    public final boolean onChangeDiscount(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 13 observes the same model.hasPayments for the label of the refund amount line; because
     * it is registered twice, one emission sets both bit 12 and bit 13.
     */
    public final boolean onChangeLoading(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 14 observes model.totalCoupon; bit 14 refreshes the points and coupon text in
     * mboundView9.
     */
    public final boolean onChangeChangeAmount(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 15 observes model.inputText, registered only when isEsMx() is false; bit 15 refreshes the
     * amount-due label pair.
     */
    public final boolean onChangeDeleteFlag(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 16 observes model.vipPoints; bit 16 refreshes mboundView11.
     */
    public final boolean onChangeQuantity(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 17 observes model.firstPayment; bit 17 refreshes the first payment's name line, row
     * visibility and, when isEsMx() is true, its amount label.
     */
    public final boolean onChangePaymentType(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 18 observes model.thirdPaymentInput, registered only when isEsMx() is false; bit 18
     * refreshes the third payment label pair.
     */
    public final boolean onChangeRefundItemText(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 19 observes model.firstPaymentInput, registered only when isEsMx() is false; bit 19
     * refreshes the first payment label pair.
     */
    public final boolean onChangeTipText(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in three phases. First it computes values for each dirty group from the model's
     * LiveData, registering observers as it reads. Next it picks and reads the locale-dependent
     * label sources. Last it writes only the views whose bits are set. Values of groups with clear
     * bits stay null or false and are never written, because each write is guarded by the mask its
     * value was computed under.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshots and clears the shared flags under the lock, so a change arriving during this
        // pass sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Reads each field once, so a setModel or setOnClickListener during the pass cannot swap
        // it halfway; the new value is used on the rebind that setter requests.
        OrderVipRefundViewModel model = mModel;
        View.OnClickListener clickListener = mClickListener;
        Payment secondPaymentValue;
        String couponText;
        String vipPointsText;
        boolean secondPaymentVisible;
        boolean thirdPaymentVisible;
        String secondPaymentText;
        String refundPriceText;
        boolean selectedIsTwo;
        String vipPointsAmountText;
        String thirdPaymentText;
        boolean selectedNotThree;
        boolean firstPaymentVisible;
        boolean selectedNotFour;
        boolean selectedIsOne;
        Payment firstPaymentValue;
        Payment thirdPaymentValue;
        boolean selectedIsFour;
        String refundAmountText;
        String combinedTotalText;
        String firstPaymentText;
        boolean noPayments;
        boolean selectedIsEight;
        boolean selectedIsThree;
        boolean selectedNotOne;
        boolean selectedNotEight;
        LiveData thirdPaymentData;
        LiveData secondPaymentData;
        LiveData firstPaymentData;
        // 0x537fbe covers bits 1 to 5, 7 to 14, 16, 17, 20 and 22: the sources whose values are
        // computed here. The plain input strings (bits 0, 6, 15, 18 and 19) are left to the locale
        // phase.
        if ((0x537fbeL & dirtyFlags) != 0L) {
            // Third payment name line: totalVip (bit 1) supplies the amount and thirdPayment (bit
            // 8) the name.
            if ((dirtyFlags & 0x500102L) != 0L) {
                LiveData<Double> totalVip;
                if (model != null) {
                    totalVip = model.totalVip;
                    thirdPaymentData = model.thirdPayment;
                } else {
                    totalVip = null;
                    thirdPaymentData = null;
                }
                // Registering a null LiveData drops any earlier observer under that id, so
                // switching to a null model also stops callbacks from the old one.
                updateLiveDataRegistration(1, totalVip);
                updateLiveDataRegistration(8, thirdPaymentData);
                Double amount = totalVip != null ? totalVip.getValue() : null;
                if (thirdPaymentData != null) {
                    thirdPaymentValue = (Payment) thirdPaymentData.getValue();
                } else {
                    thirdPaymentValue = null;
                }
                // safeUnbox turns a null Double into 0.0, so a missing total is formatted as zero
                // instead of throwing.
                double amountValue = ViewDataBinding.safeUnbox(amount);
                // For a payment whose getName() is "Cash" and a totalVip of 25.5, the text is
                // "Cash: " followed by formatAmount(25.5, false); with no payment, String.format
                // prints the name as "null".
                thirdPaymentText = String.format("%s: %s", thirdPaymentValue != null ? thirdPaymentValue.getName() : null, PosHelper.formatAmount(amountValue, false));
                // True only when bit 8, 20 or 22 is set and a payment exists. If only bit 1
                // changed, this is false, but the 0x500100 guard on the visibility write skips it,
                // so the row keeps its current state.
                thirdPaymentVisible = (dirtyFlags & 0x500100L) != 0L && thirdPaymentValue != null;
            } else {
                thirdPaymentText = null;
                thirdPaymentData = null;
                thirdPaymentVisible = false;
                thirdPaymentValue = null;
            }
            // Bits 2 (totalPayment) and 13 (hasPayments) drive the refund amount line.
            long refundAmountFlags = dirtyFlags & 0x502004L;
            if (refundAmountFlags != 0L) {
                LiveData<Double> totalPayment;
                LiveData<Boolean> hasPayments;
                if (model != null) {
                    totalPayment = model.totalPayment;
                    hasPayments = model.hasPayments;
                } else {
                    totalPayment = null;
                    hasPayments = null;
                }
                updateLiveDataRegistration(2, totalPayment);
                updateLiveDataRegistration(13, hasPayments);
                Double amount = totalPayment != null ? totalPayment.getValue() : null;
                Boolean hasPaymentsValue = hasPayments != null ? hasPayments.getValue() : null;
                double amountValue = ViewDataBinding.safeUnbox(amount);
                boolean hasPaymentsFlag = ViewDataBinding.safeUnbox(hasPaymentsValue);
                if (refundAmountFlags != 0L) {
                    // Records the hasPayments branch as bit 24 (true) or bit 23 (false) in the
                    // local copy only; mDirtyFlags never receives these bits.
                    dirtyFlags |= hasPaymentsFlag ? 0x1000000L : 0x800000L;
                }
                String formattedAmount = PosHelper.formatAmount(amountValue, false);
                Resources resources;
                int labelRes;
                // hasPayments picks the label: credit_amount when true, enable_refund_amount when
                // false or null; both strings come from mboundView2's resources.
                if (hasPaymentsFlag) {
                    resources = mboundView2.getResources();
                    labelRes = R.string.credit_amount;
                } else {
                    resources = mboundView2.getResources();
                    labelRes = R.string.enable_refund_amount;
                }
                // For example, with totalPayment 40 and hasPayments true, the text is the
                // credit_amount string, a colon and a space, then formatAmount(40, false).
                refundAmountText = String.format("%s: %s", resources.getString(labelRes), formattedAmount);
            } else {
                refundAmountText = null;
            }
            // Second payment name line: totalRefund (bit 3) gives the amount and secondPayment
            // (bit 10) the name. Visibility follows the same rule as the third line, using mask
            // 0x500400.
            if ((dirtyFlags & 0x500408L) != 0L) {
                LiveData<Double> totalRefund;
                if (model != null) {
                    totalRefund = model.totalRefund;
                    secondPaymentData = model.secondPayment;
                } else {
                    totalRefund = null;
                    secondPaymentData = null;
                }
                updateLiveDataRegistration(3, totalRefund);
                updateLiveDataRegistration(10, secondPaymentData);
                Double amount = totalRefund != null ? totalRefund.getValue() : null;
                if (secondPaymentData != null) {
                    secondPaymentValue = (Payment) secondPaymentData.getValue();
                } else {
                    secondPaymentValue = null;
                }
                double amountValue = ViewDataBinding.safeUnbox(amount);
                secondPaymentText = String.format("%s: %s", secondPaymentValue != null ? secondPaymentValue.getName() : null, PosHelper.formatAmount(amountValue, false));
                secondPaymentVisible = (dirtyFlags & 0x500400L) != 0L && secondPaymentValue != null;
            } else {
                secondPaymentValue = null;
                secondPaymentVisible = false;
                secondPaymentText = null;
                secondPaymentData = null;
            }
            // Combined total: a null value unboxes to 0.0 before formatting.
            if ((dirtyFlags & 0x500010L) != 0L) {
                LiveData combinedTotal;
                if (model != null) {
                    combinedTotal = model.combinedTotal;
                } else {
                    combinedTotal = null;
                }
                updateLiveDataRegistration(4, combinedTotal);
                combinedTotalText = PosHelper.formatAmount(ViewDataBinding.safeUnbox(combinedTotal != null ? (Double) combinedTotal.getValue() : null), false);
            } else {
                combinedTotalText = null;
            }
            if ((dirtyFlags & 0x500020L) != 0L) {
                LiveData<Double> vipPointsAmount;
                if (model != null) {
                    vipPointsAmount = model.vipPointsAmount;
                } else {
                    vipPointsAmount = null;
                }
                updateLiveDataRegistration(5, vipPointsAmount);
                // This amount uses formatPrice, while the neighbouring totals use
                // formatAmount(value, false).
                vipPointsAmountText = PosHelper.formatPrice(ViewDataBinding.safeUnbox(vipPointsAmount != null ? vipPointsAmount.getValue() : null));
            } else {
                vipPointsAmountText = null;
            }
            if ((dirtyFlags & 0x500080L) != 0L) {
                LiveData<Double> refundPrice;
                if (model != null) {
                    refundPrice = model.refundPrice;
                } else {
                    refundPrice = null;
                }
                updateLiveDataRegistration(7, refundPrice);
                refundPriceText = PosHelper.formatAmount(ViewDataBinding.safeUnbox(refundPrice != null ? refundPrice.getValue() : null), false);
            } else {
                refundPriceText = null;
            }
            // First payment name line: totalDeduction (bit 9) supplies the amount and firstPayment
            // (bit 17) the name; a null payment prints the name as "null".
            if ((dirtyFlags & 0x520200L) != 0L) {
                LiveData<Double> totalDeduction;
                if (model != null) {
                    totalDeduction = model.totalDeduction;
                    firstPaymentData = model.firstPayment;
                } else {
                    totalDeduction = null;
                    firstPaymentData = null;
                }
                updateLiveDataRegistration(9, totalDeduction);
                updateLiveDataRegistration(17, firstPaymentData);
                Double amount = totalDeduction != null ? totalDeduction.getValue() : null;
                if (firstPaymentData != null) {
                    firstPaymentValue = (Payment) firstPaymentData.getValue();
                } else {
                    firstPaymentValue = null;
                }
                double amountValue = ViewDataBinding.safeUnbox(amount);
                String name;
                if (firstPaymentValue != null) {
                    name = firstPaymentValue.getName();
                } else {
                    name = null;
                }
                firstPaymentText = String.format("%s: %s", name, PosHelper.formatAmount(amountValue, false));
                // Needs bit 17, 20 or 22 plus a non-null payment. A change to totalDeduction alone
                // gives false here, but the 0x520000 guard on the write keeps that false from
                // being applied.
                if ((dirtyFlags & 0x520000L) != 0L && firstPaymentValue != null) {
                    firstPaymentVisible = true;
                } else {
                    firstPaymentVisible = false;
                }
            } else {
                firstPaymentText = null;
                firstPaymentVisible = false;
                firstPaymentValue = null;
                firstPaymentData = null;
            }
            // selectedPoints (bit 11) is reduced to nine booleans: an "is" flag for each of 1, 2,
            // 3, 4 and 8, each of which shows one detail layout, and a "not" flag for 1, 3, 4 and
            // 8, each of which hides one value text.
            if ((dirtyFlags & 0x500800L) != 0L) {
                LiveData selectedPoints;
                if (model != null) {
                    selectedPoints = model.selectedPoints;
                } else {
                    selectedPoints = null;
                }
                updateLiveDataRegistration(11, selectedPoints);
                // A null selection unboxes to 0, so every "is" flag is false and every "not" flag
                // true. For 4, selectedIsFour is true and selectedNotFour false, so mboundView21
                // gets true and textSecondPaymentValue gets false, while the other three value
                // texts get true.
                int selected = ViewDataBinding.safeUnbox(selectedPoints != null ? (Integer) selectedPoints.getValue() : null);
                if (selected == 8) {
                    selectedIsEight = true;
                } else {
                    selectedIsEight = false;
                }
                selectedIsTwo = selected == 2;
                selectedNotOne = selected != 1;
                selectedNotThree = selected != 3;
                selectedIsFour = selected == 4;
                selectedNotEight = selected != 8;
                selectedIsOne = selected == 1;
                if (selected == 3) {
                    selectedIsThree = true;
                } else {
                    selectedIsThree = false;
                }
                if (selected != 4) {
                    selectedNotFour = true;
                } else {
                    selectedNotFour = false;
                }
            } else {
                selectedNotFour = false;
                selectedIsThree = false;
                selectedIsEight = false;
                selectedIsOne = false;
                selectedIsFour = false;
                selectedIsTwo = false;
                selectedNotOne = false;
                selectedNotThree = false;
                selectedNotEight = false;
            }
            // hasPayments under id 12 drives only the visibility of mboundView7.
            if ((dirtyFlags & 0x501000L) != 0L) {
                LiveData<Boolean> hasPayments;
                if (model != null) {
                    hasPayments = model.hasPayments;
                } else {
                    hasPayments = null;
                }
                updateLiveDataRegistration(12, hasPayments);
                // Inverts hasPayments after unboxing, so null or false both give noPayments true.
                noPayments = ViewDataBinding.safeUnbox(Boolean.valueOf(!ViewDataBinding.safeUnbox(hasPayments != null
                        ? hasPayments.getValue() : null)));
            } else {
                noPayments = false;
            }
            // Coupon line: totalCoupon (bit 14) is formatted and also converted to points by the
            // model; with a null model, points is 0.
            if ((dirtyFlags & 0x504000L) != 0L) {
                LiveData<Double> totalCoupon;
                if (model != null) {
                    totalCoupon = model.totalCoupon;
                } else {
                    totalCoupon = null;
                }
                updateLiveDataRegistration(14, totalCoupon);
                double couponAmount = ViewDataBinding.safeUnbox(totalCoupon != null ? totalCoupon.getValue() : null);
                String formattedAmount = PosHelper.formatAmount(couponAmount, false);
                int points = model != null ? model.pointsFromAmount(couponAmount) : 0;
                Object[] formatArgs = new Object[4];
                formatArgs[0] = mboundView9.getResources().getString(R.string.enable_refund_points);
                formatArgs[1] = points;
                formatArgs[2] = mboundView9.getResources().getString(R.string.available_deduct_title);
                formatArgs[3] = formattedAmount;
                // For example, with 120 points the text is the enable_refund_points string, a
                // colon and a space, 120, then in parentheses the available_deduct_title string
                // directly followed by the formatted coupon amount.
                couponText = String.format("%s: %s(%s%s)", formatArgs);
            } else {
                couponText = null;
            }
            // vipPoints (bit 16) is shown as a bare integer; null becomes the text "0".
            if ((0x510000L & dirtyFlags) != 0L) {
                LiveData vipPoints;
                if (model != null) {
                    vipPoints = model.vipPoints;
                } else {
                    vipPoints = null;
                }
                updateLiveDataRegistration(16, vipPoints);
                vipPointsText = String.valueOf(ViewDataBinding.safeUnbox(vipPoints != null ? (Integer) vipPoints.getValue() : null));
            } else {
                vipPointsText = null;
            }
        } else {
            // When no value-bearing bit is set, every result is cleared, and the guards below skip
            // every write that would use one.
            thirdPaymentVisible = false;
            secondPaymentVisible = false;
            selectedNotFour = false;
            selectedNotOne = false;
            selectedNotEight = false;
            selectedNotThree = false;
            firstPaymentVisible = false;
            selectedIsTwo = false;
            selectedIsEight = false;
            selectedIsOne = false;
            selectedIsFour = false;
            selectedIsThree = false;
            firstPaymentText = null;
            combinedTotalText = null;
            couponText = null;
            noPayments = false;
            refundAmountText = null;
            thirdPaymentValue = null;
            secondPaymentData = null;
            secondPaymentValue = null;
            firstPaymentData = null;
            firstPaymentValue = null;
            thirdPaymentData = null;
            vipPointsAmountText = null;
            thirdPaymentText = null;
            secondPaymentText = null;
            refundPriceText = null;
            vipPointsText = null;
        }
        // decide which source each label reads, depending on the locale
        if ((dirtyFlags & 0x5e8541L) != 0L) {
            // First payment label pair (bits 17 and 19): bit 26 requests the formatted payment
            // amount, bit 25 the firstPaymentInput string.
            if ((dirtyFlags & 0x5a0000L) != 0L) {
                if (LanguageCountry.isEsMx()) {
                    dirtyFlags |= 0x4000000L;
                } else {
                    dirtyFlags |= 0x2000000L;
                }
            }
            // Amount-due pair (bits 0 and 15): bit 28 requests integralInput as a price, bit 27
            // the inputText string.
            if ((dirtyFlags & 0x508001L) != 0L) {
                if (LanguageCountry.isEsMx()) {
                    dirtyFlags |= 0x10000000L;
                } else {
                    dirtyFlags |= 0x8000000L;
                }
            }
            // Second payment pair (bits 6 and 10): bit 30 requests the secondPayment amount, bit
            // 29 the secondPaymentInput string.
            if ((dirtyFlags & 0x500440L) != 0L) {
                if (LanguageCountry.isEsMx()) {
                    dirtyFlags |= 0x40000000L;
                } else {
                    dirtyFlags |= 0x20000000L;
                }
            }
            // Third payment pair (bits 8 and 18): bit 32 requests the thirdPayment amount, bit 31
            // the thirdPaymentInput string. The L suffix on bit 31 matters: as an int literal,
            // 0x80000000 is negative and would sign-extend into every upper bit.
            if ((dirtyFlags & 0x540100L) != 0L) {
                dirtyFlags |= LanguageCountry.isEsMx() ? 0x100000000L : 0x80000000L;
            }
        }
        // Bits 21 (listener) and 22 (full rebind) decide whether clicks are reassigned.
        long clickListenerFlags = dirtyFlags & 0x600000L;
        String amountDueText;
        String typeSelectionValue;
        String thirdPaymentAmountText;
        String secondPaymentAmountText;
        String deleteFlagValue;
        String firstPaymentAmountText;
        String refundItemTextValue;
        String firstPaymentLabel;
        // 0x1fe000000 spans bits 25 to 32, the locale choices made just above; only the source
        // each choice selects is read and observed.
        if ((dirtyFlags & 0x1fe000000L) != 0L) {
            // Bit 28: integralInput formatted as a price, with null becoming 0.0 first.
            if ((dirtyFlags & 0x10000000L) != 0L) {
                LiveData amountDue;
                if (model != null) {
                    amountDue = model.integralInput;
                } else {
                    amountDue = null;
                }
                updateLiveDataRegistration(0, amountDue);
                amountDueText = PosHelper.formatPrice(ViewDataBinding.safeUnbox(amountDue != null ? (Double) amountDue.getValue() : null));
            } else {
                amountDueText = null;
            }
            // Bit 29: the secondPaymentInput string is used as it is, possibly null.
            if ((dirtyFlags & 0x20000000L) != 0L) {
                LiveData typeSelection;
                if (model != null) {
                    typeSelection = model.secondPaymentInput;
                } else {
                    typeSelection = null;
                }
                updateLiveDataRegistration(6, typeSelection);
                if (typeSelection != null) {
                    typeSelectionValue = (String) typeSelection.getValue();
                } else {
                    typeSelectionValue = null;
                }
            } else {
                typeSelectionValue = null;
            }
            double defaultAmount = 0.0;
            // Bit 32: when the model is null, thirdPaymentData and thirdPaymentValue keep their
            // values from the first phase, which are null then. A missing payment shows
            // formatPrice(0.0).
            if ((dirtyFlags & 0x100000000L) != 0L) {
                if (model != null) {
                    thirdPaymentData = model.thirdPayment;
                }
                updateLiveDataRegistration(8, thirdPaymentData);
                if (thirdPaymentData != null) {
                    thirdPaymentValue = (Payment) thirdPaymentData.getValue();
                }
                thirdPaymentAmountText = PosHelper.formatPrice(thirdPaymentValue != null ? thirdPaymentValue.getValue() : 0.0);
            } else {
                thirdPaymentAmountText = null;
            }
            // Bit 30: the same pattern for the second payment's own value.
            if ((dirtyFlags & 0x40000000L) != 0L) {
                if (model != null) {
                    secondPaymentData = model.secondPayment;
                }
                updateLiveDataRegistration(10, secondPaymentData);
                if (secondPaymentData != null) {
                    secondPaymentValue = (Payment) secondPaymentData.getValue();
                }
                secondPaymentAmountText = PosHelper.formatPrice(secondPaymentValue != null ? secondPaymentValue.getValue() : 0.0);
            } else {
                secondPaymentAmountText = null;
            }
            // Bit 27: the inputText string for the amount-due pair.
            if ((dirtyFlags & 0x8000000L) != 0L) {
                LiveData deleteFlag;
                if (model != null) {
                    deleteFlag = model.inputText;
                } else {
                    deleteFlag = null;
                }
                updateLiveDataRegistration(15, deleteFlag);
                if (deleteFlag != null) {
                    deleteFlagValue = (String) deleteFlag.getValue();
                } else {
                    deleteFlagValue = null;
                }
            } else {
                deleteFlagValue = null;
            }
            // Bit 26: the first payment's own value as a price, falling back to defaultAmount
            // (0.0) when no payment is set.
            if ((dirtyFlags & 0x4000000L) != 0L) {
                if (model != null) {
                    firstPaymentData = model.firstPayment;
                }
                updateLiveDataRegistration(17, firstPaymentData);
                if (firstPaymentData != null) {
                    firstPaymentValue = (Payment) firstPaymentData.getValue();
                }
                firstPaymentAmountText = PosHelper.formatPrice(firstPaymentValue != null ? firstPaymentValue.getValue() : defaultAmount);
            } else {
                firstPaymentAmountText = null;
            }
            // Bit 31: the thirdPaymentInput string for the third pair.
            if ((dirtyFlags & 0x80000000L) != 0L) {
                LiveData refundItemText;
                if (model != null) {
                    refundItemText = model.thirdPaymentInput;
                } else {
                    refundItemText = null;
                }
                updateLiveDataRegistration(18, refundItemText);
                if (refundItemText != null) {
                    refundItemTextValue = (String) refundItemText.getValue();
                } else {
                    refundItemTextValue = null;
                }
            } else {
                refundItemTextValue = null;
            }
            // Bit 25: the firstPaymentInput string goes straight into firstPaymentLabel; the step
            // after this block may replace it.
            if ((dirtyFlags & 0x2000000L) != 0L) {
                LiveData tipText;
                if (model != null) {
                    tipText = model.firstPaymentInput;
                } else {
                    tipText = null;
                }
                updateLiveDataRegistration(19, tipText);
                if (tipText != null) {
                    firstPaymentLabel = (String) tipText.getValue();
                } else {
                    firstPaymentLabel = null;
                }
            } else {
                firstPaymentLabel = null;
            }
        } else {
            // When no locale choice bit is set, every chosen source stays null.
            firstPaymentLabel = null;
            refundItemTextValue = null;
            thirdPaymentAmountText = null;
            secondPaymentAmountText = null;
            deleteFlagValue = null;
            firstPaymentAmountText = null;
            typeSelectionValue = null;
            amountDueText = null;
        }
        // With isEsMx() true, the first label becomes the formatted amount; otherwise it keeps the
        // firstPaymentInput string read above. When bits 17, 19, 20 and 22 are all clear, it is
        // null and nothing is written.
        long firstPaymentFlags = dirtyFlags & 0x5a0000L;
        if (firstPaymentFlags != 0L) {
            if (LanguageCountry.isEsMx()) {
                firstPaymentLabel = firstPaymentAmountText;
            }
        } else {
            firstPaymentLabel = null;
        }
        long amountDueFlags = dirtyFlags & 0x508001L;
        String amountDueLabel;
        if (amountDueFlags != 0L) {
            // isEsMx() true shows integralInput as a price; false shows the inputText string.
            amountDueLabel = LanguageCountry.isEsMx() ? amountDueText : deleteFlagValue;
        } else {
            amountDueLabel = null;
        }
        long secondPaymentFlags = dirtyFlags & 0x500440L;
        String secondPaymentLabel;
        if (secondPaymentFlags != 0L) {
            // The same choice for the second pair: the secondPayment amount or the
            // secondPaymentInput string.
            secondPaymentLabel = LanguageCountry.isEsMx() ? secondPaymentAmountText : typeSelectionValue;
        } else {
            secondPaymentLabel = null;
        }
        long thirdPaymentFlags = dirtyFlags & 0x540100L;
        // The same choice for the third pair: the thirdPayment amount or the thirdPaymentInput
        // string, and null when bits 8, 18, 20 and 22 are all clear.
        String thirdPaymentLabel = thirdPaymentFlags != 0L ? LanguageCountry.isEsMx() ? thirdPaymentAmountText : refundItemTextValue : null;
        // Assigns the one shared listener to all seven clickable views; a null listener removes
        // their click listener.
        if (clickListenerFlags != 0L) {
            this.textCancel.setOnClickListener(clickListener);
            textConfirm.setOnClickListener(clickListener);
            this.layoutSecondPayment.setOnClickListener(clickListener);
            this.layoutFirstPayment.setOnClickListener(clickListener);
            this.layoutThirdPayment.setOnClickListener(clickListener);
            this.layoutRefundAmount.setOnClickListener(clickListener);
            this.layoutVipPoints.setOnClickListener(clickListener);
        }
        // Each payment row's boolean is true only when its Payment is non-null, and PosHelper
        // applies it to the row.
        if ((dirtyFlags & 0x500400L) != 0L) {
            PosHelper.setVisibilityBinding(this.layoutSecondPayment, secondPaymentVisible);
        }
        if ((dirtyFlags & 0x520000L) != 0L) {
            PosHelper.setVisibilityBinding(this.layoutFirstPayment, firstPaymentVisible);
        }
        if ((dirtyFlags & 0x500100L) != 0L) {
            PosHelper.setVisibilityBinding(this.layoutThirdPayment, thirdPaymentVisible);
        }
        // Applies the selection flags: each of 1, 2, 3, 4 and 8 shows one detail layout, and each
        // of 1, 3, 4 and 8 hides one value text.
        if ((0x500800L & dirtyFlags) != 0L) {
            PosHelper.setVisibilityBinding(mboundView10, selectedIsTwo);
            PosHelper.setVisibilityBinding(mboundView15, selectedIsThree);
            PosHelper.setVisibilityBinding(mboundView21, selectedIsFour);
            PosHelper.setVisibilityBinding(mboundView27, selectedIsEight);
            PosHelper.setVisibilityBinding(mboundView3, selectedIsOne);
            PosHelper.setVisibilityBinding(this.textSecondPaymentValue, selectedNotFour);
            PosHelper.setVisibilityBinding(this.textFirstPaymentValue, selectedNotThree);
            PosHelper.setVisibilityBinding(this.textThirdPaymentValue, selectedNotEight);
            PosHelper.setVisibilityBinding(textAmountDue, selectedNotOne);
        }
        // The vipPoints count goes into mboundView11.
        if ((0x510000L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(mboundView11, vipPointsText);
        }
        // Bit 22 alone drives fixed content written once per full rebind: setCurrencyText receives
        // null for four views, and two labels get their resource string followed by a colon.
        if ((0x400000L & dirtyFlags) != 0L) {
            PosHelper.setCurrencyText(mboundView16, (String) null);
            PosHelper.setCurrencyText(mboundView22, (String) null);
            PosHelper.setCurrencyText(mboundView28, (String) null);
            TextView firstLabel = mboundView31;
            TextViewBindingAdapter.setText(firstLabel, String.format("%s:", firstLabel.getResources().getString(R.string.activity_order_refund_suggest)));
            TextView secondLabel = mboundView33;
            TextViewBindingAdapter.setText(secondLabel, String.format("%s:", secondLabel.getResources().getString(R.string.activity_order_refund_already)));
            PosHelper.setCurrencyText(mboundView4, (String) null);
        }
        // The first payment label goes into two views; textFirstPaymentValue is hidden exactly
        // when selectedPoints is 3, the value that shows mboundView15.
        if (firstPaymentFlags != 0L) {
            TextViewBindingAdapter.setText(mboundView17, firstPaymentLabel);
            TextViewBindingAdapter.setText(this.textFirstPaymentValue, firstPaymentLabel);
        }
        // The refund amount line is rewritten when totalPayment or the id-13 hasPayments
        // registration changes.
        if ((dirtyFlags & 0x502004L) != 0L) {
            TextViewBindingAdapter.setText(mboundView2, refundAmountText);
        }
        // Second payment label pair; textSecondPaymentValue is hidden when selectedPoints is 4,
        // the value that shows mboundView21.
        if (secondPaymentFlags != 0L) {
            TextViewBindingAdapter.setText(mboundView23, secondPaymentLabel);
            TextViewBindingAdapter.setText(this.textSecondPaymentValue, secondPaymentLabel);
        }
        // Third payment label pair; textThirdPaymentValue is hidden when selectedPoints is 8, the
        // value that shows mboundView27.
        if (thirdPaymentFlags != 0L) {
            TextViewBindingAdapter.setText(mboundView29, thirdPaymentLabel);
            TextViewBindingAdapter.setText(this.textThirdPaymentValue, thirdPaymentLabel);
        }
        // Amount-due label pair; textAmountDue is hidden when selectedPoints is 1, the value that
        // shows mboundView3.
        if (amountDueFlags != 0L) {
            TextViewBindingAdapter.setText(mboundView5, amountDueLabel);
            TextViewBindingAdapter.setText(textAmountDue, amountDueLabel);
        }
        // mboundView7 gets true only when hasPayments is false or null.
        if ((0x501000L & dirtyFlags) != 0L) {
            PosHelper.setVisibilityBinding(mboundView7, noPayments);
        }
        // The points and coupon text goes into mboundView9.
        if ((0x504000L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(mboundView9, couponText);
        }
        // The combined total is written under the same mask it was computed with.
        if ((dirtyFlags & 0x500010L) != 0L) {
            TextViewBindingAdapter.setText(this.textCombinedTotal, combinedTotalText);
        }
        // Each name-line write uses the mask its text was computed under, so a text is never
        // written from a value that was skipped and left null.
        if ((dirtyFlags & 0x500408L) != 0L) {
            TextViewBindingAdapter.setText(textSecondPaymentName, secondPaymentText);
        }
        // First payment name line, driven by totalDeduction and firstPayment.
        if ((0x520200L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.textFirstPaymentName, firstPaymentText);
        }
        // Third payment name line, driven by totalVip and thirdPayment.
        if ((dirtyFlags & 0x500102L) != 0L) {
            TextViewBindingAdapter.setText(textThirdPaymentName, thirdPaymentText);
        }
        // Refund price, formatted with formatAmount.
        if ((0x500080L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(textRefundPriceValue, refundPriceText);
        }
        // VIP points amount, formatted with formatPrice.
        if ((dirtyFlags & 0x500020L) != 0L) {
            TextViewBindingAdapter.setText(textVipPointsAmount, vipPointsAmountText);
        }
    }
    // bits 0-19: observed LiveData, bit 20: model, bit 21: click listener, bit 22: full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
