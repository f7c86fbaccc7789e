// Stand-in for uni-app's Weex engine: a JavaScript function handed to a module method.
package com.taobao.weex.bridge;

/**
 * Weex's interface also has invoke, which calls the function once; only invokeAndKeepAlive is
 * here.
 */
public interface JSCallback {
    /** Calls the JavaScript function with data and keeps it for later calls. */
    void invokeAndKeepAlive(Object data);
}
