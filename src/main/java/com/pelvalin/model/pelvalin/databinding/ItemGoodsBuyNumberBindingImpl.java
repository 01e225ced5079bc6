/*
 * Drives a quantity row. A text view shows a string resource followed by an OrderCreateModule's
 * observable number, and the minus and plus views report that number minus or plus one to a
 * BuyClickCallback. Setters and observable changes only set bits in mDirtyFlags and request a
 * rebind. executeBindings later reads and clears those bits and updates just the views whose
 * inputs changed. Clicks reach _internalCallbackOnClick with a source id, and it reads the current
 * module and callback at click time rather than values cached during binding.
 */
package com.pelvalin.model.pelvalin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvalin.model.pelvalin.R;

public class ItemGoodsBuyNumberBindingImpl extends ItemGoodsBuyNumberBinding implements com.pelvalin.model.pelvalin.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // title is the only view located by resource id and lands in slot 4. The other slots are
        // found through the binding tags that the constructor later clears with setTag(null).
        sViewsWithIds.put(R.id.title, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback14;
    /**
     * Source id 1 is attached to minus and id 2 to plus. Both listeners are created once in the
     * constructor and reused across every rebind.
     */
    private final android.view.View.OnClickListener mCallback15;

    public ItemGoodsBuyNumberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-slot array: slot 0 is the root, 1 minus, 2 text, 3 plus and 4
        // title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemGoodsBuyNumberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the base class there is one observable slot, slot 0, which executeBindings
        // uses for module.number.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.minus.setTag(null);
        this.plus.setTag(null);
        this.text.setTag(null);
        // Tags are cleared so the views no longer carry the markers mapBindings used to find them.
        setRootTag(root);
        // listeners
        mCallback14 = new com.pelvalin.model.pelvalin.generated.callback.OnClickListener(this, 1);
        mCallback15 = new com.pelvalin.model.pelvalin.generated.callback.OnClickListener(this, 2);
        // Runs last, after both callbacks exist. It replaces the all-ones initial flags with just
        // 0x8, which still covers the text and the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 alone falls inside mask 0xb and also
                // triggers attaching the listeners.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A set bit means a change has not yet been applied by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 45 routes to setModule and id 7 to setClickCallback. Any other id returns false so
        // the caller can tell nothing was applied. An object of the wrong type for a known id
        // fails the cast with ClassCastException.
        if (45 == variableId) {
            setModule((com.pelvalin.model.pelvalin.v2.module.OrderCreateModule) variable);
        }
        else if (7 == variableId) {
            setClickCallback((com.pelvalin.model.pelvalin.v2.mvp.BuyClickCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModule(@Nullable com.pelvalin.model.pelvalin.v2.module.OrderCreateModule Module) {
        this.mModule = Module;
        synchronized(this) {
            // Flag 0x2 is inside mask 0xb. A new module therefore has its number re-read, moves
            // the observer registration to that number and refreshes the text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    @Override
    public void setClickCallback(@Nullable com.pelvalin.model.pelvalin.v2.mvp.BuyClickCallback ClickCallback) {
        this.mClickCallback = ClickCallback;
        synchronized(this) {
            // Flag 0x4 is outside mask 0xb, so a new callback never redraws the text. It takes
            // effect at the next click, because _internalCallbackOnClick reads mClickCallback
            // then.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the ObservableInt registered by updateRegistration(0, ...) in executeBindings.
        // Other slots are not observed.
        switch (localFieldId) {
            case 0 :
                return onChangeModuleNumber((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModuleNumber(androidx.databinding.ObservableInt ModuleNumber, int fieldId) {
        // Only fieldId 0 marks the number dirty (0x1). Returning true lets the base class schedule
        // a rebind, while any other fieldId returns false and is ignored.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock. A setter called while the views update then
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelvalin.model.pelvalin.v2.module.OrderCreateModule module = mModule;
        java.lang.String moduleNumberResourcesGetStringNullStringModuleNumberGet = null;
        androidx.databinding.ObservableInt moduleNumber = null;
        int moduleNumberGet = 0;

        // Mask 0xb covers a number change, a module change and full invalidation. A callback-only
        // change (0x4) skips this block.
        if ((dirtyFlags & 0xbL) != 0) {
                if (module != null) {
                    // read Module.number
                    moduleNumber = module.getNumber();
                }
                // Also called when moduleNumber is null. In that case the observer is dropped from
                // a previously bound number, so its later changes no longer reach this binding.
                updateRegistration(0, moduleNumber);

                // A null module or number leaves the count at 0, so the text becomes the resource
                // string followed by 0. With number 3 it is the resource string followed by 3.
                if (moduleNumber != null) {
                    // read Module.number.get()
                    moduleNumberGet = moduleNumber.get();
                }

                // read @string/null_string + Module.number.get()
                moduleNumberResourcesGetStringNullStringModuleNumberGet = text.getResources().getString(R.string.null_string) + moduleNumberGet;
        }
        // batch finished

        if ((dirtyFlags & 0x8L) != 0) {
            // Listeners are set only on full invalidation (0x8), because the two callback objects
            // never change after construction.
            this.minus.setOnClickListener(mCallback14);
            this.plus.setOnClickListener(mCallback15);
        }
        // Uses the same mask as the read block, so the text is set only when a new string was just
        // built.
        if ((dirtyFlags & 0xbL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text, moduleNumberResourcesGetStringNullStringModuleNumberGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // module != null
        boolean modulePojoNonNull = false;
        // clickCallback != null
        boolean clickCallbackJavaLangObjectNull = false;
        // clickCallback
        com.pelvalin.model.pelvalin.v2.mvp.BuyClickCallback clickCallback = mClickCallback;
        // Module.number.get() + 1
        int modulePojoNumberGetInt1 = 0;
        // module
        com.pelvalin.model.pelvalin.v2.module.OrderCreateModule module = mModule;
        // Module.number != null
        boolean modulePojoNumberJavaLangObjectNull = false;
        // Module.number
        androidx.databinding.ObservableInt modulePojoNumber = null;
        // Module.number.get() - 1
        int modulePojoNumberGetInt1_1 = 0;



        // Source ids match the constructor: 1 is minus and 2 is plus. Nothing is reported unless
        // the callback, the module and its number are all non-null.
        switch(sourceId) {
            case 2: {
                // clickCallback != null && module != null
                clickCallbackJavaLangObjectNull = (clickCallback) != (null);
                modulePojoNonNull = (module) != (null);

                clickCallbackJavaLangObjectNull = (clickCallbackJavaLangObjectNull) && (modulePojoNonNull);

                if (clickCallbackJavaLangObjectNull) {
                    // read Module.number
                    modulePojoNumber = module.getNumber();
                    // read Module.number != null
                    modulePojoNumberJavaLangObjectNull = (modulePojoNumber) != (null);


                    if (modulePojoNumberJavaLangObjectNull) {
                        // read Module.number.get()
                        modulePojoNumberGetInt1 = modulePojoNumber.get();
                        // read Module.number.get() + 1
                        modulePojoNumberGetInt1 = modulePojoNumberGetInt1 + 1;

                        // Reports the current value plus one without touching the ObservableInt,
                        // e.g. 3 gives 4. The text changes only once module.number itself is set,
                        // which reaches this binding through onChangeModuleNumber.
                        clickCallback.changeNumber(modulePojoNumberGetInt1);
                    }
                }
                break;
            }
            case 1: {
                // clickCallback != null && module != null
                clickCallbackJavaLangObjectNull = (clickCallback) != (null);
                modulePojoNonNull = (module) != (null);

                clickCallbackJavaLangObjectNull = (clickCallbackJavaLangObjectNull) && (modulePojoNonNull);

                if (clickCallbackJavaLangObjectNull) {
                    // read Module.number
                    modulePojoNumber = module.getNumber();
                    // read Module.number != null
                    modulePojoNumberJavaLangObjectNull = (modulePojoNumber) != (null);


                    if (modulePojoNumberJavaLangObjectNull) {
                        // read Module.number.get()
                        modulePojoNumberGetInt1_1 = modulePojoNumber.get();
                        // read Module.number.get() - 1
                        modulePojoNumberGetInt1_1 = modulePojoNumberGetInt1_1 - 1;

                        // Reports the current value minus one, e.g. 3 gives 2. As with plus, the
                        // ObservableInt is not modified here.
                        clickCallback.changeNumber(modulePojoNumberGetInt1_1);
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): module.number
        flag 1 (0x2L): module
        flag 2 (0x4L): clickCallback
        flag 3 (0x8L): null
    flag mapping end*/
}
