/*
 * Shows a single image whose address or path is passed to start; tapping the image closes the
 * screen.
 */
package com.shopping.gz.activities

import android.content.Context
import android.content.Intent
import androidx.core.util.Consumer
import com.zalbenor.library.base.BaseActivity
import com.shopping.gz.R
import com.shopping.gz.databinding.ActivityImageViewBinding
import com.shopping.smartautofitting.utils.glideShow

class ImageViewActivity : BaseActivity<ActivityImageViewBinding>() {
    private lateinit var mImage: String

    companion object {
        @JvmStatic
        fun start(context: Context, image: String) {
            // The image goes under the "image" extra key, which initData reads back, so the two
            // keys must stay the same.
            val it = Intent(context, ImageViewActivity::class.java)
            it.putExtra("image", image)
            context.startActivity(it)
        }
    }

    override fun initData(intent: Intent): Boolean {
        // A missing extra becomes an empty string, so the lateinit mImage is assigned even when
        // the caller sent nothing and is not left unset when init passes it to glideShow.
        mImage = intent.getStringExtra("image") ?: ""
        return super.initData(intent)
    }

    override fun init() {
        super.init()
        glideShow(getContext(), mImage, mBinding.img)
    }

    override fun initClicks() {
        super.initClicks()
        antiShakeClick(mBinding.img, Consumer {
            onBackPressed()
        })
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_image_view
    }
}
