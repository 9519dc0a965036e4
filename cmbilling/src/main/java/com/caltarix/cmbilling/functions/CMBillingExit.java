/*
 * Shows the billing SDK's exit dialog for the current activity. Confirming ends the whole process
 * with System.exit(0), while cancelling only shows a toast.
 */
package com.caltarix.cmbilling.functions;

import android.annotation.TargetApi;
import android.app.Activity;
import android.os.Build;
import android.widget.Toast;

import cn.cmgame.billing.api.GameInterface;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

@TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
public class CMBillingExit implements FREFunction {
	/**
	 * Stored statically so the cancel callback can show its toast on this activity.
	 */
	public static Activity activity;

	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		activity = context.getActivity();
		GameInterface.exit(activity, new GameInterface.GameExitCallback() {
			@Override
			public void onConfirmExit() {
				System.exit(0);
			}

			@Override
			public void onCancelExit() {
				Toast.makeText(activity, "取消退出", Toast.LENGTH_SHORT).show();
			}
		});
		return null;
	}
}
