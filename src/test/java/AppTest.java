/*
 * Robolectric tests that open the app through Launcher against a RecommendServer on a free port.
 * They check the list rows, and that tapping a row opens the app's market page only once some
 * activity resolves that intent. They also check the toast shown when the server is down, the
 * wallpaper service's running flag, and where the square is drawn under mocked libGDX GL and
 * input.
 */
import static org.junit.Assert.*;
import static org.mockito.Mockito.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Service;
import android.content.Intent;
import android.net.Uri;
import android.widget.*;
import com.badlogic.gdx.*;
import com.badlogic.gdx.graphics.GL20;
import com.evrovo.funnysayings.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

	@Test
	public void listShowsLiveWallpaperAppsAndTapOpensTheirStorePage() throws Exception {
		var list = Launcher.open(RecommendServer.start());
		assertEquals(3, list.getCount());
		assertEquals("Snow", ((TextView) list.getAdapter().getView(1, null, list).findViewById(android.R.id.text1)).getText().toString());
		var app = RuntimeEnvironment.getApplication();
		list.performItemClick(null, 1, 1);
		// While no activity resolves the market intent, the click starts nothing.
		assertNull(shadowOf(app).getNextStartedActivity());
		var market = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.example.snow"));
		shadowOf(app.getPackageManager()).addResolveInfoForIntent(market, ShadowResolveInfo.newResolveInfo("Store", "com.example.store"));
		list.performItemClick(null, 1, 1);
		assertEquals(market.getData(), shadowOf(app).getNextStartedActivity().getData());
	}

	@Test
	public void unreachableServerLeavesListBlankAndAsksToTryLater() {
		// Nothing listens on port 1, so the fetch fails and the list gets no adapter.
		assertNull(Launcher.open("http://localhost:1/").getAdapter());
		assertEquals("Please try again later", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void wallpaperServiceRunsWhileItExists() {
		var service = Robolectric.buildService(MyLiveWallPaperService.class).create();
		assertTrue(MyLiveWallPaperService.isrunning);
		assertEquals(Service.START_STICKY, service.get().onStartCommand(null, 0, 1));
		assertNotNull(service.get().onCreateEngine());
		service.destroy();
		assertFalse(MyLiveWallPaperService.isrunning);
	}

	@Test
	public void wallpaperSquareStartsCentredThenFollowsTouch() {
		Gdx.gl = mock(GL20.class);
		Gdx.input = mock(Input.class);
		MyWallpaperListener listener = new MyWallpaperListener();
		listener.resize(800, 600);
		listener.render();
		// With an 800x600 screen, the centre (400,300) minus half the 100-pixel side gives
		// (350,250).
		verify(Gdx.gl).glScissor(350, 250, 100, 100);
		when(Gdx.input.isTouched()).thenReturn(true);
		when(Gdx.input.getX()).thenReturn(200);
		when(Gdx.input.getY()).thenReturn(100);
		listener.render();
		// A touch at (200,100) flips to y 600-100=500, and both coordinates minus 50 give
		// (150,450).
		verify(Gdx.gl).glScissor(150, 450, 100, 100);
	}
}
