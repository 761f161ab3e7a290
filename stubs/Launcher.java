// The start: plays the phone's launcher and wallpaper picker under Robolectric.
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import com.evrovo.funnysayings.*;
import com.evrovo.modle.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class Launcher {

	public static ListView open(String server) {
		Mytool.server = server;
		var tab = Robolectric.buildActivity(MainActivity.class).setup().get();
		while (tab.findViewById(R.id.ring_tab2_progress).getVisibility() == View.VISIBLE) {
			Shadows.shadowOf(Looper.getMainLooper()).idle();
		}
		return tab.findViewById(R.id.wp_setting_recomend2list);
	}

	@Test
	public void start() throws Exception {
		var list = open(RecommendServer.start());
		for (int i = 0; i < list.getCount(); i++) {
			var app = (MyRecomendApp) list.getItemAtPosition(i);
			System.out.println("app: " + app + " (" + app.getPackageName() + ")");
		}
		var service = Robolectric.setupService(MyLiveWallPaperService.class);
		System.out.println("engine: " + service.onCreateEngine() + ", running: " + MyLiveWallPaperService.isrunning);
	}
}
