// Replacement for the file-picker library's picking screen (com.ess.filepicker is not served):
// lists the files under external storage whose extension is one of the asked types, lets at
// most "max" of them be ticked, and hands them back on Done.
package com.ess.filepicker;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.ess.filepicker.model.EssFile;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class SelectFileActivity extends Activity {
    private final List<File> mFiles = new ArrayList<>();
    private final List<String> mNames = new ArrayList<>();
    private ListView mList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        setTitle(intent.getStringExtra("title"));
        getActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor(intent.getStringExtra("color"))));
        int max = intent.getIntExtra("max", 0);
        collect(Environment.getExternalStorageDirectory(), intent.getStringArrayExtra("types"));
        mList = new ListView(this);
        mList.setId(android.R.id.list);
        mList.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        mList.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_multiple_choice, mNames));
        mList.setOnItemClickListener((parent, view, position, id) -> {
            if (mList.getCheckedItemCount() > max) {
                mList.setItemChecked(position, false);
            }
        });
        Button done = new Button(this);
        done.setId(android.R.id.button1);
        done.setText("Done");
        done.setOnClickListener(v -> {
            ArrayList<EssFile> selection = new ArrayList<>();
            for (int i = 0; i < mFiles.size(); i++) {
                if (mList.isItemChecked(i)) {
                    selection.add(new EssFile(mFiles.get(i)));
                }
            }
            setResult(RESULT_OK, new Intent().putParcelableArrayListExtra("extra_result_selection", selection));
            finish();
        });
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(done);
        root.addView(mList);
        setContentView(root);
    }

    private void collect(File dir, String[] types) {
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        Arrays.sort(children);
        for (File child : children) {
            if (child.isDirectory()) {
                collect(child, types);
                continue;
            }
            String name = child.getName().toLowerCase(Locale.ROOT);
            for (String type : types) {
                if (name.endsWith("." + type.toLowerCase(Locale.ROOT))) {
                    mFiles.add(child);
                    mNames.add(child.getName());
                    break;
                }
            }
        }
    }
}
