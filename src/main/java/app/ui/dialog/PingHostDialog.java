/*
 * Shows a dialog in which the user enters an IPv4 address and pings it in the background. Pressing
 * check joins the field's parts with dots and validates the result; it then clears old results,
 * disables the button, shows an animated status line and submits a PingTask to the cached pool.
 * When the task reports its result lines, the completion callback re-enables the button, hides the
 * status, stops the animation and fills the list. The binding, animator and adapter are shared
 * between the click handler and that callback.
 */
package app.ui.dialog;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.view.Gravity;
import android.view.ViewGroup;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.DialogPingHostBinding;
import com.dramelio.recopos.mvvm.view.dialog.PingHostAdapter;
import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;

import app.check.util.AppUtils;
import app.response.util.FormatUtils;
import app.ui2.ViewDialog;
import app.vip.model.OrderStatusLoader;
import app.vip.model.PingTask;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import java.util.List;

public final class PingHostDialog {

    public final DialogPingHostBinding binding;

    public final ViewDialog dialog;

    /**
     * Status animation, started on each valid check and cancelled when results arrive.
     */
    public final ValueAnimator dotAnimator;

    public final String[] dotFrames = {"·", "··", "···"};

    public PingHostDialog(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        DialogPingHostBinding inflate = DialogPingHostBinding.inflate(activity.getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(activity.layoutInflater)");
        this.binding = inflate;
        ViewDialog viewDialog = new ViewDialog(activity, inflate.getRoot(), Gravity.CENTER);
        // Outside touches go to PingDismissCallback to hide the keyboard; back and outside
        // cancelling are off.
        viewDialog.dialog.setOnTouchOutsideListener(new PingDismissCallback(this));
        viewDialog.dialog.setCancelable(false);
        viewDialog.cancelOnTouchOutside = false;
        // Width is 580 dp converted to pixels; height fills the parent.
        viewDialog.setSize(ExtUtilKt.dpToPx(580), ViewGroup.LayoutParams.MATCH_PARENT);
        viewDialog.applyConfig();
        Intrinsics.checkNotNullExpressionValue(viewDialog, "CustomDialog(activity, b…_PARENT)\n        .build()");
        this.dialog = viewDialog;
        // Runs from 0 to 3 over 800 ms. The infinite repeat count keeps it
        // looping until it is cancelled when a ping completes.
        ValueAnimator animator = ValueAnimator.ofInt(new int[]{0, 3}).setDuration(800L);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(new ProgressAnimatorListener(this));
        Intrinsics.checkNotNullExpressionValue(animator, "ofInt(0, 3).setDuration(…       }\n\n        }\n    }");
        this.dotAnimator = animator;
        // The status line stays hidden until a ping starts.
        this.binding.statusText.setVisibility(View.GONE);
        // One adapter per dialog, captured by both the click handler and the completion callback.
        PingHostAdapter adapter = new PingHostAdapter();
        this.binding.resultList.setAdapter(adapter);
        Button button = this.binding.check;
        final Ref.LongRef createButtonListener = FormatUtils.createButtonListener(button, "binding.check");
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                long currentTimeMillis = System.currentTimeMillis();
                // Debounce of 500 ms; the timestamp below is refreshed on every tap, accepted or
                // not.
                if (currentTimeMillis - createButtonListener.element > 500) {
                    String[] superEditTextValue = PingHostDialog.this.binding.etIp.getSuperEditTextValue();
                    StringBuilder ip = new StringBuilder(ArraysKt.joinToString(superEditTextValue, ".", "", "", -1, "...", null));

                    // For invalid text only a toast is shown: the button stays enabled and no ping
                    // starts.
                    if (AppUtils.isValidIpv4(ip.toString()) == false) {
                        ExtUtilKt.showToastResId(R.string.network_invalid_ip);
                    } else {
                        adapter.clear();
                        // Disabled so that a second ping cannot begin until the completion
                        // callback enables it again.
                        PingHostDialog.this.binding.check.setEnabled(false);
                        PingHostDialog.this.binding.statusText.setVisibility(View.VISIBLE);
                        PingHostDialog.this.dotAnimator.start();
                        new OrderStatusLoader();
                        String ipStr = ip.toString();
                        Intrinsics.checkNotNullExpressionValue(ipStr, "ip.toString()");
                        // The completion callback undoes each step taken above and then shows the
                        // result lines.
                        Function1<List<? extends String>, Unit> onComplete = new Function1<List<? extends String>, Unit>() {
                            public Unit invoke(List<? extends String> resultList) {
                                Intrinsics.checkNotNullParameter(resultList, "resultList");
                                PingHostDialog.this.binding.check.setEnabled(true);
                                PingHostDialog.this.binding.statusText.setVisibility(View.GONE);
                                PingHostDialog.this.dotAnimator.cancel();
                                adapter.setItems((List<String>) resultList);
                                return Unit.INSTANCE;
                            }
                        };
                        PingTask pingTask = new PingTask(ipStr, onComplete);
                        // the ping runs on the shared cached thread pool
                        ExtUtilKt.runOnCachedPool(ipStr, pingTask);
                    }
                }
                createButtonListener.element = currentTimeMillis;
            }
        });
        // The close and icon buttons use separate listener classes that receive this dialog.
        this.binding.secondButton.setOnClickListener(new CloseClickListener(this));
        this.binding.iconView.setOnClickListener(new CancelClickListener(this));
        // Shown at the end of construction without an isShowing check.
        this.dialog.show();
    }



}
