/*
 * Builds a dialog of fixed width, then starts a looping animator and shows the loading view. It
 * then asks OrderStatusLoader for the status, passing isOnline. Results return through two
 * callback objects, and every button click goes to its own listener object. Each of these objects
 * holds this instance, so they all work on the same binding, dialog, animator and dots. The list
 * adapter is created here and shared by the first result callback and the retry listener.
 */
package app.ui.dialog;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.view.View;
import android.view.Gravity;
import android.view.ViewGroup;

import com.dramelio.recopos.databinding.DialogCheckInternetBinding;
import com.dramelio.recopos.mvvm.view.dialog.InternetStatusAdapter;
import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;

import app.ui2.ViewDialog;
import app.vip.model.OrderStatusLoader;

/**
 * Dialog that checks the network (isOnline: the outside network, else the shop's inner network)
 * and lists each checked entry with its result. It checks once when opened; the primary button
 * checks again.
 */
public final class CheckInternetDialog {

    public final DialogCheckInternetBinding binding;

    public final ViewDialog dialog;

    public final ValueAnimator dotAnimator;

    /**
     * Three strings of one, two and three dots, kept public so the objects that hold this dialog
     * can read them.
     */
    public final String[] dots = {"·", "··", "···"};

    public CheckInternetDialog(Activity activity, boolean isOnline) {
        binding = DialogCheckInternetBinding.inflate(activity.getLayoutInflater());
        binding.setOnline(isOnline);
        dialog = new ViewDialog(activity, binding.getRoot(), Gravity.CENTER);
        dialog.dialog.setOnTouchOutsideListener(new CheckInternetHideKeyboardCallback(this));
        // setCancelable(false) keeps the back key from closing the dialog. cancelOnTouchOutside is
        // cleared as well, and both are set before applyConfig is called.
        dialog.dialog.setCancelable(false);
        dialog.cancelOnTouchOutside = false;
        // The width is 580 dp converted to pixels, and the height fills the parent.
        dialog.setSize(ExtUtilKt.dpToPx(580), ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.applyConfig();
        // Loops from 0 to 3 every 800 ms until a check completes.
        dotAnimator = ValueAnimator.ofInt(0, 3).setDuration(800L);
        dotAnimator.setRepeatCount(ValueAnimator.INFINITE);
        dotAnimator.addUpdateListener(new AnimatedProgressListener(this));
        InternetStatusAdapter adapter = new InternetStatusAdapter();
        binding.deviceList.setAdapter(adapter);
        binding.primaryButton.setOnClickListener(new RetryClickListener(this, isOnline, adapter));
        binding.secondaryButton.setOnClickListener(new CashierDismissListener(this));
        binding.iconView.setOnClickListener(new CashierCancelListener(this));
        // The loading view and the animator start before loadStatus is called, so both are running
        // before any result is delivered.
        binding.loadingView.setVisibility(View.VISIBLE);
        dotAnimator.start();
        // The same isOnline flag goes to the loader and to both callbacks. The adapter passed here
        // is the one bound to deviceList.
        new OrderStatusLoader().loadStatus(isOnline, new InternetStatusLiveDataAction(this, isOnline, adapter), new InternetStatusPostAction(this, isOnline));
        dialog.show();
    }
}
