/*
 * Binds lucky-draw items into RecyclerView rows. Each row shows the name, a struck-through
 * original price, the cost text, the product picture, a participant-count badge, up to five
 * participant avatars and an hours/minutes/seconds countdown to the draw opening. Callers fill the
 * list with setDatas and append pages with addDatas, which needs an earlier non-empty setDatas
 * because it appends to the held list. Each bind cancels the row's previous CountDownTimer and may
 * start a new one, recorded in countDownMap so cancelAllTimers can stop them all. The countdown is
 * shortened by the time passed since the base set through setGetTime.
 */
package com.pelvalin.model.pelvalin.work.adapter;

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
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.iwgang.countdownview.CountdownView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.roundimage.CircleImageView;
import com.chad.library.adapter.base.roundimage.PileLayout;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.base.listener.OnItemClickListener;
import com.pelvalin.model.pelvalin.utils.glide.ShowImgeUtils;
import com.pelvalin.model.pelvalin.utils.util.DateUtils;
import com.pelvalin.model.pelvalin.widget.clockview.CountDownView;
import com.pelvalin.model.pelvalin.work.cash.bean.LuckDrawEntity;

import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.text.DecimalFormat;
import java.util.List;

public class LuckDrawStartAdapter extends RecyclerView.Adapter<LuckDrawStartAdapter.ClockViewHolder> {

    private final LayoutInflater mLayoutInflater;
    private Context mContext;
    /**
     * Running timers keyed by the hash code of each row's clock layout. Because holders are
     * reused, a rebound row overwrites its own entry instead of adding a new one.
     */
    private SparseArray<CountDownTimer> countDownMap; //计时器

    private OnItemClickListener clickListener;

    /**
     * addDatas appends into this same list object, so the list the caller passed to setDatas grows
     * too.
     */
    private List<LuckDrawEntity.ResultBean.DrawListBean> data;



    /**
     * Only a value of 0 lets onBindViewHolder start the draw countdown.
     */
    private int flag = 0;
    private boolean isCanUpdateTime = false;
    private long currentTime = 0;
    /**
     * Base time in milliseconds from setGetTime; onBindViewHolder subtracts the time passed since
     * this moment from each row's remaining countdown.
     */
    private long tempTime;
    private boolean isMoney = true;

    public LuckDrawStartAdapter(Context context) {
        this.mContext=context;
        mLayoutInflater = LayoutInflater.from(context);
        countDownMap = new SparseArray<>();
    }


    public void setCanUpdateTime(boolean canUpdateTime) {
        isCanUpdateTime = canUpdateTime;
    }

    /**
     * A value of 2 turns time updates off and any other value turns them on; the argument itself
     * is not stored.
     */
    public void setFlag(int flag) {
        if (flag == 2){
            isCanUpdateTime = false;
        }else {
            isCanUpdateTime = true;
        }
    }

    public void setCurrentTime(long currentTime){
        this.currentTime = currentTime;
    }

    public void setMoney(boolean money) {
        isMoney = money;
    }

    /**
     * Null or empty input is ignored, so the rows already shown stay.
     */
    public void setDatas(List<LuckDrawEntity.ResultBean.DrawListBean> data){
        if (data != null && data.size() > 0){
            this.data = data;
            notifyDataSetChanged();
        }
    }

    /**
     * Needs data set by an earlier setDatas call. New rows go after the existing ones, e.g. 10
     * existing plus 5 new notifies positions 10 to 14.
     */
    public void addDatas(List<LuckDrawEntity.ResultBean.DrawListBean> data){
        if (data != null && data.size() > 0){
            int index = this.data.size();
            this.data.addAll(data);
            notifyItemRangeInserted(index, data.size());
        }
    }

    /**
     * Opens a connection on a new thread and stores the response's Date header in milliseconds
     * into currentTime, or 0 if the header is absent. On failure the exception is printed and
     * currentTime keeps its old value. Callers are not told when the value arrives, since the
     * thread is never joined.
     */
    public void getNetTime() {
        new Thread(){
            @Override
            public void run() {
                super.run();
                URLConnection uc = null;
                try {
                    URL url = new URL("http://www.baidu.com");
                    uc = url.openConnection();// 生成连接对象

                    uc.connect();// 发出连接
                    currentTime = uc.getDate();// 取得网站日期时间
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // If the URL or connection step failed, uc is still null, the instanceof test
                    // fails and nothing is called.
                    if (uc instanceof HttpURLConnection) {
                        ((HttpURLConnection) uc).disconnect();
                    }
                }
            }
        }.start();
    }



    @Override
    public LuckDrawStartAdapter.ClockViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.item_luck_draw_new, parent, false);
        return new LuckDrawStartAdapter.ClockViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final LuckDrawStartAdapter.ClockViewHolder holder, final int position) {
        // The listener reports the position captured when this row was bound.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onClickItem(v, position);
                }
            }
        });

        // Any exception while binding, such as a null type or a non-numeric timestamp, is printed,
        // and the rest of the row keeps whatever it showed before.
        try {
            if (data != null && data.size() > 0){
                LuckDrawEntity.ResultBean.DrawListBean item = data.get(position);

                // 商品名称
                holder.tv_name.setText(item.getTzwItemName());
                // 原价
                holder.tv_original_price.getPaint().setAntiAlias(true);
                // Setting both flags replaces the paint's other flags and draws the original price
                // struck through.
                holder.tv_original_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                holder.tv_original_price.setText(DateUtils.addComma(item.getTzwItemPrice1()));

                //免费抽奖券
                if(item.getType().equals("3")){
                    // Type "3" shows the cost as free draw tickets; every other type shows it as
                    // points.
                    holder.tv_new_user_isFree.setText(item.getTzwItemDrawMoney()+"张免费抽奖券");
                }else{
                    holder.tv_new_user_isFree.setText(item.getTzwItemDrawMoney()+"积分抽奖");
                }

                // Stops the timer left from the item this reused holder showed before, so two
                // timers never write into the same clock text views.
                if (holder.countDownTimer != null) {
                    holder.countDownTimer.cancel();
                }
                //开奖倒计时
                if (flag == 0 && !TextUtils.isEmpty(item.getOpenTimeStamp())){
                    //拿到开奖时间
                    long elapsed = System.currentTimeMillis() - tempTime;
                    // The stamp is in seconds, hence the multiply by 1000. Example: with tempTime
                    // set 10 s ago and an open stamp of now + 60 s, untilOpen is 60000, elapsed is
                    // 10000 and interval is 50000 ms.
                    long openMillis = Long.parseLong(item.getOpenTimeStamp()) * 1000;
                    long untilOpen = openMillis - System.currentTimeMillis();
                    long interval = untilOpen - elapsed;

                    if (interval > 0) {
                        //开始计时
                        holder.countDownTimer = new CountDownTimer(interval, 1000) {
                            public void onTick(long millisUntilFinished) {
                                // Example: 3725000 ms gives 3725 s, which is 1 hour, 2 minutes and
                                // 5 seconds, shown as "01", "02", "05". Hours are not capped, so
                                // 100 hours show as "100".
                                long totalSeconds = millisUntilFinished/1000;
                                int hour = (int) (totalSeconds / 3600);
                                int minute = (int) (totalSeconds % 3600) / 60;
                                int second = (int) (totalSeconds % 60);

                                holder.tv_hours.setText(hour < 10 ? "0"+hour : hour + "");

                                holder.tv_minute.setText(minute < 10 ? "0"+minute : minute + "");

                                holder.tv_second.setText(second < 10 ? "0"+second : second + "");
                            }

                            public void onFinish() {

                            }
                        }.start();
                        countDownMap.put(holder.ll_clock.hashCode(), holder.countDownTimer);
                    } else {
                        // A draw time already passed shows 00:00:00 without starting a timer.
                        holder.tv_hours.setText("00");
                        holder.tv_minute.setText("00");
                        holder.tv_second.setText("00");
                    }
                }

                //商品图片
                ShowImgeUtils.showImg(mContext,item.getTzwItemPicture(),holder.item_img,R.drawable.placeholder_square_z150_z150);

                // Only the draw-people values "10", "100", "1000" and "10000" get a badge image;
                // an empty or any other value hides the badge.
                if (!TextUtils.isEmpty(item.getTzwItemDrawPeople())){
                    holder.iv_type.setVisibility(View.VISIBLE);
                    //打标签
                    if(item.getTzwItemDrawPeople().equals("1000")){
                        holder.iv_type.setBackgroundResource(R.mipmap.huodong_icon_qianlitiaoyi3x);
                    }else if (item.getTzwItemDrawPeople().equals("100")){
                        holder.iv_type.setBackgroundResource(R.mipmap.huodong_icon_bailitiaoyi3x);
                    }else if (item.getTzwItemDrawPeople().equals("10")){
                        holder.iv_type.setBackgroundResource(R.mipmap.huodong_icon_shilitiaoyi3x);
                    } else if (item.getTzwItemDrawPeople().equals("10000")){
                        holder.iv_type.setBackgroundResource(R.mipmap.huodong_icon_wanlitiaoyi3x);
                    }else{
                        holder.iv_type.setVisibility(View.GONE);
                    }
                }else{
                    holder.iv_type.setVisibility(View.GONE);
                }

                //参与的人的图标
                if (item.getPeopleList() != null && item.getPeopleList().length > 0){
                    String[] peopleList = item.getPeopleList();
                    // The extra indicator shows only above five participants, matching
                    // initPraises' limit of five avatars. For example, 8 URLs draw 5 avatars plus
                    // the indicator.
                    holder.ic_more_people.setVisibility(peopleList != null?peopleList.length > 5?View.VISIBLE:View.GONE:View.GONE);
                    initPraises(peopleList,holder.pile_layout);
                }else{
                    // Clears avatars left by the item a recycled row showed before.
                    holder.pile_layout.removeAllViews();
                    holder.ic_more_people.setVisibility(View.GONE);
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Rebuilds the pile from at most the first five URLs, inflating one circular image per URL and
     * loading it through Glide. Null or empty input leaves the existing views untouched.
     */
    public void initPraises(String[] urls,PileLayout pileLayout) {
        if (urls != null && urls.length > 0) {
            int length = urls.length > 5 ? 5 : urls.length;
            final LayoutInflater inflater = LayoutInflater.from(mContext);
            pileLayout.removeAllViews();
            for (int i = 0; i < length; i++) {
                final CircleImageView circleImageView = (CircleImageView) inflater.inflate(R.layout.item_praise, pileLayout, false);
                Glide.with(mContext).load(urls[i]).into(circleImageView);
                pileLayout.addView(circleImageView);
            }
        }
    }

    /**
     * Formats with exactly one decimal place, e.g. 3.14 gives "3.1" and 5 gives "5.0".
     */
    public String doubleToString(double db) {
        return new DecimalFormat("0.0").format(db);
    }


    /**
     * Caches each row's views plus the row's own CountDownTimer, which onBindViewHolder cancels
     * and replaces on every bind.
     */
    class ClockViewHolder extends RecyclerView.ViewHolder {

        View itemView;

        TextView tv_desc;//描述
        TextView tv_original_price;//价格
        TextView tv_name;//名字
        TextView tv_new_user;//标签名字
        CountDownView countDownView;//新的倒计时
        ImageView item_img;//图片基准
        ImageView iv_type;//类型
        PileLayout pile_layout;//参与的人的资料
        TextView tv_go_draw;//动态提醒
        CountdownView tv_endtime;//倒计时
        TextView tv_hours;//倒计时
        TextView tv_minute;//倒计时
        TextView tv_second;//倒计时
        LinearLayout ll_clock;
        TextView tv_new_user_isFree;
        ImageView ic_more_people;



        /**
         * Timer currently driving this row's clock; it is null until a countdown first starts.
         */
        public CountDownTimer countDownTimer;

        public ClockViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            tv_desc = itemView.findViewById(R.id.tv_desc);
            tv_original_price = itemView.findViewById(R.id.tv_original_price);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_new_user = itemView.findViewById(R.id.tv_new_user);
            countDownView = itemView.findViewById(R.id.countDownView);
            item_img = itemView.findViewById(R.id.item_img);
            iv_type = itemView.findViewById(R.id.iv_type);
            pile_layout = itemView.findViewById(R.id.pile_layout);
            tv_go_draw = itemView.findViewById(R.id.tv_go_draw);
            tv_endtime = itemView.findViewById(R.id.cv_countdownView);
            tv_hours = itemView.findViewById(R.id.tv_hours);
            tv_minute = itemView.findViewById(R.id.tv_minute);
            tv_second = itemView.findViewById(R.id.tv_second);
            ll_clock = itemView.findViewById(R.id.ll_clock);
            tv_new_user_isFree = itemView.findViewById(R.id.tv_new_user_isFree);
            ic_more_people = itemView.findViewById(R.id.ic_more_people);
        }

        /**
         * A positive time starts the CountdownView for that many milliseconds; zero or a negative
         * value stops it and shows all zeros.
         */
        public void refreshTime(long time) {
            if (time > 0) {
                tv_endtime.start(time);
            } else {
                tv_endtime.stop();
                tv_endtime.allShowZero();
            }
        }
        public CountdownView getCvCountdownView() {
            return tv_endtime;
        }
    }

    @Override
    public int getItemCount() {
        // A null or empty list yields 0 rows.
        return data == null || data.size() <= 0 ? 0 : data.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.clickListener = onItemClickListener;
    }

    /**
     * Records the base time used to shorten each row's countdown by the time passed since then.
     */
    public void setGetTime(long getTime) {
        this.tempTime = getTime;
    }

    /**
     * Cancels every timer in countDownMap but leaves the entries in the map. Cancelling a timer
     * that has already finished or been cancelled has no effect.
     */
    public void cancelAllTimers() {
        if (countDownMap == null) {
            return;
        }
        int length = countDownMap.size();
        for (int i = 0; i < length; i++) {
            CountDownTimer cdt = countDownMap.get(countDownMap.keyAt(i));
            if (cdt != null) {
                cdt.cancel();
            }
        }
    }
}
