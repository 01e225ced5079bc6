/*
 * Only a completed download whose MIME type is the package type gets past the guards; any other
 * completion returns early and leaves the receiver registered.
 */
package com.pelvalin.model.pelvalin.v2.receiver;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Registered while a new app version downloads through DownloadManager. When the download of the
 * package completes, it opens the system installer for it and stops listening.
 */
public class DownloadReceiver extends BroadcastReceiver {

    private static final String APK_MIME_TYPE = "application/vnd.android.package-archive";

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!DownloadManager.ACTION_DOWNLOAD_COMPLETE.equals(intent.getAction())) {
            return;
        }
        long id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
        DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        // -1 is the default passed to getLongExtra, so it marks a broadcast that carries no
        // download id.
        if (id == -1 || manager == null || !APK_MIME_TYPE.equals(manager.getMimeTypeForDownloadedFile(id))) {
            return;
        }
        // Unregistering happens before the URI check, so a null URI still ends the listening, with
        // nothing opened.
        context.unregisterReceiver(this);
        Uri apk = manager.getUriForDownloadedFile(id);
        if (apk == null) {
            return;
        }
        Intent install = new Intent(Intent.ACTION_VIEW);
        install.setDataAndType(apk, APK_MIME_TYPE);
        // NEW_TASK lets a non-activity context start the installer, and the read grant lets the
        // installer open the content URI.
        install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(install);
    }
}
