/*
 * Connects the views of VFirstAllOrderFragment's layout to that fragment's fields and sends clicks
 * on the go-shopping text and the retry control to the fragment's onClick. Each lookup comes from
 * ButterKnife's Utils, which throws when a required id is absent from the layout passed in. Both
 * click listeners are DebouncingOnClickListener instances, so taps in quick succession are merged.
 * unbind clears every field and listener set here and may be called only once.
 */
package com.pelvalin.model.pelvalin.ui.user.myorder.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.pelvalin.model.pelvalin.R;

public class VFirstAllOrderFragment_ViewBinding implements Unbinder {
    private VFirstAllOrderFragment target;

    /**
     * The two views that get click listeners are kept here so unbind can remove those listeners
     * later.
     */
    private View view7f0a07e5;
    private View view7f0a087a;

    public VFirstAllOrderFragment_ViewBinding(final VFirstAllOrderFragment target, View source) {
        this.target = target;

        target.trefreshlayout = Utils.findRequiredViewAsType(source, R.id.trefreshlayout, "field 'trefreshlayout'", TwinklingRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
        // include_empty_rl and include_layout_network_error are looked up as plain Views, with no
        // cast to a more specific type.
        target.include_empty_rl = Utils.findRequiredView(source, R.id.include_empty_rl, "field 'include_empty_rl'");
        // The view is fetched once, cast into the tv_go_shopping field and also given the
        // listener, so the field and the click target are the same object.
        view7f0a07e5 = Utils.findRequiredView(source, R.id.tv_go_shopping, "field 'tv_go_shopping' and method 'onClick'");
        target.tv_go_shopping = Utils.castView(view7f0a07e5, R.id.tv_go_shopping, "field 'tv_go_shopping'", TextView.class);
        view7f0a07e5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tv_empty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tv_empty'", TextView.class);

        target.include_layout_network_error = Utils.findRequiredView(source, R.id.include_layout_network_error, "field 'include_layout_network_error'");

        // tv_retry gets only a click listener and is not stored in any fragment field.
        view7f0a087a = Utils.findRequiredView(source, R.id.tv_retry, "method 'onClick'");
        view7f0a087a.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        VFirstAllOrderFragment target = this.target;
        // A second call finds target already null and throws, so the owner must call unbind at
        // most once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.trefreshlayout = null;
        target.recyclerView = null;
        target.include_empty_rl = null;
        target.tv_go_shopping = null;
        target.tv_empty = null;
        target.include_layout_network_error = null;

        // Listeners are removed before the references are dropped, so the views no longer point
        // back to the fragment through the anonymous listeners.
        view7f0a07e5.setOnClickListener(null);
        view7f0a07e5 = null;

        view7f0a087a.setOnClickListener(null);
        view7f0a087a = null;
    }
}
