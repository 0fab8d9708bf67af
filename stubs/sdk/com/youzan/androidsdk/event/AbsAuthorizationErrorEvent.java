// Stand-in for the Youzan browser SDK's login error event (not served): called when a login failed.
package com.youzan.androidsdk.event;

import android.content.Context;

public abstract class AbsAuthorizationErrorEvent implements Event {
    public abstract void call(Context context, int code, String message);

    @Override
    public String subscribe() {
        return "authorizationError";
    }
}
