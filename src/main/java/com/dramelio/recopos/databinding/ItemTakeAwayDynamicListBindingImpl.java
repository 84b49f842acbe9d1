/*
 * Binds one take-away order card in a list to a ScanTakeAwayOrderDto and a highlighted flag. Each
 * setter stores its value, sets a dirty bit under the object lock and requests a rebind.
 * executeBindings later copies and clears those bits, works out texts, colors, drawables and
 * visibility flags from the order, and writes them to the views. While working these out, it ORs
 * extra bits into a local copy of the flags to record which side of each condition was taken, and
 * later stages test those bits to decide whether to compute a value at all. The bottom layout
 * depends only on highlighted; every other view depends on the order.
 */
package com.dramelio.recopos.databinding;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.dramelio.recopos.R;
import com.dramelio.recopos.mvvm.model.dao.dto.ScanTakeAwayOrderDto;

import app.response.util.FormatUtils;
import app.bean.util.PosHelper;
import app.util.DateUtils;

import java.util.Calendar;

public class ItemTakeAwayDynamicListBindingImpl extends ItemTakeAwayDynamicListBinding  {

    /**
     * Maps the ids of views that carry no binding expression to bindings-array slots 16 to 22, so
     * mapBindings can place them by id next to the tagged views in slots 0 to 15.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.des_layout, 16);
        sViewsWithIds.put(R.id.customer_name_view, 17);
        sViewsWithIds.put(R.id.delivery_phone_view, 18);
        sViewsWithIds.put(R.id.time_layout, 19);
        sViewsWithIds.put(R.id.starting_time_icon, 20);
        sViewsWithIds.put(R.id.arrive_time_icon, 21);
        sViewsWithIds.put(R.id.delivery_time_icon, 22);
    }
    // 0x1: scanOrder changed, 0x2: highlighted changed, 0x4: full rebind
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final LinearLayout riderInfoLayout;
    /**
     * Gets visibility flag true only when the order's channel source flag is 4096, the same case
     * in which phoneLayout gets false.
     */
    @NonNull
    public final RelativeLayout pickUpLayout;
    @NonNull
    public final TextView pickUpTimeView;
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final LinearLayout phoneLayout;

    /**
     * mapBindings walks the inflated root and fills a 23-slot array, one slot per bound or
     * id-registered view, which the private constructor then casts to concrete view types.
     */
    public ItemTakeAwayDynamicListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, null, sViewsWithIds));
    }
    /**
     * Each index must match the slot mapBindings assigned, and the super call must pass the views
     * in the order the base constructor declares them. The 0 is the number of observable local
     * fields, which is why onFieldChange has nothing to handle. Clearing the tags removes the
     * layout's binding markers, setRootTag links the root to this binding, and invalidateAll comes
     * last so the first pass runs only after every field is assigned.
     */
    private ItemTakeAwayDynamicListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CardView) bindings[0]
            , (ImageView) bindings[15]
            , (ImageView) bindings[1]
            , (TextView) bindings[6]
            , (TextView) bindings[10]
            , (TextView) bindings[18]
            , (TextView) bindings[17]
            , (TextView) bindings[2]
            , (TextView) bindings[11]
            , (TextView) bindings[13]
            , (TextView) bindings[20]
            , (TextView) bindings[22]
            , (TextView) bindings[21]
            , (TextView) bindings[8]
            , (TextView) bindings[16]
            , (TextView) bindings[3]
            , (TextView) bindings[12]
            , (TextView) bindings[19]
            );
        this.cardView.setTag(null);
        this.orderCanceledIcon.setTag(null);
        this.logoIcon.setTag(null);
        this.riderInfoLayout = (LinearLayout) bindings[14];
        this.riderInfoLayout.setTag(null);
        this.pickUpLayout = (RelativeLayout) bindings[4];
        this.pickUpLayout.setTag(null);
        this.pickUpTimeView = (TextView) bindings[5];
        this.pickUpTimeView.setTag(null);
        this.bottomLayout = (LinearLayout) bindings[7];
        this.bottomLayout.setTag(null);
        this.phoneLayout = (LinearLayout) bindings[9];
        this.phoneLayout.setTag(null);
        this.actionButton.setTag(null);
        this.addressView.setTag(null);
        this.orderNumberView.setTag(null);
        this.customerNameView.setTag(null);
        this.remarksView.setTag(null);
        this.shopNameView.setTag(null);
        this.timeView.setTag(null);
        this.totalView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces all pending bits with 0x4, which passes every 0x5 and 0x6 guard in executeBindings,
     * so the next pass recomputes and writes every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Returns true from the moment a setter or invalidateAll runs until executeBindings clears the
     * flags.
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
     * Id 37 goes to setScanOrder and id 29 to setHighlighted. The value is cast to the expected
     * type, so an object of any other type throws ClassCastException. Any other id changes nothing
     * and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (37 == variableId) {
            setScanOrder((ScanTakeAwayOrderDto) variable);
        }
        else if (29 == variableId) {
            setHighlighted((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the order first, then marks bit 0x1 under the lock, notifies observers of variable 37
     * and schedules a rebind that will read the stored value.
     */
    @Override
    public void setScanOrder(@Nullable ScanTakeAwayOrderDto ScanOrder) {
        this.mScanOrder = ScanOrder;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    /**
     * Follows the same steps as setScanOrder but with bit 0x2; a null value is later unboxed to
     * false.
     */
    @Override
    public void setHighlighted(@Nullable Boolean Highlighted) {
        this.mHighlighted = Highlighted;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The stages must stay in this order: later blocks test bits that earlier blocks OR into the
     * local dirtyFlags, so moving a block changes which branches run.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copying and clearing under the lock means a setter that runs during binding sets fresh
        // bits and requests another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ScanTakeAwayOrderDto scanOrder = mScanOrder;
        Boolean highlighted = mHighlighted;
        boolean actionButtonStatusVisible = true;
        String scanOrderOrderNumber = null;
        boolean actionButtonVisibleOtherwise = false;
        // Nonzero when scanOrder changed (0x1) or a full rebind was requested (0x4); this is the
        // test for an order pass.
        long scanOrderDirtyFlags = dirtyFlags & 0x5L;
        int scanOrderDeliveryStatus;
        boolean scanOrderChannelSourceFlagInt4096;
        boolean scanOrderChannelSourceFlagNotInt4096;
        int scanOrderLogoId;
        String scanOrderOrderNumberAndOrderTableString;
        String scanOrderShopName;
        boolean scanOrderIsDiDiOrder;
        int scanOrderOrderCanceledResId;
        boolean scanOrderDeliveryTypeNotInt2;
        String scanOrderCreateTimeString;
        String scanOrderPickUpTimeString;
        String scanOrderRemarks;
        String scanOrderTotalString;
        boolean scanOrderIsOrderCanceled;
        int actionButtonTextColor;
        String customerNameViewText;
        int orderNumberViewTextColor;
        int timeViewTextColor;
        boolean scanOrderDeliveryStatusInt200;
        String scanOrderAddress;
        if (scanOrderDirtyFlags != 0) {
            Calendar calendar = DateUtils.calendar;
            double scanOrderTotal;
            boolean scanOrderIsOrderCanceledBooleanTrue;
            int scanOrderDeliveryType;
            String scanOrderPhoneNumber;
            long scanOrderCreateTime;
            String scanOrderCustomerName;
            int scanOrderChannelSourceFlag;
            // A null order falls back to zeros, false and nulls, so the views get empty texts,
            // image resource 0 and a create time of 0L.
            if (scanOrder != null) {
                scanOrderDeliveryStatus = scanOrder.getDeliveryStatus();
                scanOrderShopName = scanOrder.getShopName();
                scanOrderIsDiDiOrder = scanOrder.isDiDiOrder();
                scanOrderDeliveryType = scanOrder.getDeliveryType();
                scanOrderRemarks = scanOrder.getRemarks();
                scanOrderOrderCanceledResId = scanOrder.getOrderCanceledResId();
                scanOrderLogoId = scanOrder.getLogoId();
                scanOrderPickUpTimeString = scanOrder.getPickUpTimeString();
                scanOrderPhoneNumber = scanOrder.getPhoneNumber();
                scanOrderCreateTime = scanOrder.getCreateTime();
                scanOrderTotal = scanOrder.getTotal();
                scanOrderCustomerName = scanOrder.getCustomerName();
                scanOrderChannelSourceFlag = scanOrder.getChannelSourceFlag();
                scanOrderAddress = scanOrder.getAddress();
                scanOrderIsOrderCanceled = scanOrder.isOrderCanceled();
                scanOrderOrderNumberAndOrderTableString = scanOrder.getOrderNumberAndOrderTableString();
                scanOrderIsOrderCanceledBooleanTrue = scanOrder.isOrderCanceled();
            }
            else {
                scanOrderOrderCanceledResId = 0;
                scanOrderLogoId = 0;
                scanOrderIsOrderCanceled = false;
                scanOrderIsOrderCanceledBooleanTrue = false;
                scanOrderCreateTime = 0L;
                scanOrderTotal = 0.0;
                scanOrderShopName = null;
                scanOrderRemarks = null;
                scanOrderPickUpTimeString = null;
                scanOrderAddress = null;
                scanOrderOrderNumberAndOrderTableString = null;
                scanOrderPhoneNumber = null;
                scanOrderCustomerName = null;
                scanOrderDeliveryStatus = 0;
                scanOrderIsDiDiOrder = false;
                scanOrderDeliveryType = 0;
                scanOrderChannelSourceFlag = 0;
            }

            // 0x100000 marks a DiDi order and 0x80000 a non-DiDi one; only the latter allows
            // isRappiOrder to be read further down.
            if (scanOrderDirtyFlags != 0) {
                if(scanOrderIsDiDiOrder) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if(scanOrderIsOrderCanceledBooleanTrue) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x20000L;
                }
            }

            // Status 200 enables the action button and selects its gray text and dine label.
            // Delivery type 2 forces the rider-info flag false. Channel source flag 4096 selects
            // the pick-up layout, the light background and the pick-up label.
            scanOrderDeliveryStatusInt200 = (scanOrderDeliveryStatus) == (200);
            scanOrderDeliveryTypeNotInt2 = (scanOrderDeliveryType) != (2);
            scanOrderCreateTimeString = DateUtils.format(scanOrderCreateTime, "yyyy-MM-dd HH:mm:ss");
            scanOrderTotalString = PosHelper.formatPrice(scanOrderTotal);
            // The customer text is the name followed by a slash, joined with the phone number by
            // FormatUtils.concatStrings.
            String customerNameWithSeparator = scanOrderCustomerName + "/";
            scanOrderChannelSourceFlagNotInt4096 = (scanOrderChannelSourceFlag) != (4096);
            scanOrderChannelSourceFlagInt4096 = (scanOrderChannelSourceFlag) == (4096);

            // A canceled order draws the order number and the time in the highlight color;
            // otherwise the number uses the default color and the time gray.
            orderNumberViewTextColor = ViewDataBinding.getColorFromResource(orderNumberView, scanOrderIsOrderCanceledBooleanTrue ? R.color.text_highlight : R.color.text_default);
            if (scanOrderIsOrderCanceledBooleanTrue) {
                timeViewTextColor = ViewDataBinding.getColorFromResource(timeView, R.color.text_highlight);
            }
            else {
                timeViewTextColor = ViewDataBinding.getColorFromResource(timeView, R.color.text_gray);
            }

            if ((dirtyFlags & 0x100L) != 0) {
                dirtyFlags |= scanOrderDeliveryStatusInt200 ? 0x400L : 0x200L;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= scanOrderDeliveryStatusInt200 ? 0x1000L : 0x800L;
            }
            if ((dirtyFlags & 0x2000000L) != 0) {
                dirtyFlags |= scanOrderDeliveryStatusInt200 ? 0x1000000L : 0x800000L;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                // 0x4000 (type not 2) is what lets rider info be computed below; 0x2000 marks type
                // 2.
                dirtyFlags |= scanOrderDeliveryTypeNotInt2 ? 0x4000L : 0x2000L;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                // Channel 4096 sets 0x4000000 and 0x40000000; any other value sets 0x2000000,
                // which later chooses between the dine and already-dine labels.
                if(scanOrderChannelSourceFlagInt4096) {
                        dirtyFlags |= 0x4000000L;
                        dirtyFlags |= 0x40000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                        dirtyFlags |= 0x20000000L;
                }
            }

            // Gray text goes with status 200, the only status that enables the button; every other
            // status gets white.
            if (scanOrderDeliveryStatusInt200) {
                actionButtonTextColor = ViewDataBinding.getColorFromResource(actionButton, R.color.text_gray);
            }
            else {
                actionButtonTextColor = ViewDataBinding.getColorFromResource(actionButton, R.color.white);
            }
            customerNameViewText = FormatUtils.concatStrings(customerNameWithSeparator, scanOrderPhoneNumber);
        }
        else {
            actionButtonTextColor = 0;
            scanOrderAddress = null;
            scanOrderPickUpTimeString = null;
            scanOrderTotalString = null;
            scanOrderCreateTimeString = null;
            scanOrderShopName = null;
            scanOrderRemarks = null;
            customerNameViewText = null;
            scanOrderOrderNumberAndOrderTableString = null;
            scanOrderDeliveryStatusInt200 = false;
            scanOrderDeliveryTypeNotInt2 = false;
            scanOrderIsOrderCanceled = false;
            scanOrderLogoId = 0;
            scanOrderOrderCanceledResId = 0;
            scanOrderChannelSourceFlagNotInt4096 = false;
            scanOrderIsDiDiOrder = false;
            scanOrderChannelSourceFlagInt4096 = false;
            timeViewTextColor = 0;
            scanOrderDeliveryStatus = 0;
            orderNumberViewTextColor = 0;
        }

        boolean androidxDatabindingViewDataBindingSafeUnboxHighlighted;
        // safeUnbox turns a null highlighted into false.
        if ((dirtyFlags & 0x6L) != 0) {
            androidxDatabindingViewDataBindingSafeUnboxHighlighted = ViewDataBinding.safeUnbox(highlighted);
        }
        else {
            androidxDatabindingViewDataBindingSafeUnboxHighlighted = false;
        }

        boolean scanOrderDeliveryStatusInt300;
        boolean scanOrderIsRappiOrder;
        boolean riderInfoVisible;
        // Entered when any of 0x80000 (not DiDi), 0x4000 (type not 2) or 0x200 is set.
        if ((dirtyFlags & 0x84200L) != 0) {
            if ((dirtyFlags & 0x4200L) != 0) {
                int deliveryStatus = scanOrder != null ? scanOrder.getDeliveryStatus() : scanOrderDeliveryStatus;
                scanOrderDeliveryStatusInt300 = (dirtyFlags & 0x200L) != 0 ? deliveryStatus == 300 : false;
                // The rider-info flag needs a type other than 2 and a status above 300. For
                // example, type 1 with status 400 gives true, while type 1 with status 300 gives
                // false.
                if ((dirtyFlags & 0x4000L) != 0 && deliveryStatus > 300) {
                    riderInfoVisible = true;
                }
                else {
                    riderInfoVisible = false;
                }
            }
            else {
                riderInfoVisible = false;
                scanOrderDeliveryStatusInt300 = false;
            }
            // isRappiOrder is read only for non-DiDi orders. DiDi orders have the flag forced true
            // below, so from then on it means DiDi or Rappi.
            if ((dirtyFlags & 0x80000L) != 0 && scanOrder != null) {
                scanOrderIsRappiOrder = scanOrder.isRappiOrder();
            }
            else {
                scanOrderIsRappiOrder = false;
            }
        }
        else {
            riderInfoVisible = false;
            scanOrderIsRappiOrder = false;
            scanOrderDeliveryStatusInt300 = false;
        }

        String actionButtonText;
        // 0x2000000 marks a channel source flag other than 4096. Status 200 then takes the dine
        // label and any other status the already-dine label; for 4096 the pick-up label is set
        // further down.
        if ((dirtyFlags & 0x2000000L) != 0) {
            Resources resources;
            int stringResId;
            if (scanOrderDeliveryStatusInt200) {
                resources = actionButton.getResources();
                stringResId = R.string.take_away_dynamic_dine;
            }
            else {
                resources = actionButton.getResources();
                stringResId = R.string.take_away_dynamic_already_dine;
            }
            actionButtonText = resources.getString(stringResId);
        }
        else {
            actionButtonText = null;
        }

        long backgroundDirtyFlags = dirtyFlags & 0x5L;
        Drawable actionButtonBackground;
        // The background is light when the channel is 4096 or the status is 200, and unenabled
        // otherwise. For example, channel 4096 at status 100 gets the light background even though
        // the button is disabled.
        if (backgroundDirtyFlags != 0) {
            boolean actionButtonHighlighted;
            if (scanOrderChannelSourceFlagInt4096) {
                actionButtonHighlighted = true;
            }
            else {
                actionButtonHighlighted = scanOrderDeliveryStatusInt200;
            }
            if (backgroundDirtyFlags != 0) {
                dirtyFlags |= actionButtonHighlighted ? 0x10L : 0x8L;
            }
            if (actionButtonHighlighted) {
                actionButtonBackground = AppCompatResources.getDrawable(actionButton.getContext(), R.drawable.bg_ordering_light);
            }
            else {
                actionButtonBackground = AppCompatResources.getDrawable(actionButton.getContext(), R.drawable.bg_button_unenable);
            }
        }
        else {
            actionButtonBackground = null;
        }

        long rappiDirtyFlags = dirtyFlags & 0x5L;
        if (rappiDirtyFlags != 0) {
            // Delivery type 2 forces the rider-info flag false whatever the status.
            if (!scanOrderDeliveryTypeNotInt2) {
                riderInfoVisible = false;
            }
            // After this step 0x10000 marks DiDi or Rappi orders and 0x8000 marks the rest, which
            // are the only orders for which isGrabOrder is queried.
            if (scanOrderIsDiDiOrder) {
                scanOrderIsRappiOrder = true;
            }
            if (scanOrderChannelSourceFlagInt4096) {
                actionButtonText = actionButton.getResources().getString(R.string.take_away_dynamic_pick_up);
            }
            if (rappiDirtyFlags != 0) {
                if(scanOrderIsRappiOrder) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
        }
        else {
            scanOrderIsRappiOrder = false;
            actionButtonText = null;
            riderInfoVisible = false;
        }

        boolean scanOrderIsGrabOrder;
        if ((dirtyFlags & 0x8000L) != 0 && scanOrder != null) {
            scanOrderIsGrabOrder = scanOrder.isGrabOrder();
        }
        else {
            scanOrderIsGrabOrder = false;
        }

        long grabDirtyFlags = dirtyFlags & 0x5L;
        if (grabDirtyFlags != 0) {
            // scanOrderIsGrabOrder now stands for a DiDi, Rappi or Grab order; 0x200000 marks none
            // of the three and gates the coming-order check.
            if (scanOrderIsRappiOrder) {
                scanOrderIsGrabOrder = true;
            }
            if (grabDirtyFlags != 0) {
                if(scanOrderIsGrabOrder) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
        }
        else {
            scanOrderIsGrabOrder = false;
        }

        long comingDirtyFlags = dirtyFlags & 0x200000L;
        boolean scanOrderIsComingOrder;
        // isComingOrder is queried only for orders outside those three kinds, and its result sets
        // 0x100000000 or 0x80000000.
        if (comingDirtyFlags != 0) {
            if (scanOrder != null) {
                scanOrderIsComingOrder = scanOrder.isComingOrder();
            }
            else {
                scanOrderIsComingOrder = false;
            }
            if (comingDirtyFlags != 0) {
                if(scanOrderIsComingOrder) {
                        dirtyFlags |= 0x100000000L;
                }
                else {
                        dirtyFlags |= 0x80000000L;
                }
            }
        }
        else {
            scanOrderIsComingOrder = false;
        }

        boolean hasOrderNumber;
        // For a coming order (0x100000000), hasOrderNumber records whether the order number is
        // non-null.
        if ((dirtyFlags & 0x100000000L) != 0) {
            if (scanOrder != null) {
                scanOrderOrderNumber = scanOrder.getOrderNumber();
            }
            hasOrderNumber = scanOrderOrderNumber != null;
        }
        else {
            hasOrderNumber = false;
        }

        long orderNumberDirtyFlags = dirtyFlags & 0x200000L;
        if (orderNumberDirtyFlags != 0) {
            // A non-coming order always fails the number check, whatever its number.
            if (!scanOrderIsComingOrder) {
                hasOrderNumber = false;
            }
            if (orderNumberDirtyFlags != 0) {
                if(hasOrderNumber) {
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                }
            }
        }
        else {
            hasOrderNumber = false;
        }

        boolean showActionButton;
        // An empty number counts as absent: "" has length 0 and gives no button, while "A12" has
        // length 3 and gives one.
        if ((dirtyFlags & 0x10000000L) != 0) {
            if (scanOrder != null) {
                scanOrderOrderNumber = scanOrder.getOrderNumber();
            }
            showActionButton = (scanOrderOrderNumber != null ? scanOrderOrderNumber.length() : 0) > 0;
        }
        else {
            showActionButton = false;
        }
        // DiDi, Rappi and Grab orders fail this test; their button flag is set from the kind flag
        // in the next block.
        if ((dirtyFlags & 0x200000L) == 0 || !hasOrderNumber) {
            showActionButton = false;
        }

        long actionButtonDirtyFlags = dirtyFlags & 0x5L;
        if (actionButtonDirtyFlags != 0) {
            // The button is therefore allowed for DiDi, Rappi and Grab orders and for coming
            // orders with a non-empty number. 0x100 records that and gates the status check that
            // follows.
            if (scanOrderIsGrabOrder) {
                showActionButton = true;
            }
            if (actionButtonDirtyFlags != 0) {
                if(showActionButton) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }
        else {
            showActionButton = false;
        }

        // A button the order kind allows is visible at status 200; otherwise it is visible only at
        // status 300.
        if ((dirtyFlags & 0x100L) != 0) {
            if (!scanOrderDeliveryStatusInt200) {
                actionButtonStatusVisible = scanOrderDeliveryStatus == 300;
            }
        }
        else {
            // An order whose kind does not allow the button keeps the status flag false whatever
            // its status.
            actionButtonStatusVisible = false;
        }

        long bindingDirtyFlags = dirtyFlags & 0x5L;
        // Example: a Grab order at status 300 has showActionButton and the status flag both true,
        // so the button gets visibility true yet stays disabled, because only status 200 enables
        // it; it shows the already-dine label in white.
        boolean actionButtonVisible = bindingDirtyFlags != 0 ? showActionButton ? actionButtonStatusVisible : actionButtonVisibleOtherwise : false;
        // Written only on an order pass. pickUpLayout and phoneLayout receive complementary flags,
        // and the canceled icon's flag and image both come from the order.
        if (bindingDirtyFlags != 0) {
            PosHelper.setVisibilityBinding(orderCanceledIcon, scanOrderIsOrderCanceled);
            orderCanceledIcon.setImageResource(scanOrderOrderCanceledResId);
            logoIcon.setImageResource(scanOrderLogoId);
            PosHelper.setVisibilityBinding(riderInfoLayout, riderInfoVisible);
            PosHelper.setVisibilityBinding(pickUpLayout, scanOrderChannelSourceFlagInt4096);
            TextViewBindingAdapter.setText(pickUpTimeView, scanOrderPickUpTimeString);
            PosHelper.setVisibilityBinding(phoneLayout, scanOrderChannelSourceFlagNotInt4096);
            ViewBindingAdapter.setBackground(actionButton, actionButtonBackground);
            actionButton.setEnabled(scanOrderDeliveryStatusInt200);
            TextViewBindingAdapter.setText(actionButton, actionButtonText);
            actionButton.setTextColor(actionButtonTextColor);
            PosHelper.setVisibilityBinding(actionButton, actionButtonVisible);
            TextViewBindingAdapter.setText(addressView, scanOrderAddress);
            TextViewBindingAdapter.setText(orderNumberView, scanOrderOrderNumberAndOrderTableString);
            orderNumberView.setTextColor(orderNumberViewTextColor);
            TextViewBindingAdapter.setText(customerNameView, customerNameViewText);
            TextViewBindingAdapter.setText(remarksView, scanOrderRemarks);
            TextViewBindingAdapter.setText(shopNameView, scanOrderShopName);
            TextViewBindingAdapter.setText(timeView, scanOrderCreateTimeString);
            timeView.setTextColor(timeViewTextColor);
            TextViewBindingAdapter.setText(totalView, scanOrderTotalString);
        }
        // The bottom layout follows highlighted alone and is written when highlighted changed or
        // on a full rebind.
        if ((dirtyFlags & 0x6L) != 0) {
            PosHelper.setVisibilityBinding(bottomLayout, androidxDatabindingViewDataBindingSafeUnboxHighlighted);
        }
    }
}
