/*
 * Opens the QR pay dialog and picks its view model from payType. The view model's progress
 * LiveData, observed by this object, drives what the dialog shows. All eleven click views report
 * to onClick, which switches on the view id. Three of its branches close the dialog and remove the
 * observer. Progress 3 does the same before onPaid runs. Countdowns started at progress 0 and 1
 * are cancelled again as progress moves to 2, 3 or 4.
 */
package app.ui.dialog;

import android.view.View;
import android.view.Gravity;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.DialogEWalletsPayBinding;
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto;
import com.dramelio.recopos.mvvm.view.adapter.OrderingPayAppAdapter;
import com.dramelio.recopos.mvvm.viewmodel.EtPayRechargeViewMode;
import com.dramelio.recopos.mvvm.viewmodel.ScanPayViewModel;
import com.dramelio.recopos.mvvm.viewmodel.ShopeePayRechargeViewMode;

import app.bean.util.PosHelper;
import app.ui2.ViewDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * E-wallet (payType 3 ShopeePay, 11 EtPay) QR payment of a member recharge: the same dialog and
 * progress states as the order pay screen, with onPaid run once the payment completes.
 */
public final class EWalletPayDialog implements View.OnClickListener, Observer<Integer> {
    public final AppCompatActivity activity;
    public final int payType;
    public final OrderDto order;
    public final Function1<OrderDto, Unit> onPaid;
    public final ScanPayViewModel viewModel;
    public final DialogEWalletsPayBinding binding;
    public final ViewDialog dialog;

    public EWalletPayDialog(AppCompatActivity activity, int payType, OrderDto order, Function1<? super ScanPayViewModel, Unit> scanPayCallback, Function1<? super OrderDto, Unit> onPaid) {
        this.activity = activity;
        this.payType = payType;
        this.order = order;
        // The wildcard callback is narrowed by an unchecked cast. It is only ever invoked with
        // this.order.
        this.onPaid = (Function1<OrderDto, Unit>) onPaid;
        binding = DialogEWalletsPayBinding.inflate(activity.getLayoutInflater());
        dialog = new ViewDialog(activity, binding.getRoot(), Gravity.CENTER);
        dialog.cancelOnTouchOutside = false;
        dialog.applyConfig();
        binding.setLifecycleOwner(activity);
        // payType 11 gets the EtPay view model and any other value gets the ShopeePay one. Because
        // the provider is scoped to the activity, it returns the same instance for that activity
        // each time.
        viewModel = payType == 11 ? new ViewModelProvider(activity).get(EtPayRechargeViewMode.class)
                : new ViewModelProvider(activity).get(ShopeePayRechargeViewMode.class);
        // pageIndex carries the payType, and onClick reads it back to decide what cancel and check
        // do.
        viewModel.pageIndex = payType;
        // The activity keeps the view model to pass on the QR pay results it receives.
        scanPayCallback.invoke(viewModel);
        binding.setViewModel(viewModel);
        View[] views = {binding.clickView1, binding.clickView2, binding.clickView3, binding.clickView4, binding.clickView5,
                binding.clickView6, binding.clickView7, binding.clickView8, binding.clickView9, binding.clickView10, binding.clickView11};
        // Each view is null-checked before this object becomes its click listener, since a binding
        // field can be null.
        for (View view : views) {
            if (view != null) {
                view.setOnClickListener(this);
            }
        }
        // Confirming starts the pay and sets progress straight to 3, which closes the dialog and
        // runs onPaid.
        binding.confirmView.setConfirmListener(() -> {
            viewModel.onPayStarted(order.getId());
            viewModel.progress.setValue(3);
        });
        dialog.show();
        // The observer is registered last, so only progress values from then on, plus the current
        // one, reach onChanged.
        viewModel.onOrderPaid(order, true);
        viewModel.progress.observe(activity, this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cancel_button:
            case R.id.check_button:
                // Cancel and check report the order unpaid only for EtPay (11). For ShopeePay they
                // do nothing and the dialog stays open.
                if (viewModel.pageIndex == 11) {
                    viewModel.onOrderPaid(order, false);
                }
                return;
            case R.id.confirm_button:
            case R.id.paid_button:
                viewModel.onOrderPaid(order, true);
                return;
            case R.id.hide_order_button:
                binding.overlayView.setVisibility(View.GONE);
                return;
            case R.id.show_order_button:
                binding.overlayView.setVisibility(View.VISIBLE);
                return;
            case R.id.retry_button:
            case R.id.reset_button:
                // Retry and reset clear the customer display, restart the pay for the order, reset
                // both views and blank the QR image before closing the dialog.
                PosHelper.clearSecondScreen();
                viewModel.onPayStarted(order.getId());
                binding.resetView.reset();
                binding.cancelView.reset();
                binding.qrImage.setImageResource(0);
                dialog.dismiss();
                viewModel.progress.removeObserver(this);
                return;
            default:
                // Any other click closes the dialog and stops observing without calling onPaid.
                dialog.dismiss();
                viewModel.progress.removeObserver(this);
                PosHelper.clearSecondScreen();
        }
    }

    /**
     * 0 waits up to 30 s for the QR code, 1 shows it, 2 ends the wait, 3 completes the payment and
     * 4 reports it failed.
     */
    @Override
    public void onChanged(Integer status) {
        switch (status) {
            case 0:
                // 30000 ms is 30 s. When it runs out, progress is set to 2, which only cancels
                // this same countdown.
                binding.waitCountdown.startCountdown(30000L, () -> viewModel.progress.setValue(2));
                break;
            case 1:
                binding.waitCountdown.cancelTimer();
                // With a customer display showing, the QR code (viewModel.pageSize) and the amount
                // go there with a 90000 ms (90 s) limit. Otherwise they are shown in this dialog.
                if (PosHelper.isSecondScreenShowing()) {
                    PosHelper.showPayQrCodeOnCustomerDisplay(viewModel.pageSize, order.getSettlementSum(), 90000L, payType);
                } else {
                    binding.payAppList.setAdapter(new OrderingPayAppAdapter(activity, payType));
                    Glide.with(activity).load(viewModel.pageSize).into(binding.qrCodeImage);
                    binding.amountText.setText(PosHelper.formatPrice(order.getSettlementSum()));
                    if (payType == 3) {
                        binding.qrCountdown.startCountdown(90000L, null);
                    }
                }
                // Only ShopeePay (3) gets the 90 s pay countdown. EtPay waits here with no limit.
                if (payType == 3) {
                    binding.payCountdown.startCountdown(90000L, new TimerFinishedListener(viewModel));
                }
                break;
            case 2:
                binding.waitCountdown.cancelTimer();
                break;
            case 3:
                binding.waitCountdown.cancelTimer();
                binding.payCountdown.cancelTimer();
                binding.qrCountdown.cancelTimer();
                PosHelper.clearSecondScreen();
                dialog.dismiss();
                // The observer is removed before onPaid, so later progress values no longer reach
                // this dismissed dialog.
                viewModel.progress.removeObserver(this);
                onPaid.invoke(order);
                break;
            case 4:
                binding.payCountdown.cancelTimer();
                binding.qrCountdown.cancelTimer();
                PosHelper.clearSecondScreen();
                // On failure the dialog stays open and the wait countdown is left running.
                viewModel.onPayFailed(order.getId());
                break;
            default:
                break;
        }
    }
}
