/*
 * Lays out a TagBar's tags into wrapped rows. It trims the list to maxSum, optionally saves it as
 * JSON under cacheKey, and groups the tags greedily by measured width. It then rebuilds the bar as
 * one horizontal LinearLayout per row. The row width comes from getWidth, so the result depends on
 * the bar having been laid out.
 */
package app.ui.helper;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dramelio.recopos.R;
import com.dramelio.recopos.mvvm.view.widget.TagBar;

import java.util.ArrayList;
import java.util.List;

import app.check.util.AppUtils;
import app.util.JsonUtil;

public class TagBarLayoutRunnable implements Runnable {
    public final TagBar tagBar;

    public TagBarLayoutRunnable(TagBar tagBar) {
        this.tagBar = tagBar;
    }

    @Override
    public void run() {
        tagBar.rowCount = tagBar.getWidth() - tagBar.horizontalGap;
        tagBar.getHeight();
        // 最大总数
        if (tagBar.strings.size() > tagBar.maxSum) {
            // Trimming happens before caching, so the saved list holds at most maxSum tags.
            tagBar.strings = tagBar.strings.subList(0, tagBar.maxSum);
        }
        // 保存
        if (tagBar.cache) {
            AppUtils.setSharedString(tagBar.context, tagBar.cacheKey, JsonUtil.toJson(tagBar.strings));
        }

        // 分行
        tagBar.rows = new ArrayList<>();

        TagBar $ = this.tagBar;
        List<TagItem> row = new ArrayList<>();
        int sum = 0;
        for (TagItem tag : tagBar.strings) {
            // A tag's width is its text width plus both gaps, capped at maxRowWidth.
            int width = (int) (tagBar.paint.measureText(tag.text == null ? "" : tag.text) + tagBar.horizontalGap + tagBar.verticalGap);
            if (width > tagBar.maxRowWidth) {
                width = tagBar.maxRowWidth;
            }
            sum += width;
            // A tag joins the current row while the running sum stays below rowCount. With
            // rowCount 300 and widths 120, 120, 100, the sums 120 and 240 fit but 340 does not, so
            // the third tag starts a new row with sum 100. If the first tag alone does not fit, an
            // empty row is added before it.
            if (tagBar.rowCount - sum > 0) {
                row.add(tag);
            } else {
                tagBar.rows.add(row);
                row = new ArrayList<>();
                row.add(tag);
                sum = width;
            }
        }
        // 保存最后一行
        if (row.size() > 0) {
            tagBar.rows.add(row);
        }

        // 布局，每行又是一个LinearLayout
        if (tagBar.rows.size() > 0) {
            tagBar.removeAllViews();
            tagBar.items = new ArrayList<>();
            for (List<TagItem> rowItems : tagBar.rows) {
                LinearLayout linearLayout = new LinearLayout(tagBar.context);
                linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                for (TagItem rowItem : rowItems) {
                    View inflate = LayoutInflater.from(tagBar.context).inflate(R.layout.layout_tag_bar_item, null);
                    inflate.setPadding($.horizontalGap / 2, 0, $.horizontalGap / 2, 0);
                    // The index is the tag's position across all rows, because items grows by one
                    // per tag.
                    TagBar.TagHolder item = tagBar.new TagHolder(inflate, tagBar.items.size(), rowItem);
                    inflate.setOnClickListener(new TagClickListener($, item));
                    tagBar.items.add(item);
                    ((FrameLayout) inflate.findViewById(R.id.root_layout)).setBackgroundResource(rowItem.backgroundRes);
                    TextView textView = inflate.findViewById(R.id.item_text);
                    textView.setMaxWidth($.maxRowWidth);
                    textView.setText(rowItem.text == null ? "" : rowItem.text);
                    linearLayout.addView(inflate);
                }
                tagBar.addView(linearLayout);
            }
        }
    }
}
