/*
 * Describes one element of a bill format layout as a set of int codes, a weight, a text and
 * optional lists of child rows and strings. Through rows it holds FormatRow objects, which hold
 * further FormatView items, so a whole format is a tree of alternating rows and views. The class
 * only stores values set by callers; it checks and converts nothing.
 */
package com.dramelio.recopos.mvvm.model.bean.billformat;

import java.util.List;

public class FormatView {

    private int type;
    private int textType;
    private int source;
    private int separator;
    private int imgtype;
    private int gravity;
    private float weight;
    private int width;
    private int overflow;
    private String text;
    /**
     * Child rows; null until set, so callers must check it before walking the tree.
     */
    private List<FormatRow> rows;

    /**
     * Width and height are set together by the two-argument constructor; both stay 0 when the
     * no-argument constructor is used.
     */
    private int textWidth;
    private int textHeight;
    private int bold;

    private List<String> strings;

    public int getBold() {
        return bold;
    }

    public int getGravity() {
        return gravity;
    }

    public int getImgtype() {
        return imgtype;
    }

    public int getOverflow() {
        return overflow;
    }

    public List<FormatRow> getRows() {
        return rows;
    }

    public int getSeparator() {
        return separator;
    }

    public int getSource() {
        return source;
    }

    public List<String> getStrings() {
        return strings;
    }

    public String getText() {
        // Maps a null text to an empty string, while toString prints the raw field, so an unset
        // text shows there as null.
        return text == null ? "" : text;
    }

    public int getTextHeight() {
        return textHeight;
    }

    public int getTextType() {
        return textType;
    }

    public int getTextWidth() {
        return textWidth;
    }

    public int getType() {
        return type;
    }

    public float getWeight() {
        return weight;
    }

    public int getWidth() {
        return width;
    }

    public void setBold(int bold) {
        this.bold = bold;
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
    }

    public void setImgtype(int imgtype) {
        this.imgtype = imgtype;
    }

    public void setOverflow(int overflow) {
        this.overflow = overflow;
    }

    public void setRows(List<FormatRow> rows) {
        this.rows = rows;
    }

    public void setSeparator(int separator) {
        this.separator = separator;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public void setStrings(List<String> strings) {
        this.strings = strings;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTextHeight(int textHeight) {
        this.textHeight = textHeight;
    }

    public void setTextType(int textType) {
        this.textType = textType;
    }

    public void setTextWidth(int textWidth) {
        this.textWidth = textWidth;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setWeight(float weight) {
        this.weight = weight;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    /**
     * Appends every field; rows and strings use List.toString, which calls toString on each child,
     * so nested rows and their views are printed in full at every depth.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("FormatView{type=");
        builder.append(type);
        builder.append(", textType=");
        builder.append(textType);
        builder.append(", source=");
        builder.append(source);
        builder.append(", separator=");
        builder.append(separator);
        builder.append(", imgtype=");
        builder.append(imgtype);
        builder.append(", gravity=");
        builder.append(gravity);
        builder.append(", weight=");
        builder.append(weight);
        builder.append(", width=");
        builder.append(width);
        builder.append(", overflow=");
        builder.append(overflow);
        builder.append(", text=\'");
        builder.append(text);
        builder.append('\'');
        builder.append(", rows=");
        builder.append(rows);
        builder.append(", textWidth=");
        builder.append(textWidth);
        builder.append(", textHeight=");
        builder.append(textHeight);
        builder.append(", bold=");
        builder.append(bold);
        builder.append(", strings=");
        builder.append(strings);
        builder.append('}');
        return builder.toString();
    }

    /**
     * Leaves all numbers at 0, weight at 0.0 and text, rows and strings null until setters run.
     */
    public FormatView() {

    }

    /**
     * Only the text size is given here; every other field keeps its default, as with the
     * no-argument constructor.
     */
    public FormatView(int textWidth, int textHeight) {
        this.textWidth = textWidth;
        this.textHeight = textHeight;
    }
}
