/*
 * Forwards a click on a food-delivery reminder product row to the adapter's click handler, with
 * the view, the row binding, the product and the bind-time position. Nothing happens when no
 * handler is set.
 */
package app.ui.listener2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dramelio.recopos.mvvm.model.bean.order.FoodDeliverReminderProduct;
import com.dramelio.recopos.mvvm.view.adapter.BaseListAdapter;
import com.dramelio.recopos.mvvm.view.adapter.FoodDeliverReminderProductAdapter;
import com.dramelio.recopos.mvvm.view.adapter.ViewHolder;

import kotlin.jvm.functions.Function4;

public final class ProductReminderClickListener implements View.OnClickListener {

            public final FoodDeliverReminderProductAdapter adapter;

            public final ViewHolder holder;

            public final FoodDeliverReminderProduct item;

            public final int position;

            public ProductReminderClickListener(FoodDeliverReminderProductAdapter foodDeliverReminderProductAdapter, ViewHolder viewHolder, FoodDeliverReminderProduct foodDeliverReminderProduct, int position) {
                this.adapter = foodDeliverReminderProductAdapter;
                this.holder = viewHolder;
                this.item = foodDeliverReminderProduct;
                this.position = position;
            }

            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                BaseListAdapter baseListAdapter = this.adapter;
                ViewHolder viewHolder = this.holder;
                FoodDeliverReminderProduct foodDeliverReminderProduct = this.item;
                // The position was captured at construction. If rows shift before the click, the
                // stored index is still passed, for example 3 for a row that now sits at 2.
                int position = this.position;
                Function4 onItemClickListener = baseListAdapter.onClickHandler;
                if (onItemClickListener != null) {
                    // The binding is read from the holder at click time rather than stored in this
                    // listener.
                    ViewDataBinding binding = viewHolder.binding;
                    onItemClickListener.invoke(view, binding, foodDeliverReminderProduct, position);
                }
            }
        }
