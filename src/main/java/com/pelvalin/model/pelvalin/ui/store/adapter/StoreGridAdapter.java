/*
 * An ArrayAdapter over Homebanner items that keeps its context, an inflater and the item list
 * beside the base adapter's own data. It does not override row creation, so ArrayAdapter builds
 * rows from the given resource.
 */
package com.pelvalin.model.pelvalin.ui.store.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.ArrayAdapter;

import com.pelvalin.model.pelvalin.ui.home.bean.Homebanner;

import java.util.ArrayList;
import java.util.List;

public class StoreGridAdapter extends ArrayAdapter<Homebanner>{

    private Context context;
    LayoutInflater inflater = null;

    private ArrayList<Homebanner> mDataLIst;

    public StoreGridAdapter(Context context, int resource, List<Homebanner> objects) {
        super(context, resource, objects);
        this.inflater = LayoutInflater.from(context);
        this.context = context;
        // The cast means callers must pass an ArrayList; any other List implementation throws
        // ClassCastException here.
        this.mDataLIst = (ArrayList<Homebanner>) objects;
    }
}
