/*
 * Robolectric tests of MovieActivity against a local MovieDbServer that serves stubs/movies.json.
 * Before each test, open points the api_url and image_url preferences at that server, launches the
 * activity and waits for the first movie. MovieActivity delivers its results through
 * runOnUiThread, so waitFor sleeps and idles the main looper until a condition holds. The tests
 * cover filtering on Next, the poster and website links, the error toast, menu navigation with
 * store links, and unbinding on destroy.
 */
package com.brasavan.onemovie.movie;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import com.brasavan.onemovie.R;
import com.brasavan.onemovie.filter.FilterActivity;
import com.brasavan.onemovie.settings.SettingsActivity;
import java.util.function.BooleanSupplier;
import moviedb.MovieDbServer;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MovieActivityTest {
  private ActivityController<MovieActivity> controller;
  private MovieActivity screen;

  private static void waitFor(BooleanSupplier done) throws InterruptedException {
    // Polls at most 100 times, 50 ms apart, so about 5 seconds. A timeout returns quietly, and the
    // assertion that follows reports the failure.
    for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
      Thread.sleep(50);
      // Idling runs the callbacks posted to the main thread; without it a background result would
      // never reach the views.
      shadowOf(Looper.getMainLooper()).idle();
    }
  }

  private static Intent click(Activity activity, int id) {
    activity.findViewById(id).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    // Returns the intent the click started, or null if it started none.
    return shadowOf(activity).getNextStartedActivity();
  }

  @Before
  public void open() throws Exception {
    // Port 0 lets the system pick a free port, which is then read back from the server's address.
    String url = "http://127.0.0.1:" + MovieDbServer.start(0, "stubs/movies.json").getAddress().getPort();
    // The keys are the resource entry names that setting() reads. The trailing "/" is needed
    // because the request path is appended directly. commit writes before the activity is built.
    PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putString("api_url", url + "/").putString("image_url", url).commit();
    controller = Robolectric.buildActivity(MovieActivity.class, RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.brasavan.onemovie")).setup();
    screen = controller.get();
    // A non-empty title shows that the first showMovie has run.
    waitFor(() -> screen.textTitle.length() > 0);
  }

  /** The start: prints what the movie screen shows. */
  @Test
  public void start() {
    System.out.println(String.join("\n", screen.textTitle.getText(), screen.textOverview.getText(), screen.textReleaseDate.getText(),
        screen.textOriginalLanguage.getText(), screen.textPopularity.getText(), screen.textVoteAverage.getText()));
    assertTrue(screen.textTitle.length() > 0);
  }

  @Test
  public void nextPosterAndMoreFollowTheSavedFilter() throws Exception {
    // The filter is saved under the API's parameter name, so the next request carries
    // with_original_language=ja.
    PreferenceManager.getDefaultSharedPreferences(screen).edit().putString("with_original_language", "ja").commit();
    // Clearing the title makes waitFor wait for the new result rather than see the old one.
    screen.textTitle.setText("");
    screen.buttonNext.performClick();
    waitFor(() -> screen.textTitle.length() > 0);
    assertEquals("Kawa no Oto", screen.textTitle.getText().toString());
    // The click yields the intent with the poster URL; building the photo screen from it fetches
    // the image from the local server.
    MoviePhotoActivity photo = Robolectric.buildActivity(MoviePhotoActivity.class, click(screen, R.id.image_movie)).setup().get();
    waitFor(() -> photo.photoMovie.getDrawable() != null);
    assertNotNull(photo.photoMovie.getDrawable());
    assertEquals("https://www.themoviedb.org/movie/104", click(screen, R.id.text_more).getDataString());
  }

  @Test
  public void unreachableApiHidesProgressAndSaysSo() throws Exception {
    // Port 1 on loopback is expected to fail the fetch, so load hands null to showMovie.
    PreferenceManager.getDefaultSharedPreferences(screen).edit().putString("api_url", "http://127.0.0.1:1/").commit();
    screen.buttonNext.performClick();
    waitFor(() -> screen.layoutProgress.getVisibility() == View.GONE);
    assertEquals(View.GONE, screen.layoutProgress.getVisibility());
    assertEquals(screen.getString(R.string.error_api), ShadowToast.getTextOfLatestToast());
  }

  @Test
  public void menuOpensFilterAndSettingsWhoseImagesOpenStorePagesAndClosingUnbinds() throws Exception {
    shadowOf(screen).clickMenuItem(R.id.menu_filter);
    assertEquals(FilterActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    shadowOf(screen).clickMenuItem(R.id.menu_settings);
    Activity settings = Robolectric.buildActivity(SettingsActivity.class, shadowOf(screen).getNextStartedActivity()).setup().get();
    // Images and store suffixes pair by index.
    int[] images = {R.id.image_daily_prayer, R.id.image_daily_bible, R.id.image_daily_reflection, R.id.image_one_breath};
    String[] apps = {"dailybible", "onemovie", "dailyreflection", "onebreath"};
    for (int i = 0; i < images.length; i++) {
      assertEquals("market://details?id=com.brasavan." + apps[i], click(settings, images[i]).getDataString());
    }
    // Destroying runs onDestroy, whose ButterKnife unbind sets the bound view fields to null.
    controller.destroy();
    assertNull(screen.textTitle);
  }
}
