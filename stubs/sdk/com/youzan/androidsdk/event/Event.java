// Stand-in for the Youzan browser SDK's event type (not served): subscribe() names the event a
// handler listens to; YouzanBrowser.subscribe keeps handlers by that name.
package com.youzan.androidsdk.event;

public interface Event {
    String subscribe();
}
