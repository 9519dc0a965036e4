/*
 * Drives the extension's functions by name against a Robolectric activity and checks what they
 * report: status events read back from the FREContext log tag, toasts, and calls into
 * GameInterface. Inside a mockStatic block every GameInterface static is replaced, so unstubbed
 * ones return defaults (false, nothing) and a stubbed doBilling or exit calls its callback
 * synchronously. Outside such a block the stub class runs. JUnit builds a new instance per test,
 * so each test starts with a fresh context and activity.
 */
package com.caltarix.cmbilling;

import static org.junit.Assert.*;
import static org.mockito.ArgumentMatchers.*;
import static org.mockito.Mockito.mockStatic;

import android.app.Activity;
import cn.cmgame.billing.api.GameInterface;
import com.adobe.fre.FREContext;
import com.adobe.fre.FREObject;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.stream.Collectors;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mockito.MockedStatic;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CMBillingExtensionTest {
	private final Activity activity = Robolectric.setupActivity(Activity.class);
	private final FREContext context = new CMBillingExtension().createContext("");

	private Object call(String name, FREObject... args) {
		// A new context holds no activity, so it is set before each call.
		context.setActivity(activity);
		return context.getFunctions().get(name).call(context, args);
	}

	private String events() {
		return ShadowLog.getLogsForTag("FREContext").stream().map(item -> item.msg).collect(Collectors.joining(","));
	}

	@Test
	public void processStartLoadsMegjb() throws Exception {
		assertTrue(RuntimeEnvironment.getApplication() instanceof CmgameApplication);
		assertTrue(new String(Files.readAllBytes(Paths.get("/proc/self/maps"))).contains("libmegjb.so"));
	}

	@Test
	public void initSendsMusicSetting() {
		call("init");
		try (MockedStatic<GameInterface> sdk = mockStatic(GameInterface.class)) {
			call("init");
		}
		// The stub reports music on (1); under mockStatic isMusicEnabled returns false (0).
		assertEquals("TypeIsMusicEvent 1,TypeIsMusicEvent 0", events());
	}

	@Test
	public void doBillingReportsEachResult() {
		// Outside the mock the stub answers result 2, which should give the failure toast and
		// event 0.
		assertNull(call("doBilling", new FREObject("30000001")));
		assertEquals("购买道具：[30000001] 失败", ShadowToast.getTextOfLatestToast());
		try (MockedStatic<GameInterface> sdk = mockStatic(GameInterface.class)) {
			assertNull(call("doBilling"));
			assertNull(call("doBilling", new FREObject(5)));
			// A missing or non-string argument must return null before reaching the SDK.
			sdk.verifyNoInteractions();
			// Result 1 with an empty obj should give event 1 and the success toast; result 3
			// should give event -1.
			for (int result : new int[] { 1, 3 }) {
				sdk.when(() -> GameInterface.doBilling(any(), anyBoolean(), anyBoolean(), any(), any(), any()))
						.thenAnswer(pay -> { pay.<GameInterface.IPayCallback>getArgument(5).onResult(result, "7", ""); return null; });
				call("doBilling", new FREObject("7"));
			}
		}
		assertEquals("TypeBillingEvent 0,TypeBillingEvent 1,TypeBillingEvent -1", events());
		assertTrue(ShadowToast.showedToast("购买道具：[7] 成功"));
	}

	@Test
	public void moreGameAsksTheSdk() {
		try (MockedStatic<GameInterface> sdk = mockStatic(GameInterface.class)) {
			call("moreGame");
			sdk.verify(() -> GameInterface.viewMoreGames(activity));
		}
	}

	@Test
	public void exitCancelledToasts() {
		try (MockedStatic<GameInterface> sdk = mockStatic(GameInterface.class)) {
			sdk.when(() -> GameInterface.exit(any(), any()))
					.thenAnswer(exit -> { exit.<GameInterface.GameExitCallback>getArgument(1).onCancelExit(); return null; });
			call("exit");
		}
		assertEquals("取消退出", ShadowToast.getTextOfLatestToast());
	}
}
