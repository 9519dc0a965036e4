/*
 * Hands the AIR host a fresh ExtensionContext on every createContext call, whatever the
 * contextType; initialize and dispose do nothing.
 */
package com.caltarix.cmbilling;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;

public class CMBillingExtension implements FREExtension {
	@Override
	public void initialize() {
	}

	@Override
	public FREContext createContext(String contextType) {
		return new ExtensionContext();
	}

	@Override
	public void dispose() {
	}
}
