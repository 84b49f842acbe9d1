/*
 * Shows a list of packets to choose from, backed by a GuideApplySelectPacketViewModel held in this
 * fragment's own ViewModelStore. init binds the view model to the layout and gives the
 * RecyclerView a GuideApplyPacketProjectAdapter built from the context and that same view model.
 * It then observes selectedPacket with a BeanNavigationObserver tied to the view lifecycle. No
 * click listeners are registered here.
 */
package com.dramelio.recopos.mvvm.view.fragment;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.FragmentGuideApplySelectPacketBinding;
import com.dramelio.recopos.mvvm.view.adapter.GuideApplyPacketProjectAdapter;
import com.dramelio.recopos.mvvm.viewmodel.GuideApplySelectPacketViewModel;
import com.melvitix.tool.base.BaseFragment;

import app.ui.listener3.BeanNavigationObserver;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class GuideApplySelectPacketFragment extends BaseFragment<FragmentGuideApplySelectPacketBinding> {

    /**
     * Built lazily from this fragment's own store, so the view model is not shared with the
     * activity.
     */
    public final Lazy viewModel;

    public GuideApplySelectPacketFragment(){
        SelectPacketFragmentProducer p1 = new SelectPacketFragmentProducer(this);
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(GuideApplySelectPacketViewModel.class), new SelectPacketViewModelStoreProducer(p1), null );
    }

    public static final int DEFAULT_VALUE = 0;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_guide_apply_select_packet;
    }

    @Override
    public void init() {
        binding.setViewModel(getViewModel());

        RecyclerView recyclerView = binding.packetList;
        Context requireContext = requireContext();
        // The adapter gets the same view model instance that the layout and the observer below
        // use.
        recyclerView.setAdapter(new GuideApplyPacketProjectAdapter(requireContext, getViewModel()));

        // getViewLifecycleOwner ties the observer to the view, so it is removed when the view is
        // destroyed and is not stacked when the view is recreated.
        getViewModel().selectedPacket.observe(getViewLifecycleOwner(), new BeanNavigationObserver(this));
    }

    @Override
    public void setListeners() {
    }

    /**
     * The first call creates the view model through the lazy delegate; later calls reuse it.
     */
    public final GuideApplySelectPacketViewModel getViewModel() {
        return (GuideApplySelectPacketViewModel) this.viewModel.getValue();
    }

    /**
     * Returns the fragment it holds, letting the store producer resolve the owner only on first
     * use.
     */
    public static final class SelectPacketFragmentProducer extends Lambda<Fragment> implements Function0<Fragment> {
        public final Fragment fragment;

        public SelectPacketFragmentProducer(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public final Fragment invoke() {
            return this.fragment;
        }
    }

    /**
     * Reads the ViewModelStore of the owner the wrapped producer returns, which is this fragment
     * here.
     */
    public static final class SelectPacketViewModelStoreProducer extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
        public final Function0 ownerProducer;

        public SelectPacketViewModelStoreProducer(Function0 ownerProducer) {
            super(0);
            this.ownerProducer = ownerProducer;
        }

        @Override
        public final ViewModelStore invoke() {
            return ((ViewModelStoreOwner) this.ownerProducer.invoke()).getViewModelStore();
        }
    }
}
