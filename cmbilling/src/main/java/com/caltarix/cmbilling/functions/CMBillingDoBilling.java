/*
 * Starts a payment for a pay code passed from ActionScript, reports the outcome back as a
 * TypeBillingEvent status event, and shows a toast. The context and activity go into static fields
 * so the asynchronous callback can reach them, and each call overwrites them.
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
public class CMBillingDoBilling implements FREFunction {

	public static FREContext sContext;
	public static Activity activity;

	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		String payCode = null;
		// A missing or non-string first argument returns null without starting a payment.
		try {
			payCode = args[0].getAsString();
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
		sContext = context;
		activity = context.getActivity();
		GameInterface.IPayCallback payCallback = new GameInterface.IPayCallback() {
			@Override
			public void onResult(int resultCode, String billingIndex,
					Object obj) {
				String result = "";
				// Code 1 sends "1", code 2 sends "0", and any other code, such as 3, is treated as
				// a cancel and sends "-1".
				switch (resultCode) {
				case 1: // 购买成功
					result = "购买道具：[" + billingIndex + "] 成功";
					sContext.dispatchStatusEventAsync("TypeBillingEvent", "1");
					break;
				case 2: // 购买失败
					result = "购买道具：[" + billingIndex + "] 失败";
					sContext.dispatchStatusEventAsync("TypeBillingEvent", "0");
					break;
				default:
					result = "购买道具：[" + billingIndex + "] 取消";
					sContext.dispatchStatusEventAsync("TypeBillingEvent", "-1");
					break;
				}
				Toast.makeText(activity, result, Toast.LENGTH_SHORT).show();
			}
		};
		// Returns at once; the result arrives later through payCallback.
		GameInterface.doBilling(activity, true, true, payCode, null, payCallback);
		return null;
	}
}
