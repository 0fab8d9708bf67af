// Stand-in for the Youzan browser SDK's login token (not served): the shop's login cookie.
package com.youzan.androidsdk;

public class YouzanToken {
    private final String cookieKey;
    private final String cookieValue;

    public YouzanToken(String cookieKey, String cookieValue) {
        this.cookieKey = cookieKey;
        this.cookieValue = cookieValue;
    }

    public String getCookieKey() {
        return cookieKey;
    }

    public String getCookieValue() {
        return cookieValue;
    }
}
