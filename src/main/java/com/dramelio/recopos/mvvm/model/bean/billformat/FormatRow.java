/*
 * Holds one row of a bill format as a list of FormatView items; FormatView in turn holds lists of
 * these rows, so the two nest.
 */
package com.dramelio.recopos.mvvm.model.bean.billformat;

import java.util.List;

public class FormatRow {

    private List<FormatView> views;

    public List<FormatView> getViews() {
        return views;
    }

    public void setViews(List<FormatView> views) {
        this.views = views;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("FormatRow{views=");
        builder.append(views);
        builder.append('}');
        return builder.toString();
    }
}
