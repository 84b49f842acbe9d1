/*
 * Drives the read-card screen's main button. Depending on how the screen was launched, it starts
 * card activation, opens recharge, asks whether to cancel or refund the card, reads a card for a
 * table, or returns the card to the caller. Most branches use the card selected in the activity's
 * view model and stop with a warning toast when a rule fails. Cases 2 to 5 each depend on
 * runIfReadable with a check object built from the activity, and cases 3 and 4 then leave the work
 * to a confirmation dialog callback.
 */
package app.ui.listener;

import com.dramelio.recopos.R;
import android.app.Activity;

import android.content.Intent;
import android.view.View;

import com.dramelio.recopos.mvvm.model.bean.MemberCardInfo;
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto;
import com.dramelio.recopos.mvvm.view.activity.VipOperateActivateCardActivity;
import com.dramelio.recopos.mvvm.view.activity.VipOperateReadCardActivity;
import com.dramelio.recopos.mvvm.view.activity.VipRechargeActivity;

import app.vip.model.OrderRepository;
import app.ui.dialog.ConfirmDialog;
import app.check.util.AppUtils;
import app.util.ToastUtils;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.anko.internals.AnkoInternals;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Dispatches the read-card screen's button by the activity's launcher type 1 to 6; any other value
 * does nothing.
 */
public final class VipOperateReadCardClickListener implements View.OnClickListener {
    public final VipOperateReadCardActivity activity;

    public VipOperateReadCardClickListener(VipOperateReadCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (activity.launcherType) {
            case 1: {
                // Case 1 blocks activation when the selected card is not in status 4, already has
                // an id, and the card type is "2". A null card, or a card in status 4, goes
                // straight to activation.
                if (activity.getViewModel().getSelectedCard().getValue() != null) {
                    MemberCardInfo current = activity.getViewModel().getSelectedCard().getValue();
                    Intrinsics.checkNotNull(current);
                    if (current.getMemberStatus() != 4) {
                        MemberCardInfo info = activity.getViewModel().getSelectedCard().getValue();
                        Intrinsics.checkNotNull(info);
                        String id = info.getId();
                        if (AppUtils.isNotEmpty(id) && Intrinsics.areEqual(activity.getViewModel().getCardType(), "2")) {
                            ToastUtils.showWarning(activity.getString(R.string.toast_activate_card_card_exist));
                            // break leaves the switch, so no activation screen opens after the
                            // warning.
                            break;
                        }
                    }
                }
                MemberCardInfo value = activity.getViewModel().getSelectedCard().getValue();
                // Only a card in status 4 is passed to the activation screen; otherwise the extra
                // is null and the next screen gets no card info.
                MemberCardInfo memberCardInfo = value != null && value.getMemberStatus() == 4
                        ? activity.getViewModel().getSelectedCard().getValue() : null;
                String cardTypeId = activity.cardTypeId;
                // cardTypeId must be set on the activity, or checkNotNull throws.
                Intrinsics.checkNotNull(cardTypeId);
                String cardType = activity.getViewModel().getCardType();
                String cardCode = activity.getViewModel().getCardCode();
                activity.startActivity(AnkoInternals.createIntent(activity, VipOperateActivateCardActivity.class,
                        new Pair[]{new Pair<>("cardTypeId", cardTypeId), new Pair<>("memberCardInfo", memberCardInfo),
                                new Pair<>("cardType", cardType), new Pair<>("cardCode", cardCode)}));
                break;
            }
            case 2:
                // Cases 2 to 5 continue only when runIfReadable returns true for the callback
                // each one supplies.
                if (activity.getViewModel().runIfReadable(new ValidateCardStatus(activity))) {
                    MemberCardInfo info = activity.getViewModel().getSelectedCard().getValue();
                    Intrinsics.checkNotNull(info);
                    String cardTypeId = activity.cardTypeId;
                    Intrinsics.checkNotNull(cardTypeId);
                    // The keyword type LiveData must hold a value here. Its int value becomes the
                    // authMode extra, and the id extra is an empty string.
                    Integer authModeValue = activity.getViewModel().getKeywordType().getValue();
                    Intrinsics.checkNotNull(authModeValue);
                    int authMode = authModeValue.intValue();
                    Pair[] params = new Pair[4];
                    params[0] = new Pair<>("id", "");
                    params[1] = new Pair<>("cardTypeId", cardTypeId);
                    params[2] = new Pair<>("memberCardInfo", info);
                    params[3] = new Pair<>("authMode", Integer.valueOf(authMode));
                    activity.startActivity(AnkoInternals.createIntent(activity, VipRechargeActivity.class, params));
                }
                break;
            case 3:
                if (activity.getViewModel().runIfReadable(new VipReadCardCheck(activity))) {
                    String message = activity.getString(R.string.dialog_title_cancel_card);
                    String noText = activity.getString(R.string.no);
                    String yesText = activity.getString(R.string.yes);
                    // The cancel work is in RefundOrCancelLauncher, which is passed to the dialog
                    // as its callback together with the no and yes labels.
                    RefundOrCancelLauncher callback = new RefundOrCancelLauncher(activity);
                    // 154 marks the arguments left at their default values
                    new ConfirmDialog(activity, null, message, false, false, noText, yesText, null, callback, 154);
                }
                break;
            case 4:
                if (activity.getViewModel().runIfReadable(new VipReadCardAction(activity))) {
                    String message = activity.getString(R.string.dialog_title_refund_card);
                    String noText = activity.getString(R.string.no);
                    String yesText = activity.getString(R.string.yes);
                    // The dialog has the same shape as in case 3, with the refund title and
                    // ReadCardRefundAction as its callback.
                    ReadCardRefundAction callback = new ReadCardRefundAction(activity);
                    new ConfirmDialog(activity, null, message, false, false, noText, yesText, null, callback, 154);
                }
                break;
            case 5:
                if (activity.getViewModel().runIfReadable(new ReadCardStatusCheck(activity))) {
                    MemberCardInfo value = activity.getViewModel().getSelectedCard().getValue();
                    // Case 5 keeps the table's open orders whose id equals their settlement id and
                    // that have a card number. For example, order A (settlement A, card X) and
                    // order B (settlement A) give only A.
                    List<OrderDto> list = OrderRepository.getInstance().listByTableUuidOnOpen(activity.tabUuid);
                    ArrayList<OrderDto> memberOrders = new ArrayList<>();
                    Iterator<OrderDto> iterator = list.iterator();
                    while (iterator.hasNext()) {
                        OrderDto dto = iterator.next();
                        if (Intrinsics.areEqual(dto.getId(), dto.getSettlementId()) && AppUtils.isNotEmpty(dto.getCardNumber())) {
                            memberOrders.add(dto);
                        }
                    }
                    // the table's open orders may only belong to the card that was read
                    if (!AppUtils.isEmptyValue(memberOrders) && !Intrinsics.areEqual(memberOrders.get(0).getCardNumber(),
                            value != null ? value.getCardNumber() : null)) {
                        // Only the first matching order's card number is compared. If it is X and
                        // the read card is Y, or no card is selected, the warning shows and
                        // readCard is skipped.
                        ToastUtils.showWarning(activity.getString(R.string.current_member_not_allow_login));
                        break;
                    }
                    // If no orders match, or the card is the same, reading goes ahead and the
                    // result goes to VipReadCardResultCallback.
                    activity.readCard(new VipReadCardResultCallback(activity));
                }
                break;
            case 6:
                // Type 6 hands the read card, which may be null, and the typed member code back
                // with RESULT_OK, then closes the screen.
                activity.setResult(Activity.RESULT_OK,
                        new Intent().putExtra("memberCardInfo", activity.getViewModel().getSelectedCard().getValue())
                                .putExtra("memberCode", activity.Binding.etSearch.getText().toString()));
                // finish comes after setResult, so the caller receives this result when the screen
                // closes.
                activity.finish();
                break;
            default:
                break;
        }
    }
}
