package com.brasavan.onemovie.movie;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;
import com.brasavan.onemovie.R;
import com.brasavan.onemovie.filter.FilterActivity;
import com.brasavan.onemovie.settings.SettingsActivity;
import java.util.function.BooleanSupplier;
import moviedb.MovieDbServer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MovieActivityTest {
  /** Starts the movie API stand-in on the data file and points the app, with no filter saved, at it. */
  public static void serve(String data) throws Exception {
    String url = "http://127.0.0.1:" + MovieDbServer.start(0, data).getAddress().getPort();
    PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().clear().putString("api_url", url + "/").putString("image_url", url).commit();
  }

  /** Runs the main looper while loads go on, until done or five seconds pass. */
  public static void waitFor(BooleanSupplier done) throws InterruptedException {
    for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
      Thread.sleep(50);
      shadowOf(Looper.getMainLooper()).idle();
    }
  }

  private static Intent click(Activity activity, int id) {
    activity.findViewById(id).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    return shadowOf(activity).getNextStartedActivity();
  }

  /** Opens the launcher activity on the stand-in's movies in the language, "" for any. */
  private ActivityController<MovieActivity> open(String language) throws Exception {
    serve("stubs/movies.json");
    PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putString(FilterActivity.LANGUAGE, language).commit();
    Intent launcher = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.brasavan.onemovie");
    ActivityController<MovieActivity> controller = Robolectric.buildActivity(MovieActivity.class, launcher).setup();
    waitFor(() -> controller.get().layoutProgress.getVisibility() == View.GONE);
    return controller;
  }

  /** The start (mvn -q test -Dtest=MovieActivityTest#start): prints what the movie screen shows. */
  @Test
  public void start() throws Exception {
    MovieActivity screen = open("").get();
    for (TextView text : new TextView[] {screen.textTitle, screen.textOverview, screen.textReleaseDate, screen.textOriginalLanguage, screen.textPopularity, screen.textVoteAverage}) {
      System.out.println(text.getText());
    }
    assertTrue(screen.textTitle.length() > 0);
  }

  @Test
  public void nextShowsAMovieForTheSameFilter() throws Exception {
    MovieActivity screen = open("ja").get();
    screen.textTitle.setText("");
    screen.buttonNext.performClick();
    waitFor(() -> screen.textTitle.length() > 0);
    assertEquals("Kawa no Oto Released: 2019-11-08", screen.textTitle.getText() + " " + screen.textReleaseDate.getText());
  }

  @Test
  public void posterOpensPhotoScreenAndMoreOpensMoviePage() throws Exception {
    MovieActivity screen = open("ja").get();
    MoviePhotoActivity photo = Robolectric.buildActivity(MoviePhotoActivity.class, click(screen, R.id.image_movie)).setup().get();
    waitFor(() -> photo.photoMovie.getDrawable() != null);
    assertNotNull(photo.photoMovie.getDrawable());
    Intent page = click(screen, R.id.text_more);
    assertEquals(Intent.ACTION_VIEW + " https://www.themoviedb.org/movie/104", page.getAction() + " " + page.getDataString());
  }

  @Test
  public void settingsImagesOpenStorePagesAndClosingUnbinds() throws Exception {
    ActivityController<MovieActivity> movie = open("");
    shadowOf(movie.get()).clickMenuItem(R.id.menu_settings);
    ActivityController<SettingsActivity> settings = Robolectric.buildActivity(SettingsActivity.class, shadowOf(movie.get()).getNextStartedActivity()).setup();
    int[] images = {R.id.image_daily_prayer, R.id.image_daily_bible, R.id.image_daily_reflection, R.id.image_one_breath};
    String[] apps = {"dailybible", "onemovie", "dailyreflection", "onebreath"};
    for (int i = 0; i < images.length; i++) {
      Intent store = click(settings.get(), images[i]);
      assertEquals(Intent.ACTION_VIEW + " market://details?id=com.brasavan." + apps[i], store.getAction() + " " + store.getDataString());
    }
    settings.destroy();
    movie.destroy();
    assertNull(movie.get().textTitle);
  }

  @Test
  public void emptyOrFailedAnswerSaysWhich() throws Exception {
    MovieActivity screen = open("xx").get();
    assertEquals(screen.getString(R.string.error_empty), ShadowToast.getTextOfLatestToast());
    PreferenceManager.getDefaultSharedPreferences(screen).edit().putString("api_url", "http://127.0.0.1:1/").commit();
    screen.buttonNext.performClick();
    waitFor(() -> screen.layoutProgress.getVisibility() == View.GONE);
    assertEquals(screen.getString(R.string.error_api), ShadowToast.getTextOfLatestToast());
  }
}
