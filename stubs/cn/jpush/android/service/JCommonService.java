// Stand-in for the JPush SDK's JCommonService: a service that offers no binding, since no push
// service is reachable.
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
