/*
 * Toggles the first spec list on the material in-storage screen. The text of the firstText label
 * serves as the only record of its current state.
 */
package app.ui.listener;

import com.dramelio.recopos.R;
import android.view.View;

import com.dramelio.recopos.mvvm.view.activity.MaterialInStorageActivity;
import com.dramelio.recopos.mvvm.view.widget.FlowLayoutManager2;

import java.util.Objects;

public final class MaterialInStorageClickListener implements View.OnClickListener {
    public final MaterialInStorageActivity activity;

    public MaterialInStorageClickListener(MaterialInStorageActivity materialInStorageActivity) {
        this.activity = materialInStorageActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MaterialInStorageActivity materialInStorageActivity = this.activity;
        // When the label reads the expand string, the click sets the label to the close string,
        // shows the collapse icon and lays the items out with FlowLayoutManager2.
        if (Objects.equals(materialInStorageActivity.Binding.firstText.getText(), materialInStorageActivity.getString(R.string.activity_main_specs_expand))) {
            materialInStorageActivity.Binding.firstText.setText(materialInStorageActivity.getString(R.string.activity_main_specs_close));
            materialInStorageActivity.Binding.firstIcon.setImageResource(R.mipmap.icon_spec_bar_collapse);
            materialInStorageActivity.Binding.firstList.setLayoutManager(new FlowLayoutManager2());
            return;
        }
        // Any other label text, the close string included, is handed to the activity's
        // setupTopList.
        materialInStorageActivity.setupTopList();
    }
}
