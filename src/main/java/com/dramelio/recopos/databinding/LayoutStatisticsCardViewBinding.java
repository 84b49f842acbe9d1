/*
 * Looks up the two text views of a statistics card by id and wraps them together with the card
 * root. bind either returns a complete binding or throws an exception that names the first missing
 * id. Each text view is also exposed under two extra names.
 */
package com.dramelio.recopos.databinding;

import com.dramelio.recopos.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class LayoutStatisticsCardViewBinding implements ViewBinding {

    @NonNull
    public final CardView rootView;

    @NonNull
    public final AppCompatTextView firstText;

    @NonNull
    public final AppCompatTextView secondText;
    @NonNull
    public final AppCompatTextView amountText;
    @NonNull
    public final AppCompatTextView label;
    @NonNull
    public final AppCompatTextView labelText;
    @NonNull
    public final AppCompatTextView value;

    public LayoutStatisticsCardViewBinding(@NonNull CardView rootView
        , @NonNull AppCompatTextView firstText
        , @NonNull AppCompatTextView secondText
    ) {
        this.rootView = rootView;
        this.firstText = firstText;
        this.secondText = secondText;
        // amountText and value are secondText, and label and labelText are firstText, so the
        // binding holds only two distinct text views.
        this.amountText = secondText;
        this.label = firstText;
        this.labelText = firstText;
        this.value = secondText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutStatisticsCardViewBinding bind(@NonNull View rootView) {

        int id;
        // The labelled block is left by break as soon as a lookup fails. id then still holds the
        // id that failed, and it is turned into its resource name for the exception message.
        missingId: {
            id = R.id.statistics_first_text;
            AppCompatTextView firstText = (AppCompatTextView) rootView.findViewById(id);
            if (firstText == null) {
                break missingId;
            }

            id = R.id.statistics_second_text;
            AppCompatTextView secondText = (AppCompatTextView) rootView.findViewById(id);
            if (secondText == null) {
                break missingId;
            }

            // The cast requires rootView to be a CardView; any other root type throws a
            // ClassCastException here.
            return new LayoutStatisticsCardViewBinding((CardView) rootView
                    , firstText, secondText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
