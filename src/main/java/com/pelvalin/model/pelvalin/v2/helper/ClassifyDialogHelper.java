/*
 * Drives a two-column category picker shown in a PopupWindow, with first-level categories on the
 * left and the second-level items of the chosen one on the right; data is fetched per classify and
 * cached. A single shared instance comes from builder(). show or showLevel2 either rebuilds the
 * lists from the cached model or calls loadData, whose response is stored in map and passed
 * through updateLevel1List, then through updateLevel2List or changeLevel1. level1Datas,
 * isCheckeds, nowLevel1 and level2Datas are shared state that these methods rewrite in that order,
 * and the adapters read them on every bind. Picks and dismissals reach the caller through
 * ClassifyCheckListener.
 */
package com.pelvalin.model.pelvalin.v2.helper;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calnodor.light.http.BaseHttpObserver;
import com.calnodor.light.utils.FCUtils;
import com.calnodor.light.utils.IOUtils;
import com.calnodor.light.utils.StringUtil;
import com.google.gson.JsonObject;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.databinding.PPClassifyDB;
import com.pelvalin.model.pelvalin.v2.model.GoodsLevelModel;
import com.pelvalin.model.pelvalin.v2.model.net.MS2Entity;
import com.pelvalin.model.pelvalin.v2.net.RetrofitFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ClassifyDialogHelper {
    private PPClassifyDB binding;
    private PopupWindow popupWindow;
    private List<GoodsLevelModel.Level1> level1Datas;
    private List<GoodsLevelModel.Item> level2Datas;
    private Level1Adapter level1Adapter;
    private Level2Adapter level2Adapter;
    private ClassifyCheckListener mListener;

    /**
     * Cache of the server model per classify key ("XIAOSHOU" or "ZHULIN"). The "全部" entries are
     * added to the lists obtained from these cached models.
     */
    private Map<String, GoodsLevelModel> map;
    /**
     * One flag per row of level1Datas, refilled to the same length by updateLevel1List.
     * onBindViewHolder reads it to pick a row's background, so rows scrolled off screen get the
     * right look when they are bound again.
     */
    private List<Boolean> isCheckeds;     // 记录选中数组
    /**
     * Level-1 entry passed as the first argument of onCheck. updateLevel1List sets it to the first
     * entry and updateLevel2List to the matched entry; with no id it becomes the last entry, or
     * null if there are no entries.
     */
    private GoodsLevelModel.Level1 nowLevel1;    // 记录当前一级分类
    /**
     * Shared instance handed out by builder(); unBuilder hides it and clears this field so the
     * next builder() creates fresh views.
     */
    private static ClassifyDialogHelper mClassifyDialogHelper;

    public static ClassifyDialogHelper builder() {
        if (null == mClassifyDialogHelper) {
            mClassifyDialogHelper = new ClassifyDialogHelper();
        }
        return mClassifyDialogHelper;
    }

    /**
     * hide() releases the popup and binding, so the instance cannot be shown again; clearing the
     * reference here makes builder() construct a new one.
     */
    public static void unBuilder() {
        if (null != mClassifyDialogHelper) {
            mClassifyDialogHelper.hide();
            mClassifyDialogHelper = null;
        }
    }

    /**
     * initView and initData run before the lists are assigned. The adapters only read the lists
     * when asked for counts, and their getItemCount null checks cover that gap.
     */
    private ClassifyDialogHelper() {
        initView();
        initData();

        nowLevel1 = null;
        map = new ArrayMap<>();
        isCheckeds = new ArrayList<>();
        level1Datas = new ArrayList<>();
        level2Datas = new ArrayList<>();
    }

    private void initView() {
        binding = PPClassifyDB.bind(LayoutInflater.from(FCUtils.getContext()).inflate(R.layout.popup_classify, null));
        // Full-width popup with a fixed height of 224 dp, converted to pixels.
        popupWindow = new PopupWindow(binding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, FCUtils.dp2px(224));
        popupWindow.setAnimationStyle(R.style.TopDialogAnimation);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        // Forwards each dismissal of the popup to the current listener, if one is set.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (null != mListener) {
                    mListener.onDismiss();
                }
            }
        });
    }

    private void initData() {
        binding.level1.setLayoutManager(new LinearLayoutManager(FCUtils.getContext()));
        level1Adapter = new Level1Adapter();
        binding.level1.setAdapter(level1Adapter);
        binding.level2.setLayoutManager(new LinearLayoutManager(FCUtils.getContext()));
        level2Adapter = new Level2Adapter();
        binding.level2.setAdapter(level2Adapter);
    }

    /**
     * Variant without a completion callback, used by show and showLevel2 when nothing is cached.
     */
    public void loadData(String classify) {
        loadData(classify, null);
    }

    /**
     * Only "XIAOSHOU" (sent as SELL) and "ZHULIN" (sent as LEASE) are accepted; any other classify
     * returns before the lists are cleared and no request is made. Once the request ends, the
     * optional listener is called with a null view, on success or failure.
     */
    public void loadData(final String classify, final View.OnClickListener listener) {
        String businessType;
        if ("XIAOSHOU".equals(classify)) {
            businessType = "SELL";
        } else if ("ZHULIN".equals(classify)) {
            businessType = "LEASE";
        } else {
            return;
        }
        level1Datas.clear();
        level2Datas.clear();
        JsonObject object = new JsonObject();
        object.addProperty("businessType", businessType);
        // The body is a JSON object with a single businessType field, for example
        // {"businessType":"LEASE"} for "ZHULIN".
        RetrofitFactory.getInstence().API().postGoodsClassify(
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"), object.toString())).compose(IOUtils.setThread()).subscribe(new BaseHttpObserver<GoodsLevelModel, MS2Entity<GoodsLevelModel>>() {
            @Override
            protected void onSuccees(MS2Entity<GoodsLevelModel> data) throws Exception {
                // The model is cached before the lists are rebuilt, because updateLevel1List reads
                // it back from map by classify.
                map.put(classify, data.getData());
                updateLevel1List(classify);
                // Skips the view updates when hide() has already released the binding; the list
                // data above is still rebuilt.
                if (null == binding) {
                    return;
                }
                if ("ZHULIN".equals(classify)) {
                    // "ZHULIN" has no visible parent column. Its level-2 list comes from the first
                    // parent, or stays empty when there is no parent.
                    binding.level1.setVisibility(View.GONE);
                    updateLevel2List(level1Datas.isEmpty() ? null : level1Datas.get(0).getId());
                } else {
                    // When parents exist, the first one is selected through changeLevel1, which
                    // also marks row 0. When there are none, updateLevel2List(null) empties the
                    // right column and sets nowLevel1 to null.
                    binding.level1.setVisibility(View.VISIBLE);
                    if (level1Datas.isEmpty()) {
                        updateLevel2List(null);
                    } else {
                        changeLevel1(0);
                    }
                }
                if (null != listener) {
                    listener.onClick(null);
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) {
                if (null != listener) {
                    listener.onClick(null);
                }
                FCUtils.showToast("网络错误，请稍后重试");
            }
        });
    }

    /**
     * Selects the parent at position: loads its children into the right column, then sets
     * isCheckeds so only that index is true and restyles the rows that currently have views.
     * Precondition: position is inside level1Datas, and isCheckeds has the same length.
     */
    public void changeLevel1(int position) {
        updateLevel2List(level1Datas.get(position).getId());    // 修改列表2

        for (int i = 0; i < level1Datas.size(); i++) {
            // findViewByPosition returns null for rows that are not laid out; those rows take
            // their background from isCheckeds when they are next bound.
            View view = binding.level1.getLayoutManager().findViewByPosition(i);
            if (position == i) {
                isCheckeds.set(i, true);
                if (null != view) {
                    view.setBackgroundResource(R.drawable.bg_classify_level1_h);
                }
            } else {
                isCheckeds.set(i, false);
                if (null != view) {
                    view.setBackgroundColor(0xfff4f4f4);
                }
            }
        }

        // Picking the last parent, where updateLevel1List appends "全部" when it applies, reports
        // onCheck with a null second-level item. For example, with 4 parents plus "全部" at index 4,
        // changeLevel1(4) calls onCheck(nowLevel1, null), with nowLevel1 as updateLevel2List just
        // set it.
        if (null != mListener && position == level1Datas.size() - 1) {
            mListener.onCheck(nowLevel1, null);
        }
    }

    // 修改1级数据
    public void updateLevel1List(String classify) {
        // Rebuilds the parent list from map.get(classify), so that classify must already be
        // cached. isCheckeds is refilled with true for index 0 and false elsewhere, and nowLevel1
        // defaults to the first entry.
        level1Datas.clear();
        isCheckeds.clear();
        List<GoodsLevelModel.Level1> item = map.get(classify).getLevel1List();
        // 如果需要添加全部
        if (null != item && item.size() > 0 && StringUtil.noNull(item.get(item.size() - 1).getNum())) {
            GoodsLevelModel.Level1 shang1 = new GoodsLevelModel.Level1();
            shang1.setName("全部");
            item.add(shang1);
        }
        for (int i = 0; i < item.size(); i++) {
            isCheckeds.add(i == 0); // 默认第一个是选中
            GoodsLevelModel.Level1 level1 = item.get(i);
            // 如果需要添加全部
            if (null != level1.getLevel2List() && level1.getLevel2List().size() > 0 && StringUtil.noNull(level1.getLevel2List().get(0).getNum())) {
                GoodsLevelModel.Item shang2 = new GoodsLevelModel.Item();
                shang2.setName("全部");
                level1.getLevel2List().add(0, shang2);
            }
        }
        if (null != item && item.size() > 0) {
            nowLevel1 = item.get(0);
        }
        // level1Datas holds the same entry objects as the cached list, so later changes to an
        // entry's level2List show up in both.
        level1Datas.addAll(item);
        level1Adapter.notifyDataSetChanged();
    }

    // 修改2级数据
    public void updateLevel2List(String id) {
        // Finds the parent whose id equals the argument, makes it nowLevel1, and copies its
        // children into level2Datas, with a leading "全部" child when the check passes. An id that
        // matches no parent leaves the right column empty and nowLevel1 unchanged.
        level2Datas.clear();
        if (StringUtil.noNull(id)) {
            for (GoodsLevelModel.Level1 i : level1Datas) {
                if (id.equals(i.getId())) {
                    nowLevel1 = i;
                    level2Datas.clear();
                    // 如果需要添加全部
                    if (null != i.getLevel2List() && i.getLevel2List().size() > 0 && StringUtil.noNull(i.getLevel2List().get(0).getNum())) {
                        GoodsLevelModel.Item shang2 = new GoodsLevelModel.Item();
                        shang2.setName("全部");
                        i.getLevel2List().add(0, shang2);
                    }
                    if (null != i.getLevel2List()) {
                        level2Datas.addAll(i.getLevel2List());
                    }

                    level2Adapter.notifyDataSetChanged();
                }
            }
        } else {
            // Without an id, the right column is emptied and nowLevel1 falls back to the last
            // parent, or null on an empty list, so a null-id selection resolves to the last
            // parent.
            if (null != level1Datas && level1Datas.size() > 0) {
                nowLevel1 = level1Datas.get(level1Datas.size() - 1);
            } else {
                nowLevel1 = null;
            }
            level2Adapter.notifyDataSetChanged();
        }
    }

    /**
     * Does nothing for a classify that fails StringUtil.noNull. The popup is shown first. If
     * level1Datas has rows and map holds the classify, the lists are rebuilt from the cache;
     * otherwise loadData fetches them and fills the popup that is already open. "ZHULIN" hides the
     * parent column and shows the first parent's children, while other classifies reselect row 0.
     */
    public void show(String classify, View anchor, int xoff, int yoff, ClassifyCheckListener listener) {
        if (!StringUtil.noNull(classify)) {
            return;
        }
        this.mListener = listener;
        popupWindow.showAtLocation(anchor, Gravity.TOP | Gravity.START, xoff,yoff);
        if (level1Datas.size() > 0 && map.get(classify) != null) {
            updateLevel1List(classify);
            if ("ZHULIN".equals(classify)) {
                updateLevel2List(level1Datas.get(0).getId());
                binding.level1.setVisibility(View.GONE);
            }else {
                binding.level1.setVisibility(View.VISIBLE);
                changeLevel1(0);
            }
        } else {
            loadData(classify);
        }
    }

    /**
     * Shows only the children of the parent whose num equals num1, with the parent column hidden;
     * both arguments must pass StringUtil.noNull. Each parent with that num is loaded in turn, so
     * the last match stays in the right column. Without cached data it falls back to loadData,
     * whose success handler sets the column visibility for the classify.
     */
    public void showLevel2(String classify, String num1, View anchor, int xoff, int yoff, ClassifyCheckListener listener) {
        if (StringUtil.noNull(classify) && StringUtil.noNull(num1)) {
            this.mListener = listener;
            popupWindow.showAtLocation(anchor, Gravity.TOP | Gravity.START, xoff, yoff);
            binding.level1.setVisibility(View.GONE);
            if (level1Datas.size() > 0 && map.get(classify) != null) {
                updateLevel1List(classify);
                for (int i = 0; i < level1Datas.size(); i++) {
                    if (num1.equals(level1Datas.get(i).getNum())) {
                        updateLevel2List(level1Datas.get(i).getId());
                    }
                }
            } else {
                loadData(classify);
            }
        }
    }

    /**
     * Releases the popup and binding, after which this instance cannot be shown again; unBuilder
     * pairs this with clearing the singleton. dismiss() closes the popup but keeps the instance
     * reusable.
     */
    public void hide() {
        if (null != popupWindow) {
            popupWindow.dismiss();
            popupWindow = null;
        }
        this.mListener = null;
        if (null != binding) {
            binding.unbind();
            binding = null;
        }
    }

    /**
     * Closes the popup but keeps the views and data for the next show; only the listener is
     * dropped.
     */
    public void dismiss() {
        if (null != popupWindow) {
            popupWindow.dismiss();
        }
        this.mListener = null;
    }

    /**
     * Returns the live list, whose contents change on each rebuild.
     */
    public List<GoodsLevelModel.Level1> getLevel1Datas() {
        return level1Datas;
    }

    public List<GoodsLevelModel.Item> getLevel2Datas() {
        return level2Datas;
    }

    /**
     * Left-column adapter; its rows are TextViews built by getLevel1ItemView, styled from
     * isCheckeds.
     */
    private class Level1Adapter extends RecyclerView.Adapter {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View v = getLevel1ItemView();
            return new RecyclerView.ViewHolder(v) {};
        }

        @Override
        public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
            ((TextView) holder.itemView).setText(level1Datas.get(position).getName());
            if (isCheckeds.get(position)) {
                holder.itemView.setBackgroundResource(R.drawable.bg_classify_level1_h);
            } else {
                holder.itemView.setBackgroundColor(0xfff4f4f4);
            }
            // Tapping a row selects it through changeLevel1, using the position captured when the
            // row was bound.
            holder.itemView.setOnClickListener(view -> changeLevel1(position));
        }

        @Override
        public int getItemCount() {
            if (null == level1Datas) {
                return 0;
            }
            return level1Datas.size();
        }
    }

    /**
     * Right-column adapter. A tap reports the current nowLevel1 together with the tapped child, so
     * the parent in the callback is whatever updateLevel2List last set.
     */
    private class Level2Adapter extends RecyclerView.Adapter {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View v = getLevel2ItemView();
            return new RecyclerView.ViewHolder(v) {};
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
            ((TextView) holder.itemView).setText(level2Datas.get(position).getName());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The item is read from level2Datas when the click happens, not when the row
                    // was bound.
                    GoodsLevelModel.Item level2 = level2Datas.get(position);
                    if (null != mListener) {
                        mListener.onCheck(nowLevel1, level2);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            if (null == level2Datas) {
                return 0;
            }
            return level2Datas.size();
        }
    }

    /**
     * Builds row views in code with fixed padding; the placeholder text is replaced in
     * onBindViewHolder.
     */
    private View getLevel1ItemView() {
        TextView view = new TextView(FCUtils.getContext());
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        view.setGravity(Gravity.CENTER);
        view.setTextColor(FCUtils.getColor(R.color.gray_666666));
        view.setTextSize(12);
        view.setText("LEVEL1");
        view.setPadding(0, FCUtils.dp2px(20), 0, FCUtils.dp2px(20));
        return view;
    }

    private View getLevel2ItemView() {
        TextView view = new TextView(FCUtils.getContext());
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        view.setGravity(Gravity.CENTER);
        view.setTextColor(FCUtils.getColor(R.color.gray_333333));
        view.setTextSize(12);
        view.setText("LEVEL2");
        view.setBackgroundResource(R.drawable.bt_bg);
        view.setPadding(0, FCUtils.dp2px(12), 0, FCUtils.dp2px(12));
        return view;
    }

    /**
     * Receives picks and dismissals from the popup; level2 is null when a whole parent was chosen
     * through changeLevel1.
     */
    public interface ClassifyCheckListener {
        void onCheck(GoodsLevelModel.Level1 level1, GoodsLevelModel.Item level2);

        void onDismiss();
    }
}
