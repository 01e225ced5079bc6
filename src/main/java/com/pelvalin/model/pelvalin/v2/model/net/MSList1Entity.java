package com.pelvalin.model.pelvalin.v2.model.net;

import java.util.List;

/**
 * MS2Entity whose "data" is a plain JSON array of items.
 */
public class MSList1Entity<T> extends MS2Entity<List<T>> {
}
