/* Stand-in for the carrier billing SDK's GameInterface: it bills nothing, so every purchase answers unpaid (result 2). */
package cn.cmgame.billing.api;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.Toast;

public class GameInterface {
	public interface IPayCallback {
		void onResult(int resultCode, String billingIndex, Object obj);
	}

	public interface GameExitCallback {
		void onConfirmExit();

		void onCancelExit();
	}

	public static void initializeApp(Activity activity) {
	}

	public static boolean isMusicEnabled() {
		return true;
	}

	public static void doBilling(Activity activity, boolean option1, boolean option2, String billingIndex,
			String extra, IPayCallback callback) {
		callback.onResult(2, billingIndex, null);
	}

	public static void viewMoreGames(Activity activity) {
		Toast.makeText(activity, "更多游戏", Toast.LENGTH_SHORT).show();
	}

	public static void exit(Activity activity, GameExitCallback callback) {
		new AlertDialog.Builder(activity).setMessage("退出游戏？")
				.setPositiveButton("确定", (dialog, which) -> callback.onConfirmExit())
				.setNegativeButton("取消", (dialog, which) -> callback.onCancelExit()).show();
	}
}
