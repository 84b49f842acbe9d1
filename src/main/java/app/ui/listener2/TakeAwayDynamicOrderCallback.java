/*
 * Reports the result of adding up a scanned takeaway order on one row of the dynamic list. A true
 * result shows a long success toast, with text that depends on whether the order is a coming
 * order. A false result opens a confirm dialog with a matching tip, and confirming clicks the
 * row's action button again. As a Kotlin Lambda of arity 1, it can be passed wherever a (Boolean)
 * -> Unit function is expected.
 */
package app.ui.listener2;

import app.business.AppHelper;
import app.ui.dialog.ConfirmDialog;
import app.util.ToastUtils;
import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.ItemTakeAwayDynamicListBinding;
import com.dramelio.recopos.mvvm.model.dao.dto.ScanTakeAwayOrderDto;
import com.dramelio.recopos.mvvm.view.adapter.TakeAwayDynamicAdapter;
import com.dramelio.recopos.mvvm.view.adapter.ViewHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** 为 true 时提示成功，否则弹出确认框，确认后重新点击该条目 */
public final class TakeAwayDynamicOrderCallback extends Lambda<Unit> implements Function1<Boolean, Unit> {

    public final ScanTakeAwayOrderDto scanTakeAwayOrderDto;
    public final TakeAwayDynamicAdapter adapter;
    public final ViewHolder<ItemTakeAwayDynamicListBinding> holder;

    public TakeAwayDynamicOrderCallback(ScanTakeAwayOrderDto scanTakeAwayOrderDto, TakeAwayDynamicAdapter adapter, ViewHolder<ItemTakeAwayDynamicListBinding> holder) {
        // The arity of 1 tells Kotlin's Lambda base that invoke takes one argument.
        super(1);
        this.scanTakeAwayOrderDto = scanTakeAwayOrderDto;
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public Unit invoke(Boolean bool) {
        // The boxed overload unboxes the flag, so a null Boolean throws here before either branch
        // runs.
        invoke(bool.booleanValue());
        return Unit.INSTANCE;
    }

    public final void invoke(boolean isShow) {
        if (isShow) {
            if (scanTakeAwayOrderDto.isComingOrder()) {
                ToastUtils.showLongToast(AppHelper.getStringById(R.string.coming_addup_success));
            } else {
                ToastUtils.showLongToast(AppHelper.getStringById(R.string.completed_addup_success));
            }
        } else {

            // The dialog is built on the adapter's activity, and only its tip text depends on
            // whether the order is a coming order.
            new ConfirmDialog(
                    adapter.getActivity(),
                    null,
                    AppHelper.getStringById(scanTakeAwayOrderDto.isComingOrder()?R.string.service_scan_coming_order_show_tip:R.string.service_scan_order_show_tip),
                    false,
                    false,
                    AppHelper.getStringById(R.string.take_away_btn_sure),
                    AppHelper.getStringById(R.string.cancel),
                    null, new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    // Confirming clicks the row's action button again, which reruns that row's
                    // click handling for this order.
                    holder.binding.actionButton.callOnClick();
                    return Unit.INSTANCE;
                }
            }, 154);
        }
    }
}
