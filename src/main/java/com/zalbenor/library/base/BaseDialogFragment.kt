/*
 * Centered dialog base with the same inflate step, style setup and hook order as the bottom-sheet
 * variant: initDefault, status bar setup, keyboard hiding, an initData check, then initDataBinding
 * and init. It has no initClicks hook and no click or disposable helpers. Each onStart resizes the
 * root so the dialog is 36 dp narrower than the screen.
 */
package com.zalbenor.library.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ScreenUtils
import com.zalbenor.library.R
import com.zalbenor.library.controllers.StatusBarMode
import com.zalbenor.library.controllers.initImmersionBar
import com.gyf.immersionbar.ImmersionBar

abstract class BaseDialogFragment<T : ViewDataBinding> : DialogFragment() {
    protected lateinit var mBinding: T
    protected var statusBarMode: StatusBarMode = StatusBarMode.IMMEPIC
    protected var statusBarColor: Int = android.R.color.white
    protected var statusBarDarkFont: Boolean = true
    protected var fixKeyboard = false

    protected abstract val layoutId: Int

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        return mBinding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //style id
        val style = R.style.MyDialog
        //set style
        val styleType: Int = STYLE_NORMAL
        setStyle(styleType, style)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initDefault()
        // Reads the status bar fields after initDefault, so overrides made there are the ones
        // applied.
        initImmersionBar(fragment, statusBarMode, statusBarColor, statusBarDarkFont, fixKeyboard)
        //Hide the soft keyboard
        KeyboardUtils.hideSoftInput(activity)

        // Throwing here skips initDataBinding and init for this view.
        if (!initData(arguments)) {
            throw IllegalArgumentException("Can't get the expect data from intent.")
        }

        initDataBinding()
        init()
    }

    override fun onStart() {
        super.onStart()
        val root = mBinding.root
        val layoutParams = root.layoutParams
        // Recomputed on every onStart; a 1080 px wide screen at density 3 gives 1080 − 108 = 972
        // px.
        layoutParams.width = (ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(36f))
        // Reassigning the params object makes the view take the new width.
        mBinding.root.layoutParams = layoutParams
    }

    protected fun setTopView(vararg views: View) {
        for (view in views) {
            if (view.isPaddingRelative) {
                view.setPaddingRelative(view.paddingStart, view.paddingTop + ImmersionBar.getStatusBarHeight(fragment), view.paddingEnd, view.paddingBottom)
            } else {
                // Adds the status bar height to the current top padding, so repeated calls stack
                // it.
                view.setPadding(view.paddingLeft, view.paddingTop + ImmersionBar.getStatusBarHeight(fragment), view.paddingRight, view.paddingBottom)
            }
        }
    }

    protected val fragment: BaseDialogFragment<T>
        protected get() = this

    protected open fun initDefault() {}

    /**
     * Get the data delivered from intent.
     *
     * @return Data complete or not.
     */
    protected open fun initData(argument: Bundle?): Boolean {
        return true
    }

    /**
     * Handle data binding here.
     */
    protected open fun initDataBinding() {}

    /**
     * Do something in this method instead of onCreate() .
     */
    protected open fun init() {}
}
