// Stand-in for FastBle's BleReadCallback, written for this project (not the library's code):
// the value of a characteristic read from a simulated sensor, called on the main thread.
package com.clj.fastble.callback;

import com.clj.fastble.exception.BleException;

public abstract class BleReadCallback {

    public abstract void onReadSuccess(byte[] data);

    public abstract void onReadFailure(BleException exception);
}
