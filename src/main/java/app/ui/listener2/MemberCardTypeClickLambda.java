/*
 * Kotlin function object that handles a click on a member card type row by forwarding it to the
 * adapter's onClickHandler with the view, the holder's binding, the item and the bound position.
 * The generic invoke casts its argument to View, runs the typed invoke and returns Unit. A missing
 * handler makes the click a no-op.
 */
package app.ui.listener2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dramelio.recopos.databinding.ItemVipOperateVipCardBinding;
import com.dramelio.recopos.mvvm.model.dao.dto.MemberCardTypeInfoDto;
import com.dramelio.recopos.mvvm.view.adapter.MemberCardTypeAdapter;
import com.dramelio.recopos.mvvm.view.adapter.ViewHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MemberCardTypeClickLambda extends Lambda implements Function1 {
    public final MemberCardTypeAdapter adapter;
    public final ViewHolder<ItemVipOperateVipCardBinding> holder;
    public final MemberCardTypeInfoDto item;
    public final int position;

    public MemberCardTypeClickLambda(MemberCardTypeAdapter memberCardTypeAdapter, ViewHolder<ItemVipOperateVipCardBinding> viewHolder, MemberCardTypeInfoDto memberCardTypeInfoDto, int position) {
        // Arity 1 tells the Kotlin Lambda base class that this function takes a single argument.
        super(1);
        this.adapter = memberCardTypeAdapter;
        this.holder = viewHolder;
        this.item = memberCardTypeInfoDto;
        this.position = position;
    }

    @Override
    public Object invoke(Object o) {
        invoke((View) o);
        return Unit.INSTANCE;
    }

    public final void invoke(View view) {
        // The view, the binding and the item are checked for null before use, so a null in any of
        // them throws instead of reaching the handler.
        Intrinsics.checkNotNullParameter(view, "it");
        Function4 function4 = this.adapter.onClickHandler;
        if (function4 != null) {
            ViewDataBinding binding = this.holder.binding;
            Intrinsics.checkNotNullExpressionValue(binding, "holder.binding");
            MemberCardTypeInfoDto memberCardTypeInfoDto = this.item;
            Intrinsics.checkNotNullExpressionValue(memberCardTypeInfoDto, "item");
            function4.invoke(view, binding, memberCardTypeInfoDto, Integer.valueOf(this.position));
        }
    }
}
