/*
 * Backs a scene-editing screen: on creation it loads the scene list from the repository and gives
 * it to the adapter, and each edited scene is saved and then uploaded on an IO coroutine.
 */
package com.dramelio.recopos.mvvm.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.dramelio.recopos.mvvm.view.adapter.BrabeViaEditAdapter

import app.vip.model.BrabeViaModel
import app.vip.model.updateBrabeViaCoroutine
import app.mvvm.tasks.saveBrabeViaSceneTask
import app.brabevia.BrabeViaStore
import com.dramelio.recopos.mvvm.model.bean.BrabeVia
import kotlinx.coroutines.Dispatchers

import kotlinx.coroutines.launch

class BrabeViaEditViewModel : ViewModel() {
    val adapter = BrabeViaEditAdapter()

    val repository = BrabeViaModel()

    init {
        // The load runs in viewModelScope, so it is cancelled if the ViewModel is cleared before
        // the list arrives.
        viewModelScope.launch {
            val list = repository.getSceneList()
            adapter.submitList(list)
        }
    }

    /**
     * Stores the edited scene (replaced by id), refreshes the list, then sends the stored reasons
     * to the server.
     */
    fun updateBrabeViaScene(scene: BrabeVia.Scene) {
        saveBrabeViaSceneTask(this, scene)
        viewModelScope.launch(Dispatchers.IO) {
            updateBrabeViaCoroutine(repository, BrabeViaStore.INSTANCE.getBrabeVia())
        }
    }
}
