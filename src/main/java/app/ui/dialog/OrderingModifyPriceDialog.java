/*
 * Builds and immediately shows a non-cancelable price-modification dialog for one ordered product.
 * Three LiveData values, count, mode and price, are bound into the layout, and each gets its own
 * observer registered against the activity. The keypad, unit selector and buttons each get
 * listeners that hold this dialog. count has no value until the end of the constructor, where it
 * is set to 0 after its observer is registered, and a dismiss listener is installed before the
 * dialog is shown.
 */
package app.ui.dialog;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.widget.LinearLayout;
import android.view.View;
import android.view.Gravity;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.MutableLiveData;

import app.business.AppHelper;
import app.ui2.ViewDialog;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.DialogOrderingModifyPriceBinding;
import com.dramelio.recopos.mvvm.model.bean.order.Product;
import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class OrderingModifyPriceDialog {
    public final ComponentActivity activity;
    public final DialogOrderingModifyPriceBinding binding;
    public final ViewDialog dialog;
    /**
     * Starts without a value and is bound to the layout's modeFlag variable.
     */
    public final MutableLiveData<Integer> count = new MutableLiveData<>();
    /**
     * Starts at 0 and is bound to the layout's countValue variable.
     */
    public MutableLiveData<Integer> mode = new MutableLiveData<>(0);
    public MutableLiveData<Double> price = new MutableLiveData<>(Double.valueOf(0.0d));
    public final Product product;

    public OrderingModifyPriceDialog(ComponentActivity componentActivity, Product product2, Function3 function3) {
        Intrinsics.checkNotNullParameter(componentActivity, "activity");
        Intrinsics.checkNotNullParameter(product2, "product");
        Intrinsics.checkNotNullParameter(function3, "onConfirm");
        this.activity = componentActivity;
        this.product = product2;
        DialogOrderingModifyPriceBinding inflate = DialogOrderingModifyPriceBinding.inflate(componentActivity.getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(activity.layoutInflater)");
        this.binding = inflate;
        ViewDialog viewDialog = new ViewDialog(componentActivity, binding.getRoot(), Gravity.CENTER);
        viewDialog.dialog.setOnTouchOutsideListener(new DismissHostRootAction(this));
        viewDialog.dialog.setCancelable(false);
        viewDialog.cancelOnTouchOutside = false;
        // 480dp wide and as tall as its parent allows.
        viewDialog.setSize(ExtUtilKt.dpToPx(480), ViewGroup.LayoutParams.MATCH_PARENT);
        viewDialog.applyConfig();
        Intrinsics.checkNotNullExpressionValue(viewDialog, "CustomDialog(activity, b\u2026_PARENT)\n        .build()");
        this.dialog = viewDialog;
        this.binding.setProduct(product2);
        // Setting the lifecycle owner lets the bound LiveData values update the layout.
        this.binding.setLifecycleOwner(componentActivity);
        this.binding.setModeFlag(this.count);
        this.binding.setCountValue(this.mode);
        this.binding.setPriceValue(this.price);
        this.price.observe(componentActivity, new DiscountPercentObserver(this));
        this.mode.observe(componentActivity, new PriceLabelObserver(this));
        this.count.observe(componentActivity, new DiscountModeObserver(this));
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("backspace");
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(stringBuilder.toString());
        spannableStringBuilder.setSpan(new ImageSpan(componentActivity, R.drawable.delete), 0, spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Twelve keys: nine digits, a "Del" key, "0", and the icon key whose text is "backspace",
        // the string also passed to KeypadInputListener.
        this.binding.keypad.setKeys(new CharSequence[]{"1", "2", "3", "4", "5", "6", "7", "8", "9", "Del", "0", spannableStringBuilder});
        ((LinearLayout) this.binding.keypad.findViewById(R.id.button_clear)).setVisibility(View.GONE);
        this.binding.keypad.setOnClickListener(new KeypadInputListener(this, "backspace"));
        // The selector offers two string resources, in this order.
        this.binding.unitSelector.setData(new String[]{AppHelper.getStringById(R.string.reco_0010), AppHelper.getStringById(R.string.reco_0008)});
        this.binding.unitSelector.setOnItemSelectListener(new SelectorChangeListener(this));
        this.count.setValue(0);
        // The onConfirm callback is handed to the cancel button's listener, while the confirm
        // button's listener receives only this dialog.
        this.binding.cancelButton.setOnClickListener(new PermissionCheckClickListener(this, function3));
        this.binding.confirmButton.setOnClickListener(new OrderingModifyPriceDismissClickListener(this));
        this.dialog.dialog.setOnDismissListener(new ObserverCleanupListener(this));
        if (!this.dialog.isShowing()) {
            this.dialog.show();
        }
    }
}
