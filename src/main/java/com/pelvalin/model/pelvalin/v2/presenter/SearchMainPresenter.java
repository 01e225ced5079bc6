/*
 * Backs the search page's history and hot-word lists, both chosen by the module's business type.
 * History is kept in SharedPreferences as one comma-joined string under KEY_RECORD_ARRAYS plus the
 * business type, and is loaded into the module's record list on create. putRecord events append
 * new terms, and updateRecord redraws the view and writes the list back. Hot words come from one
 * POST, and the list used depends on the business type. A tapped term becomes the module's current
 * search text, and updateNowSearch relays a term over RxBus, tagged with the activity class name.
 */
package com.pelvalin.model.pelvalin.v2.presenter;

import android.util.Log;

import com.calnodor.light.http.BaseHttpObserver;
import com.calnodor.light.model.EventMessage;
import com.calnodor.light.rxjava.RxBus;
import com.calnodor.light.utils.IOUtils;
import com.calnodor.light.utils.SharePrefUtil;
import com.calnodor.light.utils.StringUtil;
import com.google.gson.JsonObject;
import com.pelvalin.model.pelvalin.v2.model.SearchHotModel;
import com.pelvalin.model.pelvalin.v2.model.net.MS2Entity;
import com.pelvalin.model.pelvalin.v2.module.SearchModule2;
import com.pelvalin.model.pelvalin.v2.mvp.SearchMainCotract;
import com.pelvalin.model.pelvalin.v2.net.RetrofitFactory;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class SearchMainPresenter extends SearchMainCotract.Presenter {

    /**
     * Used as a prefix, e.g. business type "ZHULIN" gives the key "KEY_RECORD_ARRAYSZHULIN"; a
     * null type gives a key ending in "null" through string concatenation.
     */
    public static final String KEY_RECORD_ARRAYS = "KEY_RECORD_ARRAYS";

    public SearchMainPresenter(SearchMainCotract.View view) {
        super(view);
    }

    @Override
    protected void onEvent(int code, String tag, Object obj) {
        // Tags match by containment, so the class-name-prefixed tags from SearchPresenter2 arrive
        // here. A payload that is not a String is ignored.
        if (tag.contains("putRecord") && obj instanceof String) {
            putRecord((String) obj);
        } else if (tag.contains("setBusinessType") && obj instanceof String) {
            // SearchPresenter2 sends this in reply to this fragment's onCreate event.
            getModule().getBusinessType().setValue((String) obj);
        }
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        loadData();
    }

    @Override
    protected void onResume() {

    }


    @Override
    protected void loadData() {
        String recordStr = SharePrefUtil.getString(KEY_RECORD_ARRAYS + getModule().getBusinessType().getValue(), null);
        if (StringUtil.noNull(recordStr)) {
            List<String> strs = new ArrayList<>();
            // Terms are split on commas, e.g. a stored "a,b" loads as ["a","b"]. postValue
            // delivers the list later, on the main thread.
            String[] ss = recordStr.split(",");
            for (String str : ss)
                strs.add(str);
            getModule().getRecordList().postValue(strs);
        }


        JsonObject jsonObject = new JsonObject();
        // The hot-word request sends an empty JSON object "{}".
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        RetrofitFactory.getInstence().API().postSearchHot(body)
                .compose(IOUtils.setThread()).subscribe(new BaseHttpObserver<SearchHotModel, MS2Entity<SearchHotModel>>() {
            @Override
            protected void onSuccees(MS2Entity<SearchHotModel> t) throws Exception {
                // "ZHULIN" uses the jewelry-box words. "MERCHANDISE" uses the selection words
                // followed by the ornament words, with null treated as empty, e.g. [x] and [y,z]
                // give [x,y,z]. Any other type uses the SELL list.
                if ("ZHULIN".equals(getModule().getBusinessType().getValue())) {
                    getModule().getHotList().setValue(t.getData().getTopWordListJewelryBox());
                } else if ("MERCHANDISE".equals(getModule().getBusinessType().getValue())) {
                    List<String> ss = t.getData().getTopWordListSelection();
                    List<String> dd = t.getData().getTopWordListMsOrnament();
                    ss = null == ss ? new ArrayList<String>() : ss;
                    if (null != dd) ss.addAll(dd);
                    getModule().getHotList().setValue(ss);
                } else {
                    getModule().getHotList().setValue(t.getData().getTopWordListSELL());
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) {
                Log.e("postSearchHot", String.valueOf(e.getMessage()));
            }
        });

    }


    @Override
    public void cancelRecord() {
        getModule().getRecordList().setValue(null);
        // Storing "" clears history for the current business type only.
        SharePrefUtil.saveString(KEY_RECORD_ARRAYS + getModule().getBusinessType().getValue(), "");
    }

    @Override
    protected void updateRecord(List<String> data) {
        getView().updateRecordLayout(data);
        StringBuffer stringBuffer = new StringBuffer();
        if (null != data) {
            for (String str : data) {
                stringBuffer.append(str);
                stringBuffer.append(",");
            }
        }
        // The trailing comma is cut off, e.g. ["a","b"] is saved as "a,b". A null or empty list is
        // saved as "".
        SharePrefUtil.saveString(KEY_RECORD_ARRAYS + getModule().getBusinessType().getValue(), stringBuffer.length() > 0 ? stringBuffer.substring(0, stringBuffer.length() - 1) : "");
    }

    @Override
    protected void updateHot(List<String> data) {
        getView().updateHotLayout(data);
    }

    @Override
    protected void updateNowSearch(String name) {
        // SearchPresenter2 matches this tag by containment, then searches for the name.
        RxBus.get().post(new EventMessage(1, getView().getActivity().getClass().getName() + "updateNowSearch", name));
    }

    @Override
    public void downHot(String str) {
        // Terms that StringUtil.noNull rejects are ignored.
        if (!StringUtil.noNull(str)) return;
        getModule().getNowSearchText().postValue(str);
    }

    @Override
    public void downRecord(String str) {
        if (!StringUtil.noNull(str)) return;
        getModule().getNowSearchText().postValue(str);
    }

    /**
     * 去历史记录中查找,没有存储
     *
     * @param str
     */
    private void putRecord(String str) {
        // Duplicates are found by exact equals and skipped. New terms go at the end, and the list
        // is set again so observers see the change.
        List<String> oldData;
        if (null != getModule().getRecordList().getValue()) {
            oldData = getModule().getRecordList().getValue();
            for (String oldStr : oldData)
                if (str.equals(oldStr)) return;
        } else oldData = new ArrayList<>();
        oldData.add(str);
        getModule().getRecordList().setValue(oldData);
    }

}
