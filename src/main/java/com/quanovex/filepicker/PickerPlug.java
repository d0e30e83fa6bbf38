/*
 * Exposes a file picker to Weex JavaScript. filePicker fills in defaults for the colour, title,
 * maximum count and file types, stores the callback, and launches the picker with request code
 * 10001. onActivityResult matches that code and turns each selected file into a JSON item holding
 * its encoded path, name, byte count and readable size. It then passes the list to the stored
 * callback with code 0.
 */
package com.quanovex.filepicker;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ess.filepicker.FilePicker;
import com.ess.filepicker.model.EssFile;
import com.taobao.weex.annotation.JSMethod;
import com.taobao.weex.bridge.JSCallback;
import com.taobao.weex.common.WXModule;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.DecimalFormat;
import java.util.ArrayList;

import org.json.JSONException;

public class PickerPlug extends WXModule {



    /**
     * Shared between the two methods: a later filePicker call replaces this before an earlier
     * result arrives.
     */
    private JSCallback _callback;

    @JSMethod(uiThread = true)
    public void filePicker(JSONObject options, JSCallback callback) {
        String backgroundColor = options.getString("bgcolor");
        String title = options.getString("title");
        int maxCount = options.getIntValue("max");

        JSONArray array = options.getJSONArray("fileTypes");

        if(TextUtils.isEmpty(backgroundColor)){
            backgroundColor = "#000000";
        }
        if(TextUtils.isEmpty(title)){
            title = "文件选择";
        }
        // fastjson's getIntValue returns 0 for a missing key, so an absent or zero "max" becomes
        // 3.
        if(maxCount == 0){
            maxCount = 3;
        }
        String[] types ;
        // Both a missing and an empty fileTypes array fall back to the fixed eight-extension list.
        if(array == null || array.size() == 0){
            array = new JSONArray();
            array.add("pdf");
            array.add("doc");
            array.add("xls");
            array.add("jpg");
            array.add("gif");
            array.add("mp3");
            array.add("mp4");
            array.add("zip");
        }
        types = new String[array.size()];
        for (int i = 0; i < array.size(); i++) {
            types[i] = array.getString(i);
        }


        _callback = callback;

        // A JSONException here is only logged, and the picker still starts with whatever was put.
        org.json.JSONObject extern = new org.json.JSONObject();
        try {
            extern.putOpt("color", backgroundColor);
            extern.putOpt("title", title);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The context must be an Activity for this cast, and 10001 must match the check in
        // onActivityResult.
        FilePicker.from((Activity)mWXSDKInstance.getContext())
                .chooseForMimeType()
                .setMaxCount(maxCount)
                .setFileTypes(types)
                .requestCode(10001)
                .start(extern);


    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled or failed pick returns here without invoking the callback, so JavaScript
        // gets no reply.
        if(resultCode != Activity.RESULT_OK)return;
        if (requestCode == 10001) {
            ArrayList<EssFile> selection = data.getParcelableArrayListExtra(
                    "extra_result_selection");
            JSONArray fileList = new JSONArray();
            for (EssFile file : selection) {
                JSONObject item = new JSONObject();
                String path = file.getAbsolutePath();
                try {

                    // Encodes the path, then restores ':', '/' and '?' and turns '+' into %20. For
                    // example, "/sdcard/My File.pdf" becomes "/sdcard/My%20File.pdf".
                    path = URLEncoder.encode(path, "utf-8").replaceAll("\\+","%20")
                            .replaceAll("%3A", ":")
                            .replaceAll("%2F", "/")
                            .replaceAll("%3F", "?");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                long size = file.getFile().length();
                item.put("bytes", size);
                item.put("size", formatFileSize(size));
                item.put("path", path);
                item.put("name", file.getName());

                fileList.add(item);
            }
            JSONObject object = new JSONObject();
            // Without a stored callback, the built list is dropped.
            if(_callback != null){
                object.put("code", 0);
                object.put("fileList", fileList);
                _callback.invoke(object);
            }

        }
    }


    /**
     * Picks the largest unit that leaves a value of at least 1 and keeps two decimals. For
     * example, 1536 is below 1048576, so 1536 / 1024 = 1.5 gives "1.50KB".
     */
    private static String formatFileSize(long fileS) {//1KB = 1024B, 1MB = 1024KB
        DecimalFormat df = new DecimalFormat("#.00");
        String fileSizeString = "";
        if (fileS == 0) {
            return "0B";
        } else if (fileS < 1024) {//小于1024b
            fileSizeString = df.format(fileS) + "B";
        } else if (fileS < 1048576) {//小于1024*1024 转化为k
            fileSizeString = df.format((double) fileS / 1024) + "KB";
        } else if (fileS < 1073741824) {//小于1024*1024*1024  转化为M
            fileSizeString = df.format((double) fileS / 1048576) + "MB";
        } else {//转化为Gb
            fileSizeString = df.format((double) fileS / 1073741824) + "GB";
        }
        return fileSizeString;
    }
}
