/*
 * Forwards a click on one tag view to the TagBar's clickListener, if one is set, with the index
 * and string held in its TagHolder.
 */
package app.ui.helper;

import android.view.View;

import com.dramelio.recopos.mvvm.view.widget.TagBar;

public class TagClickListener implements View.OnClickListener {
    public final TagBar tagBar;
    public final TagBar.TagHolder item;

    public TagClickListener(TagBar tagBar, TagBar.TagHolder item) {
        this.tagBar = tagBar;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        if (tagBar.clickListener!= null) tagBar.clickListener.onItemClick(v, item.index, item.string);
    }
}
