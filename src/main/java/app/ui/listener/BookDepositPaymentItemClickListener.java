/*
 * Routes clicks on rows of the deposit payment list by the id of the child view that was clicked.
 * The icon image removes that payment row from the activity's payment adapter, and the two-key
 * layout marks the row as selected.
 */
package app.ui.listener;

import com.dramelio.recopos.R;
import android.view.View;

import com.dramelio.recopos.mvvm.view.activity.BookTableDepositPayActivity;
import com.dramelio.recopos.mvvm.view.adapter.BookDepositPayPaymentAdapter;
import com.melvitix.tool.base.BaseRecyclerViewAdapter;

public final class BookDepositPaymentItemClickListener implements BaseRecyclerViewAdapter.ItemClickListener {
   public final BookTableDepositPayActivity activity;

   public BookDepositPaymentItemClickListener(BookTableDepositPayActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onItemClick(View view, Object binding, Object item, int position) {
      BookTableDepositPayActivity activity = this.activity;
      switch(view.getId()) {
      case R.id.iconImage: {
         BookDepositPayPaymentAdapter adapter = activity.paymentAdapter;
         // position is the adapter position passed in by the item click callback.
         adapter.remove(position);
         break;
      }
      case R.id.twoKeyLayout: {
         BookDepositPayPaymentAdapter adapter = activity.paymentAdapter;
         adapter.selectPosition(position);
         break;
      }
      // Clicks on any other view in the row are ignored.
      default:
         break;
      }

   }
}
