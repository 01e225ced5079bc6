/*
 * Lets a tester switch the app between two server environments and then relaunch it. On submit,
 * the checked radio button decides the boolean saved under the shared-preference key "debug", a
 * toast is shown, and restartApp waits two seconds, schedules the package's launch activity
 * through AlarmManager one second ahead and then calls exitApp. onCreate reads the same "debug"
 * flag, so the radio group opens on the currently stored choice.
 */
package com.pelvalin.model.pelvalin.v3.ui.activity;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calnodor.light.utils.SharePrefUtil;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.base.BaseActivity;
import com.pelvalin.model.pelvalin.manager.AppManager;

public class DebugSetActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.title_bar)
    Toolbar titleBar;
    @BindView(R.id.rb_dev)
    RadioButton rbDev;
    @BindView(R.id.rb_release)
    RadioButton rbRelease;
    @BindView(R.id.rb_custom)
    RadioButton rbCustom;
    @BindView(R.id.rg_set)
    RadioGroup rgSet;
    @BindView(R.id.et_debug_address)
    EditText etDebugAddress;
    @BindView(R.id.btn_submit_address)
    Button btnSubmitAddress;
    /**
     * Copy of the stored "debug" preference taken in onCreate; it only picks the initial radio
     * button and is not updated when the user submits.
     */
    private boolean isDebug = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read before initView runs, because initView uses it to pre-check rb_dev or rb_release.
        isDebug = SharePrefUtil.getBoolean("debug", false);
        setContentView(R.layout.activity_debug_set);
        // Binding must come after setContentView and before initView and addListener, which both
        // use the bound views.
        ButterKnife.bind(this);
        disableBack();
        initView();
        addListener();
    }

    private void initView() {
        setSupportActionBar(titleBar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        tvTitle.setText("调试环境设置");
        // The change listener is attached later in addListener, so this initial check does not
        // change the address field's visibility.
        rgSet.check(isDebug ? R.id.rb_dev : R.id.rb_release);
    }

    private void addListener() {
        rgSet.setOnCheckedChangeListener((radioGroup, checkedId) -> {
            // The address field is shown only while rb_custom is checked; switching back to dev or
            // release hides it again.
            etDebugAddress.setVisibility(checkedId == R.id.rb_custom ? View.VISIBLE : View.GONE);
        });

        btnSubmitAddress.setOnClickListener(view -> {
            changeAddress();
        });

    }

    private void changeAddress() {
        // Each environment case writes the flag before restartApp, so the relaunched app reads the
        // new value; rb_custom leaves the preference unchanged and does not restart.
        switch (rgSet.getCheckedRadioButtonId()) {
            case R.id.rb_dev:
                SharePrefUtil.saveBoolean("debug", true);
                showToast("切换为测试环境，即将重启app，请稍侯");
                restartApp();

                break;
            case R.id.rb_release:
                SharePrefUtil.saveBoolean("debug", false);
                showToast("切换为生产环境，即将重启app，请稍侯");
                restartApp();
                break;
            case R.id.rb_custom:
                break;
        }
    }


    public void restartApp() {
        // The two-second delay lets the toast from changeAddress be seen before the app exits.
        titleBar.postDelayed(() -> {
            //重启app
            Intent mStartActivity = getBaseContext().getPackageManager().getLaunchIntentForPackage(getBaseContext().getPackageName());
            mStartActivity.putExtra("REBOOT", "reboot");
            // getApplicationContext() ：返回应用的上下文，生命周期是整个应用，应用摧毁它才摧毁
            int mPendingIntentId = 0;  // PendingIntent：安排Intent在未来的某个时间点执行某个动作
            // FLAG_ONE_SHOT lets this PendingIntent be sent once; it starts the package's launch
            // activity carrying the REBOOT extra.
            PendingIntent pendingIntent = PendingIntent.getActivity(getApplicationContext(), mPendingIntentId, mStartActivity, PendingIntent.FLAG_ONE_SHOT);
            AlarmManager mgr = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
            // RTC counts in wall-clock time, here one second from now; the alarm is held by the
            // system AlarmManager, which is why it is set before exitApp.
            mgr.set(AlarmManager.RTC, System.currentTimeMillis() + 1000, pendingIntent);
            AppManager.getInstance().exitApp();
        }, 2000);
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_goods_detail, menu);
        // The shared menu resource is reused with both its share and chat items hidden, so neither
        // appears on this screen.
        menu.findItem(R.id.share).setVisible(false);
        menu.findItem(R.id.chat).setVisible(false);

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
        }

        return super.onOptionsItemSelected(item);
    }
}
