/*
 * Closing callback for a dialog: typed result on success, nothing otherwise.
 */
package com.bn.mitemp2.interfaces;

public interface IDialogResultClosed<T> {
    public void OnSuccessfulFinish(T returnObject);
    public void OnUnsuccessfulFinish();
}
