// Stand-in for the Hyphenate IM SDK's HyphenateException: a checked error with a description.
package com.hyphenate.exceptions;

public class HyphenateException extends Exception {

    public HyphenateException(String description) {
        super(description);
    }

    public HyphenateException(int errorCode, String description) {
        super(description);
    }
}
