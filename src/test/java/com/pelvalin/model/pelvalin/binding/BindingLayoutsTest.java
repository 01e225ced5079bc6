/*
 * Reads the layout table of the generated DataBinderMapperImpl by reflection and, for each layout
 * in it, inflates the layout through DataBindingUtil into a throwaway parent. It then checks that
 * every public view or nested-binding field of the result is non-null, fills each abstract setter
 * with a new instance where one can be made, and runs pending bindings. Failures are collected per
 * layout name instead of stopping the loop, so one run reports them all. isMerge decides how each
 * layout is attached; setVariables and newInstance supply the variable values.
 */
package com.pelvalin.model.pelvalin.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.res.XmlResourceParser;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvalin.model.pelvalin.DataBinderMapperImpl;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.databinding.DLBuy2BD;
import com.pelvalin.model.pelvalin.v2.model.GoodsSpecificationModel;
import com.pelvalin.model.pelvalin.v2.module.OrderCreateModule;
import com.pelvalin.model.pelvalin.v2.net.HttpParameters;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.xmlpull.v1.XmlPullParser;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

/**
 * Every layout the app's binding mapper knows inflates through DataBindingUtil into its binding,
 * with every view the binding declares present, and binds its variables without a throw.
 */
@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {

    @Test
    public void everyMappedLayoutInflatesIntoItsBindingAndBinds() throws Exception {
        // The lookup table is a private static field of the generated mapper, so it is read with
        // setAccessible and a null instance.
        Field table = DataBinderMapperImpl.class.getDeclaredField("INTERNAL_LAYOUT_ID_LOOKUP");
        table.setAccessible(true);
        SparseIntArray layouts = (SparseIntArray) table.get(null);
        Activity activity = Robolectric.buildActivity(AppCompatActivity.class).get();
        // The app theme is set before the inflater is taken, so theme attributes in the layouts
        // resolve against it.
        activity.setTheme(R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(activity);

        List<String> failures = new ArrayList<>();
        for (int i = 0; i < layouts.size(); i++) {
            // Only the keys are used: each key is a layout resource id.
            int layout = layouts.keyAt(i);
            String name = activity.getResources().getResourceEntryName(layout);
            try {
                ViewDataBinding binding = DataBindingUtil.inflate(inflater, layout,
                        new FrameLayout(activity), isMerge(activity, layout));
                assertNotNull("no binding", binding);
                // Only public fields are examined and static ones are skipped, so the check covers
                // the binding's view and included-binding references.
                for (Field field : binding.getClass().getFields()) {
                    Class<?> type = field.getType();
                    if (!Modifier.isStatic(field.getModifiers()) && (View.class.isAssignableFrom(type)
                            || ViewDataBinding.class.isAssignableFrom(type))) {
                        assertNotNull("missing view " + field.getName(), field.get(binding));
                    }
                }
                setVariables(binding);
                binding.executePendingBindings();
            } catch (Throwable t) {
                failures.add(name + ": " + t);
            }
        }
        // The count is checked before the failures, so a change in the number of mapped layouts
        // fails first with its own message.
        assertEquals(150, layouts.size());
        assertTrue(failures.size() + " failed: " + String.join("\n", failures), failures.isEmpty());
    }

    private static boolean isMerge(Activity activity, int layout) throws Exception {
        // Reads the layout's XML only as far as its root element's tag name.
        try (XmlResourceParser parser = activity.getResources().getLayout(layout)) {
            // next() passes over the document start and any other non-tag events until the root
            // element.
            while (parser.next() != XmlPullParser.START_TAG) {
                // skip to the root element
            }
            return "merge".equals(parser.getName());
        }
    }

    /**
     * Gives each variable of the binding a new instance of its class (made with the application
     * where it takes one). The buy dialog binds only once its module holds a specification.
     */
    private static void setVariables(ViewDataBinding binding) throws Exception {
        // The abstract setters are declared on the superclass of the runtime binding class, so
        // that superclass is searched.
        for (Method setter : binding.getClass().getSuperclass().getDeclaredMethods()) {
            // Abstract one-argument methods whose names start with set are treated as variable
            // setters.
            if (Modifier.isAbstract(setter.getModifiers()) && setter.getName().startsWith("set")
                    && setter.getParameterCount() == 1) {
                Object value = newInstance(setter.getParameterTypes()[0]);
                // A variable whose type cannot be built is left unset.
                if (value != null) {
                    setter.invoke(binding, value);
                }
            }
        }
        // The buy dialog's binding is given a cash-order module whose current specification is
        // non-null.
        if (binding instanceof DLBuy2BD) {
            OrderCreateModule module = new OrderCreateModule(HttpParameters.OrderType.CASH);
            module.getNowSpecification().set(new GoodsSpecificationModel.SpecificationInfo());
            ((DLBuy2BD) binding).setModule(module);
        }
    }

    private static Object newInstance(Class<?> type) throws Exception {
        // Takes the first usable constructor in reflection order, which the JVM does not fix, so
        // for a type with several usable ones either may be picked.
        for (Constructor<?> make : type.getDeclaredConstructors()) {
            Class<?>[] params = make.getParameterTypes();
            // Abstract types get no instance at all, and constructors with more than one parameter
            // are skipped.
            if (Modifier.isAbstract(type.getModifiers()) || params.length > 1) {
                continue;
            }
            make.setAccessible(true);
            if (params.length == 0) {
                return make.newInstance();
            }
            // A one-parameter constructor is used only if the application can be passed to it,
            // such as one taking Context or Application.
            if (params[0].isAssignableFrom(Application.class)) {
                return make.newInstance(RuntimeEnvironment.getApplication());
            }
        }
        // Null for abstract types, interfaces and types with no usable constructor.
        return null;
    }
}
