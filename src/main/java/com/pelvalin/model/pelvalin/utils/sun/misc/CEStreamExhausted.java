package com.pelvalin.model.pelvalin.utils.sun.misc;

import java.io.IOException;

/**
 * This <tt>CEStreamExhausted</tt> is thrown when the end of a Stream is
 * reached and there are no more bytes to be decoded.
 */
public class CEStreamExhausted extends IOException {
}
