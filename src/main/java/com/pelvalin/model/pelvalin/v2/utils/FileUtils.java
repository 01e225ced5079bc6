/*
 * Downloads files over HTTP, installs downloaded APKs and extracts zip archives, each as an RxJava
 * Observable. Each Observable does its work in a create() lambda, passes through
 * IOUtils.setThread(), and is subscribed at once with the caller's observer or with none. The
 * MEMORY_ADDRESS_* mode picks where data is stored. getFileOutputStream, getCacheOutputStream and
 * getFileInputStream turn a mode plus folder and file name into a stream, either a flat name in
 * the app's private files area or a file under getFilePath or getCachePath. Both zip routines
 * check every entry with isInsideDir before writing it, and deleteFolderFile removes a tree
 * recursively.
 */
package com.pelvalin.model.pelvalin.v2.utils;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.text.format.Formatter;

import androidx.core.app.NotificationCompat;
import androidx.core.app.TaskStackBuilder;
import androidx.core.content.FileProvider;

import com.calnodor.light.utils.FCUtils;
import com.calnodor.light.utils.IOUtils;
import com.calnodor.light.utils.StringUtil;
import com.pelvalin.model.pelvalin.R;

import io.reactivex.ObservableEmitter;
import io.reactivex.Observer;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;

public class FileUtils {

    public static final int MEMORY_ADDRESS_PRIVATE = 0;     //手机内部分区，应用私有文件夹
    public static final int MEMORY_ADDRESS_EMULATED = 1;    //sdcard手机内存，应用私有文件夹
    public static final int MEMORY_ADDRESS_SDCARD = 2;      //sdcard外部存储

    /**
     * Built once when the class loads, from the external storage root with a fixed folder name
     * appended.
     */
    public static final String ROOT_NAME = Environment.getExternalStorageDirectory().getPath() + "/PelvaLin";

    /**
     * 下载文件
     * <p>
     * mode:int 内部分区/sdcard内部存储，都为应用私有文件，从不同的路径存取
     * dirName:String 文件夹名
     * fileName:String 文件名
     *
     * @param url
     * @param mode
     * @param dirName
     * @param fileName
     * @param observer
     */

    public static void downFile(String url, int mode, String dirName, String fileName, Observer<String> observer) {
        // The streams are closed in finally whether the copy succeeds or fails. On success the
        // observer gets dirName joined directly to fileName with no separator inserted, not the
        // resolved location of the written file.
        io.reactivex.Observable observable = io.reactivex.Observable.create((ObservableEmitter<String> emitter) -> {
            InputStream is = null;
            FileOutputStream fos = null;
            try {
                URL mUrl = new URL(url);
                HttpURLConnection conn = (HttpURLConnection) mUrl.openConnection();
                fos = getFileOutputStream(mode, dirName, fileName);
                // The buffer is about 1 MB, but read() may return fewer bytes, so only len bytes
                // are written on each pass.
                byte[] data = new byte[1024000];
                int len = 0;
                is = conn.getInputStream();
                while ((len = is.read(data)) != -1) {
                    fos.write(data, 0, len);
                }
                fos.flush();
                emitter.onNext(dirName + fileName);
            } catch (IOException e) {
                e.printStackTrace();
                emitter.onError(e);
            } finally {
                IOUtils.close(is);
                IOUtils.close(fos);
                emitter.onComplete();
            }
        }).compose(IOUtils.setThread());
        // With a null observer the download still starts, but its result and any error reach no
        // caller.
        if (observer != null) {
            observable.subscribe(observer);
        } else {
            observable.subscribe();
        }
    }

    /**
     * 下载apk
     * <p>
     * dirName:String 文件夹名，即根目录
     * fileName:String 文件名
     *
     * @param url
     * @param dirName
     * @param fileName
     * @param channelId
     * @param observer
     */

    public static void downApk(String url, String dirName, String fileName, String channelId, String ticker, String contentTitle, String contentText, String complete,
                               Observer<Uri> observer, ProgressDialog dialog) {
        // Every notification here is posted under id 1, so each progress update replaces the
        // previous one instead of stacking.
        NotificationManager mNotificationManager = (NotificationManager) FCUtils.getContext().getSystemService(Context.NOTIFICATION_SERVICE);
        // From Android O a channel must exist before posting. It is created at minimum importance
        // with sound, lights and vibration off so the many progress updates stay silent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel mChannel = new NotificationChannel(channelId, "channelname", NotificationManager.IMPORTANCE_MIN);
            mChannel.setSound(null, null);
            mChannel.enableLights(false);
            mChannel.enableVibration(false);
            mNotificationManager.createNotificationChannel(mChannel);
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(FCUtils.getContext(), channelId);
        builder.setTicker(ticker).
                setContentTitle(contentTitle).
                setContentText(contentText).
                setSmallIcon(R.mipmap.icon).
                setSound(null).
                setVibrate(null).
                setVibrate(new long[]{0l}).
                setSound(null).
                setLights(0, 0, 0).
                setDefaults(8);
        // The finished file lives in the cache area. If it already exists the download is skipped
        // and control goes straight to building the install intent.
        File cachePath = getCachePath(dirName, fileName);
        io.reactivex.Observable observable = io.reactivex.Observable.create((ObservableEmitter<Uri> emitter) -> {
            FileOutputStream os = null;
            InputStream is = null;
            try {
                if (!cachePath.exists()) {
                    URL mUrl = new URL(url);
                    HttpURLConnection conn = (HttpURLConnection) mUrl.openConnection();
                    // getContentLength returns -1 when the response carries no length, and the
                    // value is used as-is for the dialog and notification maximum.
                    int contentLength = conn.getContentLength();//文件总大小
                    if (dialog != null) {
                        dialog.setMax(contentLength);
                    }
                    // Formatter gives a localized size string, and the Chinese megabyte unit is
                    // replaced with "M" to keep the progress text short.
                    String totalSize = Formatter.formatFileSize(FCUtils.getContext(),
                            contentLength).replace("兆字节", "M");
                    byte[] data = new byte[1024000]; //1000k
                    int len = 0;
                    int progress = 0;
                    // Data goes to fileName + ".tmp" first. Mode EMULATED routes through
                    // getCachePath, so this is the same file the rename below moves onto
                    // cachePath, and a partial download never sits at the final name where the
                    // exists() check would accept it.
                    os = getCacheOutputStream(MEMORY_ADDRESS_EMULATED, dirName, fileName + ".tmp");
                    is = conn.getInputStream();   //把文件转成二进制流，输入到data
                    while ((len = is.read(data)) != -1) {
                        os.write(data, 0, len);
                        // progress is the running byte total. For example, reads of 1024000,
                        // 1024000 and 500 bytes leave it at 2048500, which feeds both the
                        // notification bar and the dialog.
                        progress += len;
                        builder.setContentText(new StringBuffer(ticker).append(":\r").append(Formatter.formatFileSize(FCUtils.getContext(),
                                progress).replace("兆字节", "M")).append("/").append(totalSize));
                        builder.setProgress(contentLength, progress, false);
                        mNotificationManager.notify(1, builder.build());
                        if (dialog != null) {
                            dialog.setProgress(progress);
                        }
                    }
                    os.flush();
                    // Closed before the rename so all written bytes are flushed to the file first.
                    IOUtils.close(os);
                    // A failed rename becomes an IOException, so the observer gets onError instead
                    // of an install attempt on a missing file.
                    if (!getCachePath(dirName, fileName + ".tmp").renameTo(cachePath)) {
                        throw new IOException("Rename failed: " + cachePath);
                    }
                    builder.setContentText(complete);
                }

                Uri uriForFile;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    uriForFile = FileProvider.getUriForFile(FCUtils.getContext(), FCUtils.getContext().getPackageName() + ".provider", cachePath);
                } else {
                    uriForFile = Uri.fromFile(cachePath);
                }
                Intent intent = new Intent(Intent.ACTION_VIEW);
                // The read grant lets the installer open the content URI, and NEW_TASK lets
                // startActivity work from a context that is not an Activity.
                intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.setDataAndType(uriForFile, "application/vnd.android.package-archive");
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                TaskStackBuilder stackBuilder = TaskStackBuilder.create(FCUtils.getContext());
                stackBuilder.addNextIntent(intent);
                // Tapping the notification opens the same install intent, and setProgress(0, 0,
                // false) removes the progress bar from it.
                builder.setContentIntent(stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT));
                builder.setProgress(0, 0, false);
                mNotificationManager.notify(1, builder.build());
                //文件类型为apk时开始执行安装程序
                String path = cachePath.getPath();
                // The installer is launched only when the path contains ".apk". In that case the
                // notification just posted is cancelled and the dialog dismissed first.
                if (path.indexOf(".apk") != -1) {
                    mNotificationManager.cancel(1);
                    if (dialog != null)
                        dialog.dismiss();
                    FCUtils.getContext().startActivity(intent);
                }
                // onNext is sent only when an observer was passed.
                if (observer != null)
                    emitter.onNext(uriForFile);
            } catch (IOException e) {
                e.printStackTrace();
                emitter.onError(e);
            } finally {
                IOUtils.close(is);
                IOUtils.close(os);
                emitter.onComplete();
            }
        }).compose(IOUtils.setThread());
        if (observer != null) {
            observable.subscribe(observer);
        } else {
            observable.subscribe();
        }
    }

    /**
     * PRIVATE and any unknown mode use openFileOutput, which takes a plain name without path
     * separators. Folder and file are therefore joined with "_" into one flat name, so "img" and
     * "a.png" become "img_a.png". EMULATED and SDCARD both write to the file that getFilePath
     * resolves.
     */
    private static FileOutputStream getFileOutputStream(int type, String dirName, String fileName) throws FileNotFoundException {
        switch (type) {
            case MEMORY_ADDRESS_PRIVATE:
                return FCUtils.getContext().openFileOutput(dirName + "_" + fileName, Context.MODE_PRIVATE);
            case MEMORY_ADDRESS_EMULATED:
                return new FileOutputStream(getFilePath(dirName, fileName));
            case MEMORY_ADDRESS_SDCARD:
                return new FileOutputStream(getFilePath(dirName, fileName));
            default:
                return FCUtils.getContext().openFileOutput(dirName + "_" + fileName, Context.MODE_PRIVATE);
        }
    }

    /**
     * Same mapping as getFileOutputStream, except that EMULATED and SDCARD resolve through
     * getCachePath, so the file lands in the cache area.
     */
    private static FileOutputStream getCacheOutputStream(int type, String dirName, String fileName) throws FileNotFoundException {
        switch (type) {
            case MEMORY_ADDRESS_PRIVATE:
                return FCUtils.getContext().openFileOutput(dirName + "_" + fileName, Context.MODE_PRIVATE);
            case MEMORY_ADDRESS_EMULATED:
                return new FileOutputStream(getCachePath(dirName, fileName));
            case MEMORY_ADDRESS_SDCARD:
                return new FileOutputStream(getCachePath(dirName, fileName));
            default:
                return FCUtils.getContext().openFileOutput(dirName + "_" + fileName, Context.MODE_PRIVATE);
        }
    }

    /**
     * Read-side twin of getFileOutputStream, with each mode giving the same location. A file must
     * be read back with the mode it was written with.
     */
    public static FileInputStream getFileInputStream(int type, String dirName, String fileName) throws FileNotFoundException {
        switch (type) {
            case MEMORY_ADDRESS_PRIVATE:
                return FCUtils.getContext().openFileInput(dirName + "_" + fileName);
            case MEMORY_ADDRESS_EMULATED:
                return new FileInputStream(getFilePath(dirName, fileName));
            case MEMORY_ADDRESS_SDCARD:
                return new FileInputStream(getFilePath(dirName, fileName));
            default:
                return FCUtils.getContext().openFileInput(dirName + "_" + fileName);
        }
    }

    /**
     * Resolves dirName inside the app's external files area when external storage is mounted,
     * otherwise inside internal files, creating the folder if needed. When StringUtil.noNull
     * accepts fileName it is appended, so ("img", "a.png") gives <external files>/img/a.png. With
     * a null fileName the folder itself is returned, which the second unZip uses as its target
     * root.
     */
    public static File getFilePath(String dirName, String fileName) {
        String path = Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) ?
                FCUtils.getContext().getExternalFilesDir(dirName).getAbsolutePath() :
                FCUtils.getContext().getFilesDir() + File.separator + dirName;
        File f = new File(path);
        if (!f.exists()) {
            f.mkdirs();
        }
        if (StringUtil.noNull(fileName)) {
            f = new File(f.getPath() + File.separator + fileName);
        }
        return f;
    }

    /**
     * Cache-area twin of getFilePath: the external cache dir plus dirName when storage is mounted,
     * else the internal cache dir plus dirName, with the same folder creation and optional
     * fileName append.
     */
    public static File getCachePath(String dirName, String fileName) {
        String path = Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) ?
                FCUtils.getContext().getExternalCacheDir() + File.separator + dirName :
                FCUtils.getContext().getCacheDir() + File.separator + dirName;
        File f = new File(path);
        if (!f.exists()) {
            f.mkdirs();
        }
        if (StringUtil.noNull(fileName)) {
            f = new File(f.getPath() + File.separator + fileName);
        }
        return f;
    }

    /**
     * 解压文件
     *
     * @param srcFilePath
     * @param descFileDirPath
     * @param observer
     */
    public static void unZip(String srcFilePath, String descFileDirPath, Observer<String> observer) {
        // Opens srcFilePath as a plain path and writes each entry under descFileDirPath, also a
        // plain path. Any exception, including a rejected entry, stops the loop and reports
        // onError, and entries already extracted stay on disk.
        io.reactivex.Observable observable = io.reactivex.Observable.create((ObservableEmitter<String> emitter) -> {
            BufferedInputStream in = null;
            FileOutputStream fo = null;
            ZipFile zipFile = null;
            try {
                zipFile = new ZipFile(new File(srcFilePath));
                //得到ZipEntry的枚举
                Enumeration enumeration = zipFile.entries();
                byte[] buffer = new byte[1024000];
                int len = 0;
                while (enumeration.hasMoreElements()) {
                    ZipEntry zipEntry = (ZipEntry) enumeration.nextElement();
                    //将获得得zipEntry封装进BufferedInputStream
                    in = new BufferedInputStream(zipFile.getInputStream(zipEntry));
                    File file = new File(descFileDirPath + File.separator + zipEntry.getName());
                    // Rejects names such as "../x" that would resolve outside the target folder.
                    if (!isInsideDir(new File(descFileDirPath), file)) {
                        throw new IOException("Zip entry is outside of the target dir: " + zipEntry.getName());
                    }
                    if (zipEntry.isDirectory()) {
                        if (!file.exists())
                            file.mkdirs();
                    } else {
                        // Parent folders are created because a file entry can come before, or
                        // without, an entry for its folder.
                        file.getParentFile().mkdirs();
                        fo = new FileOutputStream(file);
                        //复制文件
                        while ((len = in.read(buffer, 0, 1024000)) != -1) {
                            fo.write(buffer, 0, len);
                        }
                        IOUtils.close(fo);
                    }
                    IOUtils.close(in);
                }
                emitter.onNext(descFileDirPath);
            } catch (Exception e) {
                e.printStackTrace();
                emitter.onError(e);
            } finally {
                IOUtils.close(in);
                IOUtils.close(fo);
                if (zipFile != null) {
                    try {
                        zipFile.close();
                    } catch (IOException ignored) {
                    }
                }
                emitter.onComplete();
            }
        }).compose(IOUtils.setThread());
        if (observer != null) {
            observable.subscribe(observer);
        } else {
            observable.subscribe();
        }
    }

    /**
     * 解压文件，可以再sdcard上解压
     *
     * @param srcFilePath
     * @param descFileDirPath
     * @param observer
     */
    public static void unZip(int type, String srcFilePath, String srcFileName, String descFileDirPath, Observer<String> observer) {
        // Entries can contain folders, and openFileOutput cannot take path separators, so private
        // mode is refused with an error. With a null observer the call does nothing at all.
        if (type == MEMORY_ADDRESS_PRIVATE) {
            if (observer != null) {
                io.reactivex.Observable.<String>error(new Throwable("私有目录不能保存带有目录的文件")).subscribe(observer);
            }
        } else {
            io.reactivex.Observable observable = io.reactivex.Observable.create((ObservableEmitter<String> emitter) -> {
                ZipInputStream zin = null;
                FileOutputStream fo = null;
                try {
                    // srcFilePath serves as the folder name for getFileInputStream, so the archive
                    // is located by mode and folder, not by an absolute path.
                    zin = new ZipInputStream(FileUtils.getFileInputStream(type, srcFilePath, srcFileName));
                    ZipEntry entry = null;
                    File file = null;
                    byte[] buffer = new byte[1024000];
                    int len = 0;
                    while ((entry = zin.getNextEntry()) != null) {
                        // The target root is getFilePath(descFileDirPath, null), so
                        // descFileDirPath names a folder inside the app's files area. Every entry
                        // is checked against that root before anything is written.
                        if (!isInsideDir(FileUtils.getFilePath(descFileDirPath, null), new File(FileUtils.getFilePath(descFileDirPath, null), entry.getName()))) {
                            throw new IOException("Zip entry is outside of the target dir: " + entry.getName());
                        }
                        // Entries flagged as directories, ending in a separator, or containing
                        // "/.project" take the else branch and are created as folders rather than
                        // written as files.
                        if (!entry.isDirectory() && !entry.getName().endsWith(File.separator) && !entry.getName().contains("/.project")) {
                            // Parent folders are created first so nested names like "a/b.txt" can
                            // be opened for writing.
                            FileUtils.getFilePath(descFileDirPath, entry.getName()).getParentFile().mkdirs();
                            fo = FileUtils.getFileOutputStream(type, descFileDirPath, entry.getName());
                            // zin.read returns -1 at the end of the current entry, not the whole
                            // archive, so this loop copies exactly one entry.
                            while ((len = zin.read(buffer)) != -1) {
                                fo.write(buffer, 0, len);
                            }
                            IOUtils.close(fo);
                        } else {
                            file = FileUtils.getFilePath(descFileDirPath, entry.getName());
                            if (!file.exists()) {
                                file.mkdirs();
                            }
                        }
                    }
                    emitter.onNext(descFileDirPath);
                } catch (Exception e) {
                    e.printStackTrace();
                    emitter.onError(e);
                } finally {
                    IOUtils.close(zin);
                    IOUtils.close(fo);
                    emitter.onComplete();
                }
            }).compose(IOUtils.setThread());
            if (observer != null) {
                observable.subscribe(observer);
            } else {
                observable.subscribe();
            }
        }
    }

    /**
     * Compares canonical paths, which resolve ".." and links. The separator is appended so a
     * sibling whose name merely starts with the base name does not pass. With base /data/out, the
     * target /data/out/../outX becomes /data/outX, fails the "/data/out/" prefix and is rejected,
     * while /data/out/a.txt passes.
     */
    private static boolean isInsideDir(File baseDir, File target) throws IOException {
        String basePath = baseDir.getCanonicalPath();
        String targetPath = target.getCanonicalPath();
        return targetPath.equals(basePath) || targetPath.startsWith(basePath + File.separator);
    }

    /**
     * 删除文件
     *
     * @param filePath
     * @param isDeleteFolder 是否删除文件夹
     */
    public static void deleteFolderFile(String filePath, boolean isDeleteFolder) {
        // Empty or null paths are ignored. Children are always removed recursively with true, so
        // passing false empties a folder but keeps it. With true the folder itself is deleted only
        // if its listing is empty afterwards, so a child that could not be removed keeps it in
        // place. Exceptions are printed and swallowed.
        if (!TextUtils.isEmpty(filePath)) {
            try {
                File file = new File(filePath);
                if (file.isDirectory()) {//判断是否是文件夹
                    File[] fileList = file.listFiles();
                    for (int i = 0; i < fileList.length; i++) {
                        deleteFolderFile(fileList[i].getAbsolutePath(), true);
                    }
                }
                if (isDeleteFolder) {
                    if (!file.isDirectory()) {
                        file.delete();
                    } else {
                        if (file.listFiles().length == 0) {
                            file.delete();
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
