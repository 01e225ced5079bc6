// Stand-in for the AllenVersionChecker library: the see-through screen a mission opens. It shows
// the app's own update dialog; its commit button downloads the file at the download address into
// the app's download folder and hands it to the system installer by intent; its cancel button (or
// Back) declines the update, which calls the force-update listener when one is set.
package com.allenliu.versionchecklib.v2.builder;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class VersionDialogActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DownloadBuilder mission = DownloadBuilder.current;
        if (mission == null) {
            finish();
            return;
        }
        // Without a custom dialog listener, this stub has no dialog to show. The library instead
        // falls back to its own built-in update dialog when none is set.
        Dialog dialog = mission.customVersionDialogListener.getCustomVersionDialog(this, mission.uiData);
        dialog.findViewById(id("versionchecklib_version_dialog_commit")).setOnClickListener(v -> {
            dialog.dismiss();
            download(mission.uiData.getDownloadUrl());
        });
        View cancel = dialog.findViewById(id("versionchecklib_version_dialog_cancel"));
        if (cancel != null) {
            cancel.setOnClickListener(v -> dialog.cancel());
        }
        dialog.setOnCancelListener(d -> {
            if (mission.forceUpdateListener != null) {
                mission.forceUpdateListener.onShouldForceUpdate();
            }
            if (mission.onCancelListener != null) {
                mission.onCancelListener.onCancel();
            }
            finish();
        });
        dialog.show();
    }

    private int id(String name) {
        return getResources().getIdentifier(name, "id", getPackageName());
    }

    private void download(String url) {
        File file = new File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), Uri.parse(url).getLastPathSegment());
        new Thread(() -> {
            boolean done = false;
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) != -1; ) {
                        out.write(buffer, 0, n);
                    }
                    done = true;
                } finally {
                    connection.disconnect();
                }
            } catch (IOException e) {
                Log.w("AllenVersionChecker", "update download failed: " + url, e);
            }
            boolean downloaded = done;
            runOnUiThread(() -> {
                if (downloaded) {
                    install(file);
                }
                finish();
            });
        }).start();
    }

    private void install(File file) {
        Uri uri = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                ? FileProvider.getUriForFile(this, getPackageName() + ".provider", file) : Uri.fromFile(file);
        startActivity(new Intent(Intent.ACTION_VIEW)
                .setDataAndType(uri, "application/vnd.android.package-archive")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION));
    }
}
