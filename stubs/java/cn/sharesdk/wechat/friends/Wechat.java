// Stand-in for the WeChat sign-in service (ShareSDK): the WeChat platform's name.
package cn.sharesdk.wechat.friends;

public class Wechat {

    public static final String NAME = "Wechat";
}
