/*
 * Binds the order settlement screen's views to an OrderSettlementViewModel: it shows the order
 * number, products, member card, takeaway, tip, discounts, service charges, taxes and final
 * amount, and shows or hides the rows that go with them. Each change marks bits in mDirtyFlags:
 * setViewModel, invalidateAll, or a callback from one of the thirteen registered LiveData fields
 * through onFieldChange. executeBindings then takes those bits and clears them in one locked step.
 * It recomputes only the values whose masks match, adds secondary bits for conditional
 * expressions, and finally pushes text, visibility and adapters onto the views. Every mask
 * includes the view-model bit 0x2000 and the full-rebind bit 0x4000, so either of them refreshes
 * everything.
 */
package com.dramelio.recopos.databinding;

import android.os.Handler;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.dramelio.recopos.BR;
import com.dramelio.recopos.R;
import com.dramelio.recopos.mvvm.model.bean.MemberCardInfo;
import com.dramelio.recopos.mvvm.model.bean.ServiceCharge;
import com.dramelio.recopos.mvvm.model.bean.ServiceDiscountResult;
import com.dramelio.recopos.mvvm.model.bean.Takeaway;
import com.dramelio.recopos.mvvm.model.bean.Tax;
import com.dramelio.recopos.mvvm.model.bean.Tip;
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto;
import com.dramelio.recopos.mvvm.view.adapter.OrderServiceDiscountAdapter;
import com.dramelio.recopos.mvvm.view.adapter.OrderSettlementDiscountOptionAdapter;
import com.dramelio.recopos.mvvm.view.adapter.OrderSettlementMemberInfoAdapter;
import com.dramelio.recopos.mvvm.view.adapter.OrderSettlementProductAdapter;
import com.dramelio.recopos.mvvm.view.adapter.ServiceChargeResultAdapter;
import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;
import com.dramelio.recopos.mvvm.viewmodel.OrderSettlementViewModel;
import com.melvitix.tool.base.BaseRecyclerViewAdapter;

import app.report.settlement.NumberFormatUtil;
import app.model.setting.DiscountOption;
import app.bean.util.PosHelper;

import java.util.List;
import app.check.util.AppUtils;

public class ActivityOrderSettlementBindingImpl extends ActivityOrderSettlementBinding {

    /**
     * Maps the layout ids of views that carry no bound expression to their slots in the 53-entry
     * bindings array (37 to 52). mapBindings uses it so that these views are still stored and
     * handed to the superclass constructor.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.memberInfoList, 37);
        sViewsWithIds.put(R.id.bargainLayout, 38);
        sViewsWithIds.put(R.id.serviceChargeLayout, 39);
        sViewsWithIds.put(R.id.taxLayout, 40);
        sViewsWithIds.put(R.id.listView, 41);
        sViewsWithIds.put(R.id.buyGiftLayout, 42);
        sViewsWithIds.put(R.id.etBuyGiftName, 43);
        sViewsWithIds.put(R.id.rvBuyGiftName, 44);
        sViewsWithIds.put(R.id.cardView, 45);
        sViewsWithIds.put(R.id.memberCardList, 46);
        sViewsWithIds.put(R.id.tvSubtotalAmount, 47);
        sViewsWithIds.put(R.id.tvDiscountAmount, 48);
        sViewsWithIds.put(R.id.rvServiceList, 49);
        sViewsWithIds.put(R.id.taxTitleLayout, 50);
        sViewsWithIds.put(R.id.tvTaxAmount, 51);
        sViewsWithIds.put(R.id.tvServiceChargesAmount, 52);
    }

    // Bit 0x4000 requests a full rebind; bits above 0x7fff select which side of a conditional binding is evaluated.
    public long mDirtyFlags = -1L;
    /**
     * The mboundView fields hold bound views that are kept here rather than passed to the
     * superclass. The number in each name is the view's index in the bindings array, and the
     * constructor fills it from that index.
     */
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final FrameLayout mboundView11;
    @NonNull
    public final TextView mboundView12;
    @NonNull
    public final TextView mboundView13;
    @NonNull
    public final View mboundView14;
    @NonNull
    public final LinearLayout mboundView2;
    @NonNull
    public final LinearLayout mboundView27;
    @NonNull
    public final LinearLayout mboundView28;
    @NonNull
    public final TextView mboundView29;
    @NonNull
    public final TextView mboundView30;
    @NonNull
    public final TextView mboundView31;
    @NonNull
    public final TextView mboundView32;
    @NonNull
    public final TextView mboundView33;
    @NonNull
    public final TextView mboundView34;

    /**
     * Lets mapBindings walk the root view and fill a 53-slot array: slots 0 to 36 hold the views
     * with bound expressions, and the sViewsWithIds entries fill slots 37 to 52. The array is then
     * handed to the private constructor.
     */
    public ActivityOrderSettlementBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 53, null, sViewsWithIds));
    }
    private ActivityOrderSettlementBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 13 is the number of LiveData local fields the binding can observe; it matches ids 0
        // to 12 in onFieldChange. The casts must follow the superclass constructor's parameter
        // order, so moving a view in the layout means changing its index here too.
        super(bindingComponent, root, 13
            , (EditText) bindings[43]
            , (ImageView) bindings[50]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[37]
            , (LinearLayout) bindings[46]
            , (LinearLayout) bindings[42]
            , (LinearLayout) bindings[44]
            , (LinearLayout) bindings[49]
            , (LinearLayout) bindings[38]
            , (RelativeLayout) bindings[39]
            , (RelativeLayout) bindings[17]
            , (RelativeLayout) bindings[40]
            , (RelativeLayout) bindings[6]
            , (RecyclerView) bindings[21]
            , (RecyclerView) bindings[35]
            , (RecyclerView) bindings[3]
            , (RecyclerView) bindings[15]
            , (RecyclerView) bindings[5]
            , (RecyclerView) bindings[10]
            , (TextView) bindings[51]
            , (TextView) bindings[47]
            , (TextView) bindings[45]
            , (TextView) bindings[36]
            , (TextView) bindings[25]
            , (TextView) bindings[1]
            , (TextView) bindings[26]
            , (TextView) bindings[16]
            , (TextView) bindings[24]
            , (TextView) bindings[52]
            , (TextView) bindings[23]
            , (TextView) bindings[22]
            , (TextView) bindings[19]
            , (TextView) bindings[18]
            , (TextView) bindings[48]
            , (TextView) bindings[20]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (View) bindings[41]
            );
        // Once a bound view is stored in its field, its tag is reset to null so the layout's view
        // tags no longer hold a value.
        this.llDiscount.setTag(null);
        this.llExtraCharge.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (FrameLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (View) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView27 = (LinearLayout) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (LinearLayout) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (TextView) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView30 = (TextView) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView31 = (TextView) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView32 = (TextView) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView33 = (TextView) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView34 = (TextView) bindings[34];
        this.mboundView34.setTag(null);
        this.rlTip.setTag(null);
        this.rlDiscountOption.setTag(null);
        this.rvDiscountOption.setTag(null);
        this.rvMemberInfo.setTag(null);
        this.rvProduct.setTag(null);
        this.rvServiceChargeResult.setTag(null);
        this.rvServiceDiscount.setTag(null);
        this.rvExtraCharge.setTag(null);
        this.tvMemberTitle.setTag(null);
        this.tvPendingItems.setTag(null);
        this.tvOrderNo.setTag(null);
        this.tvOrderType.setTag(null);
        this.tvServiceChargeAmount.setTag(null);
        this.tvServiceCharge.setTag(null);
        this.tvTaxTitle.setTag(null);
        this.tvTax.setTag(null);
        this.tvTipAmount.setTag(null);
        this.tvTipLabel.setTag(null);
        this.tvFinalAmount.setTag(null);
        this.tvDiscount.setTag(null);
        this.tvDiscountOption.setTag(null);
        // invalidateAll runs last, after every field is assigned, so the first executeBindings
        // finds all views set and does a full pass.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Forces a full rebind, for example at construction.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops other pending bits, but nothing is lost:
                // 0x4000 is in every mask that executeBindings tests.
                mDirtyFlags = 0x4000L;
        }
        // Schedules executeBindings rather than running it now, so several changes in a row
        // collapse into one binding pass.
        requestRebind();
    }

    /**
     * Returns true from any change until executeBindings clears the flags. A caller can use this
     * to decide whether to run pending bindings now.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Accepts only variable id 96, the view model, and returns false for any other id so the
     * caller knows the value was not taken. An object of the wrong type fails the cast with a
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (96 == variableId) {
            setViewModel((OrderSettlementViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new view model and marks 0x2000. Because that bit is in every mask, the next pass
     * re-reads all values and moves each LiveData registration over to the new view model's
     * LiveData.
     */
    @Override
    public void setViewModel(@Nullable OrderSettlementViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        // Tells observers of this binding that variable 96 changed, then schedules the rebind.
        notifyPropertyChanged(96);
        super.requestRebind();
    }

    /**
     * Routes a LiveData change to its handler by the local field id given to
     * updateLiveDataRegistration in executeBindings (0 to 12). An unknown id returns false, so no
     * rebind is requested.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTakeaway(fieldId);
            case 1 :
                return onChangeViewModelProducts(fieldId);
            case 2 :
                return onChangeViewModelTakeawayAmount(fieldId);
            case 3 :
                return onChangeViewModelTip(fieldId);
            case 4 :
                return onChangeViewModelDiscountOption(fieldId);
            case 5 :
                return onChangeViewModelServiceChargeAmount(fieldId);
            case 6 :
                return onChangeViewModelOrderNo(fieldId);
            case 7 :
                return onChangeViewModelTaxes(fieldId);
            case 8 :
                return onChangeViewModelServiceChargeResults(fieldId);
            case 9 :
                return onChangeViewModelDiscountAmount(fieldId);
            case 10 :
                return onChangeViewModelMemberCardInfo(fieldId);
            case 11 :
                return onChangeViewModelFinalAmount(fieldId);
            case 12 :
                return onChangeViewModelServiceCharges(fieldId);
        }
        return false;
    }
    /**
     * Each onChangeViewModel handler marks one bit, 1 shifted left by its local field id (id 0
     * gives 0x1), when the change reports BR._all, which is what LiveData changes report. It
     * returns true so a rebind is scheduled; any other fieldId is ignored.
     */
    public final boolean onChangeViewModelTakeaway(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelProducts(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 tracks totalSum. Only the takeaway amount text reads it, through mask 0x6005.
     */
    public final boolean onChangeViewModelTakeawayAmount(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelTip(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelDiscountOption(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Ids 5 and 8 are both registered on serviceChargeResultsLiveData, so one change to that
     * LiveData can mark both 0x20 and 0x100.
     */
    public final boolean onChangeViewModelServiceChargeAmount(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelOrderNo(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelTaxes(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelServiceChargeResults(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelDiscountAmount(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelMemberCardInfo(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelFinalAmount(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelServiceCharges(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in three phases: compute values for each dirty group, resolve the conditional
     * expressions through secondary flag bits, then apply the results to the views. A later phase
     * may test bits that an earlier phase added to the local dirtyFlags copy.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Flags are read and cleared under the lock, so a change that arrives during this pass
        // sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // The view model is read once into a local, so the whole pass uses one instance even if
        // setViewModel runs at the same time.
        OrderSettlementViewModel viewModel = mViewModel;
        Takeaway takeaway;
        Tip tip;
        boolean isPercentageTip;
        boolean hasExtraCharges;
        Double serviceChargeAmountValue;
        boolean hasDiscountAmount;
        double finalAmount;
        boolean showOrderType;
        boolean showPendingItems;
        String discountText;
        boolean hasMember;
        String takeawayAmountText;
        boolean hasTip;
        String serviceChargeAmountText;
        OrderSettlementProductAdapter productAdapter;
        OrderSettlementMemberInfoAdapter memberInfoAdapter;
        double tipAmount;
        BaseRecyclerViewAdapter extraChargeAdapter;
        String orderNo;
        OrderSettlementDiscountOptionAdapter discountOptionAdapter;
        boolean hasProducts;
        String memberTitle;
        boolean hasServiceCharges;
        String discountOptionName;
        boolean noMember;
        String giveCashText;
        boolean hasDiscountOption;
        ServiceChargeResultAdapter serviceChargeResultAdapter;
        String pointsText;
        String principalText;
        String balanceText;
        OrderServiceDiscountAdapter serviceDiscountAdapter;
        boolean showBalance;
        String cardName;
        String memberName;
        LiveData takeawayData;
        boolean hasTakeaway;
        LiveData<List<com.dramelio.recopos.mvvm.model.bean.ServiceChargeResult>> serviceChargeAmountData;
        boolean showCardDetails;
        boolean hasTaxes;

        // Bits 0x1 to 0x4000 are the primary flags. If none is set, every value takes its default
        // in the else branch, and no setter below runs, since each setter mask includes primary
        // bits.
        if ((dirtyFlags & 0x7fffL) != 0L) {
            // Mask 0x6121 covers the takeaway (0x1), service charge amount (0x20) and service
            // charge results (0x100). The extra-charge row's visibility depends on all three.
            if ((dirtyFlags & 0x6121L) != 0L) {
                if (viewModel != null) {
                    extraChargeAdapter = viewModel.serviceChargeResultAdapter;
                } else {
                    extraChargeAdapter = null;
                }
                List extraCharges;
                if (extraChargeAdapter != null) {
                    extraCharges = extraChargeAdapter.items;
                } else {
                    extraCharges = null;
                }
                // Only an empty items list gives false. A null list, or no adapter, gives true.
                hasExtraCharges = !(extraCharges != null ? extraCharges.isEmpty() : false);
                // These secondary bits pick a side of an OR. 0x80000 or 0x2000000 is set only when
                // there are no extra charges, so the takeaway and the service charge results are
                // checked only in that case.
                if ((dirtyFlags & 0x6001L) != 0L) {
                    dirtyFlags |= hasExtraCharges ? 0x100000L : 0x80000L;
                }
                if ((dirtyFlags & 0x6121L) != 0L) {
                    dirtyFlags |= hasExtraCharges ? 0x4000000L : 0x2000000L;
                }
            } else {
                hasExtraCharges = false;
                extraChargeAdapter = null;
            }
            // Adapters and order-derived flags are refreshed only on view-model change or full
            // rebind. orderListLiveData and products are read here without a registration, so a
            // change to them alone does not refresh these views.
            if ((dirtyFlags & 0x6000L) != 0L && viewModel != null) {
                serviceChargeResultAdapter = viewModel.serviceChargeResultAdapter;
                productAdapter = viewModel.productAdapter;
                discountOptionAdapter = viewModel.discountOptionAdapter;
                memberInfoAdapter = viewModel.memberInfoAdapter;
                List<OrderDto> orders = viewModel.orderListLiveData.getValue();
                Handler handler = ExtUtilKt.mainHandler;
                if (AppUtils.isNotEmpty(orders)) {
                    // The order type label shows unless the first order's type is 0 or 5. For
                    // example, type 3 shows it, and an empty or null order list hides it.
                    if (orders.get(0).getType() != 0 && orders.get(0).getType() != 5) {
                        showOrderType = true;
                    } else {
                        showOrderType = false;
                    }
                } else {
                    showOrderType = false;
                }
                serviceDiscountAdapter = viewModel.serviceDiscountAdapter;
                List<OrderDto> currentOrders = viewModel.orderListLiveData.getValue();
                if (AppUtils.isNotEmpty(currentOrders)) {
                    // Pending items show only when the first order's mode is 2 and the view
                    // model's products are not empty.
                    if (currentOrders.get(0).getMode() == 2 && AppUtils.isNotEmpty(viewModel.products)) {
                        showPendingItems = true;
                    } else {
                        showPendingItems = false;
                    }
                } else {
                    showPendingItems = false;
                }
            } else {
                showPendingItems = false;
                showOrderType = false;
                serviceChargeResultAdapter = null;
                productAdapter = null;
                discountOptionAdapter = null;
                memberInfoAdapter = null;
                serviceDiscountAdapter = null;
            }
            // Registering local field 0 makes later changes to the selected takeaway call
            // onChangeViewModelTakeaway. Passing null drops any earlier registration.
            long takeawayFlags = dirtyFlags & 0x6001L;
            if (takeawayFlags != 0L) {
                if (viewModel != null) {
                    takeawayData = viewModel.selectedTakeawayLiveData;
                } else {
                    takeawayData = null;
                }
                updateLiveDataRegistration(0, takeawayData);
                if (takeawayData != null) {
                    takeaway = (Takeaway) takeawayData.getValue();
                } else {
                    takeaway = null;
                }
                hasTakeaway = takeaway != null;
                // 0x40000 asks for the takeaway name text to be built later; 0x20000 marks that no
                // takeaway is selected.
                if (takeawayFlags != 0L) {
                    if (hasTakeaway) {
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                    }
                }
            } else {
                hasTakeaway = false;
                takeawayData = null;
                takeaway = null;
            }
            // The product section shows unless the product list is empty; as with the other list
            // checks here, a null list counts as present.
            if ((dirtyFlags & 0x6002L) != 0L) {
                LiveData productsData;
                if (viewModel != null) {
                    productsData = viewModel.productListLiveData;
                } else {
                    productsData = null;
                }
                updateLiveDataRegistration(1, productsData);
                List products;
                if (productsData != null) {
                    products = (List) productsData.getValue();
                } else {
                    products = null;
                }
                hasProducts = !(products != null ? products.isEmpty() : false);
            } else {
                hasProducts = false;
            }
            // The takeaway amount is the selected takeaway's price on the order total, so it is
            // rebuilt when either the takeaway (0x1) or the total (0x4) changes.
            if ((dirtyFlags & 0x6005L) != 0L) {
                LiveData<Double> takeawayAmountData;
                Takeaway selectedTakeaway;
                if (viewModel != null) {
                    takeawayAmountData = viewModel.totalSum;
                    selectedTakeaway = viewModel.selectedTakeawayLiveData.getValue();
                } else {
                    takeawayAmountData = null;
                    selectedTakeaway = null;
                }
                updateLiveDataRegistration(2, takeawayAmountData);
                // With no takeaway, or no total yet, the amount is formatted as zero rather than
                // left blank.
                double orderTotal = ViewDataBinding.safeUnbox(takeawayAmountData != null ? takeawayAmountData.getValue() : null);
                takeawayAmountText = PosHelper.formatAmount(selectedTakeaway != null ? selectedTakeaway.calcTakeawayPrice(orderTotal) : 0.0);
            } else {
                takeawayAmountText = null;
            }
            // The tip group rebuilds the tip row's visibility, amount and label. With no tip
            // selected, the amount is 0.0 and the type 0, so it is not a percentage tip.
            long tipFlags = dirtyFlags & 0x6008L;
            if (tipFlags != 0L) {
                LiveData tipData;
                if (viewModel != null) {
                    tipData = viewModel.selectedTip;
                } else {
                    tipData = null;
                }
                updateLiveDataRegistration(3, tipData);
                if (tipData != null) {
                    tip = (Tip) tipData.getValue();
                } else {
                    tip = null;
                }
                int tipType;
                if (tip != null) {
                    tipAmount = tip.getTipAmount();
                    tipType = tip.getTipType();
                } else {
                    tipType = 0;
                    tipAmount = 0.0;
                }
                hasTip = tip != null;
                // Only tip type 1 counts as a percentage. Bit 0x40000000 then asks for the
                // "(value%)" suffix to be built.
                isPercentageTip = tipType == 1;
                if (tipFlags != 0L) {
                    if (isPercentageTip) {
                        dirtyFlags |= 0x40000000L;
                    } else {
                        dirtyFlags |= 0x20000000L;
                    }
                }
            } else {
                hasTip = false;
                tipAmount = 0.0;
                tip = null;
                isPercentageTip = false;
            }
            // The discount option row shows whenever settlementLiveData holds a value, and its
            // text is that option's display name.
            if ((dirtyFlags & 0x6010L) != 0L) {
                LiveData discountOptionData;
                if (viewModel != null) {
                    discountOptionData = viewModel.settlementLiveData;
                } else {
                    discountOptionData = null;
                }
                updateLiveDataRegistration(4, discountOptionData);
                DiscountOption discountOption;
                if (discountOptionData != null) {
                    discountOption = (DiscountOption) discountOptionData.getValue();
                } else {
                    discountOption = null;
                }
                discountOptionName = discountOption != null ? discountOption.getDisplayName() : null;
                hasDiscountOption = discountOption != null;
            } else {
                discountOptionName = null;
                hasDiscountOption = false;
            }
            // The text is the sum of the service charge results, formatted. For example, results
            // of 2.5 and 1.5 give 4.0 before formatting. A null list gives null, which safeUnbox
            // turns into 0.0.
            if ((dirtyFlags & 0x6020L) != 0L) {
                if (viewModel != null) {
                    serviceChargeAmountData = viewModel.serviceChargeResultsLiveData;
                } else {
                    serviceChargeAmountData = null;
                }
                updateLiveDataRegistration(5, serviceChargeAmountData);
                if (serviceChargeAmountData != null) {
                    serviceChargeAmountValue = sumServiceCharges(serviceChargeAmountData.getValue());
                } else {
                    serviceChargeAmountValue = null;
                }
                serviceChargeAmountText = PosHelper.formatAmount(ViewDataBinding.safeUnbox(serviceChargeAmountValue), false);
            } else {
                serviceChargeAmountData = null;
                serviceChargeAmountText = null;
                serviceChargeAmountValue = null;
            }
            // The order number is shown exactly as orderIdLiveData holds it; a null value sets
            // empty text through the text adapter.
            if ((dirtyFlags & 0x6040L) != 0L) {
                LiveData orderNoData;
                if (viewModel != null) {
                    orderNoData = viewModel.orderIdLiveData;
                } else {
                    orderNoData = null;
                }
                updateLiveDataRegistration(6, orderNoData);
                if (orderNoData != null) {
                    orderNo = (String) orderNoData.getValue();
                } else {
                    orderNo = null;
                }
            } else {
                orderNo = null;
            }
            // The tax title and tax views share this one flag. As with the other list checks, only
            // an empty list hides them.
            if ((dirtyFlags & 0x6080L) != 0L) {
                LiveData<List<Tax>> taxesData;
                if (viewModel != null) {
                    taxesData = viewModel.selectedTaxes;
                } else {
                    taxesData = null;
                }
                updateLiveDataRegistration(7, taxesData);
                List<Tax> taxes;
                if (taxesData != null) {
                    taxes = taxesData.getValue();
                } else {
                    taxes = null;
                }
                hasTaxes = !(taxes != null ? taxes.isEmpty() : false);
            } else {
                hasTaxes = false;
            }
            // Any nonzero discount shows the row directly. A zero discount sets 0x200000, which
            // makes the service discount list decide instead.
            long discountFlags = dirtyFlags & 0x6200L;
            if (discountFlags != 0L) {
                LiveData discountAmountData;
                if (viewModel != null) {
                    discountAmountData = viewModel.discountLiveData;
                } else {
                    discountAmountData = null;
                }
                updateLiveDataRegistration(9, discountAmountData);
                double discountAmount = ViewDataBinding.safeUnbox(discountAmountData != null ? (Double) discountAmountData.getValue() : null);
                hasDiscountAmount = discountAmount != 0.0;
                String formattedDiscount = PosHelper.formatAmount(discountAmount, false);
                if (discountFlags != 0L) {
                    dirtyFlags |= hasDiscountAmount ? 0x400000L : 0x200000L;
                }
                // The minus sign is always prefixed, so a discount of 0 still gives a minus
                // followed by the formatted zero; whether the row shows is decided separately by
                // showDiscount.
                discountText = "-" + formattedDiscount;
            } else {
                hasDiscountAmount = false;
                discountText = null;
            }
            // Member card data feeds both the logged-in panel and the login prompt. Exactly one of
            // noMember and hasMember is true, and the two panels' visibility follows them.
            long memberFlags = dirtyFlags & 0x6400L;
            if (memberFlags != 0L) {
                LiveData memberCardInfoData;
                if (viewModel != null) {
                    memberCardInfoData = viewModel.memberCardInfoLiveData;
                } else {
                    memberCardInfoData = null;
                }
                updateLiveDataRegistration(10, memberCardInfoData);
                MemberCardInfo memberCardInfo;
                if (memberCardInfoData != null) {
                    memberCardInfo = (MemberCardInfo) memberCardInfoData.getValue();
                } else {
                    memberCardInfo = null;
                }
                String principalStr;
                String giveCashStr;
                int availablePoints;
                String balanceStr;
                int cardFinType;
                if (memberCardInfo != null) {
                    cardName = memberCardInfo.getCardName();
                    principalStr = memberCardInfo.getPrincipalStr();
                    giveCashStr = memberCardInfo.getGiveCashStr();
                    availablePoints = memberCardInfo.getAvailablePoints();
                    cardFinType = memberCardInfo.getCardFinType();
                    balanceStr = memberCardInfo.getPrincipalStr();
                    memberName = memberCardInfo.getMemberName();
                } else {
                    availablePoints = 0;
                    cardFinType = 0;
                    cardName = null;
                    principalStr = null;
                    giveCashStr = null;
                    balanceStr = null;
                    memberName = null;
                }
                noMember = memberCardInfo == null;
                hasMember = memberCardInfo != null;
                if (memberFlags != 0L) {
                    dirtyFlags |= noMember ? 0x10000L : 0x8000L;
                }
                // String.format writes "null" for a null value, so with no card info these strings
                // end in "null"; the member panel holding them is hidden in that case.
                principalText = String.format("%s%s", mboundView33.getResources().getString(R.string.property_name_principal), principalStr);
                giveCashText = String.format("%s%s", mboundView34.getResources().getString(R.string.property_name_grants), giveCashStr);
                pointsText = String.format("%s:%s", mboundView32.getResources().getString(R.string.points), availablePoints);
                // Card type 1 shows only the balance line. Any other type, including 0 when there
                // is no card, shows the points, principal and grants lines instead.
                showBalance = cardFinType == 1;
                showCardDetails = cardFinType != 1;
                balanceText = String.format("%s:%s", mboundView31.getResources().getString(R.string.credit_amount), balanceStr);
                // The title switches between the login string when no member is set and the logout
                // string when one is.
                memberTitle = tvMemberTitle.getResources().getString(noMember ? R.string.login_vip : R.string.login_out_vip);
            } else {
                noMember = false;
                balanceText = null;
                memberTitle = null;
                showCardDetails = false;
                cardName = null;
                principalText = null;
                giveCashText = null;
                pointsText = null;
                memberName = null;
                hasMember = false;
                showBalance = false;
            }
            // The final amount is passed to the view as a raw double; a missing value becomes 0.0
            // through safeUnbox.
            if ((dirtyFlags & 0x6800L) != 0L) {
                LiveData<Double> finalAmountData;
                if (viewModel != null) {
                    finalAmountData = viewModel.finalPriceLiveData;
                } else {
                    finalAmountData = null;
                }
                updateLiveDataRegistration(11, finalAmountData);
                finalAmount = ViewDataBinding.safeUnbox(finalAmountData != null ? finalAmountData.getValue() : null);
            } else {
                finalAmount = 0.0;
            }
            // Mask 0x7000 includes the service charges bit 0x1000 itself, since local field 12
            // sits in that nibble.
            if ((dirtyFlags & 0x7000L) != 0L) {
                LiveData<List<ServiceCharge>> serviceChargesData;
                if (viewModel != null) {
                    serviceChargesData = viewModel.serviceChargesLiveData;
                } else {
                    serviceChargesData = null;
                }
                updateLiveDataRegistration(12, serviceChargesData);
                List<ServiceCharge> serviceCharges;
                if (serviceChargesData != null) {
                    serviceCharges = serviceChargesData.getValue();
                } else {
                    serviceCharges = null;
                }
                hasServiceCharges = !(serviceCharges != null ? serviceCharges.isEmpty() : false);
            } else {
                hasServiceCharges = false;
            }
        } else {
            // These defaults apply only when no primary bit is set. Every setter below is skipped
            // then, so the values are never used.
            hasDiscountAmount = false;
            finalAmount = 0.0;
            tipAmount = 0.0;
            balanceText = null;
            discountText = null;
            takeawayAmountText = null;
            hasProducts = false;
            showBalance = false;
            pointsText = null;
            memberName = null;
            cardName = null;
            showCardDetails = false;
            principalText = null;
            hasMember = false;
            noMember = false;
            hasTaxes = false;
            takeawayData = null;
            hasServiceCharges = false;
            serviceChargeAmountText = null;
            takeaway = null;
            orderNo = null;
            extraChargeAdapter = null;
            tip = null;
            serviceDiscountAdapter = null;
            serviceChargeResultAdapter = null;
            isPercentageTip = false;
            hasTakeaway = false;
            hasExtraCharges = false;
            serviceChargeAmountData = null;
            discountOptionAdapter = null;
            discountOptionName = null;
            productAdapter = null;
            serviceChargeAmountValue = null;
            memberInfoAdapter = null;
            hasDiscountOption = false;
            hasTip = false;
            memberTitle = null;
            giveCashText = null;
            showOrderType = false;
            showPendingItems = false;
        }
        String tipPercentText;
        // Built only for percentage tips. Java's double-to-string conversion gives, for a tip
        // value of 10.0, the suffix "(10.0%)".
        if ((dirtyFlags & 0x40000000L) != 0L) {
            double tipValue;
            if (tip != null) {
                tipValue = tip.getTipValue();
            } else {
                tipValue = 0.0;
            }
            tipPercentText = "(" + tipValue + "%)";
        } else {
            tipPercentText = null;
        }
        // Re-reads the selected takeaway for the right side of the divider's OR. It runs only when
        // there are no extra charges and the takeaway is dirty.
        if ((dirtyFlags & 0x80000L) != 0L) {
            if (viewModel != null) {
                takeawayData = viewModel.selectedTakeawayLiveData;
            }
            updateLiveDataRegistration(0, takeawayData);
            if (takeawayData != null) {
                takeaway = (Takeaway) takeawayData.getValue();
            }
            hasTakeaway = takeaway != null;
            if ((dirtyFlags & 0x6001L) != 0L) {
                if (hasTakeaway) {
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x20000L;
                }
            }
        }
        boolean showDiscount;
        // With a zero discount, the discount row shows only if the service discount adapter holds
        // at least one discount. A null adapter counts as zero discounts.
        if ((dirtyFlags & 0x200000L) != 0L) {
            if (viewModel != null) {
                serviceDiscountAdapter = viewModel.serviceDiscountAdapter;
            }
            List<ServiceDiscountResult> serviceDiscountResults;
            if (serviceDiscountAdapter != null) {
                serviceDiscountResults = serviceDiscountAdapter.getDiscounts();
            } else {
                serviceDiscountResults = null;
            }
            showDiscount = (serviceDiscountResults != null ? serviceDiscountResults.size() : 0) > 0;
        } else {
            showDiscount = false;
        }
        boolean hasServiceChargeResults;
        // Read only when there are no extra charges. It registers local field 8 on the same
        // LiveData as field 5, so result changes also mark 0x100.
        if ((dirtyFlags & 0x2000000L) != 0L) {
            LiveData serviceChargeResultsData;
            if (viewModel != null) {
                serviceChargeResultsData = viewModel.serviceChargeResultsLiveData;
            } else {
                serviceChargeResultsData = null;
            }
            updateLiveDataRegistration(8, serviceChargeResultsData);
            List serviceChargeResults;
            if (serviceChargeResultsData != null) {
                serviceChargeResults = (List) serviceChargeResultsData.getValue();
            } else {
                serviceChargeResults = null;
            }
            hasServiceChargeResults = !(serviceChargeResults != null ? serviceChargeResults.isEmpty() : false);
        } else {
            hasServiceChargeResults = false;
        }
        // The divider shows when there are extra charges or a takeaway is selected; it is
        // evaluated only when the takeaway group is dirty.
        boolean showTakeawayDivider = (dirtyFlags & 0x6001L) != 0L ? hasExtraCharges ? true : hasTakeaway : false;
        // Completes showDiscount as a nonzero discount OR a non-empty service discount list. A
        // clean discount group forces false, but then the row is not touched.
        if ((dirtyFlags & 0x6200L) != 0L) {
            if (hasDiscountAmount) {
                showDiscount = true;
            }
        } else {
            showDiscount = false;
        }
        // hasServiceChargeResults becomes hasExtraCharges OR non-empty results. 0x8000000 then
        // marks the case where both are false and the takeaway must be consulted.
        long extraChargeFlags = dirtyFlags & 0x6121L;
        if (extraChargeFlags != 0L) {
            if (hasExtraCharges) {
                hasServiceChargeResults = true;
            }
            if (extraChargeFlags != 0L) {
                dirtyFlags |= hasServiceChargeResults ? 0x10000000L : 0x8000000L;
            }
        } else {
            hasServiceChargeResults = false;
        }
        String tipLabelText;
        // The label is the tip title plus the percentage suffix, or the plain title for fixed
        // tips.
        if ((dirtyFlags & 0x6008L) != 0L) {
            String tipSuffix = isPercentageTip ? tipPercentText : "";
            tipLabelText = String.format("%s%s", tvTipLabel.getResources().getString(R.string.activity_order_settlement_order_tip_title), tipSuffix);
        } else {
            tipLabelText = null;
        }
        // When only service-charge bits are dirty, the takeaway block above did not run and
        // hasTakeaway is still false. This read supplies the current takeaway for the OR that
        // follows.
        if ((dirtyFlags & 0x8000000L) != 0L) {
            if (viewModel != null) {
                takeawayData = viewModel.selectedTakeawayLiveData;
            }
            updateLiveDataRegistration(0, takeawayData);
            if (takeawayData != null) {
                takeaway = (Takeaway) takeawayData.getValue();
            }
            hasTakeaway = takeaway != null;
            if ((dirtyFlags & 0x6001L) != 0L) {
                if (hasTakeaway) {
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x20000L;
                }
            }
        }
        // hasExtraContent is extra charges, service charge results or a selected takeaway.
        // 0x800000 marks the all-false case, where the summed amount decides.
        long extraContentFlags = dirtyFlags & 0x6121L;
        boolean hasExtraContent;
        if (extraContentFlags != 0L) {
            if (hasServiceChargeResults) {
                hasExtraContent = true;
            } else {
                hasExtraContent = hasTakeaway;
            }
            if (extraContentFlags != 0L) {
                dirtyFlags |= hasExtraContent ? 0x1000000L : 0x800000L;
            }
        } else {
            hasExtraContent = false;
        }
        String takeawayText;
        // Formats the takeaway as its name followed by its value in parentheses with a percent
        // sign, using formatNumber's output for the value.
        if ((dirtyFlags & 0x40000L) != 0L) {
            double takeawayValue;
            String takeawayName;
            if (takeaway != null) {
                takeawayValue = takeaway.getValue();
                takeawayName = takeaway.getName();
            } else {
                takeawayValue = 0.0;
                takeawayName = null;
            }
            takeawayText = String.format("%s(%s%%)", takeawayName, NumberFormatUtil.formatNumber(Double.valueOf(takeawayValue)));
        } else {
            takeawayText = null;
        }
        boolean showExtraCharge;
        // Shows the row only if the summed service charges are nonzero. With no view model, the
        // sum computed earlier is used instead.
        if ((dirtyFlags & 0x800000L) != 0L) {
            if (viewModel != null) {
                serviceChargeAmountData = viewModel.serviceChargeResultsLiveData;
            }
            updateLiveDataRegistration(5, serviceChargeAmountData);
            showExtraCharge = ViewDataBinding.safeUnbox(serviceChargeAmountData != null ? sumServiceCharges(serviceChargeAmountData.getValue()) : serviceChargeAmountValue) != 0.0;
        } else {
            showExtraCharge = false;
        }
        // With no takeaway selected, the text becomes empty rather than the built string, and the
        // takeaway frame is hidden below.
        long takeawayViewFlags = dirtyFlags & 0x6001L;
        if (takeawayViewFlags != 0L) {
            if (!hasTakeaway) {
                takeawayText = "";
            }
        } else {
            takeawayText = null;
        }
        // Final rule: the extra-charge row shows if any extra content exists or the summed charge
        // is nonzero. For example, an empty extra-charge list, empty results, no takeaway and a
        // sum of 0.0 hide it, while selecting a takeaway shows it.
        long extraChargeViewFlags = dirtyFlags & 0x6121L;
        if (extraChargeViewFlags != 0L) {
            if (hasExtraContent) {
                showExtraCharge = true;
            }
        } else {
            showExtraCharge = false;
        }
        // The apply phase: each group writes to its views only when its mask matches, so untouched
        // views keep their current state.
        if ((dirtyFlags & 0x6200L) != 0L) {
            PosHelper.setVisibilityBinding(this.llDiscount, showDiscount);
            TextViewBindingAdapter.setText(this.tvDiscount, discountText);
        }
        if (extraChargeViewFlags != 0L) {
            PosHelper.setVisibilityBinding(this.llExtraCharge, showExtraCharge);
        }
        // The takeaway frame, its text and the divider are updated together whenever the takeaway
        // group is dirty.
        if (takeawayViewFlags != 0L) {
            PosHelper.setVisibilityBinding(this.mboundView11, hasTakeaway);
            TextViewBindingAdapter.setText(this.mboundView12, takeawayText);
            PosHelper.setVisibilityBinding(this.mboundView14, showTakeawayDivider);
        }
        if ((dirtyFlags & 0x6005L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView13, takeawayAmountText);
        }
        if ((dirtyFlags & 0x6002L) != 0L) {
            PosHelper.setVisibilityBinding(this.mboundView2, hasProducts);
        }
        // Both member panels and all card lines are updated together so their visibility stays
        // consistent with noMember and hasMember.
        if ((dirtyFlags & 0x6400L) != 0L) {
            PosHelper.setVisibilityBinding(this.mboundView27, noMember);
            PosHelper.setVisibilityBinding(this.mboundView28, hasMember);
            TextViewBindingAdapter.setText(this.mboundView29, memberName);
            TextViewBindingAdapter.setText(this.mboundView30, cardName);
            PosHelper.setVisibilityBinding(this.mboundView31, showBalance);
            TextViewBindingAdapter.setText(this.mboundView31, balanceText);
            PosHelper.setVisibilityBinding(this.mboundView32, showCardDetails);
            TextViewBindingAdapter.setText(this.mboundView32, pointsText);
            PosHelper.setVisibilityBinding(this.mboundView33, showCardDetails);
            TextViewBindingAdapter.setText(this.mboundView33, principalText);
            PosHelper.setVisibilityBinding(this.mboundView34, showCardDetails);
            TextViewBindingAdapter.setText(this.mboundView34, giveCashText);
            TextViewBindingAdapter.setText(this.tvMemberTitle, memberTitle);
        }
        // The tip amount is formatted before it is handed to setCurrencyText; the final amount
        // below passes a raw double to that method instead.
        if ((dirtyFlags & 0x6008L) != 0L) {
            PosHelper.setVisibilityBinding(this.rlTip, hasTip);
            PosHelper.setCurrencyText(this.tvTipAmount, PosHelper.formatAmount(tipAmount, false));
            TextViewBindingAdapter.setText(this.tvTipLabel, tipLabelText);
        }
        if ((dirtyFlags & 0x6010L) != 0L) {
            PosHelper.setVisibilityBinding(this.rlDiscountOption, hasDiscountOption);
            TextViewBindingAdapter.setText(this.tvDiscountOption, discountOptionName);
        }
        // Adapters are swapped only on view-model change or full rebind. rvServiceChargeResult and
        // rvExtraCharge both receive the view model's serviceChargeResultAdapter field.
        if ((dirtyFlags & 0x6000L) != 0L) {
            this.rvDiscountOption.setAdapter(discountOptionAdapter);
            this.rvMemberInfo.setAdapter(memberInfoAdapter);
            this.rvProduct.setAdapter(productAdapter);
            this.rvServiceChargeResult.setAdapter(serviceChargeResultAdapter);
            this.rvServiceDiscount.setAdapter(serviceDiscountAdapter);
            this.rvExtraCharge.setAdapter(extraChargeAdapter);
            PosHelper.setVisibilityBinding(this.tvPendingItems, showPendingItems);
            PosHelper.setVisibilityBinding(this.tvOrderType, showOrderType);
        }
        if ((dirtyFlags & 0x6040L) != 0L) {
            TextViewBindingAdapter.setText(this.tvOrderNo, orderNo);
        }
        if ((dirtyFlags & 0x6020L) != 0L) {
            TextViewBindingAdapter.setText(this.tvServiceChargeAmount, serviceChargeAmountText);
        }
        // The service charge title follows the configured service charge list, not the computed
        // results.
        if ((dirtyFlags & 0x7000L) != 0L) {
            PosHelper.setVisibilityBinding(this.tvServiceCharge, hasServiceCharges);
        }
        if ((dirtyFlags & 0x6080L) != 0L) {
            PosHelper.setVisibilityBinding(this.tvTaxTitle, hasTaxes);
            PosHelper.setVisibilityBinding(this.tvTax, hasTaxes);
        }
        // The final amount text is refreshed whenever finalPriceLiveData changes or the view model
        // is replaced.
        if ((dirtyFlags & 0x6800L) != 0L) {
            PosHelper.setCurrencyText(this.tvFinalAmount, finalAmount);
        }
    }

    /**
     * The service charge amount is the sum of the amounts of the view model's service charge
     * results; no results give null, shown as zero.
     */
    private static Double sumServiceCharges(List<com.dramelio.recopos.mvvm.model.bean.ServiceChargeResult> results) {
        // A null list returns null, while an empty list sums to 0.0. Both show as zero after
        // safeUnbox. For example, amounts of 3.0 and 2.0 return 5.0.
        if (results == null) {
            return null;
        }
        double sum = 0.0;
        for (com.dramelio.recopos.mvvm.model.bean.ServiceChargeResult result : results) {
            sum += result.getAmount();
        }
        return sum;
    }
}
