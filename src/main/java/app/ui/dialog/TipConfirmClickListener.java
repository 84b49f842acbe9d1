/*
 * Confirm handler for the tips dialog. It reads a double from the value input, passes a Tip or
 * null to the confirm callback, then dismisses the dialog. A positive value is matched against the
 * preset tips: the first with an equal value is reused, and otherwise a new custom tip with an
 * 8-character random ID is built.
 */
package app.ui.dialog;

import android.view.View;

import com.dramelio.recopos.mvvm.model.bean.Tip;

import java.util.Iterator;
import java.util.List;

import app.check.util.AppUtils;
import app.util.DeviceSerial;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class TipConfirmClickListener implements View.OnClickListener {
    public final AddTipsDialog owner;
    public final List tips;
	public final Function1 onConfirm;
	
    @Override
    public final void onClick(View view) {
        AddTipsDialog owner = this.owner;
        Iterable valueTips = this.tips;
        Function1 onConfirm = this.onConfirm;
		
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(valueTips, "$valueTips");
        Intrinsics.checkNotNullParameter(onConfirm, "$onConfirm");
        double inputValue = owner.binding.valueInput.getValueOfDouble();
        // Zero or negative values skip the matching and report null to the callback.
        if(inputValue > 0.0D) {
			Iterator tipIterator = valueTips.iterator();
			List sameValueTips = new java.util.ArrayList();
			while(true) {
				if(!tipIterator.hasNext())
				break;
				Object element = tipIterator.next();
				Object tip = element;
				boolean sameValue = false;
				// The comparison is exact double equality, so an input of 5.0 matches a preset of
				// 5.0 but 4.999 does not.
				if(((Tip)tip).getTipValue() == inputValue) {
					sameValue = true;
				}
				if(sameValue) {
				sameValueTips.add(element);
				}
			}
			// Reuse a preset tip with the same value, otherwise create a custom one
			boolean hasMatch = AppUtils.isNotEmpty(sameValueTips);
			if(hasMatch) {
				Tip tip = (Tip) sameValueTips.get(0);
				tip.setTipValue(inputValue);
				onConfirm.invoke(tip);
			} else {
				Tip customTip = new Tip();
				String uuid = DeviceSerial.randomUuid();
				Intrinsics.checkNotNullExpressionValue(uuid, "getUUID32()");
				// The first 8 characters of the random ID become the custom tip's ID. The random
				// string must have at least 8 characters, or substring throws.
				String customTipId = uuid.substring(0, 8);
				Intrinsics.checkNotNullExpressionValue(customTipId, "this as java.lang.String\u2026ing(startIndex, endIndex)");
				customTip.setId(customTipId);
				customTip.setType(1);
				customTip.setTipType(2);
				customTip.setTipValue(inputValue);
				onConfirm.invoke(customTip);
			}
        } else {
            onConfirm.invoke(null);
        }
        // Dismissal runs after the callback in every branch, including the null case.
        owner.dialog.dismiss();
    }
	
	public TipConfirmClickListener(AddTipsDialog owner2, List list, Function1 function1) {
		this.owner = owner2;
		this.tips = list;
		this.onConfirm = function1;
	}
}
