/*
 * Dialog in the MyDialog style showing only a ProgressBar; a tap outside does not close it.
 */
package com.zalbenor.library.okgo

import android.app.Dialog
import android.content.Context
import android.widget.ProgressBar
import com.zalbenor.library.R

class LoadingDialog(context: Context) : Dialog(context, R.style.MyDialog) {
    init {
        setContentView(ProgressBar(context))
        setCanceledOnTouchOutside(false)
    }
}
