/*
 * Shows the top edge view of the 80 preview only while row 0 is completely visible, and the bottom
 * edge view only while the last row is. Positions and counts come from layoutManager80 and
 * adapter80, not from the scrolled RecyclerView argument.
 */
package app.ui.helper;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dramelio.recopos.mvvm.view.widget.BillFormatLayout;

/**
 * Adjust the display status of two borders based on the scroll status.
 */
public class BillFormatFooterScrollListener extends RecyclerView.OnScrollListener {

    public final BillFormatLayout layout;

    public BillFormatFooterScrollListener(BillFormatLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        // When no row is completely visible this is NO_POSITION (-1), so the top view hides. With
        // an empty adapter, count minus one is also -1, so the bottom view shows.
        int firstVisibleItemPosition = layout.layoutManager80.findFirstCompletelyVisibleItemPosition();
        int lastVisibleItemPosition = layout.layoutManager80.findLastCompletelyVisibleItemPosition();
        if (firstVisibleItemPosition == 0) {
            // 显示第一个指针
            layout.thermal80Binding.topView.setVisibility(View.VISIBLE);
        } else {
            // 隐藏第一个指针
            layout.thermal80Binding.topView.setVisibility(View.GONE);
        }
        // check if it's the last item
        if (lastVisibleItemPosition == (layout.adapter80.getItemCount() - 1)) {
            // 显示最后一个指针
            layout.thermal80Binding.bottomView.setVisibility(View.VISIBLE);
        } else {
            // 隐藏最后一个指针
            layout.thermal80Binding.bottomView.setVisibility(View.GONE);
        }
    }
}
