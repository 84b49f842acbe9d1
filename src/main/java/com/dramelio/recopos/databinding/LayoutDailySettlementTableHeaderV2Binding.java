/*
 * Binds a table header ConstraintLayout by finding its firstText, secondText, thirdText and
 * divider views in that order. It returns a binding when all four exist, and otherwise throws a
 * NullPointerException that names the resource of the first missing id. One child is kept as a
 * field: the view with id thirdText is exposed as valueText.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dramelio.recopos.R;

public final class LayoutDailySettlementTableHeaderV2Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView valueText;

  public LayoutDailySettlementTableHeaderV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView firstText, @NonNull TextView secondText, @NonNull TextView valueText,
      @NonNull View bottomDividerView) {
    this.rootView = rootView;
    // valueText is the view found under R.id.thirdText, not a view with an id of its own.
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDailySettlementTableHeaderV2Binding bind(@NonNull View rootView) {
    // id always holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    // Each lookup sets id first, so breaking out leaves id naming the view that returned null.
    missingId: {
      id = R.id.firstText;
      TextView firstText = rootView.findViewById(id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.secondText;
      TextView secondText = rootView.findViewById(id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.thirdText;
      TextView valueText = rootView.findViewById(id);
      if (valueText == null) {
        break missingId;
      }

      id = R.id.dividerView;
      View bottomDividerView = rootView.findViewById(id);
      if (bottomDividerView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new LayoutDailySettlementTableHeaderV2Binding((ConstraintLayout) rootView, firstText,
          secondText, valueText, bottomDividerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if secondText is absent, the message ends with the resource name id/secondText.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
