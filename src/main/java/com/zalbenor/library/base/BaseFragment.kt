/*
 * Inflates a data-binding layout, sets up the status bar through ImmersionBar, then runs subclass
 * hooks in a fixed order: initDefault, status bar setup, keyboard hiding, initData,
 * initDataBinding, init and initClicks. Throttled click handlers put their subscriptions in one
 * shared CompositeDisposable, which is cleared when the view is destroyed. Helper methods push
 * views down by the status bar height so content can sit under a transparent bar.
 */
package com.zalbenor.library.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.util.Consumer
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.KeyboardUtils
import com.zalbenor.library.controllers.StatusBarMode
import com.zalbenor.library.controllers.initImmersionBar
import com.gyf.immersionbar.ImmersionBar
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

abstract class BaseFragment<T : ViewDataBinding> : Fragment() {
    /**
     * Assigned in onCreateView, so reading it before that throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var mBinding: T
    /**
     * These four fields are read once in onViewCreated, right after initDefault, so a subclass
     * must set them in initDefault or earlier for them to take effect.
     */
    protected var statusBarMode: StatusBarMode = StatusBarMode.IMMEPIC
    /**
     * Applied only in DEFAULT mode, because IMMEPIC makes the bar transparent.
     */
    protected var statusBarColor: Int = android.R.color.white
    protected var statusBarDarkFont = true
    protected var fixKeyboard = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        mBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs first so that its changes to the status bar fields are in place before
        // initImmersionBar reads them.
        initDefault()
        initImmersionBar(statusBarMode, statusBarColor, statusBarDarkFont, fixKeyboard)
        KeyboardUtils.hideSoftInput(activity)
        // A subclass returns false to reject missing or wrong arguments. The fragment then throws,
        // and no later hook runs.
        if (!initData(arguments)) {
            throw IllegalArgumentException("Can't get the expect data from intent.")
        }

        initDataBinding()
        init()
        initClicks()
    }

    protected open fun initDefault() {
    }

    protected abstract fun getLayoutId(): Int
    protected open fun initDataBinding() {}
    protected open fun init() {}
    protected open fun initData(argument: Bundle?): Boolean {
        return true
    }

    protected open fun initClicks() {}

    protected fun setTopViewByPadding(vararg views: View) {
        for (view in views) {
            // Keeps the view's own padding form: relative views keep start and end, the others
            // keep left and right.
            if (view.isPaddingRelative) {
                // The status bar height is added to the existing top padding, so calling this
                // twice adds it twice; for example, 8 px plus a 24 px bar gives 32 px, then 56 px.
                view.setPaddingRelative(view.paddingStart,
                    view.paddingTop + ImmersionBar.getStatusBarHeight(fragment),
                    view.paddingEnd, view.paddingBottom)
            } else {
                view.setPadding(view.paddingLeft,
                    view.paddingTop + ImmersionBar.getStatusBarHeight(fragment),
                    view.paddingRight, view.paddingBottom)
            }
        }
    }

    protected fun setTopViewByMargin(vararg views: View) {
        // The view's layout params must be MarginLayoutParams or the cast throws. Each call adds
        // the bar height again.
        for (view in views)
            (view.layoutParams as ViewGroup.MarginLayoutParams).topMargin += ImmersionBar.getStatusBarHeight(
                fragment
            )
    }

    // Only the first click within each window is delivered.
    @JvmOverloads
    protected fun antiShakeClick(
        view: View,
        click: Consumer<Any>,
        unit: TimeUnit = TimeUnit.SECONDS,
        windowDuration: Long = 1L,
    ) {
        // With the default one-second window, taps at 0 ms, 400 ms and 1200 ms deliver only those
        // at 0 ms and 1200 ms.
        addDisposable(view.clicks()
            .throttleFirst(windowDuration, unit)
            .subscribe(
                {
                    // The Consumer gets a new placeholder object, not the click event.
                    click.accept(Any())
                }, {
                    throw it
                }
            ))
    }

    protected fun antiShakeClick(
        view: View,
        click: Consumer<Any>,
        windowDuration: Long,
    ) {
        // In this overload the duration is always in seconds.
        antiShakeClick(view, click, TimeUnit.SECONDS, windowDuration)
    }

    protected fun antiShakeClick(
        view: View,
        click: () -> Unit,
        unit: TimeUnit = TimeUnit.SECONDS,
        windowDuration: Long = 1L,
    ) {
        addDisposable(view.clicks()
            .throttleFirst(windowDuration, unit)
            .subscribe(
                {
                    click()
                }, {
                    throw it
                }
            ))
    }

    var mCompositeDisposable: CompositeDisposable? = null

    protected fun addDisposable(mDisposable: Disposable) {
        if (mCompositeDisposable == null)
            // Created on first use, so a fragment that never subscribes never allocates one.
            mCompositeDisposable = CompositeDisposable()
        mCompositeDisposable?.add(mDisposable)
    }

    protected fun clearDisposable() {
        if (mCompositeDisposable != null)
            // Uses clear rather than dispose because a disposed container rejects later adds, and
            // the recreated view must add its click subscriptions again.
            mCompositeDisposable?.clear()
    }

    /**
     * Click subscriptions end with the view they watch; a recreated view subscribes again in initClicks.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        clearDisposable()
    }

    /**
     * Gives ImmersionBar.getStatusBarHeight this fragment where the helpers need it.
     */
    protected val fragment: BaseFragment<T>
        get() = this
}
