/*
 * Starts the billing SDK on the calling activity and reports its music flag to the extension's
 * ActionScript side through a status event.
 */
package com.caltarix.cmbilling.functions;

import android.annotation.TargetApi;
import android.os.Build;

import cn.cmgame.billing.api.GameInterface;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

@TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
public class CMBillingInit implements FREFunction {
	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		// Initialises the SDK, then sends the music setting as TypeIsMusicEvent "1" or "0".
		GameInterface.initializeApp(context.getActivity());
		if (GameInterface.isMusicEnabled()) {
			// Dispatch is asynchronous, so the listener may fire after call has already returned
			// null.
			context.dispatchStatusEventAsync("TypeIsMusicEvent", "1");
		} else {
			context.dispatchStatusEventAsync("TypeIsMusicEvent", "0");
		}
		return null;
	}
}
