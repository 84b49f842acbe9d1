/*
 * On click, closes the take-away dialog and then has the adapter rebind every row.
 */
package app.ui.listener2;

import android.view.View;

import app.ui2.ViewDialog;

import com.dramelio.recopos.mvvm.view.adapter.TakeAwayDynamicAdapter;

import kotlin.Unit;

public final class TakeAwayReloadClickListener implements View.OnClickListener {

        public final TakeAwayDynamicAdapter adapter;

        public final ViewDialog controller;

        public TakeAwayReloadClickListener(ViewDialog viewDialog, TakeAwayDynamicAdapter takeAwayDynamicAdapter) {
            this.adapter = takeAwayDynamicAdapter;
            this.controller = viewDialog;
        }

        public final Unit onReloadClick(ViewDialog viewDialog) {
            TakeAwayDynamicAdapter takeAwayDynamicAdapter = this.adapter;
            viewDialog = this.controller;
            // Dismiss happens first, then notifyDataSetChanged redraws all rows from the data the
            // adapter holds now, without item-level change events.
            viewDialog.dismiss();
            takeAwayDynamicAdapter.notifyDataSetChanged();
            return Unit.INSTANCE;
        }

        @Override // android.view.View.OnClickListener
        public final void onClick(View view) {
            // The argument is replaced by the stored dialog, so passing null here is fine.
            Unit unit = onReloadClick(null);
        }
    }
