// Replacement for the file-picker library com.ess.filepicker (not served), written from
// PickerPlug's calls: starts SelectFileActivity for result on the given activity.
package com.ess.filepicker;

import android.app.Activity;
import android.content.Intent;

public class FilePicker {
    private final Activity mActivity;
    private int mMaxCount;
    private String[] mFileTypes;
    private int mRequestCode;

    private FilePicker(Activity activity) {
        mActivity = activity;
    }

    public static FilePicker from(Activity activity) {
        return new FilePicker(activity);
    }

    public FilePicker chooseForMimeType() {
        return this;
    }

    public FilePicker setMaxCount(int maxCount) {
        mMaxCount = maxCount;
        return this;
    }

    public FilePicker setFileTypes(String... fileTypes) {
        mFileTypes = fileTypes;
        return this;
    }

    public FilePicker requestCode(int requestCode) {
        mRequestCode = requestCode;
        return this;
    }

    public void start(org.json.JSONObject extern) {
        Intent intent = new Intent(mActivity, SelectFileActivity.class)
                .putExtra("max", mMaxCount)
                .putExtra("types", mFileTypes)
                .putExtra("title", extern.optString("title"))
                .putExtra("color", extern.optString("color"));
        mActivity.startActivityForResult(intent, mRequestCode);
    }
}
