/* Stand-in for the Adobe AIR runtime's FREContext: the host hands it the activity, and each status event goes to Android's log under the tag FREContext. */
package com.adobe.fre;

import android.app.Activity;
import android.util.Log;

import java.util.Map;

public abstract class FREContext {
	private Activity activity;

	public abstract Map<String, FREFunction> getFunctions();

	public abstract void dispose();

	public Activity getActivity() {
		return activity;
	}

	public void setActivity(Activity activity) {
		this.activity = activity;
	}

	/**
	 * Synchronous here; AIR instead queues a StatusEvent for ActionScript.
	 */
	public void dispatchStatusEventAsync(String code, String level) {
		Log.i("FREContext", code + " " + level);
	}
}
