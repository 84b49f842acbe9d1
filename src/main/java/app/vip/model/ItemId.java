/*
 * Identity key for an item, made of a required spec id and an optional option id. Equals and
 * hashCode both cover the two fields, and a null option counts as hash 0, so instances work as
 * hash keys as long as the public fields are not changed afterwards.
 */
package app.vip.model;

import app.response.util.FormatUtils;

import kotlin.jvm.internal.Intrinsics;

public final class ItemId {
    public String specId;
    public String optionId;

    public ItemId(String specId, String optionId) {
        // A null spec id is rejected here, which lets hashCode call specId.hashCode() without a
        // null check.
        Intrinsics.checkNotNullParameter(specId, "specId");
        this.specId = specId;
        this.optionId = optionId;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof ItemId) {
            String specId = this.specId;
            ItemId itemId = (ItemId) obj;
            if (Intrinsics.areEqual(specId, itemId.specId) && Intrinsics.areEqual(this.optionId, itemId.optionId)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        int hashCode = this.specId.hashCode();
        String optionId = this.optionId;
        return hashCode + (optionId != null ? optionId.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder builder = FormatUtils.newBuilderString("ItemId(specId=");
        builder.append(this.specId);
        builder.append(", optionId=");
        return FormatUtils.appendStringChar(builder, this.optionId, ')');
    }
}
