/*
 * Lists materials with their sellout state, each row driven by the detail returned by
 * getOrCreateDetail(materialId, 3). The detail decides which of the two icons is checked and what
 * the quantity input shows. The same detail object is passed to the row's click listeners and its
 * text watcher, so both edit the state that binding reads. The last row hides its divider.
 */
package com.dramelio.recopos.mvvm.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.ui.listener2.EditOrderProductSelloutClickListener
import app.ui.listener2.SelloutCountInputListener
import app.ui.listener2.SelloutEditClickListener
import com.dramelio.recopos.R
import com.dramelio.recopos.databinding.ItemEditOrderProductSelloutBinding
import com.dramelio.recopos.mvvm.model.dao.dto.MaterialDto

class EditOrderProductSelloutMaterialAdapter :BaseSelloutListAdapter(itemCallback) {
    companion object{
        val itemCallback=object :DiffUtil.ItemCallback<MaterialDto>(){
            override fun areItemsTheSame(oldItem: MaterialDto, newItem: MaterialDto): Boolean {
                return oldItem==newItem
            }

            override fun areContentsTheSame(oldItem: MaterialDto, newItem: MaterialDto): Boolean {
                return oldItem.materialId == newItem.materialId
            }

        }
    }

    /**
     * Takes a state code, not a list position: 0 checks the plus icon, 1 checks the minus icon,
     * and any other value leaves both unchecked.
     */
    fun setSelloutIcons(position: Int,binding: ItemEditOrderProductSelloutBinding) {
        when (position) {
            0 -> { //"正常",
                binding.plusIcon.setImageResource(R.drawable.icon_righted)
                binding.minusIcon.setImageResource(R.drawable.icon_radius)
            }
            1 -> { //"售罄",
                binding.plusIcon.setImageResource(R.drawable.icon_radius)
                binding.minusIcon.setImageResource(R.drawable.icon_righted)
            }
            else -> { //"重置"
                binding.plusIcon.setImageResource(R.drawable.icon_radius)
                binding.minusIcon.setImageResource(R.drawable.icon_radius)
            }
        }

    }
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder=holder as ViewHolder<*>
        val item=getItem(position) as MaterialDto
        val binding=viewHolder.binding as ItemEditOrderProductSelloutBinding
        binding.priceText.setText(item.disPlayName())


        // With isSellout 1 and surplus above 0, state 0 is used; with isSellout 1 and surplus 0 or
        // below, state 1; with any other isSellout, state 2. Example: isSellout=1, surplus=0
        // checks the minus icon.
        val selloutInfo=getOrCreateDetail(item.materialId,3)
        if(selloutInfo.isSellout==1){
            if(selloutInfo.surplus>0){
                setSelloutIcons(0,binding)
            }else{
                setSelloutIcons(1,binding)
            }

        }else{
            setSelloutIcons(2,binding)
        }
        binding.quantityInput.setFormat(2)

            // A positive surplus is shown through toString(), and a surplus of 0 or less shows
            // "1".
            val text= if(selloutInfo.surplus>0){
                selloutInfo.surplus.toString()
            }else "1"


        // The reused row's listener is dropped first, so the shown text does not reach it.
        binding.quantityInput.setTextChangedListener(null)
        binding.quantityInput.setText(text)
        // Both containers get the shared detail, the row binding and this adapter, so a click can
        // change the detail and redraw the icons.
        binding.plusContainer.setOnClickListener(SelloutEditClickListener(selloutInfo,binding,this))
        binding.minusContainer.setOnClickListener(EditOrderProductSelloutClickListener(binding,selloutInfo,this))

        // The watcher is attached only after setText, so the value written during binding is not
        // reported to it as an edit.
        binding.quantityInput.also {
            it.setTextChangedListener(SelloutCountInputListener(selloutInfo))
        }
        // itemCount is compared here, so only the final row loses its divider.
        binding.divider.visibility=if(position==itemCount-1){
            View.GONE
        }else View.VISIBLE

    }

    /**
     * Builds the row by calling the generated static inflate method by reflection, without
     * attaching it to the parent.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(
            ItemEditOrderProductSelloutBinding::class.java.getMethod(
                "inflate",
                LayoutInflater::class.java,
                ViewGroup::class.java,
                Boolean::class.javaPrimitiveType
            ).invoke(null,LayoutInflater.from(parent.context),parent,false) as ItemEditOrderProductSelloutBinding
        )
    }
}
