/*
 * Lets the user review one product with a star rating and its text label, free text with a
 * character counter, pictures picked from the device, and labels in two lists the presenter
 * manages. initActivity creates the presenter, reads the goods image, name and id from the intent
 * extras, hands both RecyclerViews to the presenter and then wires the views. A picked image is
 * resolved to a file path, compressed by LuBanUtils and passed to the presenter. The submit button
 * sends the goods id, the text and the whole-star rating to the presenter.
 */
package com.pelvalin.model.pelvalin.v3.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.utils.util.KeyboardStateObserver;
import com.pelvalin.model.pelvalin.v3.contract.EvaluationProductView;
import com.pelvalin.model.pelvalin.v3.presenter.EvaluationProductPresenter;
import com.pelvalin.model.pelvalin.v3.utils.LuBanUtils;

import java.io.File;

public class EvaluationProductActivity extends Base3Activity implements EvaluationProductView {


    @BindView(R.id.bar)
    Toolbar bar;
    @BindView(R.id.iv_goods_img)
    ImageView ivGoodsImg;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.rating_evaluation_level)
    RatingBar ratingEvaluationLevel;
    @BindView(R.id.tv_evaluation_level_str)
    TextView tvEvaluationLevelStr;
    @BindView(R.id.edit_evaluation_content)
    EditText editEvaluationContent;
    @BindView(R.id.rv_select_img_gallery)
    RecyclerView rvSelectImgGallery;
    @BindView(R.id.divide_box)
    View divideBox;
    @BindView(R.id.tv_label_title)
    TextView tvLabelTitle;
    @BindView(R.id.rv_select_share_label)
    RecyclerView rvSelectShareLabel;
    @BindView(R.id.tv_notice_title)
    TextView tvNoticeTitle;
    @BindView(R.id.btn_submit_evaluation)
    Button btnSubmitEvaluation;
    @BindView(R.id.tv_content_length)
    TextView tvContentLength;
    private EvaluationProductPresenter presenter;
    private String goodsImgUrl;
    private String goodsName;
    private String goodsId;
    /**
     * Labels for one to five stars, indexed by the star count minus one.
     */
    private String[] ratingLevel = {"非常差","较差","一般","满意","非常完美"};

    @Override
    protected int getLayoutID() {
        return R.layout.activity_evaluation_product;
    }

    @Override
    protected void initActivity() {
       setSupportActionBar((Toolbar) findViewById(R.id.bar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
       getSupportActionBar().setDisplayShowTitleEnabled(false);
        // Created first, so initList below has a presenter to call.
        setPresenter();
        Intent intent = getIntent();
        goodsImgUrl = intent.getStringExtra("goodsImg");
        goodsName = intent.getStringExtra("goodsName");
        // Kept for onViewClicked, which sends it with the review; null if the extra is absent.
        goodsId = intent.getStringExtra("goodsId");
        presenter.initList(rvSelectImgGallery,rvSelectShareLabel);
        initViews();
    }

    private void initViews() {
        tvGoodsName.setText(goodsName);
        ratingEvaluationLevel.setOnRatingBarChangeListener((ratingBar, rating, fromUser) -> {
            // Only user-made changes of at least one star update the label, which also keeps the
            // index from going below zero; e.g. 4 stars gives ratingLevel[3], and 2.5 is cut to 2,
            // giving ratingLevel[1].
            if(fromUser && rating >= 1){
                tvEvaluationLevelStr.setText(ratingLevel[(int) rating -1]);
            }
        });
        Glide.with(this).load(goodsImgUrl).into(ivGoodsImg);
        KeyboardStateObserver.getKeyboardStateObserver(this).setKeyboardVisibilityListener(new KeyboardStateObserver.OnKeyboardVisibilityListener() {
            @Override
            public void onKeyboardShow() {
                // While the keyboard is up, the submit button is taken out of the layout and the
                // character counter is shown instead.
                btnSubmitEvaluation.setVisibility(View.GONE);
                tvContentLength.setVisibility(View.VISIBLE);
            }

            @Override
            public void onKeyboardHide() {
                // INVISIBLE keeps the counter's space in the layout, unlike GONE; the button
                // returns 100ms later rather than at once.
                tvContentLength.setVisibility(View.INVISIBLE);
                //延迟显示提交按钮
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        btnSubmitEvaluation.setVisibility(View.VISIBLE);

                    }
                },100);
            }
        });
        editEvaluationContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the current length against 150, e.g. 42 characters gives "42/150"; this
                // watcher only displays the count.
                tvContentLength.setText(s.length() + "/150");
            }
        });
    }

    @Override
    public void setPresenter() {
        presenter = new EvaluationProductPresenter(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // No menu is inflated here; the call just defers to the base class.
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()){
            case android.R.id.home:

                onBackPressed();
                break;

        }
        return super.onOptionsItemSelected(item);
    }





    @Override
    public void openPicture() {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction("android.intent.action.GET_CONTENT");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        // Request code 1; the picked content comes back in onActivityResult.
        startActivityForResult(intent, 1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only an OK result that carries a content URI is processed; the decision rests on
        // resultCode and data alone.
        if (resultCode == RESULT_OK){ if (data != null && data.getData() != null){
            // The content URI is turned into a file path so LuBanUtils can compress the file.
            String realPathFromUri = LuBanUtils.getRealPathFromUri(this, data.getData());
            LuBanUtils.getInstance().pictureCompression(realPathFromUri, this, "", new LuBanUtils.PictureCompressionCallBack() {
                @Override
                public void SuccessAccept(File file) { // 存储路径
                    // Uri.parse on a plain path gives a URI with no scheme, e.g. /storage/pic.jpg
                    // stays a bare path, and that is what the presenter receives.
                    Uri fromFile = Uri.parse(file.toString());
                    presenter.addPicture(fromFile);
                    Log.i("myTag", "SuccessAccept: " + "   " + fromFile);
                }

                // A failed compression is ignored, so nothing is passed to the presenter for that
                // pick.
                @Override
                public void onErrorAccept(Throwable throwable) {

                }
            });

        }

        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @OnClick(R.id.btn_submit_evaluation)
    public void onViewClicked() {
        // The rating is cast to int, so 3.5 stars is sent as 3 and an untouched bar is sent as 0.
        presenter.submitEvaluation(goodsId,editEvaluationContent.getText().toString(), (int) ratingEvaluationLevel.getRating());
    }

}
