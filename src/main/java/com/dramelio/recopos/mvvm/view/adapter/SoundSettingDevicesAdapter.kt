/*
 * Shows one row per SoundPlay, binding each row to its SoundPlay and to the shared view model.
 * Each row's switch carries its position as a tag. One listener object is shared by all rows and
 * uses that tag to turn off the takeaway order sound on every other device, redrawing only the
 * rows it changed.
 */
package com.dramelio.recopos.mvvm.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.dramelio.recopos.databinding.ItemSoundPlaySettingDeviceBinding
import com.dramelio.recopos.mvvm.model.bean.SoundPlay
import com.dramelio.recopos.mvvm.view.widget.SimpleSwitch
import com.dramelio.recopos.mvvm.viewmodel.SoundPlaySettingViewMode

class SoundSettingDevicesAdapter(val viewModel: SoundPlaySettingViewMode) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Filled by the caller; positions in this list are the tags stored on the switches.
     */
    val soundPlays = ArrayList<SoundPlay>()

    override fun getItemCount(): Int {
        return soundPlays.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemSoundPlaySettingDeviceBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        binding.lifecycleOwner = parent.findViewTreeLifecycleOwner()
        val holder = ViewHolder<ItemSoundPlaySettingDeviceBinding>(binding)
        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemHolder = holder as ViewHolder<ItemSoundPlaySettingDeviceBinding>
        val binding = itemHolder.binding

        binding.lifecycleOwner = binding.lifecycleOwner
        binding.setSoundPlay(soundPlays.get(position))
        binding.setViewModel(viewModel)
        // Written on every bind so a recycled switch reports the position it now shows.
        binding.soundSwitch.tag = position
        binding.soundSwitch.addOnCheckedChangeListener(checkedChangeListener)
    }

    // Only one device may play the takeaway order sound: switching one on turns the others off
    val checkedChangeListener = object : SimpleSwitch.OnCheckedChangeListener {
        // Unchecking does nothing. Example: with three devices, switching on row 1 clears the flag
        // on rows 0 and 2 where it is set and calls notifyItemChanged for each; a view whose tag
        // is not an Int matches no index.
        override fun onCheckedChanged(view: View, checked: Boolean) {
            if (checked) {
                soundPlays.forEachIndexed { index, sound ->
                    val tag = view.tag
                    if (tag !is Int || index != tag) {
                        if (sound.enableTakeAwayOrderPlaySound) {
                            sound.enableTakeAwayOrderPlaySound = false
                            notifyItemChanged(index)
                        }
                    }
                }

            }
        }
    }
}
