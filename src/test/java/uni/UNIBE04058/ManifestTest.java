/*
 * Checks the app manifest as Robolectric loads it. An explicit intent for the WeChat entry
 * activity must resolve to WXEntryActivity, be exported, and leave the activity finishing right
 * after setup. Every constant in the generated Manifest.permission class must also be declared as
 * a permission.
 */
package uni.UNIBE04058;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import uni.UNIBE04058.wxapi.WXEntryActivity;

@RunWith(RobolectricTestRunner.class)
public class ManifestTest {
    private final PackageManager packageManager = RuntimeEnvironment.getApplication().getPackageManager();

    @Test
    public void weChatOpensTheExportedEntryActivityWhichCloses() {
        // The component is named explicitly, so resolution depends on the manifest entry alone and
        // not on intent filters.
        Intent intent = new Intent().setComponent(new ComponentName("uni.UNIBE04058", "uni.UNIBE04058.wxapi.WXEntryActivity"));
        ActivityInfo info = packageManager.resolveActivity(intent, 0).activityInfo;
        assertEquals(WXEntryActivity.class.getName(), info.name);
        assertTrue(info.exported);
        assertTrue(Robolectric.buildActivity(WXEntryActivity.class, intent).setup().get().isFinishing());
    }

    @Test
    public void eachNamedPermissionIsDeclared() throws Exception {
        // getFields lists the class's public constants, and get(null) reads them as static fields.
        for (Field field : Manifest.permission.class.getFields()) {
            String name = (String) field.get(null);
            // An undeclared name makes getPermissionInfo throw NameNotFoundException, which fails
            // the test.
            assertEquals(name, packageManager.getPermissionInfo(name, 0).name);
        }
    }
}
