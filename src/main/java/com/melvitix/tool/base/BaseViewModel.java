package com.melvitix.tool.base;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;

import app.ui.BaseHolder;

/**
 * owner, entity and model are public and never set here; callers or subclasses assign them.
 */
public abstract class BaseViewModel<T, V> extends ViewModel {
    public V model;
    public T entity;
    public LifecycleOwner owner;

    public abstract BaseHolder createRepository();
}
