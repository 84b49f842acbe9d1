/*
 * Shows a waiting screen while the application held in the activity-scoped GuideApplyViewModel is
 * submitted, then navigates according to the result. init starts a 200 ms interval that feeds
 * LoadingDotsConsumer. It records the start time, attaches a DelayedLoadingObserver to the bean
 * LiveData and sends the request, whose callback writes bean. A main-looper handler turns message
 * 1000, which carries a Bean, into navigation. onDestroyView drops pending 1000 messages and stops
 * the interval.
 */
package com.dramelio.recopos.mvvm.view.fragment

import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.util.Consumer
import androidx.fragment.app.createViewModelLazy
import androidx.navigation.fragment.findNavController
import app.check.util.AppUtils
import com.dramelio.recopos.R
import com.dramelio.recopos.app.aspect.SingleClick
import com.dramelio.recopos.databinding.FragmentGuideApplyLoadingBinding
import app.vip.model.BeanCallbackAdapter
import app.ui.ResultCallback
import app.ui.listener3.DelayedLoadingObserver
import app.ui.listener3.LoadingDotsConsumer
import com.dramelio.recopos.mvvm.viewmodel.GuideApplyViewModel
import com.melvitix.tool.base.BaseFragment
import com.melvitix.tool.bean.Bean
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class GuideApplyLoadingFragment : BaseFragment<FragmentGuideApplyLoadingBinding>() {

    /**
     * Interval subscription; it is created in init and disposed in onDestroyView.
     */
    private lateinit var subscribe: Disposable
    /**
     * Scoped to the activity's ViewModelStore, so this fragment shares submitInfo and bean with
     * GuideApplyPolicyFragment in the same activity.
     */
    private val viewModelLazy = createViewModelLazy(GuideApplyViewModel::class,
        { requireActivity().viewModelStore }, null)

    private var country: String
    /**
     * Public JvmField, so code outside this class can post message 1000 to it; it uses the main
     * looper because handleMessage navigates.
     */
    @JvmField val handler: Handler

    init {
        country = ""
        handler = object : Handler(Looper.getMainLooper()) {
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                when (msg.what) {
                    1000 -> {
                        val result: Bean<*> = msg.obj as Bean<*>
                        // Only code 200 counts as success. For example, a Bean with code 200 and
                        // data 57 navigates with id 57 and the saved country; any other code goes
                        // to the failure page.
                        if (result.code == 200) {
                            findNavController().navigate(R.id.action_loading_info,
                                bundleOf(Pair("id", result.data),Pair("country", country)))
                        } else {
                            findNavController().navigate(R.id.action_loading_failure)
                        }
                    }
                }
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_guide_apply_loading

    override fun init() {
        // Stored for the handler, which forwards it to the info page; a missing argument becomes
        // an empty string.
        country = arguments?.getString("country") ?: ""
        subscribe = Observable.interval(200, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
            .subscribe(LoadingDotsConsumer(StringBuilder(),this))
        // Marks when loading began and is handed to the observer together with this fragment.
        val loadingTime = System.currentTimeMillis()
        viewModelLazy.value.bean.observe(viewLifecycleOwner, DelayedLoadingObserver(loadingTime, this))
        viewModelLazy.value.run {
            if (validateInput()) {
                // Clears any result a previous submission left in the shared ViewModel, so the
                // observer attached above is not handed an earlier bean.
                bean.value = null
                // Sends submitInfo through addApplication, and the callback stores the returned
                // Bean<Int> in bean. Nothing is sent when validateInput fails.
                AppUtils.loadWithConnectionCheck(
                    applyRepository.api.addApplication(submitInfo),
                    BeanCallbackAdapter(Consumer { bean.value = it }) as ResultCallback<Bean<Int>>
                )
            }
        }
    }

    override fun setListeners() {
    }

    @SingleClick
    override fun onClick(v: View) { }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removes a queued result so a message posted before the view was destroyed cannot trigger
        // navigation afterwards.
        handler.removeMessages(1000)
        if (!subscribe.isDisposed) {
            subscribe.dispose()
        }
    }
}
