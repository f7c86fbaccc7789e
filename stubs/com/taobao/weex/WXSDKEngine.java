// Stand-in for uni-app's Weex engine, the host that loads this plugin: only what the plugin uses.
package com.taobao.weex;

/**
 * Here DestroyableModule extends nothing; in Weex it extends WXModule.
 */
public class WXSDKEngine {

    /** A module that the engine releases by calling destroy() when its page closes. */
    public abstract static class DestroyableModule {
        public abstract void destroy();
    }
}
