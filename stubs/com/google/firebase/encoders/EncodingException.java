package com.google.firebase.encoders;

/** Firebase encoders' EncodingException (the encoders library is not on the class path). */
public final class EncodingException extends RuntimeException {
    public EncodingException(String message) {
        super(message);
    }

    public EncodingException(String message, Exception cause) {
        super(message, cause);
    }
}
