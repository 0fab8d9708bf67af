// Stand-in for the Youzan browser SDK's file chooser event (not served): the page asks for a file;
// the app starts the intent and hands the result to YouzanBrowser.receiveFile.
package com.youzan.androidsdk.event;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;

public abstract class AbsChooserEvent implements Event {
    public abstract void call(Context context, Intent intent, int requestCode) throws ActivityNotFoundException;

    @Override
    public String subscribe() {
        return "fileChooser";
    }
}
