/* Stand-in for the Adobe AIR runtime's FREObject. */
package com.adobe.fre;

public class FREObject {
	private final Object value;

	public FREObject(Object value) {
		this.value = value;
	}

	/**
	 * A non-String value throws ClassCastException, not AIR's FRETypeMismatchException.
	 */
	public String getAsString() {
		return (String) value;
	}
}
