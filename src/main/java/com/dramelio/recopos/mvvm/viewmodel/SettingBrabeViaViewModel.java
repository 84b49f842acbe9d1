package com.dramelio.recopos.mvvm.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.dramelio.recopos.mvvm.view.adapter.SettingBrabeViaAdapter;

import app.mvvm.tasks.BrabeViaLoader;
import app.vip.model.BrabeViaModel;

import f.b.t.a;

public final class SettingBrabeViaViewModel extends ViewModel {

    public final BrabeViaModel brabeViaRepository;

    public final SettingBrabeViaAdapter brabeViaAdapter;

    public SettingBrabeViaViewModel() {

        this.brabeViaRepository = new BrabeViaModel();

        this.brabeViaAdapter = new SettingBrabeViaAdapter();

        // The repository and adapter are assigned first, because the loader is given this
        // ViewModel and may use both.
        a.m0(
                ViewModelKt.getViewModelScope(this),
                null,
                null,
                new BrabeViaLoader(this, null),
                3,
                null
        );
    }
}
