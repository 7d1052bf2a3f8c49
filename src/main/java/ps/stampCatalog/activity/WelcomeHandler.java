/*
 * Handles the welcome screen's delayed GO message by starting CatalogActivity and then finishing
 * the welcome activity, so that Back does not return to it.
 */
package ps.stampCatalog.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

/**
 * 欢迎界面给改展示内容的Handler<br>
 * 这里处理的事件：2秒后转入目录界面
 */
final class WelcomeHandler extends Handler {

	/** 跳转到目录界面的消息 */
	final static int GO = 0x123;

	/** 处理的欢迎界面 */
	private WelcomeActivity activity;

	/**
	 * 指定欢迎界面
	 * 
	 * @param activity
	 *            指定需要处理的欢迎界面
	 */
	WelcomeHandler(WelcomeActivity activity) {
		this.activity = activity;
	}

	public final void handleMessage(Message msg) {
		super.handleMessage(msg);

		/** 只可能是跳转到目录界面的请求 */
		switch (msg.what) {
		// A message with any other what value is ignored.
		case GO:
			Intent intent = new Intent(this.activity, CatalogActivity.class);
			this.activity.startActivity(intent);
			this.activity.finish();
			break;
		}
	}
}
