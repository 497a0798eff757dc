/*
 * Compound settings row that inflates ItemSettingBinding into itself and mirrors each property
 * into a view. Every setter stores the value first and then updates the divider, icon, arrow, name
 * or content view. The attribute constructor reads the SettingItem styleable and assigns the
 * values through those setters, so binding must already exist. Only name can be set from outside
 * the class.
 */
package com.zalbenor.library

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.zalbenor.library.databinding.ItemSettingBinding

class SettingItem : FrameLayout {
    private var hideDivider: Boolean = false
        set(value) {
            field = value
            // True hides the divider entirely (GONE), so it takes no space.
            binding.divider.visibility = if (value) View.GONE else View.VISIBLE
        }
    private var img: Drawable? = null
        set(value) {
            field = value
            binding.img.setImageDrawable(value)
        }

    private var showGo: Boolean = false
        set(value) {
            field = value
            binding.go.visibility = if (value) View.VISIBLE else View.GONE
        }

    var name: String = ""
        set(value) {
            field = value
            binding.name.text = value
        }
    private var content: String = ""
        set(value) {
            field = value
            binding.content.text = value
        }

    /**
     * Each constructor assigns this before any setter runs, because every setter dereferences it.
     */
    private var binding: ItemSettingBinding

    @JvmOverloads
    constructor(context: Context) : super(context) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = ItemSettingBinding.inflate(inflater, this, true)
    }

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = ItemSettingBinding.inflate(inflater, this, true)
        val typedArray = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.SettingItem,
            0, 0
        )
        // Missing strings fall back to an empty string, booleans to false and the drawable to
        // null, so no attribute is required.
        try {
            name = typedArray.getString(R.styleable.SettingItem_name) ?: ""
            showGo = typedArray.getBoolean(R.styleable.SettingItem_showGo, false)
            content = typedArray.getString(R.styleable.SettingItem_settingContent) ?: ""
            img = typedArray.getDrawable(R.styleable.SettingItem_img)
            hideDivider = typedArray.getBoolean(R.styleable.SettingItem_hideDivider, false)
        } finally {
            // Recycled in finally, so the TypedArray is released even if inflating or a setter
            // throws.
            typedArray.recycle()
        }
    }
}
