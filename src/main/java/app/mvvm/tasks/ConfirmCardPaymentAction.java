/*
 * Acts as a Kotlin one-argument callback that takes a Boolean result. For true, it starts an
 * automatic member login for the held card on the view model's coroutine scope. For false, it
 * shows a long toast with the data-parse-failed string. The view model, card, success callback,
 * order and products are all captured at construction. The card, success callback, order and
 * products go to a MemberCardAuthCallback, and PrintLogAction.INSTANCE is passed as the failure
 * handler. invoke returns null on every path.
 */
package app.mvvm.tasks;

import android.content.Context;
import android.os.Handler;

import androidx.lifecycle.ViewModelKt;

import app.core.BaseApplication;
import app.business.AppHelper;
import app.util.ToastUtils;
import app.vip.model.AutoLoginMemberCoroutineKt;

import com.dramelio.recopos.R;
import com.dramelio.recopos.mvvm.model.bean.SimpleCardInfo;
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto;
import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;
import com.dramelio.recopos.mvvm.viewmodel.ShopTableInfoStatusInUseViewModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import java.util.List;
import java.util.Objects;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class ConfirmCardPaymentAction implements Function1 {
    public final ShopTableInfoStatusInUseViewModel viewModel;
    public final SimpleCardInfo cardInfo;
    /**
     * A four-argument function that is only handed on to MemberCardAuthCallback; this class never
     * calls it.
     */
    public final Function4 onSuccess;
    public final OrderDto order;
    public final List products;

    //region --method--
    public ConfirmCardPaymentAction(ShopTableInfoStatusInUseViewModel viewModel, SimpleCardInfo cardInfo, Function4 onSuccess, OrderDto order, List products) {
        this.viewModel = viewModel;
        this.cardInfo = cardInfo;
        this.onSuccess = onSuccess;
        this.order = order;
        this.products = products;
    }
    //endregion

    @Override
    public final Object invoke(final Object p1) {
        ShopTableInfoStatusInUseViewModel shopTableInfoStatusInUseViewModel2 = viewModel;
        final SimpleCardInfo simpleCardInfo = cardInfo;
        final Function4 o = onSuccess;
        final OrderDto orderDto = order;
        final List products = this.products;
        // The argument must be a non-null Boolean: any other type fails this cast, and a null
        // fails when unboxed in the if below.
        final Boolean b2 = (Boolean) p1;
        Objects.requireNonNull(shopTableInfoStatusInUseViewModel2);
        if (b2) {
            Handler mainHandler = ExtUtilKt.mainHandler;
            Intrinsics.checkNotNullParameter(shopTableInfoStatusInUseViewModel2, "<this>");
            // Work launched in viewModelScope is cancelled when that scope is cancelled as the
            // view model is cleared.
            final CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(shopTableInfoStatusInUseViewModel2);
            MemberCardAuthCallback authCallback = new MemberCardAuthCallback(o, orderDto, products, simpleCardInfo);
            PrintLogAction onFail = PrintLogAction.INSTANCE;
            // A null card skips the launch without any toast or callback, so a true result is then
            // dropped.
            if (simpleCardInfo != null) {
                // Runs autoLoginMember on the IO dispatcher with default start, so it is scheduled
                // at once off the main thread; the same viewModelScope is also passed to it as an
                // argument.
                BuildersKt.launch(viewModelScope, Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> AutoLoginMemberCoroutineKt.autoLoginMember(simpleCardInfo, viewModelScope, authCallback, onFail, continuation));
            }
        } else {
            Context context = BaseApplication.appContext;
            ToastUtils.showLongToast(AppHelper.getStringById(R.string.data_parse_failed));
        }
        return null;
    }
}
