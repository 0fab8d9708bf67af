// Stand-in for the Youzan browser SDK's login success event (not served): called when a login token was synced.
package com.youzan.androidsdk.event;

import android.content.Context;

public abstract class AbsAuthorizationSuccessEvent implements Event {
    public abstract void call(Context context);

    @Override
    public String subscribe() {
        return "authorizationSuccess";
    }
}
