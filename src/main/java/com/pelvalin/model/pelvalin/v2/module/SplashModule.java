/*
 * Holds the splash screen's background image URL as LiveData and forwards each new value to the
 * presenter once bind has been called. The nested GuideModule pairs an int title with an ordered
 * list of int image values.
 */
package com.pelvalin.model.pelvalin.v2.module;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.pelvalin.model.pelvalin.v2.mvp.SplashContract;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SplashModule extends AndroidViewModel {

    public static final String DISTRIBUTOR_CODE_KEY = "distributorCode";

    public static class GuideModule {
        /**
         * Copies the varargs into a new ArrayList, so the list keeps the given order and can be
         * changed later; with no images passed it is empty.
         */
        public GuideModule(int title, Integer... value) {
            this.title = title;
            images = new ArrayList<>();
            images.addAll(Arrays.asList(value));
        }

        public int title;
        public List<Integer> images;

    }

    private MutableLiveData<String> backgroundUrl = new MutableLiveData<>();

    public SplashModule(Application application) {
        super(application);
    }

    /**
     * Observation is tied to the presenter's view lifecycle, so showLogo runs only while that view
     * is active and stops once it is destroyed. Calling bind again adds a second observer.
     */
    public void bind(SplashContract.Presenter presenter){
        backgroundUrl.observe(presenter.getView(), new Observer<String>() {
            @Override
            public void onChanged(String s) {
                presenter.showLogo(s);
            }
        });
    }

    public MutableLiveData<String> getBackgroundUrl() {
        return backgroundUrl;
    }
}
