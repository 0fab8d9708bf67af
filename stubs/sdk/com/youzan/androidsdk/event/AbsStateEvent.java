// Stand-in for the Youzan browser SDK's page state event (not served): called when a page finished loading.
package com.youzan.androidsdk.event;

import android.content.Context;

public abstract class AbsStateEvent implements Event {
    public abstract void call(Context context);

    @Override
    public String subscribe() {
        return "pageState";
    }
}
