/*
 * Tells the GCM broadcast receiver to hand its intents to GCMIntentService in this package.
 */
package com.pelveren;

import android.content.Context;

import com.google.android.gcm.GCMBroadcastReceiver;

public class GCMReceiver extends GCMBroadcastReceiver {
    @Override
    protected String getGCMIntentServiceClassName(Context context) {
        return GCMIntentService.class.getName();
    }
}
