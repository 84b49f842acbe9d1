/*
 * Click handler that forwards each click to the in-storage activity it holds, asking that activity
 * to collapse its input panel.
 */
package app.ui.listener;

import android.view.View;

import com.dramelio.recopos.mvvm.view.activity.MaterialInStorageActivity;

import kotlin.jvm.internal.Intrinsics;

public final class MaterialInStorageCollapseClickListener implements View.OnClickListener
{
    public final MaterialInStorageActivity activity;

    public MaterialInStorageCollapseClickListener(MaterialInStorageActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view)
    {
        MaterialInStorageActivity activity = this.activity;
        // Fails with the name this$0 if the held activity is null, before collapseInputPanel can
        // run.
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.collapseInputPanel();
    }
}
