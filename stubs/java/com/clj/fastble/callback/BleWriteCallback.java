// Stand-in for FastBle's BleWriteCallback, written for this project (not the library's code):
// the outcome of a characteristic write to a simulated sensor, called on the main thread.
package com.clj.fastble.callback;

import com.clj.fastble.exception.BleException;

public abstract class BleWriteCallback {

    public abstract void onWriteSuccess(int current, int total, byte[] justWrite);

    public abstract void onWriteFailure(BleException exception);
}
