/*
 * Data-binding adapters that let layout XML attributes drive view visibility, tab and pager
 * linking, edit-text errors, button icons and image tints. Each one is a JvmStatic function on an
 * object so the generated binding code can call it statically.
 */
package com.bn.mitemp2.ui

import android.graphics.PorterDuff
import android.view.View
import android.widget.EditText
import android.widget.ImageView

import androidx.databinding.BindingAdapter
import androidx.viewpager.widget.ViewPager

import com.google.android.material.button.MaterialButton
import com.google.android.material.tabs.TabLayout

object BindingAdapters {
    @BindingAdapter("app:showIfTrue")
    @JvmStatic
    fun showIfTrue(view: View, value: Boolean) {
        // GONE rather than INVISIBLE, so a hidden view takes no layout space.
        view.visibility = if (value) View.VISIBLE else View.GONE
    }

    @BindingAdapter("app:hideIfTrue")
    @JvmStatic
    fun hideIfTrue(view: View, value: Boolean) {
        view.visibility = if (!value) View.VISIBLE else View.GONE
    }

    @BindingAdapter("app:setupWithViewPager")
    @JvmStatic
    fun bindViewPagerTabs(view: TabLayout, pagerView: ViewPager) {
        // Passing true makes the tabs refresh whenever the pager's adapter changes.
        view.setupWithViewPager(pagerView, true)
    }

    @BindingAdapter("app:editTextError")
    @JvmStatic
    fun error(view: EditText, value: String?) {
        // A null value clears any error shown on the field.
        view.error = value
    }

    @BindingAdapter("app:setButtonIcon")
    @JvmStatic
    fun setButtonIcon(view: MaterialButton, value: Int?) {
        // Cleared first so a null value leaves the button with no icon instead of the previous
        // one.
        view.icon = null

        if (value != null) {
            view.setIconResource(value)
        }
    }

    @BindingAdapter("themeBackgroundTint")
    @JvmStatic
    fun setColorFilter(imageView: ImageView, color: Int) {
        // MULTIPLY multiplies each pixel by the color, tinting the image while keeping its
        // transparency.
        imageView.setColorFilter(color, PorterDuff.Mode.MULTIPLY)
    }
}
