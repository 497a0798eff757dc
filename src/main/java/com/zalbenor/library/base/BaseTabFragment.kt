package com.zalbenor.library.base

import androidx.databinding.ViewDataBinding

abstract class BaseTabFragment<T : ViewDataBinding> : BaseFragment<T>() {
    // Runs each time the tab becomes the resumed page, i.e. after init() and on every return to it.
    override fun onResume() {
        super.onResume()
        getData()
    }

    open fun getData() {}
}
