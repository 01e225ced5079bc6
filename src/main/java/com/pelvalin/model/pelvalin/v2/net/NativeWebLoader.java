package com.pelvalin.model.pelvalin.v2.net;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.calnodor.light.http.BaseHttpObserver;
import com.calnodor.light.utils.FCUtils;
import com.calnodor.light.utils.IOUtils;
import com.calnodor.light.utils.SharePrefUtil;
import com.calnodor.light.utils.StringUtil;
import com.pelvalin.model.pelvalin.utils.util.UserInfoUtils;
import com.pelvalin.model.pelvalin.v2.model.net.MS2Entity;
import com.pelvalin.model.pelvalin.v2.utils.FileUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;

public class NativeWebLoader {

    /**
     * Created lazily by builder(), and creating it starts an update check.
     */
    private static NativeWebLoader mNativeWebLoader;
    /*是否进行强制的H5更新*/
    private final boolean isAutoUpdate = true;

    /*当前H5的存储路径权限*/
    public static final int PATH_ROOT = 1;
    /*当前下载的zip文件夹，相对路径*/
    public static final String PATH_ZIP = "zip";
    /*解压之后的H5文件夹，相对路径*/
    private static final String PATH_HTML = "html";
    public static final String PATH_JSON = "json";
    /*压缩包名*/
    private static final String H5_ZIP_NAME = "pelvalinAppWebZip.zip";
    /*压缩包地址记录，避免二次下载*/
    private static final String KEY_ZIP_URL = H5_ZIP_NAME + "_url";
    /*解压状态记录*/
    public static final String KEY_ZIP_UNCOMPRESS = H5_ZIP_NAME + "_uncompress";
    /*本地H5的前缀*/
    public static final String H5_NATIVE_PREFIX = "file://";
    /*本地压缩包的文件夹路径*/
    public static final String H5_NATIVE_PARENT_PATH = "/pelvalinAppWeb/";

    public void forcedUpdating() {
    }

    private NativeWebLoader() {
        // The first builder() call therefore sends a version request at once.
        updataZip();

    }

    /**
     * 构建一个加载器
     *
     * @return
     */
    public static NativeWebLoader builder() {
        if (mNativeWebLoader == null) mNativeWebLoader = new NativeWebLoader();
        return mNativeWebLoader;
    }

    /**
     * 返回h5存储的路径
     *
     * @return
     */
    private String getH5Path() {
        // The unpacked pages live under the "html" directory that FileUtils resolves.
        File filePath = FileUtils.getFilePath(PATH_HTML, null);
        return filePath.getPath();
    }

    /**
     * 根据在线地址去获取本地H5目录地址
     *
     * @param netUrl
     * @return
     */
    public String getNativeUrl(String netUrl) {
        // Null or empty input is returned unchanged, with no member id added and no update
        // triggered.
        if (TextUtils.isEmpty(netUrl)) return netUrl;
        String nativeUrl;
        String parameters = ""; //?后的整个字符串
        //自动在请求上加上memberid
        if (StringUtil.noNull(netUrl)) {
            // The member id is added only when "memberid" appears nowhere in the URL, after "&" if
            // a query already exists, e.g. "a.html" becomes "a.html?memberid=7" and "a.html?x=1"
            // becomes "a.html?x=1&memberid=7".
            if (!netUrl.contains("memberid")) {
                if (netUrl.contains("?")) {
                    netUrl += "&memberid";
                } else {
                    netUrl += "?memberid";
                }
                netUrl += "=" + UserInfoUtils.getUserMemberId(FCUtils.getContext());
            }
        }

        //没有主机名的链接，补全H5服务器地址
        if (StringUtil.noNull(netUrl) && !netUrl.substring(0, 4).contains("http")) {
            // A relative link gets the H5 server prefix, and each "pelvalinAppWeb" in it becomes
            // "share", e.g. "pelvalinAppWeb/a.html?memberid=7" becomes SERVER_H5 +
            // "share/a.html?memberid=7".
            netUrl = HttpConstant.SERVER_H5 + netUrl.replace("pelvalinAppWeb", "share");
        }
        // Local pages sit at the html directory plus "/pelvalinAppWeb/", which stands in for the
        // server's "share/" folder or its root.
        String localNativePath = getH5Path() + H5_NATIVE_PARENT_PATH;
        int parametersIndex = netUrl.indexOf("?");
        if (parametersIndex > 0) {
            //有请求参数——把?后面的参数全部拼接到本地路径上
            parameters = netUrl.substring(parametersIndex, netUrl.length());
            //本地路径
            nativeUrl = netUrl.contains("share/") ?
                    netUrl.substring(0, parametersIndex).replace(HttpConstant.SERVER_H5 + "share/", localNativePath) :
                    netUrl.substring(0, parametersIndex).replace(HttpConstant.SERVER_H5, localNativePath);
        } else {
            //没有请求参数，直接截取主机名
            nativeUrl = netUrl.contains("share/") ?
                    netUrl.replace(HttpConstant.SERVER_H5 + "share/", localNativePath) :
                    netUrl.replace(HttpConstant.SERVER_H5, localNativePath);
        }

        File nativeFile = new File(nativeUrl);
        Log.e("getNativeUrl", "地址转换：\nnetUrl=" + netUrl + "\n" + "nativeUrl=" + H5_NATIVE_PREFIX + nativeUrl + "\n" + "parameters=" + parameters);
        // The query is added only here, after the existence check on the bare path.
        if (nativeFile.exists()) return H5_NATIVE_PREFIX + nativeUrl + parameters;
        else {
            //不存在则请求网页地址并将解压状态重置
            SharePrefUtil.saveBoolean(KEY_ZIP_UNCOMPRESS, false);
            // The unpacked flag is reset first, so onSuccees unpacks or downloads again even when
            // the server returns the recorded URL. Each miss sends a new version request.
            updataZip();
            return netUrl;
        }
    }

    /**
     * 获取最新包地址
     */
    public void updataZip() {
        // The response data is the URL of the current zip.
        RetrofitFactory.getInstence().API()
                .getWebZipVersions()
                .compose(IOUtils.setThread())
                .subscribe(new BaseHttpObserver<String, MS2Entity<String>>() {

                               @Override
                               protected void onSuccees(MS2Entity<String> response) throws Exception {
                                   //判断当前版本是不是需要下载的版本
                                   String oldUrl = SharePrefUtil.getString(KEY_ZIP_URL, null);
                                   // The server returned the same URL as the last download that
                                   // was started.
                                   if (StringUtil.noNull(oldUrl) && oldUrl.equals(response.getData())) {
                                       if (!isAutoUpdate) return;//不需要每次都更新h5
                                       if (SharePrefUtil.getBoolean(KEY_ZIP_UNCOMPRESS, false)) return;//已解压完成
                                       // This flag is set by downLoad once the zip is saved, so
                                       // the existing file is unpacked without downloading it
                                       // again.
                                       if (SharePrefUtil.getBoolean(oldUrl, false))
                                           unCompress(PATH_ROOT, PATH_ZIP, H5_ZIP_NAME, PATH_HTML);//已下载完成
                                       else downLoad(response.getData(), PATH_ZIP, H5_ZIP_NAME);//未下载完成--重新下载
                                   } else {//下载新包，重置解压状态为未解压
                                       // A new URL resets the unpacked flag before downloading, so
                                       // an older unpacked copy no longer counts as current.
                                       SharePrefUtil.saveBoolean(KEY_ZIP_UNCOMPRESS, false);
                                       downLoad(response.getData(), PATH_ZIP, H5_ZIP_NAME);
                                   }
                               }

                               // Failures are ignored. The next check happens only when the
                               // singleton is built or getNativeUrl misses.
                               @Override
                               protected void onFailure(Throwable e, boolean erro) {
                               }
                           }
                );
    }

    /**
     * 下载网络文件
     *
     * @param url
     */
    private void downLoad(String url, String dir, String saveName) {
        FileUtils.downFile(url, PATH_ROOT, dir, saveName, new Observer<String>() {
            // The URL is recorded when the download starts, so an interrupted download leaves a
            // matching URL with its flag false, and the next check downloads again.
            @Override
            public void onSubscribe(Disposable d) {
                //文件路径记录
                SharePrefUtil.saveString(KEY_ZIP_URL, url);
            }

            @Override
            public void onNext(String s) {
                // The URL is marked as downloaded before unpacking, so a failed unpack can retry
                // from the saved zip.
                Log.i("downLoad", "onNext: " + s);
                //记录该地址已下载完成
                SharePrefUtil.saveBoolean(url, true);
                unCompress(PATH_ROOT, dir, saveName, PATH_HTML);
            }

            @Override
            public void onError(Throwable e) {
                SharePrefUtil.saveBoolean(url, false);
                e.printStackTrace();
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * 解压
     *
     * @param mode
     * @param inDir
     * @param inName
     * @param outDir
     */
    private void unCompress(final int mode, final String inDir, final String inName, String outDir) {
        FileUtils.unZip(mode, inDir, inName, outDir, new Observer<String>() {
                                    @Override
                                    public void onSubscribe(Disposable d) {
                                    }

                                    @Override
                                    public void onNext(String s) {
                                        SharePrefUtil.saveBoolean(KEY_ZIP_UNCOMPRESS, true);
                                        // Context.MODE_PRIVATE is 0 and the callers pass PATH_ROOT
                                        // (1), so the zip is deleted through
                                        // FileUtils.getFilePath.
                                        if (mode == Context.MODE_PRIVATE) FCUtils.getContext().deleteFile(inDir + "-" + inName);
                                        else {
                                            File nexusFile = FileUtils.getFilePath(inDir, inName);
                                            if (nexusFile.exists()) nexusFile.delete();
                                        }
                                        String oldUrl = SharePrefUtil.getString(KEY_ZIP_URL, null);
                                        // The zip was just deleted, so the downloaded flag is
                                        // cleared. A later check with the same URL then downloads
                                        // instead of unpacking a missing file.
                                        if (StringUtil.noNull(oldUrl)) SharePrefUtil.saveBoolean(oldUrl, false);
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        // The zip and its downloaded flag are kept, so the next
                                        // check with the same URL tries unpacking again.
                                        SharePrefUtil.saveBoolean(KEY_ZIP_UNCOMPRESS, false);
                                        Log.e("解压失败", e.getMessage() + "");
                                        e.printStackTrace();
                                    }

                                    @Override
                                    public void onComplete() {
                                    }
                                }

        );
    }

}
