// Stand-in for FastBle's BleNotifyCallback, written for this project (not the library's code):
// a subscription to a simulated sensor's characteristic and the values it sends, called on the main thread.
package com.clj.fastble.callback;

import com.clj.fastble.exception.BleException;

public abstract class BleNotifyCallback {

    public abstract void onNotifySuccess();

    public abstract void onNotifyFailure(BleException exception);

    public abstract void onCharacteristicChanged(byte[] data);
}
