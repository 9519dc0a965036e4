/* Stand-in for the Adobe AIR runtime's FREFunction: the runtime calls it with the ActionScript arguments. */
package com.adobe.fre;

public interface FREFunction {
	FREObject call(FREContext context, FREObject[] args);
}
