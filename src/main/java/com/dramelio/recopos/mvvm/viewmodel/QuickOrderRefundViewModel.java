/*
 * Prepares the quick-order refund screen from the products passed in the SavedStateHandle under
 * refundProductList. The constructor gives each product a return amount and an average return
 * price from its current final price, and sums the return amounts into totalAmount.
 * alreadySelectAmount starts at 0.0.
 */
package com.dramelio.recopos.mvvm.viewmodel;

import android.os.Handler;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.dramelio.recopos.mvvm.model.bean.order.Product;
import com.dramelio.recopos.mvvm.model.bean.order.ProductExtensionKt;
import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;

import app.bean.util.PosHelper;
import app.mvvm.tasks.QuickRefundAmountMapper;

import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;
import java.util.List;
import app.check.util.AppUtils;

/**
 * 快速下单 退款ViewModel
 */
public final class QuickOrderRefundViewModel extends ViewModel {

    /***
     * 退款的商品
     */
    public final List<Product> refundProducts;

    /**
     * 可退款总金额
     */
    public final MutableLiveData<Double> totalAmount;

    /**
     * 已选金额
     */
    public final MutableLiveData<Double> alreadySelectAmount;

    public QuickOrderRefundViewModel(SavedStateHandle savedStateHandle) {
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        // May be null or empty when nothing was passed; the guard below then gives a total of 0.0.
        this.refundProducts = savedStateHandle.get("refundProductList");
        Handler mainHandler = ExtUtilKt.mainHandler;
        double sumOfDouble;
        if (AppUtils.isNotEmpty(this.refundProducts)) {
            Intrinsics.checkNotNull(this.refundProducts);
            sumOfDouble = 0.0;
            for (Product product : this.refundProducts) {
                // Changes the product in place: returnAmount is nowFinalPrice times compatCount,
                // so a price of 12.5 at count 2 gives 25.0.
                product.setReturnAmount(PosHelper.multiplyDecimal(ProductExtensionKt.getNowFinalPrice(product), product.getCompatCount()).doubleValue());
                // The average return price is the full current final price, not divided by the
                // count.
                product.setAverageReturnPrice(ProductExtensionKt.getNowFinalPrice(product));
                BigDecimal amount = PosHelper.multiplyDecimal(ProductExtensionKt.getNowFinalPrice(product), product.getCompatCount());
                Intrinsics.checkNotNullExpressionValue(amount, "it.getNowFinalPrice().MUL(it.compatCount)");
                // Each step adds in BigDecimal and converts back to double; products of 12.5 × 2
                // and 3.0 × 1 give a total of 28.0.
                sumOfDouble = PosHelper.addDecimal(sumOfDouble, amount).doubleValue();
            }
        } else {
            sumOfDouble = 0.0;
        }
        this.totalAmount = new MutableLiveData<Double>(sumOfDouble);
        this.alreadySelectAmount = new MutableLiveData<Double>(0.0);
        Intrinsics.checkNotNullExpressionValue(Transformations.map(this.alreadySelectAmount, new QuickRefundAmountMapper(this)), "map(alreadySelectAmount)…value!!).toDouble()\n    }");
    }
}
