// Stand-in for the Weex host's mark of a script-callable method (the Weex SDK is not served).
package com.taobao.weex.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface JSMethod {
    boolean uiThread() default true;
}
