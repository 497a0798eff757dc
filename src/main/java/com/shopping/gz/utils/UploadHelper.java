/*
 * Collects form fields for a multipart upload into one static map that all callers share, kept
 * sorted by key through TreeMap. Callers get the single instance, add values, read the map with
 * builder() and clear it before the next upload; otherwise entries carry over. A separate static
 * method turns a list of files into parts under one repeated field name.
 */
package com.shopping.gz.utils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class UploadHelper {
    private static volatile UploadHelper mInstance;
    public static Map<String, RequestBody> params;

    private UploadHelper() {
    }

    /**
     * Double-checked locking on the volatile instance. The map is created while the instance is
     * first being made; calls after that return the existing instance and map.
     */
    public static UploadHelper getInstance() {
        if (mInstance == null) {
            synchronized (UploadHelper.class) {
                if (mInstance == null) {
                    mInstance = new UploadHelper();
                }
                params = new TreeMap<>();
            }
        }
        return mInstance;
    }

    public UploadHelper addParameter(String key, Object value) {
        // Only String and File values are stored; any other type, including null, is ignored
        // without error.
        if (value instanceof String) {
            MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
            RequestBody body = RequestBody.create(mediaType,(String)value);
            params.put(key,body);
        } else if (value instanceof File) {
            MediaType mediaType = MediaType.parse("multipart/form-data;charset=UTF-8");
            RequestBody body = RequestBody.create(mediaType, (File) value);
            //获取文件后缀
            String fileName = ((File) value).getName();
            int dotIndex = fileName.lastIndexOf(".");
            String suffix = dotIndex >= 0 ? fileName.substring(dotIndex) : "";
            // The key appends a quoted filename clause to the field name. For field img and file
            // a.jpg, the key becomes img"; filename="<millis>.jpg. The current time replaces the
            // base name, the extension is kept, and a name without a dot gets no extension.
            params.put(key+"\"; filename=\""+System.currentTimeMillis()+suffix,body);
        }
        return this;
    }

    /**
     * Returns the live shared map, not a copy, so a later clear() also empties what the caller
     * holds.
     */
    public Map<String, RequestBody> builder() {
        return params;
    }

    public void clear() {
        params.clear();
    }

    /**
     * Every file goes under the same field pic[] with its own file name. An empty list gives an
     * empty result, and a null list throws.
     */
    public static List<MultipartBody.Part> filesToMultipartBodyParts(List<File> files) {
        List<MultipartBody.Part> parts = new ArrayList<>(files.size());
        for (File file : files) {
            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data;charset=UTF-8"), file);
            MultipartBody.Part part = MultipartBody.Part.createFormData("pic[]", file.getName(), requestBody);
            parts.add(part);
        }
        return parts;
    }
}
