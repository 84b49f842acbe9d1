/*
 * Vertical container of tag rows whose items come from setStrings or, when caching is on, from a
 * JSON list stored under the class name and read with AppUtils.getSharedString. The constructor
 * works out text size, gaps and row width once, and the row layout itself is handed to a
 * TagBarLayoutRunnable posted to the view's queue, so it runs after the current pass.
 */
package com.dramelio.recopos.mvvm.view.widget;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.dramelio.recopos.R;
import com.google.gson.reflect.TypeToken;

import app.response.util.FormatUtils;
import app.util.JsonUtil;
import app.check.util.AppUtils;
import app.ui.helper.TagBarLayoutRunnable;
import app.ui.helper.TagItem;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class TagBar extends LinearLayout {
    public Context context;
    public List<TagHolder> items;
    public int tagPadding;
    public int horizontalGap;
    public int verticalGap;
    public int rowCount;
    public List<List<TagItem>> rows;
    public Paint paint;
    public int maxRowWidth;
    public OnItemClickListener clickListener;
    /**
     * Uses the runtime class, so a subclass gets a cache key of its own.
     */
    public String cacheKey = this.getClass().getName(); //这个类的名字
    public List<TagItem> strings;
    /**
     * Set at the end of construction; setStrings posts a layout pass only once this is true.
     */
    public boolean ready = false;
    public int maxSum = 20;
    public boolean cache = false;

    public TagBar(Context context) {
        this(context, null);
    }

    public List<TagItem> getStrings() {
        return strings;
    }

    public void setCache(boolean cache) {
        this.cache = cache;
    }

    public void setMaxSum(int maxSum) {
        this.maxSum = maxSum;
    }

    public class TagHolder {
        public View view;
        public int index; // 位置
        public TagItem string;
        public TagHolder(View v, int idx, TagItem s){
            view = v;index = idx;string = s;
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int index, TagItem value);
    }

    public void setOnItemClickListener(OnItemClickListener listener){
        this.clickListener = listener;
    }

    public TagBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        this.context = context;
        rows = new ArrayList<>();
        tagPadding = FormatUtils.dimenToPixels(context, R.dimen.tag_bar_text_size);
        horizontalGap = FormatUtils.dimenToPixels(context, R.dimen.specs_bar_space_1_5);
        verticalGap = FormatUtils.dimenToPixels(context, R.dimen.specs_bar_space_1_5);
        // Row width allowance of eight times the text size plus both gaps; for example 14 * 8 + 12
        // + 12 = 136 px.
        maxRowWidth = tagPadding * 8 + horizontalGap + verticalGap;
        paint = new Paint();
        // tagPadding also serves as the text size used to measure tags.
        paint.setTextSize(tagPadding);
        strings = new ArrayList<>();
        ready = true;
        // Parses the stored JSON list under cacheKey and, when the stored string is not empty,
        // replaces strings with the result.
        if (cache){ // 从缓存拿数据
            String data = AppUtils.getSharedString(this.context, cacheKey);
            if (!TextUtils.isEmpty(data)){
                Type tts = new TypeToken<List<TagItem>>() {}.getType();
                strings = JsonUtil.gson.fromJson(data, tts);
            }
        }
        // A layout pass is posted only when there is something to show.
        if (strings.size() > 0)
            post(new TagBarLayoutRunnable(this));
    }

    public void setStrings(List<TagItem> strings) {
        this.strings = strings;
        // The layout is re-run on a later turn of the view's message queue instead of at once.
        if (ready) this.post(new TagBarLayoutRunnable(this));
    }

}
