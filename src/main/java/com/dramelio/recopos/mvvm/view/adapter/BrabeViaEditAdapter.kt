/*
 * Shows one card per BrabeVia.Scene, and each card holds its own nested list of that scene's
 * reasons followed by a single add slot. Binding a card sets the scene and its title, then
 * attaches a new ReasonListAdapter. The inner adapter picks the row layout from the position. All
 * rows, of both kinds, get the outer adapter's selectedReason LiveData when they are created.
 * Click listeners receive references to both adapters, and the edit and save listeners also
 * receive the row holder and binding.
 */
package com.dramelio.recopos.mvvm.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.listener2.BrabeViaAddClickListener
import app.ui.listener2.BrabeViaEditClickListener
import app.ui.listener2.BrabeViaFocusClickListener
import app.ui.listener2.BrabeViaSaveClickListener
import com.dramelio.recopos.databinding.ItemBrabeViaEditAddBinding
import com.dramelio.recopos.databinding.ItemBrabeViaEditBinding
import com.dramelio.recopos.databinding.ItemBrabeViaEditTextBinding
import com.dramelio.recopos.mvvm.model.bean.BrabeVia

class BrabeViaEditAdapter : ListAdapter<BrabeVia.Scene, RecyclerView.ViewHolder>(SettingBrabeViaAdapter.sceneDiffCallback) {
    var sceneSelectListener:((BrabeVia.Scene)->Unit)?=null
    var editRequestListener:(((()->Unit)->Unit))?=null
    var addReasonListener:(()->Unit)?=null
    /**
     * This one instance is assigned to every row binding in every nested list, so a selection made
     * in one scene is seen by rows in all scenes.
     */
    val selectedReason=MutableLiveData<BrabeVia.Reason?>()
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder below only builds ItemBrabeViaEditBinding holders, which is why this
        // unchecked cast holds.
        holder as ViewHolder<ItemBrabeViaEditBinding>
         val item=getItem(position)
        with(holder.binding){
            scene=item
            titleText.setText(item.title())
            // A new nested adapter is built on every bind, so a recycled card never keeps the
            // reason list of the scene it showed before.
            itemList.adapter=ReasonListAdapter(item)
        }
    }


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val holder=ViewHolder(ItemBrabeViaEditBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        // Data-bound LiveData such as selectedReason only refreshes the views when the binding has
        // a lifecycle owner, taken here from the parent's view tree.
        holder.binding.lifecycleOwner=parent.findViewTreeLifecycleOwner()
      return holder
    }
    /**
     * Declared inner so it can reach selectedReason and pass the outer adapter to its click
     * listeners.
     */
    inner class ReasonListAdapter(brabeVia:BrabeVia.Scene):RecyclerView.Adapter<RecyclerView.ViewHolder>(){
        val scene:BrabeVia.Scene=brabeVia
        // the reasons plus one add slot, capped at 8 items
        override fun getItemCount(): Int = (scene.reasons.size+1).coerceAtMost(8)
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            holder as ViewHolder<ViewDataBinding>
            // The view type decided which binding was inflated, so the binding's class is enough
            // to tell an add slot from a reason row.
            when(val binding=holder.binding){
                is ItemBrabeViaEditAddBinding->{

                    binding.container.setOnClickListener( BrabeViaAddClickListener(this@ReasonListAdapter,this@BrabeViaEditAdapter))
                }
                is ItemBrabeViaEditTextBinding->{
                    with(binding){
                        // Text bindings are only created for view type 1, and that type is only
                        // returned for positions below reasons.size, so this index is in range.
                        val reason=scene.reasons[position]
                        this.reason=reason
                        iconStart.setOnClickListener(BrabeViaEditClickListener(this@BrabeViaEditAdapter,this@ReasonListAdapter,holder,binding))
                        titleText.setOnClickListener(BrabeViaSaveClickListener(reason,this@ReasonListAdapter,holder,this@BrabeViaEditAdapter,binding))
                        iconEnd.setOnClickListener(BrabeViaFocusClickListener(this,reason,this@BrabeViaEditAdapter))
                    }
                }
            }
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            // The add layout names its LiveData variable reason, while the text layout names it
            // reasonData.
            return (if(viewType== 2) {
                val add=ViewHolder(ItemBrabeViaEditAddBinding.inflate(LayoutInflater.from(parent.context),parent,false))
                add.binding.lifecycleOwner=parent.findViewTreeLifecycleOwner()
                add.also {
                    it.binding.reason=selectedReason
                }
            }else{
                val edit=ViewHolder(ItemBrabeViaEditTextBinding.inflate(LayoutInflater.from(parent.context),parent,false))
                edit.binding.lifecycleOwner=parent.findViewTreeLifecycleOwner()
                edit.also {
                    it.binding.reasonData=selectedReason
                }
            })
        }

        /**
         * Example: with 3 reasons the count is 4, positions 0 to 2 are type 1 and position 3 is
         * the add slot (type 2). With 8 or more reasons the count is capped at 8, every position
         * is type 1 and no add slot appears.
         */
        override fun getItemViewType(position: Int): Int {
            return if (position<scene.reasons.size) 1 else 2
        }

    }
}
