/*
 * Tests PickerPlug end to end through ExampleHost's helpers. Before each test, a fresh temporary
 * folder becomes external storage, and each test writes the files it needs there. A test opens the
 * picker through a host with given options, ticks names and presses Done. It then checks the JSON
 * the host's callback received: code 0 and a fileList whose entries carry name, bytes, size text
 * and absolute path. Other tests check the request code, the defaults used for empty options, and
 * that no callback happens on cancel or on a foreign request code.
 */
package com.quanovex.filepicker;

import static com.quanovex.filepicker.ExampleHost.host;
import static com.quanovex.filepicker.ExampleHost.listed;
import static com.quanovex.filepicker.ExampleHost.pick;
import static com.quanovex.filepicker.ExampleHost.picker;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ess.filepicker.SelectFileActivity;
import com.ess.filepicker.model.EssFile;
import com.quanovex.filepicker.ExampleHost.HostActivity;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PickerPlugTest {
    @Rule
    public TemporaryFolder storage = new TemporaryFolder();

    @Before
    public void setUp() {
        ShadowEnvironment.setExternalStorageDirectory(storage.getRoot().toPath());
    }

    private File file(String path, int bytes) throws IOException {
        // The path is relative to the storage root, and parent folders are created so nested paths
        // work.
        File file = new File(storage.getRoot(), path);
        file.getParentFile().mkdirs();
        // The file is filled with zero bytes, so its length equals bytes.
        Files.write(file.toPath(), new byte[bytes]);
        return file;
    }

    private static JSONArray fileList(HostActivity host) {
        // A callback that never ran leaves result null, so this fails with an exception rather
        // than an assertion.
        JSONObject result = (JSONObject) host.result;
        assertEquals(0, result.getIntValue("code"));
        return result.getJSONArray("fileList");
    }

    @Test
    public void picksFilesOfTheAskedTypesAndHandsThemBack() throws IOException {
        File pdf = file("a.pdf", 1536);
        // The upper-case extension still matches "doc", and the subfolder is searched. The file is
        // listed after a.pdf because names sort as "a.pdf" before "docs".
        file("docs/b.DOC", 10);
        file("c.jpg", 10);
        file("notes.txt", 10);

        HostActivity host = host("{\"title\":\"Pick\",\"max\":2,\"fileTypes\":[\"pdf\",\"doc\"]}");
        // The module starts the picker for result with code 10001, and onActivityResult answers
        // only to that code.
        assertEquals(10001, shadowOf(host).peekNextStartedActivityForResult().requestCode);
        SelectFileActivity picker = picker(host);
        assertEquals("Pick", picker.getTitle());
        assertEquals(Arrays.asList("a.pdf", "b.DOC"), listed(picker));

        pick(host, picker, Arrays.asList("a.pdf", "b.DOC"));
        JSONArray files = fileList(host);
        assertEquals(2, files.size());
        JSONObject first = files.getJSONObject(0);
        assertEquals("a.pdf", first.getString("name"));
        assertEquals(1536, first.getLongValue("bytes"));
        // 1536 / 1024 = 1.5, which is shown with two decimals as "1.50KB".
        assertEquals("1.50KB", first.getString("size"));
        assertEquals(pdf.getAbsolutePath(), first.getString("path"));
    }

    @Test
    public void emptyOptionsFallBackToTheDefaults() throws IOException {
        for (String type : "pdf doc xls jpg gif mp3 mp4 zip png".split(" ")) {
            file("a." + type, 1);
        }
        HostActivity host = host("{\"title\":\"\",\"fileTypes\":[]}");
        assertEquals("#000000", shadowOf(host).peekNextStartedActivityForResult().intent.getStringExtra("color"));
        SelectFileActivity picker = picker(host);
        // An empty title and an empty type list fall back to the defaults. Png files are left out
        // of the default types, so a.png is not listed.
        assertEquals("文件选择", picker.getTitle());
        List<Object> listed = listed(picker);
        assertEquals(Arrays.asList("a.doc", "a.gif", "a.jpg", "a.mp3", "a.mp4", "a.pdf", "a.xls", "a.zip"), listed);

        pick(host, picker, listed);
        // All eight listed files are ticked, but only three come back, so the test expects a
        // default limit of 3.
        assertEquals(3, fileList(host).size());
    }

    @Test
    public void noCallbackOnCancelOrAnotherRequestCode() {
        HostActivity host = host("{}");
        SelectFileActivity picker = picker(host);
        picker.onBackPressed();
        ExampleHost.handBack(host, picker);
        assertNull(host.result);

        // 10002 differs from the 10001 the module asked with, so even a RESULT_OK with a selection
        // must be ignored.
        host.module.onActivityResult(10002, Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra("extra_result_selection", new ArrayList<EssFile>()));
        assertNull(host.result);
    }

    @Test
    public void sizeTextPerUnitAndEncodedPath() throws IOException {
        String dir = storage.getRoot().getAbsolutePath();
        file("a b:c?d/0.pdf", 0);
        file("a b:c?d/512.pdf", 512);
        file("a b:c?d/1536.pdf", 1536);
        file("a b:c?d/文件.pdf", 1572864);
        HostActivity host = host("{\"max\":4}");
        // The picker lists files in name order: "0.pdf", "1536.pdf", "512.pdf", "文件.pdf". The
        // fileList follows that order, which is why the sizes below are not in byte order.
        pick(host, picker(host), Arrays.asList("0.pdf", "512.pdf", "1536.pdf", "文件.pdf"));

        JSONArray files = fileList(host);
        // An empty file gives "0B" with no decimals, while 512 bytes, below one KB, gives
        // "512.00B".
        assertEquals("0B", files.getJSONObject(0).getString("size"));
        assertEquals("1.50KB", files.getJSONObject(1).getString("size"));
        assertEquals("512.00B", files.getJSONObject(2).getString("size"));
        // 1572864 bytes is 1.5 × 1048576, shown as "1.50MB".
        assertEquals("1.50MB", files.getJSONObject(3).getString("size"));
        // Only the part below the storage root is expected encoded: the space becomes %20, ':' and
        // '?' stay, and the Chinese name becomes UTF-8 percent escapes.
        assertEquals(dir + "/a%20b:c?d/%E6%96%87%E4%BB%B6.pdf", files.getJSONObject(3).getString("path"));
    }
}
