// Stand-in for JPush's JCommonService (not served): the service JPush keeps alive; here it holds
// no connection, as there is no push server.
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
