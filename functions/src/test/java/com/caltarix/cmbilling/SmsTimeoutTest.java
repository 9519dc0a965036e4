/*
 * Checks how doBilling reads result code 1 by its obj. The mocked SDK calls back with obj "10",
 * then "0", each in its own mockStatic block.
 */
package com.caltarix.cmbilling;

import static org.junit.Assert.*;
import static org.mockito.ArgumentMatchers.*;
import static org.mockito.Mockito.mockStatic;

import android.app.Activity;
import cn.cmgame.billing.api.GameInterface;
import com.adobe.fre.FREContext;
import com.adobe.fre.FREObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mockito.MockedStatic;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SmsTimeoutTest {
	@Test
	public void resultOneFailsOnlyOnSmsTimeout() {
		FREContext context = new CMBillingExtension().createContext("");
		context.setActivity(Robolectric.setupActivity(Activity.class));
		// Obj "10" should give the SMS-timeout toast and event 0; obj "0" should give the success
		// toast and event 1, in that order.
		for (String obj : new String[] { "10", "0" }) {
			try (MockedStatic<GameInterface> sdk = mockStatic(GameInterface.class)) {
				sdk.when(() -> GameInterface.doBilling(any(), anyBoolean(), anyBoolean(), any(), any(), any()))
						.thenAnswer(pay -> { pay.<GameInterface.IPayCallback>getArgument(5).onResult(1, "7", obj); return null; });
				context.getFunctions().get("doBilling").call(context, new FREObject[] { new FREObject("7") });
			}
		}
		assertTrue(ShadowToast.showedToast("短信计费超时") && ShadowToast.showedToast("购买道具：[7] 成功！"));
		// Log order follows call order, because the mocked callback runs synchronously inside each
		// call.
		assertEquals("TypeBillingEvent 0", ShadowLog.getLogsForTag("FREContext").get(0).msg);
		assertEquals("TypeBillingEvent 1", ShadowLog.getLogsForTag("FREContext").get(1).msg);
	}
}
