// Stand-in for FastBle's BleException, written for this project (not the library's code):
// the reason a simulated connect, read, write or notify failed.
package com.clj.fastble.exception;

public class BleException {

    private final int code;
    private final String description;

    public BleException(int code, String description) {
        this.code = code;
        this.description = description;
    }

    public int getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }
}
