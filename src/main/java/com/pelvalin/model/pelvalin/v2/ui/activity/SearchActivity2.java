/*
 * Runs the search screen: it shows a main panel fragment under a search box, sends the typed query
 * to the presenter and opens a results screen when the presenter calls back through toResult.
 * Intent extras read in initView decide the hint text and, later, which results screen opens and
 * what extras it gets. changeWindowBar sets up the system bars and then calls initView, so the
 * hint, the first fragment and the background are all set up only after that call. The search box
 * icon and focus follow its text and the fragment on show.
 */
package com.pelvalin.model.pelvalin.v2.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.calnodor.light.utils.FCUtils;
import com.calnodor.light.utils.StringUtil;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.databinding.ActSearchBD;
import com.pelvalin.model.pelvalin.utils.glide.ShowImgeUtils;
import com.pelvalin.model.pelvalin.v2.mvp.SearchCotract2;
import com.pelvalin.model.pelvalin.v2.presenter.SearchPresenter2;
import com.pelvalin.model.pelvalin.v2.ui.fragment.MSFragment;
import com.pelvalin.model.pelvalin.v2.ui.fragment.SearchMainFragment;
import com.pelvalin.model.pelvalin.v2.ui.fragment.SearchResultFragment;
import com.pelvalin.model.pelvalin.v3.ui.activity.SearchResultActivity;
import com.pelvalin.model.pelvalin.v3.ui.activity.SecondPageShopDetailActivity;

public class SearchActivity2 extends SearchCotract2.View {
    private final String SEARCH_BG = "https://cdn.example/scsearch/search_bg.png";
    /**
     * Both fragments are created in initView; changeFragment compares against mMain's class to
     * decide whether to focus the search box.
     */
    private SearchMainFragment mMain;
    private SearchResultFragment mResult;
    /**
     * Class name of the fragment on show. It is null at first, so the first changeFragment call
     * always goes ahead.
     */
    private String TAG_FRAGMENT_NOW;
    /**
     * Optional callback that clearEdit runs. It is set from outside through setListener and may
     * stay null.
     */
    private SearchMainListener searchMainListener;
    private String typeArrayItem;
    /**
     * Extra that toResult compares against "WearFragment" to pick the results screen.
     */
    private String className;

    public void setListener(SearchMainListener searchMainListener) {
        this.searchMainListener = searchMainListener;
    }

    @Override
    public void changeWindowBar(int statusBar, int navigationBar) {
        super.changeWindowBar(statusBar, navigationBar);
        // Light status and navigation bar icons with a fullscreen layout, so the content draws
        // under a transparent status bar.
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(Color.TRANSPARENT);
            // The white navigation bar is used only above API 25. Older versions get black, which
            // keeps the bar readable where the light navigation icon flag has no effect.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N_MR1) {
                getWindow().setNavigationBarColor(Color.WHITE);
            } else {
                getWindow().setNavigationBarColor(Color.BLACK);
            }
        }
        initView();
    }

    @Override
    protected SearchCotract2.Presenter upPresenter() {
        return new SearchPresenter2(this);
    }

    @Override
    protected void initView() {
        String businessType = getIntent().getStringExtra("businessType");
        typeArrayItem = getIntent().getStringExtra("typeArrayItem");
        className = getIntent().getStringExtra("className");
        // With no usable businessType, the hint from the layout stays. MERCHANDISE and ZHULIN get
        // their own hints, and any other value gets the general mall hint.
        if (StringUtil.noNull(businessType)) {
            String hintText = "搜索商城内容";
            if (businessType.equals("MERCHANDISE")) {
                hintText = "搜索甄选首饰、示例美饰内容";
            } else if (businessType.equals("ZHULIN")) {
                hintText = "搜索无限换戴内容";
            }
            getViewDataBinding().editSearch.setHint(hintText);
        }
        mMain = new SearchMainFragment();
        mResult = new SearchResultFragment();

        // No fragment is hidden on this first show. If the main fragment is chosen, changeFragment
        // also focuses the search box.
        changeFragment(mMain, null);
        getViewDataBinding().editSearch.setImeOptions(EditorInfo.IME_ACTION_SEARCH);

        // The remote background is loaded with the application context and applied to the root
        // view only when the drawable is ready.
        Glide.with(FCUtils.getContext())
                .load(SEARCH_BG)
                .apply(ShowImgeUtils.getBgOptions())
                .into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        getViewDataBinding().searchRoot.setBackground(resource);
                    }
                });
    }

    @Override
    protected void initListener() {
        getViewDataBinding().editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // An empty box shows the search icon and any text shows the clear icon. setText
                // calls from updateSearchText and clearEdit also pass through here.
                if (TextUtils.isEmpty(editable.toString())) {
                    getViewDataBinding().imgSearchIcon.setImageResource(R.mipmap.search_icon);
                } else {
                    getViewDataBinding().imgSearchIcon.setImageResource(R.mipmap.clear_search_edit);
                }
            }
        });

        /**
         * 搜索 点击回车被监听
         */
        getViewDataBinding().editSearch.setOnKeyListener((view, i, keyEvent) -> {
            // Only the key-up of Enter runs the search, so a single press searches once rather
            // than on both key down and key up.
            if (i == KeyEvent.KEYCODE_ENTER) {
                if (keyEvent.getAction() == KeyEvent.ACTION_UP) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);

                    String search = getViewDataBinding().editSearch.getText().toString().trim();
                    // A query that is blank after trimming is ignored. Otherwise it is stored in
                    // the module's current-search value before the presenter's search runs.
                    if (!TextUtils.isEmpty(search)) {
                        getPresenter().getModule().getNowSearchText().setValue(search);
                        getPresenter().search(search);
                    }

                }
            }
            // The event is never consumed, so the box's default key handling still runs.
            return false;
        });
    }

    @Override
    public void toResult(String text, String type) {
        // From "WearFragment" the detail screen opens with an empty type, the search flag "Y" and
        // the stored typeArrayItem. Other callers get the results screen, where type "XIAOSHOU"
        // maps to "MALL" and anything else, null included, maps to "ADORN".
        if ("WearFragment".equals(className)) {
            Intent intent = new Intent(this, SecondPageShopDetailActivity.class);
            intent.putExtra("title", text);
            intent.putExtra("type", "");
            intent.putExtra("search", "Y");
            intent.putExtra("typeArrayItem", typeArrayItem);
            startActivity(intent);
        } else {
            Intent intent = new Intent(this, SearchResultActivity.class);
            intent.putExtra("title", text);
            intent.putExtra("type", "XIAOSHOU".equals(type) ? "MALL" : "ADORN");
            startActivity(intent);
        }
    }

    @Override
    public void updateSearchText(String keyword) {
        // Setting the text also swaps the icon through the text watcher. The keyboard is then
        // hidden and focus cleared, so the box does not keep editing.
        getViewDataBinding().editSearch.setText(keyword);
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(
                getViewDataBinding().editSearch.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        getViewDataBinding().editSearch.clearFocus();
    }

    /**
     * A switch happens only when the target fragment's class differs from TAG_FRAGMENT_NOW. The
     * previous fragment is hidden rather than removed. The target is added to the container the
     * first time and just shown after that, and each path commits its own transaction.
     */
    private void changeFragment(MSFragment fragment, MSFragment previous) {
        if (fragment != null && !fragment.getClass().getName().equals(TAG_FRAGMENT_NOW)) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            if (previous != null) {
                transaction = transaction.hide(previous);
            }

            if (!fragment.isAdded()) {
                transaction.add(getViewDataBinding().container.getId(), fragment).commit();
            } else {
                transaction.show(fragment).commit();
            }
            TAG_FRAGMENT_NOW = fragment.getClass().getName();
            // 是否是主页面，如果是则让输入框获取焦点
            if (TAG_FRAGMENT_NOW.equals(mMain.getClass().getName())) {
                if (getViewDataBinding().editSearch != null) {
                    getViewDataBinding().editSearch.setFocusable(true);
                    getViewDataBinding().editSearch.setFocusableInTouchMode(true);
                    getViewDataBinding().editSearch.requestFocus();
                }
            }
        }
    }

    public void returnSearch(View v) {
        back(v);
    }

    public void clearEdit(View v) {
        // Clearing the text brings back the search icon through the watcher. The callback runs
        // only once initView has created mMain and a listener has been set.
        getViewDataBinding().editSearch.setText("");
        if (mMain != null && searchMainListener != null) {
            searchMainListener.listener();
        }
    }


    public interface SearchMainListener {
        public void listener();
    }
}
