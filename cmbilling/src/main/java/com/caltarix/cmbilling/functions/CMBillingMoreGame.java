/*
 * Opens the billing SDK's more-games screen on the extension context's activity, sending no event
 * back, so callers get no word on how it went.
 */
package com.caltarix.cmbilling.functions;

import android.annotation.TargetApi;
import android.os.Build;

import cn.cmgame.billing.api.GameInterface;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

@TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
public class CMBillingMoreGame implements FREFunction {
	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		// Arguments are ignored, and this always returns null.
		GameInterface.viewMoreGames(context.getActivity());
		return null;
	}
}
