/*
 * Loads an animation resource and plays it on a view, with an optional callback when it ends.
 */
package com.bn.mitemp2.helpers

import android.content.Context
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils

object AnimationHelper {

    fun animate(context: Context?,
                view: View,
                animationId: Int,
                onEnd: (() -> Unit)?) {

        // Wraps onEnd in a listener that ignores start and repeat events, so only the end event
        // reaches the caller.
        animate(context,
            view,
            animationId,
            object : Animation.AnimationListener {
                override fun onAnimationRepeat(animation: Animation) { }
                override fun onAnimationStart(animation: Animation) { }
                override fun onAnimationEnd(animation: Animation) { onEnd?.invoke() }
            })
    }

    fun animate(context: Context?,
                view: View,
                animationId: Int,
                animationListener: Animation.AnimationListener?) {
        // AnimationUtils.loadAnimation throws if animationId does not name an animation resource.
        val animation = AnimationUtils.loadAnimation(context, animationId)
        animation.setAnimationListener(animationListener)
        view.startAnimation(animation)
    }
}
