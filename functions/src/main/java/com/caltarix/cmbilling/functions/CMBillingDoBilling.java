/*
 * Exposes an AIR native-extension function that starts a GameInterface billing request for a pay
 * code passed in from ActionScript. The outcome comes back as a "TypeBillingEvent" status event
 * plus a short toast. The context and activity are kept in static fields so the asynchronous
 * callback can reach them, and each call overwrites them.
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
	        
	        try {
	        	 // A missing or non-string first argument is caught below, and the call returns
	        	 // null without starting billing.
	        	 payCode = args[0].getAsString();
	        }
	        catch(Exception e) {
	        	e.printStackTrace();
	        	return null;
	        }
	        
	    // Stored statically because the callback runs after call returns, so overlapping purchases
	    // share these fields.
	    CMBillingDoBilling.sContext = context;
		CMBillingDoBilling.activity = context.getActivity();

		GameInterface.IPayCallback payCallback = new GameInterface.IPayCallback() {
					
			@Override
			public void onResult(int result, String pCode, Object obj) {
				String message = "";
				if(result == 1) {
					// Result 1 with an extra value of "10" is dispatched as failure ("0"), not
					// success; obj must be non-null here or toString throws.
					if("10".equals(obj.toString())) {
						message = "短信计费超时";
						CMBillingDoBilling.sContext.dispatchStatusEventAsync("TypeBillingEvent", "0");//Fail
						
					}else {
						message = "购买道具：[" + pCode + "] 成功！";
						CMBillingDoBilling.sContext.dispatchStatusEventAsync("TypeBillingEvent", "1");//Success
					}
					
				}else if(result == 2){
					message = "购买道具：[" + pCode + "] 失败";
					CMBillingDoBilling.sContext.dispatchStatusEventAsync("TypeBillingEvent", "0");//Fail
				}else {
					message = "购买道具：[" + pCode + "] 取消";//Cancel
					CMBillingDoBilling.sContext.dispatchStatusEventAsync("TypeBillingEvent", "-1");
				}
					
				Toast.makeText(CMBillingDoBilling.activity, message, Toast.LENGTH_SHORT).show();
			}
		};
		
		// Returns at once; the result reaches ActionScript only through payCallback.
		GameInterface.doBilling(CMBillingDoBilling.activity, true, true, payCode, null, payCallback);
		
		return null;
	}
}
