/*
 * Watches the scan-pay status as an Integer LiveData and drives the e-wallet payment dialog in
 * response. Each status starts or cancels one or more of the three countdowns in the binding:
 * wait, QR and pay. Status 1 shows the QR code on the customer display if one is showing,
 * otherwise it loads the code into the dialog with a looping loading animation. The success and
 * failure statuses end the flow by dismissing the dialog and preparing the order, or by reporting
 * the failure to the view model.
 */
package app.ui.listener;

import com.dramelio.recopos.R;
import android.animation.ValueAnimator;

import android.animation.ObjectAnimator;
import android.graphics.drawable.Drawable;

import androidx.lifecycle.Observer;

import com.dramelio.recopos.databinding.DialogEWalletsPayBinding;
import com.dramelio.recopos.mvvm.model.bean.order.Payment;
import com.dramelio.recopos.mvvm.view.activity.OrderPayActivity;
import com.dramelio.recopos.mvvm.view.adapter.OrderingPayAppAdapter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;

import app.bean.util.PosHelper;
import app.ui2.ViewDialog;

import java.util.Objects;

/**
 * 支付状态观察者
 */
public final class OrderPayStatusObserver implements Observer<Integer> {
    /**
     * Status 0 starts the 30 s wait countdown, and 1 shows the QR code. Status 2 stops the wait
     * countdown, 3 completes payment, and 4 reports the payment as failed. Other values do nothing.
     */
    public final OrderPayActivity activity;
    /**
     * Holds the three countdown views, the QR image, the pay-app list and the amount text.
     */
    public final DialogEWalletsPayBinding binding;
    /**
     * payType is passed to the pay-app adapter and the customer display, and a value of 3 also
     * turns on the 90 s countdowns.
     */
    public final int payType;
    /**
     * This dialog is dismissed only on success.
     */
    public final ViewDialog dialog;

    public OrderPayStatusObserver(OrderPayActivity activity, DialogEWalletsPayBinding binding, 
                         int payType, ViewDialog dialog) {
        this.activity = activity;
        this.binding = binding;
        this.payType = payType;
        this.dialog = dialog;
    }

    @Override
    public final void onChanged(Integer num) {
        Objects.requireNonNull(activity);
        // Unboxing throws if the LiveData emits null.
        int status = num;
        // 根据支付状态启停倒计时并展示付款码
        if (status != 0) {
            if (status != 1) {
                if (status != 2) {
                    if (status != 3) {
                        if (status == 4) {
                            binding.payCountdown.cancelTimer();
                            binding.qrCountdown.cancelTimer();
                            // On failure the pay and QR countdowns stop, the customer display is
                            // cleared and the order id is reported as failed. The wait countdown
                            // is not touched here.
                            PosHelper.clearSecondScreen();
                            activity.scanPayViewModel.onPayFailed(activity.order.getId());
                        }
                    } else {
                        binding.waitCountdown.cancelTimer();
                        binding.payCountdown.cancelTimer();
                        binding.qrCountdown.cancelTimer();
                        PosHelper.clearSecondScreen();
                        // On success all three countdowns stop and the dialog closes. The view
                        // model's orderId is then stored as the reference of the first payment
                        // before prepareOrder runs.
                        dialog.dismiss();
                        ((Payment) activity.paymentAdapter.getItem(0))
                                .setPaymentReferenceId(activity.scanPayViewModel.orderId);
                        activity.prepareOrder();
                    }
                } else {
                    binding.waitCountdown.cancelTimer();
                }
            } else {
                binding.waitCountdown.cancelTimer();
                // When the customer display is showing, the QR code goes there with a 90000 ms
                // duration and the dialog's QR view is not filled.
                if (PosHelper.isSecondScreenShowing()) {
                    PosHelper.showPayQrCodeOnCustomerDisplay(activity.scanPayViewModel.pageSize, activity.order.getSettlementSum(),
                            90000L, payType);
                } else {
                    // The dialog path fills the app list, starts the loading animation, loads the
                    // QR image and shows the settlement amount.
                    binding.payAppList.setAdapter(new OrderingPayAppAdapter(activity, payType));
                    // ImageLevel cycles 0 to 10000 every 800 ms with repeat -1 (infinite). The
                    // animator is handed to GlideAnimatorCancelListener.
                    ObjectAnimator animator = ObjectAnimator.ofInt(binding.qrCodeImage, "ImageLevel", new int[]{0, 10000});
                    animator.setDuration(800L);
                    animator.setRepeatCount(ValueAnimator.INFINITE);
                    animator.start();
                    // The QR content comes from the view model's pageSize value, loaded with Glide
                    // into qrCodeImage.
                    RequestBuilder<Drawable> request = Glide.get(activity).getRequestManagerRetriever().get(activity)
                            .load(activity.scanPayViewModel.pageSize);
                    // The animated placeholder shows while loading, and the request gives up after
                    // 8000 ms.
                    request.apply(new RequestOptions().placeholder(R.drawable.anim_qr_loading).timeout(8000));
                    request.listener(new GlideAnimatorCancelListener(activity, animator));
                    request.into(binding.qrCodeImage);
                    binding.amountText.setText(PosHelper.formatPrice(activity.order.getSettlementSum()));
                    // The QR countdown starts only in the dialog path, for payType 3 only, and has
                    // no finish listener.
                    if (payType == 3) {
                        binding.qrCountdown.startCountdown(90000L, null);
                    }
                }
                // The pay countdown runs on both display paths for payType 3, and
                // OrderPayTimerListener is told when it ends.
                if (payType == 3) {
                    binding.payCountdown.startCountdown(90000L, new OrderPayTimerListener(activity));
                }
            }
        } else {
            // Status 0 starts a 30000 ms wait, and OrderPayTimeoutListener is told if it runs out.
            binding.waitCountdown.startCountdown(30000L, new OrderPayTimeoutListener(activity));
        }
    }
}
