/*
 * Shows the About screen with a title and three tappable rows, plus a back button. Two rows open
 * WebViewActivity with a url extra and a title extra. The third row opens the feedback screen, but
 * only for a logged-in user. Every click first goes through AntiShake keyed by the view id.
 */
package com.pelvalin.model.pelvalin.ui.user;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.base.BaseActivity;
import com.pelvalin.model.pelvalin.ui.user.api.UrlValue;
import com.pelvalin.model.pelvalin.ui.user.myfeedback.MyFeedbackActivity;
import com.pelvalin.model.pelvalin.utils.util.AntiShake;
import com.pelvalin.model.pelvalin.utils.util.UserInfoUtils;

/**
 * 功能描述:关于
 */
public class AboutActivity extends BaseActivity{
    @BindView(R.id.tv_title)
    TextView tv_title;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        // Views must be bound before initview runs, because tv_title stays null until ButterKnife
        // assigns it.
        ButterKnife.bind(this);
        initview();
    }

    private void initview() {
        tv_title.setText("关于");
    }

    @OnClick({R.id.img_return, R.id.rl_about_us, R.id.rl_question, R.id.rl_feedback})
    public void onClick(View v) {
        // When AntiShake.check returns true for this view id, the whole click is dropped and no
        // case below runs.
        if (AntiShake.check(v.getId())) {
            return;
        }
        switch (v.getId()) {
            case R.id.img_return:
                finish();
                break;
            case R.id.rl_about_us:
                // The "url" and "title" extra keys must match the names WebViewActivity reads.
                Intent intent=new Intent(this,WebViewActivity.class);
                intent.putExtra("url",UrlValue.ABOUTUS);
                intent.putExtra("title","关于我们");
                startActivity(intent);
                break;
            case R.id.rl_question:
                Intent intent1=new Intent(this,WebViewActivity.class);
                intent1.putExtra("url",UrlValue.COMMON_PROBLEM);
                intent1.putExtra("title","常见问题");
                startActivity(intent1);
                break;
            case R.id.rl_feedback:
                // When UserInfoUtils.isLogin returns false, the method returns here and nothing is
                // started.
                if (!UserInfoUtils.isLogin(AboutActivity.this)){
                    return;
                }
                startActivity(new Intent(AboutActivity.this,MyFeedbackActivity.class));
                break;
        }
    }
}
