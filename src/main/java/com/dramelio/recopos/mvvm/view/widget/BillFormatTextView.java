/*
 * Draws one line of bill text on a fixed character grid, the way a thermal printer lays it out:
 * wide characters take a full cell of charWidth and every other character takes half a cell.
 * initPaint and setScale derive the cell width, text size and horizontal stretch from widthScale
 * and heightScale. onDraw then places the glyphs one at a time, squeezing or centring narrow
 * glyphs so each fits its half cell, and getOffset aligns the whole line by gravity.
 */
package com.dramelio.recopos.mvvm.view.widget;

import com.dramelio.recopos.R;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import app.check.util.AppUtils;


public class BillFormatTextView extends View {

    public String text;

    /**
     * A value of 1 selects a bold monospace typeface; any other value gives the normal style.
     */
    public int bold = 0;

    /**
     * 0 aligns left, 1 centres and 2 aligns right; any other value falls back to left.
     */
    public int gravity = 0;

    public float charWidth;

    /**
     * Horizontal stretch widthScale / heightScale, which makes a cell wider or narrower than the
     * glyph height; it is 1 when the two scales match.
     */
    public float textScaleX;

    public float textWidth;

    public Paint paint;

    public float baseTextSize;

    public float textSize;

    public int viewWidth;

    public int viewHeight;

    public Typeface typeface;

    public int widthScale = 1;

    public int heightScale = 1;

    /**
     * Opaque black as an ARGB int, read only by initPaint.
     */
    public int textColor = -16777216;

    public BillFormatTextView(Context context) {
        super(context);
        initPaint();
    }

    /**
     * Example: viewWidth 200 and textWidth 60 give an offset of 70 when centred and 140 when
     * right-aligned.
     */
    private float getOffset() {
        int gravity = this.gravity;
        if (gravity == 1) {
            return (this.viewWidth / 2.0f) - (this.textWidth / 2.0f);
        }
        if (gravity != 2) {
            return 0.0f;
        }
        return this.viewWidth - this.textWidth;
    }

    /**
     * Sums the cells the same way onDraw advances: three wide characters at charWidth 20 give 60,
     * and one wide plus two narrow give 40.
     */
    private float getTextWidth() {
        String str = this.text;
        float width = 0.0f;
        if (str != null) {
            for (char c : str.toCharArray()) {
                if (AppUtils.isWideChar(c)) {
                    width += this.charWidth;
                } else {
                    width += this.charWidth / 2.0f;
                }
            }
        }
        return width;
    }

    private Typeface getTypeface() {
        return this.bold == 1 ? Typeface.create(Typeface.MONOSPACE, 1) : Typeface.create(Typeface.MONOSPACE, 0);
    }

    public final void initPaint() {
        this.baseTextSize = getResources().getDimension(R.dimen.padding_small);
        this.charWidth = this.widthScale * this.baseTextSize;
        this.textSize = this.baseTextSize * this.heightScale;
        this.textScaleX = this.heightScale != this.widthScale ? (this.widthScale * 1.0f) / this.heightScale : 1.0f;
        this.paint = new Paint();
        this.paint.setTextSize(this.textSize);
        this.paint.setAntiAlias(true);
        this.paint.setColor(this.textColor);
        this.typeface = getTypeface();
        this.paint.setTypeface(this.typeface);
    }

    public void setScale(int widthScale, int heightScale) {
        this.widthScale = widthScale;
        this.heightScale = heightScale;
        this.charWidth = this.baseTextSize * widthScale;
        this.textSize = this.baseTextSize * heightScale;
        // Example: base 10, widthScale 2 and heightScale 1 give charWidth 20, textSize 10 and
        // textScaleX 2, so glyphs are drawn 10 high and stretched across a 20 wide cell.
        this.textScaleX = heightScale != widthScale ? (widthScale * 1.0f) / heightScale : 1.0f;
        Paint paint = this.paint;
        if (paint != null) {
            paint.setTextSize(this.textSize);
        }
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        this.textWidth = getTextWidth();
        float offset = getOffset();
        if (this.text != null) {
            // Wide characters take a full cell, others half a cell
            for (char c : this.text.toCharArray()) {
                String valueOf = String.valueOf(c);
                float advance;
                float scale;
                if (AppUtils.isWideChar(c)) {
                    this.paint.setTextScaleX(this.textScaleX);
                    // The baseline sits at 1.2 × textSize inside a view that is 1.5 × textSize
                    // tall.
                    canvas.drawText(valueOf, offset, this.textSize * 1.2f, this.paint);
                    advance = this.textSize;
                    scale = this.textScaleX;
                } else {
                    // The scale is reset first because a squeezed earlier glyph leaves its smaller
                    // scale on the paint.
                    this.paint.setTextScaleX(this.textScaleX);
                    float measureText = this.paint.measureText(valueOf);
                    float halfCell = this.charWidth / 2.0f;
                    if (measureText > halfCell) {
                        // Example: a glyph 12 wide in a 10 wide half cell is drawn at 10/12 of the
                        // stretch, so it fills the half cell exactly.
                        this.paint.setTextScaleX(this.textScaleX / (measureText / halfCell));
                        canvas.drawText(valueOf, offset, this.textSize * 1.2f, this.paint);
                    } else if (measureText < halfCell) {
                        // A narrower glyph is centred in its half cell, so one 6 wide in a 10 wide
                        // half cell starts 2 px in.
                        canvas.drawText(valueOf, ((halfCell - measureText) / 2.0f) + offset, this.textSize * 1.2f, this.paint);
                    } else {
                        canvas.drawText(valueOf, offset, this.textSize * 1.2f, this.paint);
                    }
                    advance = this.textSize / 2.0f;
                    scale = this.textScaleX;
                }
                // advance × scale always equals charWidth for a wide character and charWidth / 2
                // for a narrow one (10 × 2 = 20 with the setScale example), which keeps drawing in
                // step with getTextWidth and getOffset.
                offset = advance * scale + offset;
            }
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The width takes the spec size whatever its mode, and the height is always 1.5 ×
        // textSize, for example 15 px when textSize is 10.
        this.viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        this.viewHeight = (int) (this.textSize * 1.5f);
        setMeasuredDimension(this.viewWidth, this.viewHeight);
    }

    public void setBold(int bold) {
        this.bold = bold;
        this.typeface = getTypeface();
        Paint paint = this.paint;
        if (paint != null) {
            paint.setTypeface(this.typeface);
        }
        invalidate();
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
        invalidate();
    }

    public void setText(String text) {
        this.text = text;
        invalidate();
    }

    public BillFormatTextView(Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet);
        initPaint();
    }
}
