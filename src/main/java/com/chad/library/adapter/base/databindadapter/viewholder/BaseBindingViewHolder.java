package com.chad.library.adapter.base.databindadapter.viewholder;

import android.os.CountDownTimer;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Row holder of BaseBindingListAdapter. countDownTimer lets an adapter keep the timer of the row
 * it shows, so a recycled row can stop the previous one.
 */
public class BaseBindingViewHolder extends RecyclerView.ViewHolder {
    public CountDownTimer countDownTimer;

    public BaseBindingViewHolder(View itemView) {
        super(itemView);
    }
}
