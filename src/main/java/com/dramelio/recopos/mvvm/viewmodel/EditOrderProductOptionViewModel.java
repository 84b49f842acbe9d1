/*
 * Holds one mutable map from String keys to Integer counts, starting empty.
 */
package com.dramelio.recopos.mvvm.viewmodel;

import androidx.lifecycle.ViewModel;

import java.util.HashMap;

public final class EditOrderProductOptionViewModel extends ViewModel {
    public HashMap<String, Integer> optionCounts = new HashMap<>();

}
