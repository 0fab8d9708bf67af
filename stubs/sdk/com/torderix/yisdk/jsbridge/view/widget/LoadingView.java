// Stand-in for the torderix YiXing SDK's loading widget (not served): a spinner.
package com.torderix.yisdk.jsbridge.view.widget;

import android.content.Context;
import android.widget.ProgressBar;

public class LoadingView extends ProgressBar {
    public LoadingView(Context context) {
        super(context);
    }
}
