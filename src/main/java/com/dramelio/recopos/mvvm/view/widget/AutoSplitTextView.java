/*
 * A custom view that wraps a string into at most maxLines lines. It measures the string character
 * by character with its Paint and attaches a footer to the last line, shortening that line with
 * "..." when needed. It then sets its own height to fit the lines and draws them. setContent and
 * setFoot post layoutRunnable, so the split happens on a later main-thread pass, once the view has
 * a width. Any pending run is removed first, so only the latest request is processed. onDraw only
 * paints the cached lines. setColor, setSize and setSpacing change later output but do not
 * re-split or redraw by themselves.
 */
package com.dramelio.recopos.mvvm.view.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.dramelio.recopos.R;

import app.response.util.FormatUtils;

import java.util.ArrayList;
import java.util.List;

public class AutoSplitTextView extends View {
    public int textSize;
    public int color;
    public int spacing;
    public int maxLines;
    public int width;   //总宽度
    public String content;  //内容
    public String foot;
    public Paint paint;
    public List<String> lines;

    public AutoSplitTextView(Context context) {
        this(context, null);
    }

    public AutoSplitTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        @SuppressLint({"Recycle", "CustomViewStyleable"})
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.AutoSplitTextView);
        // Styleable attributes are read by position: 2 for text size, 1 for color, 0 for maxLines.
        // These indices must follow the attribute order in R.styleable.AutoSplitTextView.
        textSize = array.getDimensionPixelSize(2, Math.round(context.getResources().getDimension(R.dimen.auto_split_text_size)));
        color = array.getInt(1, ContextCompat.getColor(context, R.color.text_default));
        // Without the attribute, the text is limited to a single line.
        maxLines = array.getInt(0, 1);
        array.recycle();
        paint = new Paint();
        paint.setAntiAlias(true);
        // Fields still hold their defaults during construction, so foot always becomes empty here
        // and spacing always takes the dimen value.
        if (foot == null) {
            foot = "";
        }

        if (spacing == 0) {
            spacing = FormatUtils.dimenToPixels(context, R.dimen.auto_split_text_spacing);
        }
        paint.setColor(color);
        paint.setTextSize(textSize);
    }

    public int getSpacing() {
        return spacing;
    }

    public void setSpacing(int spacing) {
        // The new spacing affects the next split's height and the next draw; it does not re-run
        // layout.
        this.spacing = spacing;
    }

    public int getMaxLines() {
        return maxLines;
    }

    public void setMaxLines(int maxLines) {
        this.maxLines = maxLines;
    }

    public String getFoot() {
        return foot;
    }

    public void setFoot(String foot) {
        this.foot = foot;
        // The runnable reads content directly, so it is only posted once content is set.
        if (null != content) {
            removeCallbacks(layoutRunnable);
            post(layoutRunnable);
        }
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
        paint.setColor(color);
    }  //设置颜色

    public int getSize() {
        return textSize;
    }

    public void setSize(int textSize) {
        this.textSize = textSize;
        paint.setTextSize(textSize);
    }  //设置字体大小

    public void setContent(String content) {
        this.content = content;  //设置内容
        if (content != null) {
            // Removing before posting merges rapid calls into one split. A null content keeps the
            // previously computed lines.
            removeCallbacks(layoutRunnable);
            post(layoutRunnable);
        }
    }

    /**
     * Splits content into lines, attaches foot, stores the result in lines, resizes the view and
     * redraws. It runs on the main thread through post.
     */
    public Runnable layoutRunnable = new Runnable() {

        @Override
        public void run() {
            // 主线程
            width = getWidth();
            String content = AutoSplitTextView.this.content;
            int width = AutoSplitTextView.this.width;
            List<String> list = new ArrayList<>();
            // On Java 8 and later, split("") gives one element per character with no leading empty
            // element. An empty content gives a single empty element.
            String[] strings = content.split("");
            StringBuilder fullOfLine = new StringBuilder();
            for (int i = 0; i < strings.length; i++) {
                String c = strings[i];
                // Once maxLines lines are filled, any remaining characters are dropped; only the
                // ellipsizing below marks the cut.
                if (list.size() >= AutoSplitTextView.this.maxLines) {
                    break;
                }
                // 检查当前字符是否可以放入当前行
                if (paint.measureText(fullOfLine + c) < width) {
                    fullOfLine.append(c);
                    // The unfinished last line is added to the list on the final character.
                    if (i == strings.length - 1) {
                        list.add(fullOfLine.toString());
                    }
                } else {
                    // 当前字符无法放入当前行，添加当前行到列表
                    list.add(fullOfLine.toString());
                    // 开始新的一行
                    fullOfLine.setLength(0);
                    fullOfLine.append(c);
                    // A final character that had to start a new line is kept only if a line slot
                    // remains. For example, with maxLines 2 and "abc" where only two characters
                    // fit, the lines become "ab" and "c".
                    if (i == strings.length - 1 && list.size() < AutoSplitTextView.this.maxLines) {
                        list.add(fullOfLine.toString());
                    }
                }
            }

            if (list.size() == 1) {
                // content 只有一行
                if (paint.measureText(list.get(0) + foot) < AutoSplitTextView.this.width) {
                    list.set(0, list.get(0) + foot);
                } else {
                    // 尾行装不下
                    if (list.size() < AutoSplitTextView.this.maxLines) {
                        list.add(foot);
                    } else {
                        // 没有剩余行了
                        int index = list.size() - 1;
                        String target = list.get(index);
                        String final_word = ellipsizeText(target, AutoSplitTextView.this.width, foot);
                        list.set(index, final_word);
                    }
                }
            } else {
                // 最后手动装装
                int index = list.size() - 1;
                // With several lines, foot is always handled by ellipsizeText on the last line. It
                // joins that line if it fits; otherwise the line is cut and ends with "...".
                String target = list.get(index);
                String final_word = ellipsizeText(target, AutoSplitTextView.this.width, foot);
                list.set(index, final_word);
            }

            AutoSplitTextView.this.lines = list;

            ViewGroup.LayoutParams layoutParams = getLayoutParams();
            // The height is spacing plus one line height per line. For example, textSize 30,
            // spacing 10 and 2 lines give 10 + 2 × 40 = 90.
            int singleLineHeight = textSize + spacing;
            layoutParams.height =  + spacing + lines.size() * singleLineHeight;
            // Setting a fixed height asks the parent for a new layout pass. After that,
            // onMeasure's height WRAP_CONTENT branches no longer apply.
            AutoSplitTextView.this.setLayoutParams(layoutParams);
            AutoSplitTextView.this.invalidate();
        }
    };

    /**
     * Returns text + foot when it is no wider than width. Otherwise it keeps the longest leading
     * run of characters for which run + "..." + foot stays narrower than width, then appends "..."
     * and foot.
     */
    public final String ellipsizeText(String text, int width, String foot) {
        StringBuilder fullOfLine = new StringBuilder();
        if (paint.measureText(text + foot) > width) {
            boolean go = true;
            String[] strings = text.split("");
            for (String c : strings) {
                float size = paint.measureText(fullOfLine + c + "..." + foot);
                // Once one character fails, go stays false, so no later narrower character is
                // added and the kept text remains a contiguous prefix.
                if (go && size < width) {
                    fullOfLine.append(c);
                } else {
                    go = false;
                }
            }
            fullOfLine.append("...");
            fullOfLine.append(foot);
        } else {
            fullOfLine.append(text);
            fullOfLine.append(foot);
        }
        return fullOfLine.toString();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // MeasureSpec.EXACTLY	      对应于精确值与match_parent
        // MeasureSpec.AT_MOST	 表示最大可能值 对应于 WRAP_CONTENT
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        // When height is WRAP_CONTENT, the measured height is 0 until layoutRunnable replaces it
        // with a fixed height. Layouts that match none of these branches keep the size measured by
        // super.
        if (getLayoutParams().width == ViewGroup.LayoutParams.WRAP_CONTENT && getLayoutParams().height == ViewGroup.LayoutParams.WRAP_CONTENT) {
            setMeasuredDimension(widthMeasureSpec, 0);
        } else if (getLayoutParams().width == ViewGroup.LayoutParams.WRAP_CONTENT) {
            setMeasuredDimension(widthMeasureSpec, heightSize);
        } else if (getLayoutParams().height == ViewGroup.LayoutParams.WRAP_CONTENT) {
            setMeasuredDimension(widthSize, 0);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // lines is null until layoutRunnable has run once, so nothing is drawn before then.
        if (lines != null) {
            // 绘画
            for (int i = 0; i < lines.size(); i++) {
                String text = lines.get(i);
                // Each baseline sits one line height below the last. With textSize 30 and spacing
                // 10, the baselines are 30, 70 and 110, all starting at x = 0.
                canvas.drawText(text, 0, textSize + (textSize + spacing) * i, paint);  //绘制文字 文字、起始x、起始y、字体绘制
            }
        }
    }
}
