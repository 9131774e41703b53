/*
 * Callback pair telling a listener whether a dialog closed successfully.
 */
package com.bn.mitemp2.interfaces

interface IDialogClosed {
    fun OnSuccessfulFinish()
    fun OnUnsuccessfulFinish()
}
