/*
 * Receives Firebase push messages and routes those tagged with a "helpshift" origin to the
 * Helpshift Unity plugin, repackaging the message data as an Intent. Every other message is left
 * to the base Firebase service.
 */
package dorretix.com.helpshiftnotification;

import android.content.Intent;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.helpshift.HelpshiftUnity;

import java.util.Map;

public class HelpshiftFirebaseMessagingService extends FirebaseMessagingService {
    private static final String TAG = "Firebase";



    @Override
    public void onMessageReceived(RemoteMessage message) {
        Map data = message.getData();
        Log.d(TAG,"onMessageReceived, data: " + data);
        String origin = (String) data.get("origin");
        // A payload with no "origin" key yields null, so the null check keeps it on the fallback
        // path instead of failing.
        if (origin != null && origin.equals("helpshift")) {

            // The intent only carries six string extras copied from the payload for handlePush;
            // absent keys become null extras.
            Intent intent = new Intent(this, HelpshiftFirebaseMessagingService.class);
            intent.putExtra("origin", (String) data.get("origin"));
            intent.putExtra("alert", (String) data.get("alert"));
            intent.putExtra("issue_id", (String) data.get("issue_id"));
            intent.putExtra("app_name", (String) data.get("app_name"));
            intent.putExtra("issue_type", (String) data.get("issue_type"));
            intent.putExtra("issue_state", (String) data.get("issue_state"));
            HelpshiftUnity.handlePush(this, intent);

        } else {
            // Non-Helpshift messages get the base service's default handling.
            super.onMessageReceived(message);
        }
    }
}
