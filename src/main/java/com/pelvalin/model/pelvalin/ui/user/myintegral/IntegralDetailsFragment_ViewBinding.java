/*
 * Assigns IntegralDetailsFragment's three view fields (empty text, list, refresh layout) from the
 * fragment's root by id, and nulls them again on unbind.
 */
package com.pelvalin.model.pelvalin.ui.user.myintegral;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.pelvalin.model.pelvalin.R;

/**
 * ButterKnife binding of IntegralDetailsFragment: its bound views.
 */
public class IntegralDetailsFragment_ViewBinding implements Unbinder {
  private IntegralDetailsFragment target;

  /**
   * Expects the fragment's inflated root on the main thread; any of the three ids missing, or
   * bound to another widget type, throws here.
   */
  @UiThread
  public IntegralDetailsFragment_ViewBinding(final IntegralDetailsFragment target, View source) {
    this.target = target;

    // layout_empty comes from the id tv_empty, not from an id of its own name.
    target.layout_empty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'layout_empty'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.trefreshlayout = Utils.findRequiredViewAsType(source, R.id.trefreshlayout, "field 'trefreshlayout'", TwinklingRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IntegralDetailsFragment target = this.target;
    // Only the first unbind succeeds; @CallSuper obliges overriding subclasses to call this.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout_empty = null;
    target.recyclerView = null;
    target.trefreshlayout = null;
  }
}
