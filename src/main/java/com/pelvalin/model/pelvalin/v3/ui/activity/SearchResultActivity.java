/*
 * Shows search results by placing a SearchResultFragment into its container and handing the
 * fragment the launching intent's extras as arguments. The window draws under a transparent status
 * bar with dark icons, and the toolbar's back arrow behaves like the system back button.
 */
package com.pelvalin.model.pelvalin.v3.ui.activity;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.v2.ui.fragment.SearchResultFragment;

public class SearchResultActivity extends AppCompatActivity {

    @BindView(R.id.bar)
    Toolbar bar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR |
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
        // setStatusBarColor exists from API 21, and the white navigation bar is set only from API
        // 26, where the light-navigation-bar flag keeps the icons readable on it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(Color.TRANSPARENT);
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N_MR1) {
                getWindow().setNavigationBarColor(Color.WHITE);
            }
        }
        setContentView(R.layout.activity_search_result);
        ButterKnife.bind(this);
        setSupportActionBar(bar);
        ActionBar supportActionBar = getSupportActionBar();
        // The title, the display flags and the back arrow are set only when the toolbar became the
        // action bar.
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
            supportActionBar.setDisplayShowTitleEnabled(false);
            bar.setTitle("搜索结果");
            // Routed through onBackPressed, so the arrow acts exactly like the system back button.
            bar.setNavigationOnClickListener(v -> onBackPressed());
        }
        initFragData();
    }


    private void initFragData() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        SearchResultFragment fragment = new SearchResultFragment();
        // replace removes any fragment already in the container before adding this one.
        transaction.replace(R.id.fragment_search_result,fragment);
        transaction.commit();
        // commit only schedules the transaction, so the arguments are in place before the fragment
        // is attached and reads them; they are null when the intent carried no extras.
        fragment.setArguments(getIntent().getExtras());
    }
}
