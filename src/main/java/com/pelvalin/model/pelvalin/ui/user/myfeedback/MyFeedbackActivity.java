/*
 * Collects free-text feedback plus tags picked from two server-supplied option grids, then submits
 * them as JSON. onCreate creates the two selection lists and wires the text watcher, the
 * four-column grids and a LiveData observer. onResume refreshes the user fields and fetches the
 * options, and the observer pushes each fetched set into the grid adapters. Tapping a cell toggles
 * that option's name in the matching selection list, and send reads both lists when building the
 * request. The AsyncHttpClientUtils callbacks handle a separate FeedbackInfo-shaped response path
 * that send does not use.
 */
package com.pelvalin.model.pelvalin.ui.user.myfeedback;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calnodor.light.http.BaseHttpObserver;
import com.calnodor.light.utils.FCUtils;
import com.calnodor.light.utils.IOUtils;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.base.BaseActivity;
import com.pelvalin.model.pelvalin.utils.asynchttpclient.AsyncHttpClientUtils;
import com.pelvalin.model.pelvalin.utils.util.AntiShake;
import com.pelvalin.model.pelvalin.utils.util.UserInfoUtils;
import com.pelvalin.model.pelvalin.v2.model.MapModel;
import com.pelvalin.model.pelvalin.v2.model.net.MS2Entity;
import com.pelvalin.model.pelvalin.v2.net.RetrofitFactory;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class MyFeedbackActivity extends BaseActivity implements AsyncHttpClientUtils.HttpResponseHandler {


    /**
     * 提交
     */
    @BindView(R.id.btn_commit)
    Button btn_commit;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_current_count)
    TextView tv_current_count;
    @BindView(R.id.edit_feedback)
    EditText edit_feedback;

    /** 反馈内容 */
    private String content = "";
    private String phoneNumber;
    @BindView(R.id.edit_phonenumber)
    EditText edit_phonenumber;//联系电话

    private MyAdapter adapter0, adapter1;
    /**
     * Selected option names for each grid, kept in tap order. They start empty in onCreate, are
     * cleared whenever new options arrive, and become the two arrays in send.
     */
    private List<String> aboutGoods, aboutExperience;
    @BindView(R.id.about_goods_list)
    RecyclerView about_goods_list;
    @BindView(R.id.about_experience_list)
    RecyclerView about_experience_list;

    /**
     * Holds the last fetched option lists; setValue requires the main thread. Each new value is
     * turned into grid contents by the observer registered in initFocus.
     */
    private MutableLiveData<Model> model = new MutableLiveData<>();

    private String token, userid, memberid;

    @Override
    protected void onResume() {
        super.onResume();
        userid = UserInfoUtils.getUserId(this);
        token = UserInfoUtils.getUsertoken(this);
        memberid = UserInfoUtils.getUserMemberId(MyFeedbackActivity.this);
        phoneNumber = UserInfoUtils.getUserPhone(MyFeedbackActivity.this);

        loadData();
    }

    /**
     * The request is skipped once either list has a selection, so returning to the screen keeps
     * the options and choices already shown. It relies on onCreate having created both lists,
     * which the lifecycle runs before onResume. Failures are ignored, leaving the grids as they
     * were.
     */
    private void loadData() {
        if (aboutExperience.size() <= 0 && aboutGoods.size() <= 0) {
            RetrofitFactory.getInstence().API().getFeedBack().compose(IOUtils.setThread())
                    .subscribe(new BaseHttpObserver<Model, MS2Entity<Model>>() {
                        @Override
                        protected void onSuccees(MS2Entity<Model> entity) throws Exception {
                            model.setValue(entity.getData());
                        }

                        @Override
                        protected void onFailure(Throwable e, boolean isNetWorkError) {

                        }
                    });
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_feedback);
        ButterKnife.bind(this);
        // These lists are created here because loadData, the adapters and send all read them.
        aboutGoods = new ArrayList<>();
        aboutExperience = new ArrayList<>();
        initView();
        initFocus();
    }

    /**
     * 初始化焦点
     */
    private void initFocus() {

        edit_feedback.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // afterTextChanged already arrives on the UI thread, so runOnUiThread runs this
                // block at once.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        //判断输入框有无文字， 若有文字则点击按钮可点；反之不可点
                        if (!TextUtils.isEmpty(s.toString())) {
                            btn_commit.setBackgroundResource(R.drawable.select_bg_black_gray);
                            btn_commit.setTextColor(Color.WHITE);
                            btn_commit.setClickable(true);
                            // The counter updates only up to 150 characters and keeps its last
                            // value past that. For example, typing a 151st character leaves
                            // "150/150".
                            if (s.toString().length() <= 150)
                                tv_current_count.setText(s.toString().length() + "/" + 150);
                        } else {
                            btn_commit.setBackgroundColor(getResources().getColor(R.color.gray_999999));
                            btn_commit.setTextColor(getResources().getColor(R.color.gray_e6e6e6));
                            // With clicks off, an empty box cannot reach send through the button.
                            // send still checks for empty text itself.
                            btn_commit.setClickable(false);
                        }
                    }
                });


            }
        });

        // Both grids use four columns, and each cell comes from getItemView.
        about_goods_list.setLayoutManager(new GridLayoutManager(FCUtils.getContext(), 4));
        about_experience_list.setLayoutManager(new GridLayoutManager(FCUtils.getContext(), 4));
        adapter0 = new MyAdapter(0);
        adapter1 = new MyAdapter(1);
        about_goods_list.setAdapter(adapter0);
        about_experience_list.setAdapter(adapter1);

        // The lambda parameter shadows the field. Clearing a selection list before swapping in new
        // options drops names that may not exist in the new set, so every cell rebinds
        // unhighlighted.
        model.observe(this, model -> {
            if (model == null) return;
            if (model.aboutGoods != null) {
                aboutGoods.clear();
                adapter0.updata(model.aboutGoods);

            }
            if (model.aboutExperience != null) {
                aboutExperience.clear();
                adapter1.updata(model.aboutExperience);
            }

        });

    }

    /**
     * 初始化总布局
     */
    private void initView() {
        // onResume sets these user fields again, and it runs after this.
        tv_title.setText("意见反馈");
        userid = UserInfoUtils.getUserId(this);
        token = UserInfoUtils.getUsertoken(this);
        memberid = UserInfoUtils.getUserMemberId(MyFeedbackActivity.this);
    }

    @OnClick({R.id.img_return, R.id.btn_commit})
    public void onClick(View v) {
        // A click that AntiShake.check reports as a repeat for the same view id is dropped.
        if(AntiShake.check(v.getId()))return;
        switch (v.getId()) {
            case R.id.img_return://返回
                finish();
                break;
            case R.id.btn_commit://提交
                send();
                break;
        }
    }

    private void send() {
        // A user who is not logged in returns here with no message.
        if (!UserInfoUtils.isLogin(this)) return;
        // This local shadows the field, so the field keeps its initial empty string.
        String content = edit_feedback.getText().toString();
        if (TextUtils.isEmpty(content)) {
            showToast("请您先输入宝贵的意见!");
            return;
        }

        showProcessDialog();
        JsonObject jsonObject = new JsonObject();
        // The payload pairs the member id and the text with the selected option names, not the
        // displayed values, then adds the OS and app version. For example, picking two goods
        // options yields a two-element aboutGoodsList and an empty aboutExperienceList.
        jsonObject.addProperty("serMemberUuid", UserInfoUtils.getUserMemberId(FCUtils.getContext()));
        jsonObject.addProperty("feedBackDesc", content);

        JsonArray array0 = new JsonArray();
        JsonArray array1 = new JsonArray();
        for (String s : aboutGoods) {
            array0.add(s);
        }
        jsonObject.add("aboutGoodsList", array0);

        for (String s : aboutExperience) {
            array1.add(s);
        }
        jsonObject.add("aboutExperienceList", array1);
        jsonObject.addProperty("serOperatingSystem", "Android");
        jsonObject.addProperty("serVersionNumber", FCUtils.getAppVersionName());

        Log.e("提交意见",jsonObject.toString());
        RetrofitFactory.getInstence().API().postFeedBackSubmit(RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                jsonObject.toString()))
                .compose(IOUtils.setThread())
                .subscribe(new BaseHttpObserver<Object, MS2Entity<Object>>() {
                    @Override
                    protected void onSuccees(MS2Entity<Object> entity) throws Exception {
                        dismissProcessDialog();
                        showToast("提交成功");
                        // On success, the selections and both inputs are reset before finish
                        // closes the screen.
                        aboutExperience.clear();
                        aboutGoods.clear();
                        adapter0.notifyDataSetChanged();
                        adapter1.notifyDataSetChanged();

                        edit_feedback.setText("");
                        edit_phonenumber.setText("");
                        finish();
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        // The dialog is dismissed on both outcomes. A failed submit keeps the text
                        // and selections, so the user can tap again.
                        dismissProcessDialog();
                        showToast("服务器异常,请稍后重试");

                    }
                });
    }

    @Override
    public void onShowProgress(String tag) {
        showProcessDialog();
    }

    @Override
    public void onHideProgress(String tag) {
        dismissProcessDialog();
    }

    @Override
    public void onNetError(String tag) {
        showToast("网络异常,请稍后重试");
    }

    @Override
    public void onSucess(String result, String tag) {
        if (!TextUtils.isEmpty(result)) {
            // Code 200 in the status block means success. Another code with a message shows that
            // message, and an empty result, a missing status or a blank message shows nothing.
            FeedbackInfo feedbackInfo = new Gson().fromJson(result, FeedbackInfo.class);
            if (feedbackInfo != null && feedbackInfo.getStatus() != null && feedbackInfo.getStatus().getCode() == 200) {
                showToast("提交成功");
                edit_feedback.setText("");
                edit_phonenumber.setText("");
                finish();
            } else if (feedbackInfo != null && feedbackInfo.getStatus() != null && !TextUtils.isEmpty(feedbackInfo.getStatus().getMessage())) {
                showToast(feedbackInfo.getStatus().getMessage());
            }
        }
    }

    @Override
    public void onEmpty(String tag) {

    }

    @Override
    public void onFailures(String error) {
        // Every failure reported here shows the same generic server-error toast.
        showToast("服务器异常,请稍后重试");
    }

    /**
     * Grid cell view: width MATCH_PARENT, height WRAP_CONTENT, one line with an end ellipsis. The
     * gray background is replaced by the selection drawable on bind.
     */
    private View getItemView() {
        // Cells get 8dp top and bottom margins, 12dp side margins, 6dp padding on all sides and
        // 12sp centered text.
        TextView tv = new TextView(FCUtils.getContext());
        RecyclerView.LayoutParams lps = new GridLayoutManager.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lps.topMargin = FCUtils.dp2px(8);
        lps.bottomMargin = FCUtils.dp2px(8);
        lps.leftMargin = FCUtils.dp2px(12);
        lps.rightMargin = FCUtils.dp2px(12);
        tv.setLayoutParams(lps);
        tv.setTextSize(12f);
        tv.setTextColor(FCUtils.getColor(R.color.gray_999999));
        tv.setGravity(Gravity.CENTER);

        int vp = FCUtils.dp2px(6);
        int hp = FCUtils.dp2px(6);
        tv.setPadding(hp, vp, hp, vp);
        tv.setEllipsize(TextUtils.TruncateAt.END);
        tv.setMaxLines(1);

        tv.setBackgroundResource(R.color.gray_666666);
        return tv;
    }

    public static class Model {
        /**
         * Either list may be null, and the observer then leaves that grid and its selection
         * untouched.
         */
        List<MapModel> aboutExperience, aboutGoods;
    }

    /**
     * There is one adapter per grid, told apart by type. It shows each option's value but records
     * the option's name in the activity's matching selection list.
     */
    class MyAdapter extends RecyclerView.Adapter {

        private List<MapModel> datas = new ArrayList<>();
        private int type;// 0 aboutGoods 1 aboutExperience

        MyAdapter(int type) {
            this.type = type;
        }

        /**
         * A null list is ignored. Otherwise the items are copied into this adapter's own list, so
         * later changes to the passed list do not alter the grid.
         */
        void updata(List<MapModel> datas) {
            if (datas == null) return;
            this.datas.clear();
            this.datas.addAll(datas);
            notifyDataSetChanged();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // The anonymous subclass is needed because RecyclerView.ViewHolder is abstract.
            return new RecyclerView.ViewHolder(getItemView()) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

            TextView tv = (TextView) holder.itemView;
            MapModel option = datas.get(position);
            tv.setText(option.getValue());
            // && binds tighter than ||, so this reads as "goods grid and selected" or "experience
            // grid and selected".
            if (type == 0 && aboutGoods.indexOf(option.getName()) >= 0 ||
                    type == 1 && aboutExperience.indexOf(option.getName()) >= 0) {
                holder.itemView.setBackgroundResource(R.drawable.bg_buy_tab_h);
            } else {
                holder.itemView.setBackgroundResource(R.drawable.bg_buy_tab_n);
            }

            // A tap toggles the option's name: present means remove, absent means add, so a name
            // never appears twice. For example, two taps leave it unselected. Only this cell
            // rebinds to swap its drawable.
            holder.itemView.setOnClickListener(view -> {
                if (type == 0) {
                    if (aboutGoods.indexOf(option.getName()) >= 0) {
                        aboutGoods.remove(option.getName());
                    } else {
                        aboutGoods.add(option.getName());
                    }
                } else if (type == 1) {
                    if (aboutExperience.indexOf(option.getName()) >= 0) {
                        aboutExperience.remove(option.getName());
                    } else {
                        aboutExperience.add(option.getName());
                    }
                }
                notifyItemChanged(position);
            });

        }

        @Override
        public int getItemCount() {
            // The count follows the last updata call and is zero until options load.
            return datas.size();
        }
    }

}
