/*
 * Builds a Dialog around a layout that the Builder inflates first. The Builder's setText,
 * setVisible, addViewOnclick and getView all look up views in that inflated layout, so
 * view(layoutId) must be called before any of them or they fail on a null view. build hands the
 * Builder to the private constructor, which sets that view as content and applies the
 * outside-touch rule and the window size.
 */
package com.pelvalin.model.pelvalin.base;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

/**
 * Dialog built from a layout through {@link Builder}: texts, visibility and click listeners are set
 * on views of that layout, and the window takes the given size, style and outside-touch behaviour.
 */
public class BaseCommonDialog extends Dialog {

    private BaseCommonDialog(Builder builder) {
        // A styleId of 0, the value when style is never called, makes Dialog use the context's
        // default dialog theme.
        super(builder.context, builder.styleId);
        setContentView(builder.view);
        setCanceledOnTouchOutside(builder.cancelTouchout);
        Window window = getWindow();
        if (window != null) {
            // Sizes are in pixels or WRAP_CONTENT/MATCH_PARENT; both default to WRAP_CONTENT.
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = builder.width;
            lp.height = builder.height;
            window.setAttributes(lp);
        }
    }

    public static final class Builder {
        private final Context context;
        private View view;
        private int styleId;
        private boolean cancelTouchout;
        private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int height = ViewGroup.LayoutParams.WRAP_CONTENT;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder view(int layoutId) {
            // The layout is inflated with no parent, so its root's layout_width and layout_height
            // are dropped; the window size comes from widthpx and heightpx instead.
            view = LayoutInflater.from(context).inflate(layoutId, null);
            return this;
        }

        public Builder style(int styleId) {
            this.styleId = styleId;
            return this;
        }

        /**
         * Defaults to false, so a tap outside leaves the dialog open unless this is set.
         */
        public Builder cancelTouchout(boolean cancelTouchout) {
            this.cancelTouchout = cancelTouchout;
            return this;
        }

        public Builder widthpx(int width) {
            this.width = width;
            return this;
        }

        public Builder heightpx(int height) {
            this.height = height;
            return this;
        }

        /**
         * The id must name a TextView or a subclass of it, or the cast throws ClassCastException.
         */
        public Builder setText(int viewId, CharSequence text) {
            ((TextView) view.findViewById(viewId)).setText(text);
            return this;
        }

        public Builder setVisible(int viewId, int visibility) {
            view.findViewById(viewId).setVisibility(visibility);
            return this;
        }

        public Builder addViewOnclick(int viewId, View.OnClickListener listener) {
            view.findViewById(viewId).setOnClickListener(listener);
            return this;
        }

        /**
         * Attaches the same listener to each id in order; an empty array attaches none.
         */
        public Builder addViewOnclick(int[] viewIds, View.OnClickListener listener) {
            for (int viewId : viewIds) {
                addViewOnclick(viewId, listener);
            }
            return this;
        }

        /**
         * Gives access to a view for set-up the Builder does not offer; returns null if the id is
         * not in the layout.
         */
        public View getView(int viewId) {
            return view.findViewById(viewId);
        }

        public BaseCommonDialog build() {
            return new BaseCommonDialog(this);
        }
    }
}
