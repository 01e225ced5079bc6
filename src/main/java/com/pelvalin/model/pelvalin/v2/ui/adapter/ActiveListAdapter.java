/*
 * Binds each prize-draw entry to a row: it loads the item picture, builds a struck-through
 * original price whose wording depends on the draw type, and starts a per-row CountDownTimer
 * towards the entry's open time. The timer's remaining time depends on tempTime, which the caller
 * supplies through setGetTime before binding. Timers are stored on the view holder, so a recycled
 * row can stop its old one. They are also recorded in countDownMap so that cancelAllTimers can
 * stop them all together.
 */
package com.pelvalin.model.pelvalin.v2.ui.adapter;

import android.os.CountDownTimer;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.text.style.StrikethroughSpan;
import android.util.SparseArray;
import android.widget.TextView;

import com.chad.library.adapter.base.databindadapter.BaseBindingListAdapter;
import com.chad.library.adapter.base.databindadapter.viewholder.BaseBindingViewHolder;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.databinding.ItemActiveListDB;
import com.pelvalin.model.pelvalin.utils.glide.ShowImgeUtils;
import com.pelvalin.model.pelvalin.utils.util.DateUtils;
import com.pelvalin.model.pelvalin.utils.util.SystemUtils;
import com.pelvalin.model.pelvalin.work.cash.bean.LuckDrawEntity;

public class ActiveListAdapter extends BaseBindingListAdapter<LuckDrawEntity.ResultBean.DrawListBean, ItemActiveListDB> {
    /**
     * Keyed by the countdown TextView's hash code, so binding the same view again overwrites its
     * previous entry rather than adding one.
     */
    private SparseArray<CountDownTimer> countDownMap = new SparseArray();
    private long tempTime;

    @Override
    protected void onBindItem(ItemActiveListDB binding, int position, BaseBindingViewHolder holder) {
        // Any exception, including a non-numeric open time parsed in initCountDown, is caught and
        // printed, which leaves the row only partly bound.
        try {
            LuckDrawEntity.ResultBean.DrawListBean item = getItems().get(position);
            if (item != null) {
                binding.setItemData(item);
                ShowImgeUtils.showImg(binding.imgLogo.getContext(), item.getTzwItemPicture(), binding.imgLogo, R.drawable.placeholder_rectangle_z375_z200);
                String str_price;
                String priceStr;
                String choujiang;
                if (!TextUtils.isEmpty(item.getTzwItemPrice1())) {
                    str_price = DateUtils.addComma(item.getTzwItemPrice1());//原商品价格
                } else {
                    str_price = DateUtils.addComma(item.getTzwItemPrice1());
                }
                // An empty type is treated as "3", the cash branch.
                String type = !TextUtils.isEmpty(item.getType()) ? item.getType() : "3";
                if (type.equals("3")) {
                    //现金
                    priceStr = SystemUtils.getYen() + str_price;
                    binding.tvDrawMoney.setText(item.getTzwItemDrawMoney() + "张免费抽奖券");
                } else {
                    //积分
                    priceStr = str_price.replace(".00", "") + "积分";
                    binding.tvDrawMoney.setText(item.getTzwItemDrawMoney() + "积分抽奖");
                }
                priceStr = "原价: " + priceStr;
                StrikethroughSpan span = new StrikethroughSpan();
                SpannableString spannableString = new SpannableString(priceStr);
                // The prefix "原价: " is four characters long, so the strikethrough starts at index
                // 4 and covers only the price.
                spannableString.setSpan(span, 4, priceStr.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                binding.tvMoney.setText(spannableString);
                initCountDown(binding, item, holder);//设置倒计时
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initCountDown(ItemActiveListDB binding, LuckDrawEntity.ResultBean.DrawListBean item, BaseBindingViewHolder holder) {
        if (!TextUtils.isEmpty(item.getOpenTimeStamp())) {
            // tempTime is an earlier time in milliseconds and is subtracted a second time here.
            // For example, an open time of 1000 s gives 1,000,000 ms; with now at 900,000 and
            // tempTime at 895,000, the remaining time is 1,000,000 − 900,000 − 5,000 = 95,000 ms.
            long tempCha_time = System.currentTimeMillis() - tempTime;
            // If setGetTime was never called, tempTime is 0, so the whole current time is
            // subtracted again, the result is negative and the row shows zeros.
            long time = Long.parseLong(item.getOpenTimeStamp()) * 1000 - System.currentTimeMillis() - tempCha_time;
            // Recycled holders still carry the timer of their previous item; cancelling it stops
            // two timers from writing into the same view.
            if (holder.countDownTimer != null) {
                holder.countDownTimer.cancel();
            }
            if (time > 0) {
                holder.countDownTimer = new CountDownTimer(time, 1000) {
                    @Override
                    public void onTick(long milliUntilFinished) {
                        setSpan(binding.tvCountdownView, milliUntilFinished);
                    }

                    @Override
                    public void onFinish() {
                        setSpan(binding.tvCountdownView, 0);
                    }
                };
                holder.countDownTimer.start();
                countDownMap.put(binding.tvCountdownView.hashCode(), holder.countDownTimer);
            } else {
                setSpan(binding.tvCountdownView, 0);
            }
        }
    }

    /**
     * Formats a millisecond count as two-digit days, hours, minutes and seconds. For example,
     * 93,784,000 ms gives 93,784 s, which is 26 hours: 1 day and 2 hours, then 3 minutes and 4
     * seconds, displayed as "01 天 02 时 03 分 04 秒". Zero or a negative value keeps the all-zero
     * text.
     */
    private void setSpan(TextView textView, long time) {
        String timeRecord = "00 天 00 时 00 分 00 秒";
        if (time > 0) {
            long second = time / 1000;
            //计算出小时数
            int leftHour = (int) (second / 3600);
            int day = leftHour / 24;
            //计算剩余的分钟数
            int leftMinute = (int) (second % 3600 / 60);
            //计算剩余的秒数
            int leftSecond = (int) (second % 3600 % 60);
            String day_str;
            String hour_str;
            String minute_str;
            String second_str;
            if (day < 10) {
                day_str = "0" + day;
            } else {
                day_str = day + "";
            }
            if (leftHour % 24 < 10) {
                hour_str = "0" + leftHour % 24;
            } else {
                hour_str = (leftHour % 24) + "";
            }
            if (leftMinute < 10) {
                minute_str = "0" + leftMinute;
            } else {
                minute_str = leftMinute + "";
            }
            if (leftSecond < 10) {
                second_str = "0" + leftSecond;
            } else {
                second_str = leftSecond + "";
            }
            timeRecord = day_str + " 天 " + hour_str + " 时 " + minute_str + " 分 " + second_str + " 秒";
        }
        RelativeSizeSpan sizeSpanDay = new RelativeSizeSpan(2f);
        RelativeSizeSpan sizeSpanHour = new RelativeSizeSpan(2f);
        RelativeSizeSpan sizeSpanminute = new RelativeSizeSpan(2f);
        RelativeSizeSpan sizeSpanSecond = new RelativeSizeSpan(2f);
        SpannableString spannableString = new SpannableString(timeRecord);
        // The fixed offsets 0, 5, 10 and 15 are where the four two-digit fields start, so they
        // only line up while the day count stays below 100.
        spannableString.setSpan(sizeSpanDay, 0, 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(sizeSpanHour, 5, 7, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(sizeSpanminute, 10, 12, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(sizeSpanSecond, 15, 17, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        textView.setText(spannableString);
    }

    /**
     * Cancels every timer recorded in the map; the entries themselves are not removed.
     */
    public void cancelAllTimers() {
        if (countDownMap == null) {
            return;
        }
        int size = countDownMap.size();
        for (int i = 0; i < size; i++) {
            CountDownTimer countDownTimer = countDownMap.get(countDownMap.keyAt(i));
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
        }
    }

    /**
     * Sets the base time that initCountDown subtracts, so it has to be set before rows are bound.
     */
    public void setGetTime(long time) {
        tempTime = time;
    }

    @Override
    protected int getItemLayout(int position) {
        return R.layout.item_actives_list;
    }

}
