// Stand-in for Helpshift's Unity SDK: keeps the last push handed to it.
package com.helpshift;

import android.content.Context;
import android.content.Intent;

public class HelpshiftUnity {
    public static Intent lastPush;
    public static void handlePush(Context context, Intent intent) {
        lastPush = intent;
    }
}
