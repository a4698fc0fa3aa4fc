// Stand-in for the third-party sign-in SDK's Wechat platform (cn.sharesdk, not served by Maven Central).
package cn.sharesdk.wechat.friends;

import cn.sharesdk.framework.Platform;

public class Wechat extends Platform {
    public static final String NAME = "Wechat";

    public Wechat() {
        super(NAME);
    }
}
