// Stand-in for the JPush client SDK: the answer to an alias or tag request.
package cn.jpush.android.api;

import java.util.Set;

/**
 * Public fields here; the SDK's class exposes these through getters such as getSequence.
 */
public class JPushMessage {
    public int sequence;
    public String alias;
    public Set<String> tags;
    public int errorCode;
}
