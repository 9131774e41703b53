/*
 * Single callback run when an animation ends; implementers supply the follow-up.
 */
package com.bn.mitemp2.interfaces;

public interface IAnimationHelperListener {
    public void onAnimationEnd();
}
