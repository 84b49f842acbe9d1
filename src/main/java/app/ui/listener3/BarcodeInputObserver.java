/*
 * Handles each string pushed through a LiveData as scanner input. When the ordering fragment is
 * showing and the text is non-empty, it puts the text in the title view. It then starts a product
 * search in the fragment's view model, passing 2 and a SearchResultAction bound to the same
 * fragment as the callback. In every other case it only logs a warning that includes the received
 * text.
 */
package app.ui.listener3;

import android.os.Handler;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.dramelio.recopos.mvvm.view.fragment.SupermarketOrderingFragment;
import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;
import com.dramelio.recopos.mvvm.viewmodel.SupermarketOrderingViewModel;

import app.check.util.AppUtils;
import app.report.settlement.AppLogger;

import kotlin.jvm.internal.Intrinsics;

public final class BarcodeInputObserver implements Observer {
    public final SupermarketOrderingFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        SupermarketOrderingFragment fragment = this.fragment;
        String barcode = (String) obj;
        int defaultPosition = SupermarketOrderingFragment.defaultPosition;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Both conditions must hold. A hidden fragment or empty text falls through to the warning
        // below, so that input is dropped rather than kept for later.
        if (!fragment.isHidden()) {
            Handler mainHandler = ExtUtilKt.mainHandler;
            if (AppUtils.isNotEmpty(barcode)) {
                TextView textView;
                textView = fragment.binding.titleText;
                textView.setText(barcode);
                SupermarketOrderingViewModel viewModel = fragment.getViewModel();
                SearchResultAction func = new SearchResultAction(fragment);
                // Returning here keeps the warning from being logged after a search has been
                // started.
                viewModel.searchProducts(2, func);
                return;
            }
        }
        AppLogger.logWarning("SupermarketOrderingFragment 收到扫码枪输入内容:" + barcode + ",或者当前界面不可见");
    }

    public BarcodeInputObserver(SupermarketOrderingFragment supermarketOrderingFragment) {
        this.fragment = supermarketOrderingFragment;
    }
}
