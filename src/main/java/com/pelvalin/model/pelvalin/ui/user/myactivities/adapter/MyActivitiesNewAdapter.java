/*
 * Binds draw entries into item_myluck_draw_new rows. Each row shows the name, a struck-through
 * original price, a cost line, the picture, a draw-size badge, up to five participant avatars, a
 * live hours:minutes:seconds countdown to the opening time, and a status label. Each holder owns
 * one CountDownTimer, which is cancelled and replaced on every rebind. Timers are also kept in
 * countDownMap so cancelAllTimers can stop them all at once. onBindViewHolder reads tempTime and
 * isMoney, so setGetTime and setIsMoney should be called before rows are bound.
 */
package com.pelvalin.model.pelvalin.ui.user.myactivities.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.roundimage.CircleImageView;
import com.chad.library.adapter.base.roundimage.PileLayout;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.base.listener.OnItemClickListener;
import com.pelvalin.model.pelvalin.utils.glide.ShowImgeUtils;
import com.pelvalin.model.pelvalin.utils.util.DateUtils;
import com.pelvalin.model.pelvalin.work.cash.bean.LuckDrawEntity;

import java.util.List;

public class MyActivitiesNewAdapter extends RecyclerView.Adapter<MyActivitiesNewAdapter.ClockViewHolder> {

    private final LayoutInflater mLayoutInflater;
    private Context mContext;
    private List<LuckDrawEntity.ResultBean.DrawListBean> data;
    private OnItemClickListener clickListener;
    /**
     * Running timers, keyed by the hash code of each holder's ll_clock view, so a rebound holder
     * overwrites its own entry instead of adding a new one.
     */
    private SparseArray<CountDownTimer> countDownMap = new SparseArray<>();
    /**
     * Reference time in milliseconds, set by setGetTime. Bind subtracts the time elapsed since
     * this value from each countdown.
     */
    private long tempTime;


    public MyActivitiesNewAdapter(Context context) {
        mLayoutInflater = LayoutInflater.from(context);
        mContext = context;
    }

    private boolean isMoney;

    @NonNull
    @Override
    public ClockViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View convertView = mLayoutInflater.inflate(R.layout.item_myluck_draw_new, parent, false);
        return new ClockViewHolder(convertView);
    }

    @Override
    public void onBindViewHolder(@NonNull ClockViewHolder holder, final int position) {
        holder.rl_viewgroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (clickListener != null) {
                    clickListener.onClickItem(view, position);
                }
            }
        });
        final LuckDrawEntity.ResultBean.DrawListBean drawListBean = data.get(position);

        // Tags the open state onto the clicked container, so the view passed to onClickItem
        // carries it under my_activity_openStatus.
        holder.rl_viewgroup.setTag(R.id.my_activity_openStatus,drawListBean.isOpenState());

        holder.tv_name.setText(drawListBean.getTzwItemName());
        holder.tv_original_price.getPaint().setAntiAlias(true);//抗锯齿
        // setFlags replaces all of the paint's flags, which is why anti-aliasing is repeated here
        // alongside the strike-through.
        holder.tv_original_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

        String tzwItemPrice1 = drawListBean.getTzwItemPrice1();
        String price = DateUtils.addComma(tzwItemPrice1);
        holder.tv_original_price.setText(price);

        // isMoney only picks the wording for the same number: free draw tickets when true, points
        // otherwise.
        if (isMoney) {
            holder.tv_raffle_tickets.setText(drawListBean.getTzwItemDrawMoney() + "张免费抽奖券");
        } else {
            holder.tv_raffle_tickets.setText(drawListBean.getTzwItemDrawMoney() + "积分抽奖");
        }

        ShowImgeUtils.showImg(mContext, drawListBean.getTzwItemPicture(), holder.item_img, R.drawable.placeholder_square_z150_z150);
        // Only the exact strings 10, 100, 1000 and 10000 get a badge, and any other or empty value
        // hides it. Visibility is set on every bind because the holder may have shown a badge for
        // an earlier item.
        if (!TextUtils.isEmpty(drawListBean.getTzwItemDrawPeople())) {
            holder.iv_type.setVisibility(View.VISIBLE);
            if (drawListBean.getTzwItemDrawPeople().equals("1000")) {
                holder.iv_type.setBackgroundResource(R.mipmap.huodong_icon_qianlitiaoyi3x);
            } else if (drawListBean.getTzwItemDrawPeople().equals("100")) {
                holder.iv_type.setBackgroundResource(R.mipmap.huodong_icon_bailitiaoyi3x);
            } else if (drawListBean.getTzwItemDrawPeople().equals("10")) {
                holder.iv_type.setBackgroundResource(R.mipmap.huodong_icon_shilitiaoyi3x);
            } else if (drawListBean.getTzwItemDrawPeople().equals("10000")) {
                holder.iv_type.setBackgroundResource(R.mipmap.huodong_icon_wanlitiaoyi3x);
            } else {
                holder.iv_type.setVisibility(View.GONE);
            }
        } else {
            holder.iv_type.setVisibility(View.GONE);
        }
        // With no participant list the pile is emptied, so avatars from an item bound earlier to
        // this holder do not remain.
        if (drawListBean.getPeopleList() != null && drawListBean.getPeopleList().length > 0) {
            String[] imageurls = drawListBean.getPeopleList();
            // The more icon appears only when there are more than five entries, which is the
            // number initPraises draws. For example, 7 URLs show 5 avatars plus the icon.
            holder.ic_more_people.setVisibility(imageurls != null && imageurls.length > 5 ? View.VISIBLE : View.GONE);
            initPraises(imageurls, holder.pile_layout);
        } else {
            holder.ic_more_people.setVisibility(View.GONE);
            holder.pile_layout.removeAllViews();
        }
         // Time elapsed since setGetTime; for example 5,000 ms if it was called five seconds ago.
         long curGetTime = System.currentTimeMillis() -tempTime;

        // The open stamp is treated as seconds and scaled to milliseconds, then both the current
        // time and curGetTime are subtracted. For example, an opening 60,000 ms from now with
        // curGetTime 5,000 gives a 55,000 ms countdown. A null or non-numeric stamp throws here.
        long countDownTime = Long.parseLong(drawListBean.getOpenTimeStamp()) * 1000 - System.currentTimeMillis() -curGetTime ;
        if (holder.countDownTimer != null) {
            //ViewHolder不是按每个Item一一对应，需要及时回收倒计时，这样显示的倒计时总是对的
            holder.countDownTimer.cancel();
        }
        // Zero or less means the opening time has passed, so the clock shows zeros and no timer
        // starts.
        if (countDownTime > 0) {
            holder.countDownTimer = new CountDownTimer(countDownTime, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {

                    // Example: 3,725,000 ms left gives 3725 s, that is 1 hour, 2 minutes and 5
                    // seconds, shown as 01, 02, 05. Hours are not wrapped at 24, so 100 hours show
                    // as 100.
                    long time  = millisUntilFinished / 1000;

                    int hour = (int) (time / 3600);
                    //计算分钟
                    int minute = (int) ((time % 3600) / 60);
                    //计算分钟后剩余的秒数
                    int second = (int) ((time % 3600) % 60);

                    holder.tv_hours.setText(hour < 10 ? "0" + hour : hour + "");
                    holder.tv_minute.setText(minute < 10 ? "0" + minute : minute + "");
                    holder.tv_second.setText(second < 10 ? "0" + second : second + "");
                }

                @Override
                public void onFinish() {
                    holder.tv_hours.setText("00");
                    holder.tv_minute.setText("00");
                    holder.tv_second.setText("00");
                    // Recomputes the status when the countdown ends, so the label can change
                    // without a rebind.
                    drawStatus(holder, drawListBean);
                }
            }.start();
            // Registers the timer so cancelAllTimers can reach it. A later bind of the same holder
            // replaces this entry.
            countDownMap.put(holder.ll_clock.hashCode(), holder.countDownTimer);

        } else {
            holder.tv_hours.setText("00");
            holder.tv_minute.setText("00");
            holder.tv_second.setText("00");
        }
        // The status is set on every bind, whether or not a timer started.
        drawStatus(holder, drawListBean);
    }

    /**
     * Chooses one of three labels. It shows opened when the entry's open state is true, waiting to
     * be drawn when the entry is not open and its end time has passed, and in progress otherwise.
     */
    private void drawStatus(ClockViewHolder holder, LuckDrawEntity.ResultBean.DrawListBean drawListBean) {

        boolean openStatus = drawListBean.isOpenState();
        // An empty end stamp counts as 0, so an unopened entry without one always lands in the
        // waiting branch. The stamp is scaled from seconds in the comparison below.
        long endTime = TextUtils.isEmpty(drawListBean.getEndTimeStamp()) ? 0 : Long.parseLong(drawListBean.getEndTimeStamp());
        if (openStatus) {
            holder.tv_draw_status.setText("已开奖");
        } else if (endTime * 1000 <= System.currentTimeMillis()) {
            holder.tv_draw_status.setText("待开奖");
        } else {
            holder.tv_draw_status.setText("进行中");
        }
    }


    public void setDatas(List<LuckDrawEntity.ResultBean.DrawListBean> datas) {
        if (null != datas && datas.size() > 0) {
            this.data = datas;
            notifyDataSetChanged();
        }
    }

    public void addDatas(List<LuckDrawEntity.ResultBean.DrawListBean> datas) {
        if (null != datas && datas.size() > 0) {
            int positionStart = data.size();
            this.data.addAll(datas);
            notifyItemRangeInserted(positionStart, datas.size());
        }
    }

    @Override
    public int getItemCount() {
        if (null != data && data.size() > 0) {
            return data.size();
        }
        return 0;
    }

    /**
     * Rebuilds the pile on each call, inflating one item_praise circle per URL for at most the
     * first five URLs.
     */
    public void initPraises(String[] praises, PileLayout pileLayout) {
        if (praises != null && praises.length > 0) {
            final LayoutInflater inflater = LayoutInflater.from(mContext);
            final int size = praises.length > 5 ? 5 : praises.length;
            // Old avatars are removed first, so a recycled pile holds only this item's images.
            pileLayout.removeAllViews();
            for (int i = 0; i < size; i++) {
                CircleImageView imageView = (CircleImageView) inflater.inflate(R.layout.item_praise, pileLayout, false);
                Glide.with(mContext).load(praises[i]).into(imageView);
                pileLayout.addView(imageView);
            }
        }
    }

    public void setIsMoney(boolean isMoney) {
        this.isMoney = isMoney;
    }

    /**
     * If this is never called, tempTime stays 0 and curGetTime equals the current time. The
     * subtraction in bind then comes out negative for current stamps, so clocks show 00.
     */
    public void setGetTime(long time){
        tempTime =time;
    }

    /**
     * Cancels each stored timer. The entries stay in countDownMap, so calling this again only
     * cancels them again.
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

    class ClockViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout rl_viewgroup;
        TextView tv_original_price;
        TextView tv_name;
        ImageView item_img;
        ImageView iv_type;
        PileLayout pile_layout;
        TextView tv_go_draw;
        TextView tv_hours;
        TextView tv_minute;
        TextView tv_second;
        LinearLayout ll_clock;
        CountDownTimer countDownTimer;
        TextView tv_draw_status;
        TextView tv_raffle_tickets;
        ImageView ic_more_people;
        View itemView;

        public ClockViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            tv_original_price = itemView.findViewById(R.id.tv_original_price);
            tv_name = itemView.findViewById(R.id.tv_name);
            item_img = itemView.findViewById(R.id.item_img);
            iv_type = itemView.findViewById(R.id.iv_type);
            pile_layout = itemView.findViewById(R.id.pile_layout);
            tv_go_draw = itemView.findViewById(R.id.tv_go_draw);
            tv_hours = itemView.findViewById(R.id.tv_hours);
            tv_minute = itemView.findViewById(R.id.tv_minute);
            tv_second = itemView.findViewById(R.id.tv_second);
            ll_clock = itemView.findViewById(R.id.ll_clock);
            tv_draw_status = itemView.findViewById(R.id.tv_draw_status);
            tv_raffle_tickets = itemView.findViewById(R.id.tv_raffle_tickets);
            rl_viewgroup = itemView.findViewById(R.id.rl_viewgroup);
            ic_more_people = itemView.findViewById(R.id.ic_more_people);
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.clickListener = listener;
    }

    /**
     * Returns the same list the adapter binds from, not a copy.
     */
    public List<LuckDrawEntity.ResultBean.DrawListBean> getData(){
        return data;
    }

}
