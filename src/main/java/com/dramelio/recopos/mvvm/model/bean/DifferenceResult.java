/*
 * Outcome of processing one difference entry: id, shop, type, status and failure cause, all
 * strings. Getters replace null with an empty string, and toString lists all five fields.
 */
package com.dramelio.recopos.mvvm.model.bean;

import app.response.util.FormatUtils;

public class DifferenceResult {

    private String id;
    private String shopId;
    private String type;
    private String status;
    private String failureCause;

    public String getFailureCause() {
        return failureCause == null ? "" : failureCause;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public String getShopId() {
        return shopId == null ? "" : shopId;
    }

    public String getStatus() {
        return status == null ? "" : status;
    }

    public String getType() {
        return type == null ? "" : type;
    }

    public void setFailureCause(String failureCause) {
        this.failureCause = failureCause;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        // failureCause is appended with StringBuilder.append, so a null cause prints as "null"
        // here even though getFailureCause returns an empty string.
        final StringBuilder builder = FormatUtils.newBuilderString("DifferenceResult{id='");
        FormatUtils.appendWithChar(builder, id, '\'', ", shopId='");
        FormatUtils.appendWithChar(builder, shopId, '\'', ", type='");
        FormatUtils.appendWithChar(builder, type, '\'', ", status='");
        FormatUtils.appendWithChar(builder, status, '\'', ", failureCause='");
        return builder.append(failureCause).append('\'')
                .append('}').toString();
    }
}
