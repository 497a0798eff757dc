/*
 * Base for data-bound screens: onCreate sets getLayoutId's layout as the binding, then calls the
 * open hooks in a fixed order. initDefault runs before the status bar setup, so status bar values
 * changed there take effect. If initData returns false, the screen finishes before the binding,
 * init or click hooks run. Clicks wired through antiShakeClick are held in one
 * CompositeDisposable, which onDestroy clears.
 */
package com.zalbenor.library.base

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.util.Consumer
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.blankj.utilcode.util.KeyboardUtils
import com.gyf.immersionbar.ImmersionBar
import com.jakewharton.rxbinding3.view.clicks
import com.zalbenor.library.controllers.StatusBarMode
import com.zalbenor.library.controllers.initImmersionBar
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit
import kotlin.Unit

abstract class BaseActivity<T : ViewDataBinding> : AppCompatActivity() {
    protected lateinit var mBinding: T
    protected var statusBarMode: StatusBarMode = StatusBarMode.IMMEPIC
    protected var statusBarColor: Int = android.R.color.white
    private var darkFont = true
    private var fixKeyboard = false
    private val disposables = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, getLayoutId())
        initDefault()
        initImmersionBar(statusBarMode, statusBarColor, darkFont, fixKeyboard)
        KeyboardUtils.hideSoftInput(this)
        if (!initData(intent)) {
            finish()
            return
        }
        initDataBinding()
        init()
        initClicks()
    }

    protected abstract fun getLayoutId(): Int
    protected open fun initDefault() {}
    protected open fun initData(intent: Intent): Boolean = true
    protected open fun initDataBinding() {}
    protected open fun init() {}
    protected open fun initClicks() {}

    fun setStatusBarDarkFont(dark: Boolean) { darkFont = dark }
    fun setFixKeyboard(fix: Boolean) { fixKeyboard = fix }
    fun getContext(): Context = this
    /**
     * The property's getter is renamed so Java sees it as context() and it does not clash with
     * getContext() above.
     */
    @get:JvmName("context")
    val context: Context get() = this
    fun getActivity(): Activity = this

    protected fun setTopViewByMargin(vararg views: View) {
        // Adds the status bar height to the current margin, so calling it twice on a view adds it
        // twice; a view whose layout params are not MarginLayoutParams throws.
        for (view in views) (view.layoutParams as ViewGroup.MarginLayoutParams).topMargin += ImmersionBar.getStatusBarHeight(this)
    }

    /**
     * The Java-facing form hands the Consumer a new Object per click, since the click carries no
     * value.
     */
    protected fun antiShakeClick(view: View, click: Consumer<Any>) = view.antiShakeClick { click.accept(Any()) }
    protected fun antiShakeClick(view: View, click: () -> Unit) = view.antiShakeClick(click)

    @JvmName("antiShakeClickOn")
    protected fun View.antiShakeClick(click: () -> Unit) {
        // throttleFirst passes the first click and drops any others within the next second, e.g.
        // taps at 0 ms and 400 ms run click once.
        disposables.add(clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe { click() })
    }

    override fun onDestroy() {
        super.onDestroy()
        disposables.clear()
    }
}
