/*
 * Builds the drop-down that lists search results under an anchor view. The constructor inflates
 * the result layout, creates a focusable PopupWindow as wide as the anchor, and fills a
 * SupermarketSearchAdapter with the given list. getPopupHeight supplies the height that
 * ShowPopupAction uses to show the popup and that UpdatePopupAction uses to resize it.
 */
package app.ui.helper;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.dramelio.recopos.databinding.LayoutSupermarketSearchResultBinding;
import com.dramelio.recopos.mvvm.model.bean.SearchResult;
import com.dramelio.recopos.mvvm.view.adapter.SupermarketSearchAdapter;
import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Drop-down popup that lists search results below an anchor view.
 */
public final class SupermarketSearchPopup {

    public final View anchorView;
    public final PopupWindow popup;
    public final LayoutSupermarketSearchResultBinding binding;
    public final SupermarketSearchAdapter adapter;
    public final int maxHeight;
    public final int popupWidth;

    public SupermarketSearchPopup(
            Activity activity,
            View targetView,
            List<SearchResult> itemList,
            Function3<? super PopupWindow, ? super SearchResult, ? super Integer, Unit> onItemClick
    ) {
        this.anchorView = targetView;

        binding = LayoutSupermarketSearchResultBinding.inflate(activity.getLayoutInflater());
        // The width is read once here, so the anchor must already be measured. Both the popup
        // width and later list measurements keep this value.
        popupWidth = targetView.getMeasuredWidth();
        popup = new PopupWindow(binding.getRoot(), popupWidth, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        adapter = new SupermarketSearchAdapter();
        maxHeight = ExtUtilKt.dpToPx(500);

        binding.resultList.setAdapter(adapter);
        // Each row click hands the caller's callback the popup itself, along with the item and its
        // position.
        adapter.setOnItemClickListener((view, binding, item, position) -> onItemClick.invoke(popup, (SearchResult) item, position));
        adapter.submitList(itemList);
    }

    public static final int getPopupHeight(SupermarketSearchPopup helper) {
        // 1. 测量 RecyclerView 需要的高度
        int rvWidthSpec = View.MeasureSpec.makeMeasureSpec(helper.popupWidth, View.MeasureSpec.EXACTLY);
        // An UNSPECIFIED height lets the list report its full content height instead of one
        // limited by a parent.
        int rvHeightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        helper.binding.resultList.measure(rvWidthSpec, rvHeightSpec);
        int recyclerViewHeight = helper.binding.resultList.getMeasuredHeight();

        // 2. 获取 CardView 的 margin
        ViewGroup.LayoutParams cardLayoutParams = helper.binding.cv.getLayoutParams();
        // For example, a 900 px list with 8 px top and bottom margins gives 916, which is returned
        // unless maxHeight is smaller.
        int cardTopMargin = 0;
        int cardBottomMargin = 0;
        // Margins count only when the card's params carry them; otherwise both stay 0.
        if (cardLayoutParams instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams cardMarginParams = (ViewGroup.MarginLayoutParams) cardLayoutParams;
            cardTopMargin = cardMarginParams.topMargin;
            cardBottomMargin = cardMarginParams.bottomMargin;
        }

        // 3. 计算总高度
        int totalContentHeight = recyclerViewHeight + cardTopMargin + cardBottomMargin;

        // 4. 计算最终高度：最大为 500dp
        return Math.min(totalContentHeight, helper.maxHeight);
    }
}
