// Stand-in for the Weex host's script callback (the Weex SDK is not served).
package com.taobao.weex.bridge;

public interface JSCallback {
    void invoke(Object data);
}
