package com.bn.mitemp2.ui

/**
 * Content of a LiveData that is handled only once: contentIfNotHandled gives it the first time and
 * null afterwards, so an observer that gets the last value again does not act on it twice.
 */
open class Event<out T>(private val content: T) {
    private var hasBeenHandled = false

    val contentIfNotHandled: T?
        get() = if (hasBeenHandled)
            null
        else {
            hasBeenHandled = true
            content
        }

    fun peekContent(): T = content
}
