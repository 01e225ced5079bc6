/*
 * Reports the list item the user has scrolled to once a scroll settles. It sums the vertical
 * scroll offsets and divides that total by an item height taken as one third of the list's visible
 * height. The resulting index goes to the presenter.
 */
package com.pelvalin.model.pelvalin.v3.ui.fragment;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.databinding.FgtTanmiHomeBD;
import com.pelvalin.model.pelvalin.v2.ui.fragment.MSFragment;
import com.pelvalin.model.pelvalin.v3.presenter.TanmiHomePresenter;

public class TanmiHomeFragment extends MSFragment<TanmiHomePresenter, FgtTanmiHomeBD> {
    @Override
    protected void initView() {

    }

    @Override
    protected void initFragment() {
        super.initFragment();
    }

    @Override
    protected void initListener() {
        getViewDataBinding().recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Running total of vertical pixels scrolled since the listener was attached; upward
            // scrolls give negative dy and lower it.
            int scrolls = 0;
            @Override
            public void onScrolled(@androidx.annotation.NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                scrolls += dy;
            }

            @Override
            public void onScrollStateChanged(@androidx.annotation.NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // A position is reported only once scrolling stops.
                if (newState == RecyclerView.SCROLL_STATE_IDLE){
                    itemHeight = recyclerView.getHeight() / 3;
                    // Rounding up counts a partly passed item: a 900 px list gives itemHeight 300,
                    // and 450 px scrolled gives ceil(1.5) = 2.
                    int position = (int) Math.ceil((double) scrolls / itemHeight);
                    getPresenter().showPosition(position);
                }
            }

        });
    }

    @Override
    protected TanmiHomePresenter upPresenter() {
        return new TanmiHomePresenter(this);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.fragment_tanmi_home;
    }

    /**
     * 单个item高度
     */
    private int itemHeight;

}
