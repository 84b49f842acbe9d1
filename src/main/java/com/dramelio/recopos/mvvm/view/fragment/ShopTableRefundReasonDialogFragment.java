/*
 * Shows a full-screen refund reason picker that cannot be cancelled by back press or an outside
 * touch. The picker receives an item's parent and child positions, the candidate reasons, the
 * reasons already chosen and a custom reason text. onViewCreated seeds a fragment-scoped view
 * model from the arguments and lists the chosen reasons in the adapter. The confirm button
 * requires at least one reason or some text. It passes the result to the host activity when that
 * activity implements OnReasonSelectedListener, then dismisses. The close icon and the secondary
 * button just dismiss.
 */
package com.dramelio.recopos.mvvm.view.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.DialogShopTableRefundReasonBinding;
import com.dramelio.recopos.mvvm.model.bean.BrabeVia;
import com.dramelio.recopos.mvvm.viewmodel.ShopTableRefundReasonDialogViewModel;

import app.check.util.AppUtils;
import app.util.ToastUtils;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

public class ShopTableRefundReasonDialogFragment extends DialogFragment implements View.OnClickListener {
    public DialogShopTableRefundReasonBinding binding;

    /**
     * Set in onViewCreated, and -1 when the argument was absent. For example, newInstance(null, 3,
     * ...) gives parentPosition -1 and childPosition 3, and the listener later receives (null, 3,
     * ...).
     */
    public int parentPosition;
    public int childPosition;

    /**
     * Only found through an instanceof check on the host activity, so an activity that does not
     * implement it gets no callback.
     */
    public interface OnReasonSelectedListener {
        void onReasonSelected(@Nullable Integer index, @Nullable Integer childIndex, @NonNull ArrayList<String> selectedReasonList, @Nullable String customReason);
    }

    public static ShopTableRefundReasonDialogFragment newInstance(@Nullable Integer index, @Nullable Integer childIndex, ArrayList<BrabeVia.Reason> reasonList, ArrayList<String> selectedReasonList, String customReason) {
        Bundle args = new Bundle();
        // A null position is left out of the bundle, not stored, so the getInt default of -1
        // applies when it is read back.
        if (index != null)
            args.putInt("parentPosition", index);
        if (childIndex != null)
            args.putInt("childPosition", childIndex);
        args.putParcelableArrayList("reasonList", reasonList);
        args.putStringArrayList("selectedReasons", selectedReasonList);
        args.putString("customReason", customReason);
        ShopTableRefundReasonDialogFragment fragment = new ShopTableRefundReasonDialogFragment();
        // With cancel disabled, dismiss() in onClick is the only way this dialog closes.
        fragment.setCancelable(false);
        fragment.setArguments(args);
        fragment.setStyle(STYLE_NO_TITLE, R.style.FullScreenDialogFragment);
        return fragment;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // secondaryText and closeIcon skip this block and reach dismiss() at the end. Any other id
        // returns without doing anything.
        if (id != R.id.secondaryText && id != R.id.closeIcon) {
            if (id == R.id.primaryText) {
                final ShopTableRefundReasonDialogViewModel viewModel = binding.getViewModel();
                final ArrayList<String> selectedReasons = viewModel.selectedReasonList;
                String editText = viewModel.reasonText.getValue();
                // Fails only when there is no chosen reason and the text is null or empty; the
                // toast then shows and the dialog stays open.
                if (selectedReasons.isEmpty() && TextUtils.isEmpty(editText)) {
                    // fails early when the fragment is no longer attached
                    requireContext();
                    ToastUtils.showShortToast(getString(R.string.shop_table_select_refund_reason_hint));
                } else {
                    FragmentActivity activity = requireActivity();
                    if (activity instanceof OnReasonSelectedListener) {
                        ((OnReasonSelectedListener) activity).onReasonSelected(
                                parentPosition == -1 ? null : parentPosition,
                                childPosition == -1 ? null : childPosition,
                                selectedReasons,
                                editText);
                    }
                    // Runs whether or not the activity took the result.
                    dismiss();
                }
            }
            return;
        }

        dismiss();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater,
                R.layout.dialog_shop_table_refund_reason, container, false);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        // Runs on every resume and stretches the dialog window to fill the screen before the
        // superclass resumes.
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        getDialog().getWindow().setAttributes(params);
        super.onResume();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final Bundle args = requireArguments();
        parentPosition = args.getInt("parentPosition", -1);
        childPosition = args.getInt("childPosition", -1);

        binding.closeIcon.setOnClickListener(this);
        binding.primaryText.setOnClickListener(this);
        binding.secondaryText.setOnClickListener(this);

        // Scoped to this fragment, so the selections and typed text survive a configuration
        // change. The seeding check below relies on this.
        ShopTableRefundReasonDialogViewModel viewModel = new ViewModelProvider(this).get(ShopTableRefundReasonDialogViewModel.class);
        ArrayList<String> selectedReasonList = args.getStringArrayList("selectedReasons");
        // Seed from the arguments only while the view model holds no state of its own yet.
        if (savedInstanceState == null
                || (viewModel.selectedReasonList.isEmpty() && viewModel.reasonText.getValue() == null)) {
            if (AppUtils.isNotEmpty(selectedReasonList)) {
                viewModel.selectedReasonList.addAll(selectedReasonList);
            }
            // Stores null when no custom reason was passed.
            viewModel.reasonText.setValue(args.getString("customReason"));
        }

        List<BrabeVia.Reason> reasonList = args.getParcelableArrayList("reasonList");
        ShopTableRefundReasonDialogViewModel.ShopTableReasonWaitSelectAdapter waitSelectAdapter = viewModel.waitSelectAdapter;
        // The adapter keeps the full candidate list in reasons, while reasonItems holds only the
        // selected subset.
        waitSelectAdapter.reasons = reasonList;
        // Rebuilds reasonItems from scratch, in reasonList order, keeping only reasons whose
        // brabeVia is selected. Entries with the same brabeVia collapse to the first. For
        // example, reasons [A, B, A] with selected ["A"] give [A].
        waitSelectAdapter.reasonItems.clear();
        // keep each already selected reason once
        if (AppUtils.isNotEmpty(reasonList)) {
            for (BrabeVia.Reason item : reasonList) {
                List<String> selected = viewModel.selectedReasonList;
                String brabeVia = item.getBrabeVia();
                if (!selected.contains(brabeVia))
                    continue;
                // Does a linear scan of the items already kept for each candidate, so the work
                // grows with the square of the list size.
                if (CollectionsKt.firstOrNull(waitSelectAdapter.reasonItems,
                        reason -> TextUtils.equals(reason.getBrabeVia(), item.getBrabeVia())) == null)
                    waitSelectAdapter.reasonItems.add(item);
            }
        }
        // Called once after the full rebuild, not for each added item.
        waitSelectAdapter.notifyDataSetChanged();

        binding.setViewModel(viewModel);
        // Needed so LiveData bound in the layout, such as reasonText, updates the views.
        binding.setLifecycleOwner(getViewLifecycleOwner());

        // Moves the cursor to the end of whatever text the field holds at this point.
        binding.reasonEditText.setSelection(binding.reasonEditText.length());

        // The list shown is the view model's selectedAdapter, not the waitSelectAdapter filled
        // above.
        binding.recyclerView.setAdapter(viewModel.selectedAdapter);

        // Any editor action from the keyboard acts like the confirm button, including its
        // empty-input check. Returning true consumes the action.
        binding.reasonEditText.setOnEditorActionListener((textView, actionId, event) -> {
            onClick(binding.primaryText);
            return true;
        });
    }

}
