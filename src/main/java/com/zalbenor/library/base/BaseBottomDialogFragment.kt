/*
 * Bottom-sheet dialog base that inflates a data-binding layout from the subclass's layoutId and
 * then runs a fixed chain of subclass hooks once the view exists. onViewCreated calls initDefault
 * first, so a subclass can change statusBarMode, statusBarColor, statusBarDarkFont and fixKeyboard
 * before they reach initImmersionBar. It then hides the keyboard, checks arguments through
 * initData, and runs initDataBinding, init and initClicks in that order. The click helpers
 * throttle view clicks and keep each subscription in a CompositeDisposable that is created on
 * first use and emptied by clearDisposable.
 */
package com.zalbenor.library.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.util.Consumer
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.blankj.utilcode.util.KeyboardUtils
import com.zalbenor.library.R
import com.zalbenor.library.controllers.StatusBarMode
import com.zalbenor.library.controllers.initImmersionBar
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.gyf.immersionbar.ImmersionBar
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

abstract class BaseBottomDialogFragment<T : ViewDataBinding> : BottomSheetDialogFragment() {
    /**
     * Assigned in onCreateView, so reading it earlier throws UninitializedPropertyAccessException.
     */
    protected lateinit var mBinding: T
    protected var statusBarMode: StatusBarMode = StatusBarMode.IMMEPIC
    protected var statusBarColor: Int = android.R.color.white
    protected var statusBarDarkFont: Boolean = true
    protected var fixKeyboard = false

    /**
     * Stays null until the first addDisposable, which is why clearDisposable checks for null.
     */
    var mCompositeDisposable: CompositeDisposable? = null

    protected abstract val layoutId: Int

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the dialog attaches the returned root itself.
        mBinding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        return mBinding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //style id
        val style = R.style.MyDialog

        //set style
        val styleType: Int = STYLE_NORMAL
        // Set in onCreate, before the dialog is built, so the style applies to it.
        setStyle(styleType, style)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before initImmersionBar so that field overrides made here are the values passed on.
        initDefault()
        initImmersionBar(fragment, statusBarMode, statusBarColor, statusBarDarkFont, fixKeyboard)
        //Hide the soft keyboard
        KeyboardUtils.hideSoftInput(activity)

        // A false result stops setup with an exception, and no later hook runs; the default
        // returns true.
        if (!initData(arguments)) {
            throw IllegalArgumentException("Can't get the expect data from intent.")
        }

        initDataBinding()
        init()
        initClicks()
    }

    protected fun setTopView(vararg views: View) {
        for (view in views) {
            if (view.isPaddingRelative) {
                // Adds the status bar height to the existing padding: 8 px top padding with a 24
                // px bar gives 32 px. Calling it twice on one view adds the height twice.
                view.setPaddingRelative(view.paddingStart, view.paddingTop + ImmersionBar.getStatusBarHeight(fragment), view.paddingEnd, view.paddingBottom)
            } else {
                view.setPadding(view.paddingLeft, view.paddingTop + ImmersionBar.getStatusBarHeight(fragment), view.paddingRight, view.paddingBottom)
            }
        }
    }

    /**
     * 防抖点击
     * 1 秒内只执行一次
     *
     * @param windowDuration 执行间隔时间
     */
    @JvmOverloads
    protected fun antiShakeClick(view: View, click: Consumer<Any>, unit: TimeUnit = TimeUnit.SECONDS, windowDuration: Long = 1) {
        // throttleFirst lets the first click through and drops the rest of the window; with the 1
        // second default, clicks at 0, 400 and 1200 ms fire at 0 and 1200.
        view.clicks()
                .throttleFirst(windowDuration, unit)
                .subscribe({
                    // The Consumer gets a new placeholder object, not the click event.
                    click.accept(Any())
                }, { throwable: Throwable ->
                    throw throwable
                }).also { addDisposable(it) }
    }

    /**
     * Keeps seconds as the unit and lets only the window length change.
     */
    protected fun antiShakeClick(view: View, click: Consumer<Any>, windowDuration: Long) {
        antiShakeClick(view, click, TimeUnit.SECONDS, windowDuration)
    }

    protected fun antiShakeClick(view: View, click: () -> Unit, unit: TimeUnit = TimeUnit.SECONDS, windowDuration: Long = 1) {
        view.clicks()
                .throttleFirst(windowDuration, unit)
                .subscribe({
                    click()
                }, { throwable: Throwable ->
                    throw throwable
                }).also { addDisposable(it) }
    }

    protected fun addDisposable(mDisposable: Disposable) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = CompositeDisposable()
        }
        // Each subscription from antiShakeClick lands here, so clearing this container stops those
        // clicks.
        mCompositeDisposable!!.add(mDisposable)
    }

    protected fun clearDisposable() {
        if (mCompositeDisposable != null) {
            // clear disposes the held subscriptions but leaves the container open for later adds.
            mCompositeDisposable!!.clear()
        }
    }

    protected val fragment: BaseBottomDialogFragment<T>
        protected get() = this

    protected open fun initDefault() {}
    protected open fun initData(argument: Bundle?): Boolean {
        return true
    }

    protected open fun initDataBinding() {}
    protected open fun init() {}
    protected open fun initClicks() {}
}
