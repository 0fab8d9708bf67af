// Stand-in for the Youzan browser SDK's custom event handler (not served); implemented by
// com/youzan/androidsdk/event/AbsCustomEvent.kt.
package com.youzan.androidsdk.event;

import android.content.Context;

public interface CustomEventHandler extends Event {
    void call(Context context, String params);
}
