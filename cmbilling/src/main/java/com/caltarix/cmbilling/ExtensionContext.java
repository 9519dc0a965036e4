/*
 * Exposes the billing functions to the AIR runtime as a native extension context. Each time the
 * runtime asks for the function table, it builds a new map of ActionScript-facing names to new
 * function objects. Disposal releases nothing.
 */
package com.caltarix.cmbilling;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.caltarix.cmbilling.functions.CMBillingDoBilling;
import com.caltarix.cmbilling.functions.CMBillingExit;
import com.caltarix.cmbilling.functions.CMBillingInit;
import com.caltarix.cmbilling.functions.CMBillingMoreGame;

import java.util.HashMap;
import java.util.Map;

public class ExtensionContext extends FREContext {
	public ExtensionContext() {
	}

	@Override
	public Map<String, FREFunction> getFunctions() {
		Map<String, FREFunction> functionMap = 
			new HashMap<String, FREFunction>();
		// These keys are the names the ActionScript side calls, so renaming one breaks that
		// caller.
		functionMap.put("doBilling", new CMBillingDoBilling());
		functionMap.put("init", new CMBillingInit());
		functionMap.put("moreGame", new CMBillingMoreGame());
		functionMap.put("exit", new CMBillingExit());
		return functionMap;
	}

	@Override
	public void dispose() {
	}

}
