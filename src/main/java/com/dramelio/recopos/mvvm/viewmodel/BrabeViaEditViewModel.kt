package com.dramelio.recopos.mvvm.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.dramelio.recopos.mvvm.view.adapter.BrabeViaEditAdapter

import app.vip.model.BrabeViaModel

import kotlinx.coroutines.launch

class BrabeViaEditViewModel : ViewModel() {
    val adapter = BrabeViaEditAdapter()

    val repository = BrabeViaModel()

    /**
     * Loads once per ViewModel; the adapter is already built because properties initialise first.
     */
    init {
        viewModelScope.launch {
            val list = repository.getSceneList2()
            adapter.submitList(list)
        }
    }
}
