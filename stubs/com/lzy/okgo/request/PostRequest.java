// Stand-in for OkGo's com.lzy.okgo.request.PostRequest: a POST whose body is a string (JSON or
// any given type), or a multipart form carrying the file params.
package com.lzy.okgo.request;

import com.lzy.okgo.request.base.Request;

import java.io.File;
import java.net.URLConnection;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class PostRequest<T> extends Request<T, PostRequest<T>> {

    private static final MediaType MEDIA_TYPE_JSON = MediaType.parse("application/json;charset=utf-8");
    private static final MediaType MEDIA_TYPE_STREAM = MediaType.parse("application/octet-stream");

    private boolean isMultipart;
    private final Map<String, File> fileParams = new LinkedHashMap<>();
    private String content;
    private MediaType mediaType;

    public PostRequest(String url) {
        super(url);
    }

    public PostRequest<T> isMultipart(boolean isMultipart) {
        this.isMultipart = isMultipart;
        return this;
    }

    public PostRequest<T> params(String key, File file) {
        fileParams.put(key, file);
        return this;
    }

    public PostRequest<T> upJson(String json) {
        return upString(json, MEDIA_TYPE_JSON);
    }

    public PostRequest<T> upString(String string, MediaType mediaType) {
        this.content = string;
        this.mediaType = mediaType;
        return this;
    }

    @Override
    protected okhttp3.Request generateRequest(okhttp3.Request.Builder builder) {
        RequestBody body;
        // Here files or isMultipart win over a set string body, whereas OkGo's body request sends
        // a set string with its media type first and only otherwise builds the form.
        if (isMultipart || !fileParams.isEmpty()) {
            MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, File> param : fileParams.entrySet()) {
                File file = param.getValue();
                String type = URLConnection.guessContentTypeFromName(file.getName());
                MediaType fileType = type == null ? MEDIA_TYPE_STREAM : MediaType.parse(type);
                multipart.addFormDataPart(param.getKey(), file.getName(), RequestBody.create(fileType, file));
            }
            body = multipart.build();
        } else if (content != null) {
            body = RequestBody.create(mediaType, content);
        } else {
            body = new FormBody.Builder().build();
        }
        return builder.post(body).build();
    }
}
