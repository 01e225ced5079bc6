/*
 * Holds a web page screen's title, URL, navigation icon and menu id as data-binding observables.
 * Each is created with the object, so bound views and code share the same instances.
 */
package com.pelvalin.model.pelvalin.v2.module;

import android.app.Application;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.AndroidViewModel;

import com.pelvalin.model.pelvalin.v2.presenter.WebPresenter;

public class WebModule extends AndroidViewModel {
    private ObservableField<String> title = new ObservableField<>();
    private ObservableField<String> url = new ObservableField<>();
    /**
     * Both int values start at 0, because an ObservableInt given no value defaults to 0.
     */
    private ObservableInt navigationIcon = new ObservableInt();
    private ObservableInt menuId = new ObservableInt();

    public WebModule(Application application) {
        super(application);
    }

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

    public void bind(WebPresenter presenter) {
    }
}
