/*
 * Plays the AIR host by hand. It runs the function calls listed in the system property calls and
 * prints the status events, the latest toast and any open dialog after each one. At the end it
 * disposes the context and then the extension. Each space-separated word is either name or
 * name:arg, and an arg, when present, is passed as a single string FREObject.
 */
package com.caltarix.cmbilling;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Looper;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

// Does the AIR runtime's part: see the README.
@RunWith(RobolectricTestRunner.class)
public class AirHostExample {
	@Test
	public void run() {
		Activity activity = Robolectric.setupActivity(Activity.class);
		FREExtension extension = new CMBillingExtension();
		extension.initialize();
		FREContext context = extension.createContext("");
		context.setActivity(activity);
		Map<String, FREFunction> functions = context.getFunctions();
		for (String word : System.getProperty("calls", "").trim().split("\\s+")) {
			// Limit 2 keeps any later colons in the arg: a:b:c calls a with b:c.
			String[] nameArg = word.split(":", 2);
			String arg = nameArg.length > 1 ? nameArg[1] : null;
			System.out.println("> " + word);
			functions.get(nameArg[0]).call(context, arg == null ? new FREObject[0] : new FREObject[] { new FREObject(arg) });
			show();
			AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
			if (dialog != null && dialog.isShowing()) {
				System.out.println("dialog: " + shadowOf(dialog).getMessage());
				// An arg of ok clicks the positive button; anything else, including no arg, clicks
				// the negative one. show then prints what the click triggered.
				dialog.getButton("ok".equals(arg) ? AlertDialog.BUTTON_POSITIVE : AlertDialog.BUTTON_NEGATIVE).performClick();
				show();
			}
		}
		context.dispose();
		extension.dispose();
	}

	private static void show() {
		// Idling first runs work posted to the main thread. Clearing afterwards means each print
		// shows only what the last step produced, and of its toasts only the newest.
		shadowOf(Looper.getMainLooper()).idle();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("FREContext")) {
			System.out.println("event: " + item.msg);
		}
		if (ShadowToast.shownToastCount() > 0) {
			System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
		}
		ShadowLog.clear();
		ShadowToast.reset();
	}
}
