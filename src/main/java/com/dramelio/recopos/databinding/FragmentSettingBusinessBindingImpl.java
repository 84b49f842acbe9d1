/*
 * Binds a business-settings screen to the shop returned by SessionState.getShop(). It covers the
 * per-platform take-away switches, the platform extraction amounts, the scan-code take-away
 * options, and two MutableLiveData booleans that show or hide two sections. executeBindings reads
 * the shop, pushes its values into the switches, number fields, radio buttons and row
 * visibilities, and installs inverse listeners that write each user edit straight back to the shop
 * object. A dirty bit mask ties this together: setters and LiveData callbacks set bits,
 * executeBindings takes a snapshot and clears them, and only the blocks whose bits are set run.
 * Because the shop itself is not observed, shop values are re-read only on a full invalidation.
 */
package com.dramelio.recopos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.dramelio.recopos.mvvm.model.bean.ShopScanCode;

import app.binding.NumberEditTextBindings;
import app.binding.SwitchBindings;
import app.bean.util.PosHelper;
import app.business.SessionState;

public class FragmentSettingBusinessBindingImpl extends FragmentSettingBusinessBinding {

    // views
    @NonNull
    public final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView12;
    @NonNull
    public final android.widget.LinearLayout mboundView16;
    @NonNull
    public final android.widget.LinearLayout mboundView2;
    @NonNull
    public final android.widget.LinearLayout mboundView20;
    @NonNull
    public final android.widget.RadioButton mboundView3;
    @NonNull
    public final android.widget.RadioButton mboundView4;
    @NonNull
    public final android.widget.RadioButton mboundView5;
    @NonNull
    public final android.widget.LinearLayout mboundView7;
    @NonNull
    public final android.widget.LinearLayout mboundView8;
    /**
     * Bit 0x1 marks SwitchTwo as changed, bit 0x2 marks SwitchOne, and bit 0x4 forces a full
     * rebind; every access is under synchronized(this). The starting value -1 has every bit set,
     * but the constructor's invalidateAll replaces it with 0x4 before the first pass.
     */
    public long mDirtyFlags = -1L;
    /**
     * Fires when switchFirst's checked state changes and copies it into the shop's take-away flag.
     * If SessionState has no shop, the edit is dropped, and the switch keeps its new state until
     * the next full rebind reads the shop again.
     */
    public InverseBindingListener didiTakeAwayListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean inverseBindingMChecked = SwitchBindings.getChecked(switchFirst);
            SessionState.getShop();
            if (SessionState.getShop() != null) {
                SessionState.getShop().setEnableDidiTakeAway(inverseBindingMChecked);
            }
        }
    };
    public InverseBindingListener grabTakeAwayListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean inverseBindingMChecked = SwitchBindings.getChecked(switchSecond);
            SessionState.getShop();
            if (SessionState.getShop() != null) {
                SessionState.getShop().setEnableGrabTakeAway(inverseBindingMChecked);
            }
        }
    };
    public InverseBindingListener rappiTakeAwayListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean inverseBindingMChecked = SwitchBindings.getChecked(switchThird);
            SessionState.getShop();
            if (SessionState.getShop() != null) {
                SessionState.getShop().setEnableRappiTakeAway(inverseBindingMChecked);
            }
        }
    };
    public InverseBindingListener scanTakeAwayListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean inverseBindingMChecked = SwitchBindings.getChecked(switchFourth);
            SessionState.getShop();
            if (SessionState.getShop() != null) {
                SessionState.getShop().setEnableScanTakeAway(inverseBindingMChecked);
            }
        }
    };
    /**
     * This listener writes two levels deep, so the value reaches the shop's ShopScanCode only when
     * both the shop and its scan code are non-null; otherwise the edit is discarded.
     */
    public InverseBindingListener takeAwayAutoOrderListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean inverseBindingMChecked = SwitchBindings.getChecked(switchFifth);
            SessionState.getShop();
            if (SessionState.getShop() != null) {
                ShopScanCode value = SessionState.getShop().getScanCode();
                if (value != null) {
                    value.setTakeAwayAutoOrder(inverseBindingMChecked);
                }
            }
        }
    };
    public InverseBindingListener uberTakeAwayListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean inverseBindingMChecked = SwitchBindings.getChecked(switchSixth);
            SessionState.getShop();
            if (SessionState.getShop() != null) {
                SessionState.getShop().setEnableUberTakeAway(inverseBindingMChecked);
            }
        }
    };
    /**
     * Reads numberFieldFirst as a double through NumberEditTextBindings and stores it as the
     * extraction amount; what a blank or unparsable field yields is decided inside getDoubleText.
     */
    public InverseBindingListener didiExtractionListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            double inverseBindingMFirstDoubleText = NumberEditTextBindings.getDoubleText(numberFieldFirst);
            SessionState.getShop();
            if (SessionState.getShop() != null) {
                SessionState.getShop().setDidiPlatformExtraction(inverseBindingMFirstDoubleText);
            }
        }
    };
    public InverseBindingListener grabExtractionListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            double inverseBindingMSecondDoubleText = NumberEditTextBindings.getDoubleText(numberFieldSecond);
            SessionState.getShop();
            if (SessionState.getShop() != null) {
                SessionState.getShop().setGrabPlatformExtraction(inverseBindingMSecondDoubleText);
            }
        }
    };
    public InverseBindingListener rappiExtractionListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            double inverseBindingMThirdDoubleText = NumberEditTextBindings.getDoubleText(numberFieldThird);
            SessionState.getShop();
            if (SessionState.getShop() != null) {
                SessionState.getShop().setRappiPlatformExtraction(inverseBindingMThirdDoubleText);
            }
        }
    };
    public InverseBindingListener uberEatsExtractionListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            double inverseBindingMFourthDoubleText = NumberEditTextBindings.getDoubleText(numberFieldFourth);
            SessionState.getShop();
            if (SessionState.getShop() != null) {
                SessionState.getShop().setUberEatsPlatformExtraction(inverseBindingMFourthDoubleText);
            }
        }
    };
    /**
     * Each of the three radio-button listeners sets only its own ScanCode flag from its own
     * button; none of them clears the other two flags.
     */
    public InverseBindingListener underStockAskListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean inverseBindingMChecked = mboundView3.isChecked();
            SessionState.getShop();
            if (SessionState.getShop() != null) {
                ShopScanCode value = SessionState.getShop().getScanCode();
                if (value != null) {
                    value.setTakeawayUnderStockAsk(inverseBindingMChecked);
                }
            }
        }
    };
    public InverseBindingListener underStockConfirmListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean inverseBindingMChecked = mboundView4.isChecked();
            SessionState.getShop();
            if (SessionState.getShop() != null) {
                ShopScanCode value = SessionState.getShop().getScanCode();
                if (value != null) {
                    value.setTakeawayUnderStockConfirm(inverseBindingMChecked);
                }
            }
        }
    };
    public InverseBindingListener underStockRefuseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean inverseBindingMChecked = mboundView5.isChecked();
            SessionState.getShop();
            if (SessionState.getShop() != null) {
                ShopScanCode value = SessionState.getShop().getScanCode();
                if (value != null) {
                    value.setTakeawayUnderStockRefuse(inverseBindingMChecked);
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated root and fills a 24-slot array with the bound views, indexed
     * by the slot numbers the private constructor then reads.
     */
    public FragmentSettingBusinessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, null, null));
    }

    private FragmentSettingBusinessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The localFieldCount of 2 reserves the two observer slots used by
        // updateLiveDataRegistration(0, ...) and (1, ...). The array index decides which view
        // becomes which field; for example, bindings[9] becomes switchFirst and bindings[1]
        // becomes switchFifth.
        super(bindingComponent, root, 2
                , (com.dramelio.recopos.mvvm.view.widget.SimpleSwitch) bindings[9]
                , (com.dramelio.recopos.mvvm.view.widget.SimpleSwitch) bindings[21]
                , (com.dramelio.recopos.mvvm.view.widget.SimpleSwitch) bindings[13]
                , (com.dramelio.recopos.mvvm.view.widget.SimpleSwitch) bindings[6]
                , (com.dramelio.recopos.mvvm.view.widget.SimpleSwitch) bindings[1]
                , (com.dramelio.recopos.mvvm.view.widget.SimpleSwitch) bindings[17]
                , (com.dramelio.recopos.mvvm.view.widget.NumberEditText) bindings[11]
                , (com.dramelio.recopos.mvvm.view.widget.NumberEditText) bindings[23]
                , (com.dramelio.recopos.mvvm.view.widget.NumberEditText) bindings[15]
                , (com.dramelio.recopos.mvvm.view.widget.NumberEditText) bindings[19]
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.LinearLayout) bindings[22]
                , (android.widget.LinearLayout) bindings[14]
                , (android.widget.LinearLayout) bindings[18]
        );
        // Each bound view's tag is cleared once it has been picked out of the array, so no lookup
        // tag stays on the views.
        this.switchFirst.setTag(null);
        this.switchSecond.setTag(null);
        this.switchThird.setTag(null);
        this.switchFourth.setTag(null);
        this.switchFifth.setTag(null);
        this.switchSixth.setTag(null);
        this.numberFieldFirst.setTag(null);
        this.numberFieldSecond.setTag(null);
        this.numberFieldThird.setTag(null);
        this.numberFieldFourth.setTag(null);
        this.rowFirst.setTag(null);
        this.rowSecond.setTag(null);
        this.rowThird.setTag(null);
        this.rowFourth.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView16 = (android.widget.LinearLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.LinearLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView3 = (android.widget.RadioButton) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.RadioButton) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.RadioButton) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        // invalidateAll must come after every view field is assigned, because the rebind it
        // requests runs executeBindings, which touches all of them.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The mask is assigned rather than OR-ed because 0x4 alone already triggers every
            // block: the 0x5 and 0x6 masks both contain it.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including a LiveData-only bit such as 0x2, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * IDs 75 and 22 route to the two LiveData setters; any other id returns false so the caller
     * knows the variable isn't handled here. The cast is unchecked, so an object of the wrong type
     * for a known id throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (75 == variableId) {
            setSwitchTwo((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) variable);
        }
        else if (22 == variableId) {
            setSwitchOne((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) variable);
        }
        else {
            return false;
        }
        return true;
    }

    /**
     * localFieldId matches the index given to updateLiveDataRegistration: 0 is SwitchTwo and 1 is
     * SwitchOne.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeSwitchTwo(fieldId);
            case 1:
                return onChangeSwitchOne(fieldId);
        }
        return false;
    }

    /**
     * fieldId 0 signals that the LiveData value changed. The method marks bit 0x1 so the next pass
     * re-reads SwitchTwo, and returns true so a rebind is scheduled; any other fieldId is ignored.
     */
    public final boolean onChangeSwitchTwo(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeSwitchOne(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setSwitchTwo(@Nullable androidx.lifecycle.MutableLiveData<java.lang.Boolean> SwitchTwo) {
        // Registering under index 0 moves the observer to the new LiveData, so its later value
        // changes arrive through onFieldChange case 0.
        updateLiveDataRegistration(0, SwitchTwo);
        this.mSwitchTwo = SwitchTwo;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // The binding's own observers are notified before the rebind request, and only bit 0x1 is
        // added, so the next pass updates mboundView7 and nothing shop-related.
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    public void setSwitchOne(@Nullable androidx.lifecycle.MutableLiveData<java.lang.Boolean> SwitchOne) {
        updateLiveDataRegistration(1, SwitchOne);
        this.mSwitchOne = SwitchOne;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed under the lock, so any setter call made while this pass
        // runs sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> switchTwoMSwitchTwo = mSwitchTwo;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> switchOneMSwitchOne = mSwitchOne;
        // These defaults stand whenever a source is missing. With no shop, every switch shows
        // unchecked, every amount shows 0 and every platform row is hidden.
        boolean switchOneMSwitchOneSafeUnboxSwitchOneGetValue = false;
        boolean getEnableRappiTakeAway = false;
        boolean pAppLanguageCountryIsEsMx = false;
        double getDidiPlatformExtraction = 0;
        double getGrabPlatformExtraction = 0;
        boolean getEnableScanTakeAway = false;
        boolean pAppLanguageCountryIsInId = false;
        boolean getEnableGrabTakeAway = false;
        double getUberEatsPlatformExtraction = 0;
        boolean getEnableUberTakeAway = false;
        boolean switchTwoMSwitchTwoSafeUnboxSwitchTwoGetValue = false;
        double getRappiPlatformExtraction = 0;
        boolean getEnableDidiTakeAway = false;
        boolean rowFirstVisible = false;
        boolean rowSecondVisible = false;
        boolean rowThirdVisible = false;
        boolean rowFourthVisible = false;
        boolean takeawayUnderStockRefuseUnwrapShopScanCode = false;
        boolean takeawayUnderStockAskUnwrapShopScanCode = false;
        boolean takeawayUnderStockConfirmUnwrapShopScanCode = false;
        boolean takeAwayAutoOrderUnwrapShopScanCode = false;

        // Example: after setSwitchTwo alone the snapshot is 0x1, so 0x1 & 0x5 is non-zero and
        // SwitchTwo is read, 0x1 & 0x6 is 0 and 0x1 & 0x4 is 0, so nothing else is read or
        // written.
        if ((dirtyFlags & 0x5L) != 0) {



                // safeUnbox turns a null Boolean into false, so a LiveData holding null hides
                // mboundView7 just as false does.
                if (switchTwoMSwitchTwo != null) {
                    // read SwitchTwo.getValue()
                    switchTwoMSwitchTwoSafeUnboxSwitchTwoGetValue = androidx.databinding.ViewDataBinding.safeUnbox(switchTwoMSwitchTwo.getValue());
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                if (switchOneMSwitchOne != null) {
                    // read SwitchOne.getValue()
                    switchOneMSwitchOneSafeUnboxSwitchOneGetValue = androidx.databinding.ViewDataBinding.safeUnbox(switchOneMSwitchOne.getValue());
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {



                // shopGetScanCode stays null when there is no shop, which leaves all four
                // scan-code flags at false below.
                ShopScanCode shopGetScanCode = null;
                // read LanguageCountry.isEsMx()
                pAppLanguageCountryIsEsMx = com.dramelio.recopos.mvvm.model.bean.order.LanguageCountry.isEsMx();
                // read LanguageCountry.isInId()
                pAppLanguageCountryIsInId = com.dramelio.recopos.mvvm.model.bean.order.LanguageCountry.isInId();
                // The shop is fetched from SessionState for every single read, so each value
                // reflects whatever shop SessionState returns at that moment.
                if (SessionState.getShop() != null) {
                    // read SessionState.getShop().getScanCode()
                    shopGetScanCode = SessionState.getShop().getScanCode();
                    // read SessionState.getShop().getEnableRappiTakeAway()
                    getEnableRappiTakeAway = SessionState.getShop().getEnableRappiTakeAway();
                    // read SessionState.getShop().getDidiPlatformExtraction()
                    getDidiPlatformExtraction = SessionState.getShop().getDidiPlatformExtraction();
                    // read SessionState.getShop().getGrabPlatformExtraction()
                    getGrabPlatformExtraction = SessionState.getShop().getGrabPlatformExtraction();
                    // read SessionState.getShop().getEnableScanTakeAway()
                    getEnableScanTakeAway = SessionState.getShop().getEnableScanTakeAway();
                    // read SessionState.getShop().getEnableGrabTakeAway()
                    getEnableGrabTakeAway = SessionState.getShop().getEnableGrabTakeAway();
                    // read SessionState.getShop().getUberEatsPlatformExtraction()
                    getUberEatsPlatformExtraction = SessionState.getShop().getUberEatsPlatformExtraction();
                    // read SessionState.getShop().getEnableUberTakeAway()
                    getEnableUberTakeAway = SessionState.getShop().getEnableUberTakeAway();
                    // read SessionState.getShop().getRappiPlatformExtraction()
                    getRappiPlatformExtraction = SessionState.getShop().getRappiPlatformExtraction();
                    // read SessionState.getShop().getEnableDidiTakeAway()
                    getEnableDidiTakeAway = SessionState.getShop().getEnableDidiTakeAway();
                }
            if((dirtyFlags & 0x4L) != 0) {
                if(getEnableRappiTakeAway) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x4L) != 0) {
                if(getEnableGrabTakeAway) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x4L) != 0) {
                if(getEnableUberTakeAway) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x4L) != 0) {
                if(getEnableDidiTakeAway) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

            // A shop without a scan code leaves the auto-order switch and all three radio buttons
            // unchecked.
            if (shopGetScanCode != null) {
                // read ShopScanCode.isTakeawayUnderStockRefuse()
                takeawayUnderStockRefuseUnwrapShopScanCode = shopGetScanCode.isTakeawayUnderStockRefuse();
                // read ShopScanCode.isTakeawayUnderStockAsk()
                takeawayUnderStockAskUnwrapShopScanCode = shopGetScanCode.isTakeawayUnderStockAsk();
                // read ShopScanCode.isTakeawayUnderStockConfirm()
                takeawayUnderStockConfirmUnwrapShopScanCode = shopGetScanCode.isTakeawayUnderStockConfirm();
                // read ShopScanCode.isTakeAwayAutoOrder()
                takeAwayAutoOrderUnwrapShopScanCode = shopGetScanCode.isTakeAwayAutoOrder();
            }

            // each platform row is shown only when the platform is enabled in its country
            rowThirdVisible = (getEnableRappiTakeAway) && (pAppLanguageCountryIsEsMx);
            // Example: with the grab take-away flag true but LanguageCountry.isInId() false,
            // rowSecondVisible is false, so the row stays hidden even though the platform is
            // enabled.
            rowFirstVisible = (getEnableDidiTakeAway) && (pAppLanguageCountryIsEsMx);
            rowSecondVisible = (getEnableGrabTakeAway) && (pAppLanguageCountryIsInId);
            rowFourthVisible = (getEnableUberTakeAway) && (pAppLanguageCountryIsEsMx);
        }
        // Switches, number fields, radio buttons and their listeners are touched only on a full
        // pass. A LiveData-only change therefore leaves whatever the user typed or toggled in
        // place.
        if ((dirtyFlags & 0x4L) != 0) {

            // Each control first receives its value from the shop, and then its inverse listener
            // is attached, tying later edits back to the same shop field.
            SwitchBindings.setChecked(this.switchFirst, getEnableDidiTakeAway);
            SwitchBindings.setCheckListener(this.switchFirst, didiTakeAwayListener, null);
            SwitchBindings.setChecked(this.switchSecond, getEnableGrabTakeAway);
            SwitchBindings.setCheckListener(this.switchSecond, grabTakeAwayListener, null);
            SwitchBindings.setChecked(this.switchThird, getEnableRappiTakeAway);
            SwitchBindings.setCheckListener(this.switchThird, rappiTakeAwayListener, null);
            SwitchBindings.setChecked(this.switchFourth, getEnableScanTakeAway);
            SwitchBindings.setCheckListener(this.switchFourth, scanTakeAwayListener, null);
            SwitchBindings.setChecked(this.switchFifth, takeAwayAutoOrderUnwrapShopScanCode);
            SwitchBindings.setCheckListener(this.switchFifth, takeAwayAutoOrderListener, null);
            SwitchBindings.setChecked(this.switchSixth, getEnableUberTakeAway);
            SwitchBindings.setCheckListener(this.switchSixth, uberTakeAwayListener, null);
            NumberEditTextBindings.setDoubleText(this.numberFieldFirst, getDidiPlatformExtraction);
            NumberEditTextBindings.setTextWatcher(this.numberFieldFirst, didiExtractionListener, null);
            NumberEditTextBindings.setDoubleText(this.numberFieldSecond, getGrabPlatformExtraction);
            NumberEditTextBindings.setTextWatcher(this.numberFieldSecond, grabExtractionListener, null);
            NumberEditTextBindings.setDoubleText(this.numberFieldThird, getRappiPlatformExtraction);
            NumberEditTextBindings.setTextWatcher(this.numberFieldThird, rappiExtractionListener, null);
            NumberEditTextBindings.setDoubleText(this.numberFieldFourth, getUberEatsPlatformExtraction);
            NumberEditTextBindings.setTextWatcher(this.numberFieldFourth, uberEatsExtractionListener, null);

            PosHelper.setVisibilityBinding(this.rowFirst, rowFirstVisible);
            PosHelper.setVisibilityBinding(this.rowSecond, rowSecondVisible);
            PosHelper.setVisibilityBinding(this.rowThird, rowThirdVisible);
            PosHelper.setVisibilityBinding(this.rowFourth, rowFourthVisible);

            // These section visibilities depend only on the locale checks, not on any shop field.
            PosHelper.setVisibilityBinding(this.mboundView12, pAppLanguageCountryIsEsMx);
            PosHelper.setVisibilityBinding(this.mboundView16, pAppLanguageCountryIsEsMx);
            PosHelper.setVisibilityBinding(this.mboundView20, pAppLanguageCountryIsInId);
            // No plain OnCheckedChangeListener is passed, only the inverse listener, so a check
            // change on each radio button just writes its own ScanCode flag.
            CompoundButtonBindingAdapter.setChecked(this.mboundView3, takeawayUnderStockAskUnwrapShopScanCode);
            CompoundButtonBindingAdapter.setListeners(this.mboundView3, (android.widget.CompoundButton.OnCheckedChangeListener)null, underStockAskListener);
            CompoundButtonBindingAdapter.setChecked(this.mboundView4, takeawayUnderStockConfirmUnwrapShopScanCode);
            CompoundButtonBindingAdapter.setListeners(this.mboundView4, (android.widget.CompoundButton.OnCheckedChangeListener)null, underStockConfirmListener);
            CompoundButtonBindingAdapter.setChecked(this.mboundView5, takeawayUnderStockRefuseUnwrapShopScanCode);
            CompoundButtonBindingAdapter.setListeners(this.mboundView5, (android.widget.CompoundButton.OnCheckedChangeListener)null, underStockRefuseListener);
            PosHelper.setVisibilityBinding(this.mboundView8, pAppLanguageCountryIsEsMx);
        }
        // Example: after setSwitchOne alone the snapshot is 0x2, which hits this 0x6 mask but not
        // the 0x5 mask below, so only mboundView2 changes visibility.
        if ((dirtyFlags & 0x6L) != 0) {

            PosHelper.setVisibilityBinding(this.mboundView2, switchOneMSwitchOneSafeUnboxSwitchOneGetValue);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            PosHelper.setVisibilityBinding(this.mboundView7, switchTwoMSwitchTwoSafeUnboxSwitchTwoGetValue);
        }
    }
}
