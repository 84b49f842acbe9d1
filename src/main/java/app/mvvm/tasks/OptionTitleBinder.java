/*
 * Option-list item that shows a string resource as its row title. marketTypeCode is kept on the
 * item, but binding uses only the title.
 */
package app.mvvm.tasks;

import androidx.annotation.StringRes;

import com.dramelio.recopos.databinding.ItemBaseOptionBinding;
import com.dramelio.recopos.mvvm.view.adapter.OptionAdapter;
import com.dramelio.recopos.mvvm.view.adapter.ViewHolder;

public class OptionTitleBinder implements OptionAdapter.OptionItem {
    public final String marketTypeCode;
    public final int titleRes;

    public OptionTitleBinder(@StringRes int titleRes, String marketTypeCode) {
        this.titleRes = titleRes;
        this.marketTypeCode = marketTypeCode;
    }

    @Override
    public void onBinding(ViewHolder<ItemBaseOptionBinding> viewHolder) {
        // The int overload of setText treats titleRes as a string resource id, so it must refer to
        // an existing string resource.
        viewHolder.binding.checkedText.setText(this.titleRes);
    }
}
