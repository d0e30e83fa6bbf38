// Plain stand-in for the app runtime's WeChat sign-in callback (a sign-in service, not served):
// it takes the intent WeChat sends and closes the screen.
package io.dcloud.feature.oauth.weixin;

import android.app.Activity;
import android.os.Bundle;

public class AbsWXCallbackActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
