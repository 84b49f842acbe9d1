/*
 * Lists BrabeVia scenes as rows, each showing the scene's title and a nested list of its reasons.
 * The outer adapter diffs submitted scenes, and each bind builds a fresh inner ReasonAdapter over
 * that scene's reasons and installs it on the row's reasonList. Clicks go to
 * BrabeViaSceneClickListener on the scene row and to BrabeViaClickListener on each reason row, and
 * both are given this outer adapter.
 */
package com.dramelio.recopos.mvvm.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.listener2.BrabeViaClickListener
import app.ui.listener2.BrabeViaSceneClickListener
import com.dramelio.recopos.R
import com.dramelio.recopos.databinding.ItemSettingBrabeViaBinding
import com.dramelio.recopos.databinding.ItemSettingBrabeViaTextBinding
import com.dramelio.recopos.mvvm.model.bean.BrabeVia
import org.jetbrains.anko.textColorResource

class SettingBrabeViaAdapter : ListAdapter<BrabeVia.Scene, RecyclerView.ViewHolder>(sceneDiffCallback) {
	/**
	 * Must be assigned before anything reads it, because reading it unset throws
	 * UninitializedPropertyAccessException.
	 */
	lateinit var onSceneClick: (BrabeVia.Scene) -> Unit

	companion object {
		@JvmField
        val placeholder: SettingBrabeViaAdapter? = null
        @JvmField
        val sceneDiffCallback = object: DiffUtil.ItemCallback<BrabeVia.Scene>() {
			override fun areItemsTheSame(oldItem: BrabeVia.Scene, newItem: BrabeVia.Scene): Boolean {
				// Matches by identity, so an equal but distinct Scene in a new list counts as one
				// removal plus one insertion.
				return oldItem === newItem
			}

			override fun areContentsTheSame(oldItem: BrabeVia.Scene, newItem: BrabeVia.Scene): Boolean {
				// Only reasons are compared, so a scene whose reasons list is equal is not rebound
				// even if its other fields differ.
				return oldItem.reasons == newItem.reasons
			}
		}
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) : RecyclerView.ViewHolder {
		// the binding's static inflate method is looked up reflectively
		val binding = ItemSettingBrabeViaBinding::class.java
			.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
			.invoke(null, LayoutInflater.from(parent.context), parent, false) as ItemSettingBrabeViaBinding
		// Gives the binding the view tree's lifecycle owner so that LiveData in binding
		// expressions can update; the owner is null if the parent has none.
		binding.lifecycleOwner = parent.findViewTreeLifecycleOwner()
		return ViewHolder(binding)
	}

	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
		val binding = (holder as ViewHolder<ItemSettingBrabeViaBinding>).binding
		val scene = getItem(position)
		val adapter = ReasonAdapter(scene)
		binding.reasonList.adapter = adapter
		binding.titleText.setText(scene.title())
		holder.itemView.setOnClickListener(BrabeViaSceneClickListener(this, scene))
	}

	inner class ReasonAdapter(val scene: BrabeVia.Scene) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
		val reasons = scene.reasons
		override fun getItemCount(): Int {
			// An empty list still yields one row for the placeholder text: 0 reasons give 1 row,
			// and 3 reasons give 3 rows.
			return if(reasons.isEmpty()) 1 else reasons.size
		}
		override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
			val binding = ItemSettingBrabeViaTextBinding::class.java
				.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
				.invoke(null, LayoutInflater.from(parent.context), parent, false) as ItemSettingBrabeViaTextBinding
			binding.lifecycleOwner = parent.findViewTreeLifecycleOwner()
			return ViewHolder(binding)
		}
		override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
			val binding = (holder as ViewHolder<ItemSettingBrabeViaTextBinding>).binding
			if(reasons.isEmpty()) {
				//显示暂未添加
				binding.reasonText.setText(R.string.please_add_quick_reason_first)
				binding.reasonText.textColorResource = R.color.gray
			}else{
				binding.reasonText.text = reasons[position].brabeVia
				binding.reasonText.textColorResource = R.color.theme
			}
			holder.itemView.setOnClickListener(BrabeViaClickListener(this@SettingBrabeViaAdapter, this))
		}
	}
}
