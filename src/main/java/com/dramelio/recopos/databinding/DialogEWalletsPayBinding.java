/*
 * Exposes views of layout dialog_e_wallets_pay together with a bindable ScanPayViewModel, and
 * offers a static inflate that builds the binding with no parent. The constructor takes 24 views
 * but fills 31 view fields, because seven fields are extra names for an argument already stored.
 * For example, qrImage and qrCodeImage are one object, and confirmView, cancelView and resetView
 * are one VerifySeekBar. The concrete subclass supplies setViewModel, and the getter only reads
 * the stored field.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dramelio.recopos.mvvm.view.widget.TimerTextView;
import com.dramelio.recopos.mvvm.view.widget.VerifySeekBar;
import com.dramelio.recopos.mvvm.viewmodel.ScanPayViewModel;

/**
  * Views and variables of layout dialog_e_wallets_pay that its callers use. Callers name some views
  * in more than one way; each of those names is a field holding the same view.
  */
public abstract class DialogEWalletsPayBinding extends ViewDataBinding {
    /**
     * A compile-time constant 0, so any use of it is inlined as the value 0.
     */
    public static final int initFlag = 0;

    @NonNull
    public final CardView clickView9;

    @NonNull
    public final FrameLayout walletCard;

    @NonNull
    public final ImageView walletPanel;

    @NonNull
    public final ImageView qrImage;

    @NonNull
    public final ImageView qrCodeImage;

    @NonNull
    public final LinearLayout successPanel;

    @NonNull
    public final LinearLayout loadingPanel;

    @NonNull
    public final RelativeLayout qrPanel;

    @NonNull
    public final LinearLayout failPanel;

    @NonNull
    public final CardView clickView10;

    @NonNull
    public final CardView overlayView;

    @NonNull
    public final RecyclerView payAppList;

    @NonNull
    public final TimerTextView payCountdown;

    @NonNull
    public final TimerTextView pageThreeHead;

    @NonNull
    public final TimerTextView qrCountdown;

    @NonNull
    public final TimerTextView pageThreeBody;

    @NonNull
    public final TimerTextView waitCountdown;

    @NonNull
    public final TextView clickView1;

    @NonNull
    public final TextView clickView2;

    @NonNull
    public final TextView clickView3;

    @NonNull
    public final TextView clickView4;

    @NonNull
    public final TextView clickView5;

    @NonNull
    public final TextView clickView6;

    @NonNull
    public final TextView clickView7;

    @NonNull
    public final TextView clickView8;

    @NonNull
    public final TextView tipText;

    @NonNull
    public final TextView clickView11;

    @NonNull
    public final TextView amountText;

    @NonNull
    public final VerifySeekBar confirmView;

    @NonNull
    public final VerifySeekBar cancelView;

    @NonNull
    public final VerifySeekBar resetView;

    /**
     * Not set by this constructor, so the field stays null until something assigns a view model.
     */
    @Bindable
    public ScanPayViewModel mViewModel;

    /**
     * Arguments of one type, such as the eight TextViews clickView1 to clickView8, are told apart
     * only by position, so the caller's order decides which view each field holds.
     */
    public DialogEWalletsPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CardView clickView9,
            FrameLayout walletCard,
            ImageView walletPanel,
            ImageView qrImage,
            LinearLayout successPanel,
            LinearLayout loadingPanel,
            RelativeLayout qrPanel,
            LinearLayout failPanel,
            CardView clickView10,
            RecyclerView payAppList,
            TimerTextView payCountdown,
            TimerTextView pageThreeHead,
            TimerTextView pageThreeBody,
            TextView clickView1,
            TextView clickView2,
            TextView clickView3,
            TextView clickView4,
            TextView clickView5,
            TextView clickView6,
            TextView clickView7,
            TextView clickView8,
            TextView tipText,
            TextView clickView11,
            VerifySeekBar confirmView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clickView9 = clickView9;
        this.walletCard = walletCard;
        this.walletPanel = walletPanel;
        this.qrImage = qrImage;
        // qrCodeImage is the same ImageView as qrImage.
        this.qrCodeImage = qrImage;
        this.successPanel = successPanel;
        this.loadingPanel = loadingPanel;
        this.qrPanel = qrPanel;
        this.failPanel = failPanel;
        this.clickView10 = clickView10;
        // overlayView is the same CardView as clickView10.
        this.overlayView = clickView10;
        this.payAppList = payAppList;
        this.payCountdown = payCountdown;
        this.pageThreeHead = pageThreeHead;
        // qrCountdown and pageThreeHead refer to one TimerTextView.
        this.qrCountdown = pageThreeHead;
        this.pageThreeBody = pageThreeBody;
        // waitCountdown and pageThreeBody refer to one TimerTextView.
        this.waitCountdown = pageThreeBody;
        this.clickView1 = clickView1;
        this.clickView2 = clickView2;
        this.clickView3 = clickView3;
        this.clickView4 = clickView4;
        this.clickView5 = clickView5;
        this.clickView6 = clickView6;
        this.clickView7 = clickView7;
        this.clickView8 = clickView8;
        this.tipText = tipText;
        this.clickView11 = clickView11;
        // amountText is the same TextView as clickView11.
        this.amountText = clickView11;
        this.confirmView = confirmView;
        // cancelView and resetView take the same confirmView argument, so all three fields are one
        // VerifySeekBar, and a listener or state set through any of them shows on the others.
        this.cancelView = confirmView;
        this.resetView = confirmView;
    }

    public abstract void setViewModel(@Nullable ScanPayViewModel viewModel);

    @Nullable
    public ScanPayViewModel getViewModel() {
        // Returns whatever model was last stored, or null if none has been set.
        return mViewModel;
    }

    @androidx.annotation.NonNull
    public static DialogEWalletsPayBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // Inflates with a null parent and attachToRoot set to false, so the root view comes back
        // unattached and gets no layout params from a parent. The default DataBindingComponent is
        // used.
        return androidx.databinding.ViewDataBinding.<DialogEWalletsPayBinding>inflateInternal(inflater, com.dramelio.recopos.R.layout.dialog_e_wallets_pay, null,
            false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
