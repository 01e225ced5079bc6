package com.pelvalin.model.pelvalin.utils.sun.misc;

import java.io.IOException;

/**
 * This <tt>CEFormatException</tt> is thrown when there is a bad encoding
 * or decoding encountered.
 */

public class CEFormatException extends IOException {
    /**
     * The reason becomes the IOException message.
     */
    public CEFormatException(String reason) {
        super(reason);
    }
}
