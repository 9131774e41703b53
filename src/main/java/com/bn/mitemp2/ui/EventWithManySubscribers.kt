/*
 * Wraps one value so each distinct asker gets it once, tracked by the asker's hashCode; cancel
 * stops delivery to all askers, while peekContent always returns it.
 */
package com.bn.mitemp2.ui

import java.util.HashSet

open class EventWithManySubscribers<out T>(private val content: T) {
    var canceled: Boolean = false
        private set

    fun cancel() {
        canceled = true
    }

    val hasBeenHandled: HashSet<Int> = HashSet()

    fun getContentIfNotHandledBy(whoIsAsking: Any): T? {
        if (canceled) {
            return null
        }

        // Askers with equal hash codes count as one, so the second of them gets null.
        val askerHashCode = whoIsAsking.hashCode()

        return if (hasBeenHandled.contains(askerHashCode))
            null
        else {
            hasBeenHandled.add(askerHashCode)
            content
        }
    }

    fun peekContent(): T = content
}
