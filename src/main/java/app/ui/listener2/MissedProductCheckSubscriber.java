/*
 * Acts as the source of an Rx Observable and checks a product list against the adapter's view
 * model before passing it on. When findMissedProducts returns nothing, the list is emitted at
 * once. Otherwise a modal dialog lists the short products, and only its second button can emit the
 * list, because only that button's listener is given the emitter and the list. The close icon and
 * the first button get just the dialog.
 */
package app.ui.listener2;

import android.view.Gravity;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.DialogOrderingInadequateBinding;
import com.dramelio.recopos.mvvm.model.bean.order.Product;
import com.dramelio.recopos.mvvm.view.adapter.MissedProductAdapter;
import com.dramelio.recopos.mvvm.view.adapter.TakeAwayDynamicAdapter;

import java.util.List;

import app.bean.util.PosHelper;
import app.ui2.ViewDialog;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public final class MissedProductCheckSubscriber implements ObservableOnSubscribe {

    public final TakeAwayDynamicAdapter adapter;

    public final List list;


    public MissedProductCheckSubscriber(TakeAwayDynamicAdapter adapter, List list) {
        this.adapter = adapter;
        this.list = list;
    }


    @Override
    public final void subscribe(ObservableEmitter emitter) {
        TakeAwayDynamicAdapter adapter = this.adapter;
        List<Product> list = this.list;
        // The result decides the path: an empty list means no product was flagged and the input
        // list goes out unchanged.
        List<Product> findMissedProducts = adapter.getVm().findMissedProducts((List) list);
        if (findMissedProducts.isEmpty()) {
            emitter.onNext(list);
        } else {
            // Some products are short: ask the user before going on
            DialogOrderingInadequateBinding binding = (DialogOrderingInadequateBinding) DataBindingUtil.inflate(adapter.getActivity().getLayoutInflater(), R.layout.dialog_ordering_inadequate, null, false);
            binding.textView.setText(R.string.m_kucun_buzu_tishi);
            View bCancel = binding.firstButton;
            bCancel.setVisibility(View.VISIBLE);
            PosHelper.setVisibilityBinding(binding.linearLayout, false);

            ViewDialog dialog = new ViewDialog(adapter.getActivity(), binding.getRoot(), Gravity.CENTER);
            // Tapping outside does not close the dialog; the flag is set before applyConfig()
            // runs.
            dialog.cancelOnTouchOutside = false;
            dialog.applyConfig();
            MissedProductAdapter missedProductAdapter = new MissedProductAdapter(findMissedProducts);
            binding.recyclerView.setAdapter(missedProductAdapter);
            // A null item animator turns off change animations for the short-product list.
            binding.recyclerView.setItemAnimator(null);
            binding.imageView.setOnClickListener(new ClickDismissListener(dialog));
            binding.firstButton.setOnClickListener(new DialogDismissClickListener(dialog));
            binding.secondButton.setOnClickListener(new ListEmitClickListener(dialog, emitter, list));
            dialog.show();
        }
    }

}
