/*
 * WXEntryActivity adds no members; all behaviour comes from AbsWXCallbackActivity.
 */
package uni.UNIBE04058.wxapi;

import io.dcloud.feature.oauth.weixin.AbsWXCallbackActivity;

public class WXEntryActivity extends AbsWXCallbackActivity {

}
