/*
 * Generic single-method callback that delivers one result item of type T.
 */
package com.bn.mitemp2.interfaces

interface IOnResult<T> {
    fun OnResult(item: T)
}
