package ps.stampCatalog.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

/**
 * 刚开始展示的欢迎界面
 */
public class WelcomeActivity extends Activity {

	/** handler专门处理跳转 */
	private Handler handler = new WelcomeHandler(this);

	/**
	 * 创建欢迎Activity
	 */
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// 全屏
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// The title removal and the fullscreen flags have to be set before setContentView.
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.welcome);

		/** 设置展示的内容 */
		ImageView iv = (ImageView) findViewById(R.id.welcome);
		// A delayed GO message is queued next; after 2000 ms WelcomeHandler opens the catalog and
		// closes this screen, unless this screen is destroyed first.
		iv.setBackgroundResource(R.drawable.welcome);

		/** 2秒后切换到另一Activity */
		handler.sendEmptyMessageDelayed(WelcomeHandler.GO, 2000);
	}

	/** 离开欢迎界面时不再跳转 */
	protected void onDestroy() {
		super.onDestroy();
		handler.removeMessages(WelcomeHandler.GO);
	}

	public void onPause()
	{
	    super.onPause();
	    com.a.a.d.onPause(this);
	}

	public void onResume()
	{
	    super.onResume();
	    com.a.a.d.onResume(this);
	}
}
