/*
 * Generic click callback that receives the clicked item of type T.
 */
package com.bn.mitemp2.interfaces;

public interface IMyClickListener<T> {
    public void OnClick(T item);
}
