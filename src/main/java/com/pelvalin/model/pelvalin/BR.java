package com.pelvalin.model.pelvalin;

/**
 * The app's data binding variable ids. The binding classes use only {@code _all}; their variable
 * ids are written as numbers and follow the same table as com.calnodor.light.BR and
 * DataBinderMapperImpl's InnerBrLookup, where {@code _all} is 0.
 */
public class BR {
    public static final int _all = 0;
}
