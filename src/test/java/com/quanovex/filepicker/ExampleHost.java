/*
 * Runs PickerPlug inside a Robolectric activity that plays the app runtime's part, with nothing
 * else around it. HostActivity gives the module its instance and calls filePicker with JSON
 * options from its launch intent. It keeps whatever the callback receives in result. The static
 * helpers then build the picker from the intent the host started for result, read and tick its
 * list, and press Done or back. They also replay the picker's result into the host's
 * onActivityResult. PickerPlugTest reuses these helpers. The run test takes its storage folder,
 * options and picks from system properties.
 */
package com.quanovex.filepicker;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;

import com.alibaba.fastjson.JSONObject;
import com.ess.filepicker.SelectFileActivity;
import com.taobao.weex.WXSDKInstance;

import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

/** Example host: does the app runtime's part for PickerPlug; the README says how to run it. */
@RunWith(RobolectricTestRunner.class)
public class ExampleHost {

    /** The host's page, joined to the module as the runtime does. */
    public static class HostActivity extends Activity {
        /**
         * Each HostActivity owns one module, and the tests reach it through this field.
         */
        final PickerPlug module = new PickerPlug();
        /**
         * Holds the last object passed to the callback, and stays null while the callback has not
         * run.
         */
        Object result;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            module.mWXSDKInstance = new WXSDKInstance(this);
            module.filePicker(JSONObject.parseObject(getIntent().getStringExtra("options")), data -> {
                System.out.println("callback: " + data);
                result = data;
            });
        }

        @Override
        protected void onActivityResult(int requestCode, int resultCode, Intent data) {
            // Forwarding is the only way the module sees the picker's result, since handBack
            // delivers that result to this activity.
            module.onActivityResult(requestCode, resultCode, data);
        }
    }

    static HostActivity host(String options) {
        // setup() runs the activity through create, start and resume, so filePicker has already
        // started the picker when this returns.
        return Robolectric.buildActivity(HostActivity.class, new Intent().putExtra("options", options)).setup().get();
    }

    static SelectFileActivity picker(HostActivity host) {
        // peek leaves the started intent queued, so handBack can still take it later with
        // getNextStartedActivityForResult. For that reason picker must be called before handBack.
        Intent started = shadowOf(host).peekNextStartedActivityForResult().intent;
        return Robolectric.buildActivity(SelectFileActivity.class, started).setup().get();
    }

    static List<Object> listed(SelectFileActivity picker) {
        ListView list = picker.findViewById(android.R.id.list);
        List<Object> names = new ArrayList<>();
        // Returns the adapter's items in list order, which are what pick compares names against.
        for (int i = 0; i < list.getCount(); i++) {
            names.add(list.getItemAtPosition(i));
        }
        return names;
    }

    /** Ticks these files, presses Done and hands the result to the host. */
    static void pick(HostActivity host, SelectFileActivity picker, List<?> names) {
        ListView list = picker.findViewById(android.R.id.list);
        for (int i = 0; i < list.getCount(); i++) {
            // Items are matched with equals, so a name must match exactly, for example "b.DOC" and
            // not "b.doc". Each click toggles that row's check through the list's choice mode.
            if (names.contains(list.getItemAtPosition(i))) {
                list.performItemClick(null, i, i);
            }
        }
        picker.findViewById(android.R.id.button1).performClick();
        handBack(host, picker);
    }

    static void handBack(HostActivity host, SelectFileActivity picker) {
        // After a back press the picker's result is the Activity default, RESULT_CANCELED with a
        // null intent, and that is what the module receives.
        shadowOf(host).receiveResult(shadowOf(host).getNextStartedActivityForResult().intent,
                shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    @Test
    public void run() {
        // The "dir" property is required, because Paths.get throws when given null.
        ShadowEnvironment.setExternalStorageDirectory(Paths.get(System.getProperty("dir")));
        HostActivity host = host(System.getProperty("options", "{}"));
        SelectFileActivity picker = picker(host);
        System.out.println("picker: " + picker.getTitle() + ", lists " + listed(picker));
        // Names are split on commas with no trimming, so "a.pdf, b.doc" would look for " b.doc".
        String pick = System.getProperty("pick", "");
        if (pick.isEmpty()) {
            picker.onBackPressed();
            handBack(host, picker);
        } else {
            pick(host, picker, Arrays.asList(pick.split(",")));
        }
        if (host.result == null) {
            System.out.println("no callback");
        }
    }
}
