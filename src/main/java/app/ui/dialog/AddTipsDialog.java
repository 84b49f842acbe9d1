/*
 * Builds and shows a centred dialog listing tip amounts for an order, and hands the chosen Tip to
 * the caller. The constructor turns the order's mode into a scene number. It then keeps the
 * current shop's tips that match that scene, puts an optional custom tip first, and formats each
 * value for the list adapter. The click listener and the confirm listener share one tips list, so
 * each list position matches its formatted string.
 */
package app.ui.dialog;

import android.app.Activity;
import android.view.Gravity;

import com.dramelio.recopos.databinding.DialogOrderAddTipsBinding;
import com.dramelio.recopos.mvvm.model.bean.Shop;
import com.dramelio.recopos.mvvm.model.bean.Tip;
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto;
import com.dramelio.recopos.mvvm.view.adapter.OrderPayAmountAdapter;
import com.melvitix.tool.base.BaseRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;

import app.bean.util.PosHelper;
import app.business.SessionState;
import app.ui2.ViewDialog;
import app.util.DeviceSerial;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AddTipsDialog {
    public final DialogOrderAddTipsBinding binding;
    public final ViewDialog dialog;

    public AddTipsDialog(Activity activity, Double customTips, OrderDto order, Function1<? super Tip, Unit> onConfirm) {
        binding = DialogOrderAddTipsBinding.inflate(activity.getLayoutInflater());
        ViewDialog viewDialog = new ViewDialog(activity, binding.getRoot(), Gravity.CENTER);
        viewDialog.dialog.setOnTouchOutsideListener(new AddTipsOutsideTouchAction(this));
        viewDialog.dialog.setCancelable(false);
        viewDialog.applyConfig();
        dialog = viewDialog;

        BaseRecyclerViewAdapter itemAdapter = new OrderPayAmountAdapter(activity);
        binding.tipsList.setAdapter(itemAdapter);

        // The scene is a digit that is looked for in each tip's use-type string. Mode 1 gives 2,
        // mode 2 gives 3, and any other mode gives 0.
        int mode = order.getMode();
        int scene;
        if (mode == 1) {
            scene = 2;
        } else if (mode == 2) {
            scene = 3;
        } else {
            scene = 0;
        }

        ArrayList<Tip> tips = new ArrayList<>();
        Shop shop = SessionState.getShop();
        if (shop != null) {
            List<Tip> shopTips = shop.getTips();
            if (shopTips != null) {
                for (Tip tip : shopTips) {
                    // only tips of type 2 whose use type covers this scene
                    if (tip.getTipType() == 2) {
                        String useType = tip.getUseType();
                        // This is a substring test, so a use type of "23" matches both scene 2 and
                        // scene 3.
                        if (useType.contains(String.valueOf(scene))) {
                            // Each match is added as a clone rather than as the instance held by
                            // the session's shop.
                            tips.add(tip.clone());
                        }
                    }
                }
            }
        }

        // A custom amount is added only when it is present and positive. It gets an 8-character id
        // cut from a random UUID and the current scene as its use type. It is inserted at index 0,
        // so it heads the list.
        if (customTips != null && customTips > 0.0) {
            Tip tip = new Tip();
            tip.setId(DeviceSerial.randomUuid().substring(0, 8));
            tip.setType(2);
            tip.setTipValue(customTips);
            tip.setUseType(String.valueOf(scene));
            tips.add(0, tip);
        }

        // Formatted currency strings are built in the same order as tips, so a clicked adapter
        // position indexes straight into tips.
        ArrayList<String> tipValues = new ArrayList<>(tips.size());
        for (Tip tip : tips) {
            tipValues.add(PosHelper.formatCurrencyWithSymbol(PosHelper.formatPrice(tip.getTipValue())));
        }
        itemAdapter.setItems(tipValues);
        itemAdapter.setOnItemClickListener(new TipValueClickListener(this, tips));

        // The subtitle click dismisses the dialog. The total text click confirms, using the shared
        // tips list and onConfirm.
        binding.subtitleText.setOnClickListener(new AddTipsDismissClickListener(this));
        binding.totalText.setOnClickListener(new TipConfirmClickListener(this, tips, onConfirm));
        dialog.show();
    }
}
