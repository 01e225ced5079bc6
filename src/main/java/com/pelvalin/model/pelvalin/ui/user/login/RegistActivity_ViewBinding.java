/*
 * Binds and clears RegistActivity's annotated view fields: ButterKnife.bind(this) in the activity
 * finds this class by name. Its constructor fills each field by resource id from the window's
 * decor view. unbind nulls those fields and its own target reference, and a second call throws
 * IllegalStateException.
 */
package com.pelvalin.model.pelvalin.ui.user.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvalin.model.pelvalin.R;

public class RegistActivity_ViewBinding implements Unbinder {
    private RegistActivity target;

    public RegistActivity_ViewBinding(RegistActivity target) {
        // Searches the whole window, so setContentView must have inflated the layout before
        // binding.
        this(target, target.getWindow().getDecorView());
    }

    public RegistActivity_ViewBinding(RegistActivity target, View source) {
        this.target = target;

        // Each lookup throws, with the quoted field description, if the id is absent or the view
        // has a different type. The unannotated sendok field is never set here.
        target.registReturn = Utils.findRequiredViewAsType(source, R.id.regists_return, "field 'registReturn'", ImageView.class);
        target.tvPhonenumber = Utils.findRequiredViewAsType(source, R.id.tv_phonenumber, "field 'tvPhonenumber'", TextView.class);
        target.sendYzm = Utils.findRequiredViewAsType(source, R.id.send_yzm, "field 'sendYzm'", EditText.class);
        target.buRegetyzm = Utils.findRequiredViewAsType(source, R.id.bu_regetyzm, "field 'buRegetyzm'", Button.class);
        target.registPassword = Utils.findRequiredViewAsType(source, R.id.regist_password, "field 'registPassword'", EditText.class);
        target.registerEye = Utils.findRequiredViewAsType(source, R.id.register_eye, "field 'registerEye'", ImageView.class);
        target.chaboxInds = Utils.findRequiredViewAsType(source, R.id.chabox_inds, "field 'chaboxInds'", ImageView.class);
        target.sendOk = Utils.findRequiredViewAsType(source, R.id.send_ok, "field 'sendOk'", Button.class);
        target.iv_bg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'iv_bg'", ImageView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.ll_agreement = Utils.findRequiredViewAsType(source, R.id.ll_agreement, "field 'll_agreement'", LinearLayout.class);
        target.ic_x_white = Utils.findRequiredViewAsType(source, R.id.ic_x_white, "field 'ic_x_white'", ImageView.class);
        target.tv_agreement = Utils.findRequiredViewAsType(source, R.id.tv_agreement, "field 'tv_agreement'", TextView.class);
    }

    @Override
    public void unbind() {
        RegistActivity target = this.target;
        // A cleared target marks a finished unbind, which is why a repeat call fails instead of
        // silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears exactly the thirteen annotated fields; sendok keeps its own reference.
        target.registReturn = null;
        target.tvPhonenumber = null;
        target.sendYzm = null;
        target.buRegetyzm = null;
        target.registPassword = null;
        target.registerEye = null;
        target.chaboxInds = null;
        target.sendOk = null;
        target.iv_bg = null;
        target.tv_title = null;
        target.ll_agreement = null;
        target.ic_x_white = null;
        target.tv_agreement = null;
    }
}
