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
        if(inputValue > 0.0D) {
			Iterator values$iterator = valueTips.iterator();
			List destination$iterator$iv$iv = new java.util.ArrayList();
			while(true) {
				if(!values$iterator.hasNext())
				break;
				Object element = values$iterator.next();
				Object tip = element;
				boolean isEquox = false;
				if(((Tip)tip).getTipValue() == inputValue) {
					isEquox = true;
				}
				if(isEquox) {
				destination$iterator$iv$iv.add(element);
				}
			}
			List contains$iv = destination$iterator$iv$iv;
			// Reuse a preset tip with the same value, otherwise create a custom one
			boolean values$iterator1 = AppUtils.isNotEmpty(contains$iv);
			if(values$iterator1) {
				Tip tip = (Tip) contains$iv.get(0);
				tip.setTipValue(inputValue);
				onConfirm.invoke(tip);
			} else {
				Tip uuid = new Tip();
				String string = DeviceSerial.randomUuid();
				Intrinsics.checkNotNullExpressionValue(string, "getUUID32()");
				String wallet = string.substring(0, 8);
				Intrinsics.checkNotNullExpressionValue(wallet, "this as java.lang.String\u2026ing(startIndex, endIndex)");
				uuid.setId(wallet);
				uuid.setType(1);
				uuid.setTipType(2);
				uuid.setTipValue(inputValue);
				onConfirm.invoke(uuid);
			}
        } else {
            onConfirm.invoke(null);
        }
        owner.dialog.dismiss();
    }
	
	public TipConfirmClickListener(AddTipsDialog owner2, List list, Function1 function1) {
		this.owner = owner2;
		this.tips = list;
		this.onConfirm = function1;
	}
}
