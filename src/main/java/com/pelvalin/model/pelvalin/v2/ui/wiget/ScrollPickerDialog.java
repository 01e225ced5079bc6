/*
 * Shows a bottom-anchored dialog whose vertical list acts as a wheel picker for either a list of
 * MapModel entries or a string array. Callers go through Builder, whose constructor inflates the
 * layout and then wires the list, so the adapter exists before any data is set. show() stores the
 * data, notifies PickerAdapter and sizes the window. PickerAdapter pads the data with two blank
 * rows at each end, the scroll listener styles rows by their on-screen child index, and a tap
 * reports only the row sitting at child index 2.
 */
package com.pelvalin.model.pelvalin.v2.ui.wiget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Dimension;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calnodor.light.adapter.BaseRecyclerAdapter;
import com.calnodor.light.utils.FCUtils;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.databinding.DLScrollPickerBD;
import com.pelvalin.model.pelvalin.v2.helper.ItemFullSnapHelper;
import com.pelvalin.model.pelvalin.v2.model.MapModel;

import java.util.List;

public class ScrollPickerDialog extends Dialog {

    private DLScrollPickerBD binding;
    private PickerAdapter mAdapter;
    private List<MapModel> mDatas;
    private String[] mArrays;
    /**
     * Read at tap time, so it may be set before or after the dialog is shown; while null, taps
     * report nothing.
     */
    private BaseRecyclerAdapter.OnItemClickListener mItemClickListener;

    private ScrollPickerDialog(@NonNull Context context) {
        this(context, R.style.MSDialog);
    }

    private ScrollPickerDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    private void initView() {
        binding = DLScrollPickerBD.bind(LayoutInflater.from(FCUtils.getContext()).inflate(R.layout.dialog_scroll_picker, null));

        setContentView(binding.getRoot());

        initDialog();
    }

    private void initDialog() {
        setCanceledOnTouchOutside(true);
        // The close button both dismisses and cancels; a touch outside also cancels because of the
        // line above.
        binding.detele.setOnClickListener(v -> {
            dismiss();
            cancel();
        });
    }

    /**
     * Must run after initView because it reads binding.list; it also creates mAdapter, which
     * setDatas and setArrays notify.
     */
    private void initData() {

        mAdapter = new PickerAdapter();


        new ItemFullSnapHelper().attachToRecyclerView(binding.list);
        binding.list.setLayoutManager(new LinearLayoutManager(FCUtils.getContext(), LinearLayoutManager.VERTICAL, false));
        binding.list.setAdapter(mAdapter);
        binding.list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {

            }

            float MIN_SCALE = 0.65f;

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                int centerYN = (int) (recyclerView.getY() + recyclerView.getHeight() / 2);
                for (int i = 0; i < recyclerView.getChildCount(); i++) {
                    TextView cv = (TextView) recyclerView.getChildAt(i);


                    // Rows are styled by their index among the attached children, not by adapter
                    // position: child 2 gets full opacity and 15sp, children 1 and 3 get 0.7 and
                    // 13sp, and all others get 0.5 and 11sp. The click handler treats the same
                    // child 2 as the selectable row.
                    if (i == 2) {
                        cv.setAlpha(1F);
                        cv.setTextSize(Dimension.SP, 15);
                    } else if (i == 1 || i == 3) {
                        cv.setAlpha(0.7F);
                        cv.setTextSize(Dimension.SP, 13);
                    } else {
                        cv.setAlpha(0.5F);
                        cv.setTextSize(Dimension.SP, 11);
                    }

                    int cvN = (int) (cv.getY() + cv.getHeight() / 2);
                    //item距离中线的距离
                    int deltaI = Math.abs(centerYN - cvN);
                    int space = recyclerView.getWidth();
                }
            }

            private void scale(View view, float deltaS) {
                //缩放比
                float scale = MIN_SCALE + (1.0f - MIN_SCALE) * (1 - Math.abs(deltaS));
                view.setScaleX(scale);
                view.setScaleY(scale);
            }
        });
    }

    /**
     * Adds two empty rows before and after the data so the first and last entries can reach child
     * index 2. Example: three strings give seven rows; positions 2 to 4 show indices 0 to 2, and
     * positions 0, 1, 5 and 6 stay blank.
     */
    public class PickerAdapter extends RecyclerView.Adapter {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(getChildView(viewType)) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            TextView textView = (TextView) holder.itemView;
            if (position > 1 && position < getItemCount() - 2) {
                // A non-empty mDatas wins over mArrays; position - 2 maps the adapter position
                // back to a data index.
                if (mDatas != null && mDatas.size() > 0) {
                    textView.setText(mDatas.get(position - 2).getValue());
                } else if (mArrays != null) {
                    textView.setText(mArrays[position - 2]);
                }
                textView.setOnClickListener(v -> {
                    // Only a tap on the row currently at child index 2 reports. Example: tapping
                    // position 4 gives index 2 and passes either mDatas.get(2) or the row's text.
                    if (mItemClickListener != null && textView == binding.list.getChildAt(2)) {
                        int index = position - 2;
                        if (mDatas != null && mDatas.size() > 0) {
                            mItemClickListener.onItemClick(null, index, mDatas.get(index));
                        } else {
                            mItemClickListener.onItemClick(null, index, textView.getText().toString());
                        }
                    }
                });
            } else {
                textView.setText("");
            }
            // Every bind resets the row to the smallest style; the scroll listener restyles
            // visible rows once the list scrolls.
            textView.setAlpha(0.5F);
            textView.setTextSize(Dimension.SP, 11);
        }

        @Override
        public int getItemCount() {
            // A null or empty source gives zero rows, with no padding rows either.
            if (mDatas != null && mDatas.size() > 0) {
                return mDatas.size() + 4;
            } else if (mArrays != null && mArrays.length > 0) {
                return mArrays.length + 4;
            }
            return 0;
        }
    }

    private View getChildView(int viewType) {
        TextView tv = new TextView(getContext());
        tv.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, FCUtils.dp2px(40)));
        tv.setTextColor(Color.BLACK);
        tv.setTextSize(Dimension.SP, 11);
        tv.setGravity(Gravity.CENTER);
        return tv;
    }

    /**
     * Leaves mArrays as it was, so a null or empty list makes the adapter fall back to any array
     * set earlier.
     */
    private void setDatas(List<MapModel> datas) {
        mDatas = datas;
        mAdapter.notifyDataSetChanged();
    }

    private void setArrays(String[] arrays) {
        mArrays = arrays;
        // Cleared so the array takes effect, since a non-empty mDatas would otherwise be shown
        // instead.
        mDatas = null;
        mAdapter.notifyDataSetChanged();
    }

    public static class Builder {

        private ScrollPickerDialog mScrollPickerDialog;

        public Builder(Activity context) {
            mScrollPickerDialog = new ScrollPickerDialog(context, R.style.MSDialog);
            mScrollPickerDialog.initView();
            mScrollPickerDialog.initData();
        }

        /**
         * Drops the dialog reference, so this Builder cannot be used again after hide.
         */
        public void hide() {
            mScrollPickerDialog.dismiss();
            mScrollPickerDialog.cancel();
            mScrollPickerDialog = null;
        }

        public void show(String[] datas) {
            mScrollPickerDialog.setArrays(datas);
            show(Gravity.BOTTOM);
        }

        public void show(List<MapModel> datas) {
            mScrollPickerDialog.setDatas(datas);
            show(Gravity.BOTTOM);
        }

        private void show(int gravity) {
            setDialogGravity(gravity);
            // Wrap-content is the size for other gravities; both public show methods pass BOTTOM,
            // so they always take the branch below, which sets full display width, 254dp height
            // and zero y offset.
            getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
            if (gravity == Gravity.BOTTOM || gravity == Gravity.TOP) {
                WindowManager.LayoutParams attr = getWindow().getAttributes();
                attr.y = 0;
                WindowManager windowManager = (WindowManager) mScrollPickerDialog.getContext().getSystemService(Context.WINDOW_SERVICE);
                DisplayMetrics dm = new DisplayMetrics();
                windowManager.getDefaultDisplay().getMetrics(dm);
                attr.width = windowManager.getDefaultDisplay().getWidth();
                attr.height = FCUtils.dp2px(254);
                attr.gravity = gravity | Gravity.CENTER_HORIZONTAL;
                getWindow().setAttributes(attr);
            }
            mScrollPickerDialog.show();
        }

        /**
         * 设置对话框窗口的位置
         */
        public void setDialogGravity(int gravity) {
            getWindow().setGravity(gravity);
        }

        private Window getWindow() {
            return mScrollPickerDialog.getWindow();
        }

        public void setOnItemClickListener(BaseRecyclerAdapter.OnItemClickListener listener) {
            mScrollPickerDialog.mItemClickListener = listener;
        }
    }
}
