// Stand-in for the novate library's error type: a download error with its cause and code.
package com.tamic.novate;

public class Throwable extends Exception {
    public Throwable(java.lang.Throwable cause, int code) {
        super("download error " + code + ": " + cause.getMessage(), cause);
    }
}
