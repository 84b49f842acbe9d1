/*
 * Immutable order id and display label, built by both selection dialogs and stored in their
 * adapter's item list.
 */
package com.dramelio.recopos.mvvm.view.dialog;

import androidx.annotation.Keep;

@Keep
public final class SettlementData {
   private final String id;
   private final String content;

   public SettlementData(String id, String content) {
      // Both values are required; a null argument throws here.
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(id, "id");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(content, "content");
      this.id = id;
      this.content = content;
   }

   public final String getId() {
      return this.id;
   }

   public final String getContent() {
      return this.content;
   }
}
