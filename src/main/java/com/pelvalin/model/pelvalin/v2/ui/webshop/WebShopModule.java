/*
 * Holds the page title, URL, navigation icon and menu id as observable values for data binding;
 * WebShopActivity sets it on the layout binding in initListener.
 */
package com.pelvalin.model.pelvalin.v2.ui.webshop;

import android.app.Application;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.AndroidViewModel;

public class WebShopModule extends AndroidViewModel {
    private ObservableField<String> title = new ObservableField<>();
    private ObservableField<String> url = new ObservableField<>();
    private ObservableInt navigationIcon = new ObservableInt();
    private ObservableInt menuId = new ObservableInt();
    public WebShopModule(Application application) {
        super(application);
    }

    public void bind(WebShopPresenter presenter) {

    }

    /**
     * Each getter returns the same field instance, so bound views see any value set through it.
     */
    public ObservableField<String> getTitle() {
        return title;
    }

    public ObservableField<String> getUrl() {
        return url;
    }

    public ObservableInt getNavigationIcon() {
        return navigationIcon;
    }

    public ObservableInt getMenuId() {
        return menuId;
    }
}
