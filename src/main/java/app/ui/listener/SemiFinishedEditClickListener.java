/*
 * Opens ToMakingSemiFinishedProductActivity in edit mode for the current making record, passing
 * isFromEdit, the record id and the view model's department id as intent extras, then finishes the
 * details screen.
 */
package app.ui.listener;

import android.app.Activity;
import android.view.View;

import com.dramelio.recopos.mvvm.view.activity.SemiFinishedProductMakingDetailsActivity;
import com.dramelio.recopos.mvvm.view.activity.ToMakingSemiFinishedProductActivity;

import kotlin.Pair;
import org.jetbrains.anko.internals.AnkoInternals;

/**
 * Click listener for edit button in semi-finished product details
 */
public class SemiFinishedEditClickListener implements View.OnClickListener {
    public final SemiFinishedProductMakingDetailsActivity activity;

    public SemiFinishedEditClickListener(SemiFinishedProductMakingDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        SemiFinishedProductMakingDetailsActivity instance = activity;
        // Open ToMakingSemiFinishedProductActivity in edit mode
        String recordId = instance.getRecordId();
        // A null department on the view model throws NullPointerException here, before anything
        // starts.
        String departmentId = instance.getViewModel().department.getId();
        Activity context = instance;
        // AnkoInternals turns each Pair into an intent extra under that key, so the keys must
        // match what the target activity reads.
        Pair[] params = new Pair[]{
                new Pair("isFromEdit", true),
                new Pair("recordId", recordId),
                new Pair("departmentId", departmentId)
        };
        instance.startActivity(AnkoInternals.createIntent(context, ToMakingSemiFinishedProductActivity.class, params));
        // Finishing after start removes the details screen from the back stack, so leaving the
        // editor does not return here.
        instance.finish();

    }
}
