/*
 * Shows one random movie from the movie database's discover API. loadMovie builds a discover URL
 * from the shared preferences and fetches it off the main thread through load. showMovie then
 * picks one result, fills the text views and fetches the poster with loadImage. The field pages
 * carries the last answer's page count into the next request. The fields movie and poster carry
 * the shown movie to the click handlers, which do nothing until a first load has succeeded.
 */
package com.brasavan.onemovie.movie;

import android.app.Activity;
import android.content.*;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.*;
import android.widget.*;
import butterknife.*;
import com.brasavan.onemovie.R;
import com.brasavan.onemovie.filter.FilterActivity;
import com.brasavan.onemovie.settings.SettingsActivity;
import com.google.android.gms.ads.*;
import java.net.URL;
import java.time.LocalDate;
import java.util.*;
import java.util.concurrent.Callable;
import java.util.function.Consumer;
import org.json.*;

public class MovieActivity extends AppCompatActivity {
  Toolbar toolbar;
  FloatingActionButton buttonNext;
  ImageView imageMovie;
  TextView textTitle, textOverview, textReleaseDate, textOriginalLanguage, textPopularity, textVoteAverage;
  RelativeLayout layoutProgress;
  AdView adView;
  private Unbinder unbinder;
  private final Random random = new Random();
  /**
   * Starts at 1, so the first random page is 1 + nextInt(1) = 1.
   */
  private int pages = 1;
  private JSONObject movie;
  private String poster;

  /** Runs work off the main thread; done gets its result, null if it failed, on the main thread. */
  static <T> void load(Activity activity, Callable<T> work, Consumer<T> done) {
    new Thread(() -> {
      T result = null;
      try {
        result = work.call();
      } catch (Exception ignored) {
      }
      // The result is copied to a local that is never reassigned, so the lambda below can capture
      // it.
      T loaded = result;
      activity.runOnUiThread(() -> {
        // A callback that arrives after the activity is destroyed is dropped, so it never touches
        // views that were unbound.
        if (!activity.isDestroyed()) done.accept(loaded);
      });
    }).start();
  }

  /**
   * Looks up a string preference keyed by the resource's entry name (R.string.api_url reads
   * "api_url"), falling back to the resource's own text; this is how the tests redirect api_url
   * and image_url.
   */
  private static String setting(Context context, int id) {
    return PreferenceManager.getDefaultSharedPreferences(context).getString(context.getResources().getResourceEntryName(id), context.getString(id));
  }

  static void loadImage(Activity activity, String url, ImageView view) {
    // The decode runs on the worker thread; the bitmap, or null after a failure, reaches the view
    // on the main thread.
    load(activity, () -> BitmapFactory.decodeStream(new URL(url).openStream()), view::setImageBitmap);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_movie);
    unbinder = ButterKnife.bind(this);
    setSupportActionBar(toolbar);
    adView.loadAd(new AdRequest.Builder().build());
    loadMovie();
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.menu_movie, menu);
    return true;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // Every item other than menu_filter opens the settings screen.
    startActivity(new Intent(this, item.getItemId() == R.id.menu_filter ? FilterActivity.class : SettingsActivity.class));
    return true;
  }

  private void loadMovie() {
    layoutProgress.setVisibility(View.VISIBLE);
    SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
    boolean inTheatres = preferences.getBoolean("in_theatres", false);
    // Popular always asks for page 1 sorted by popularity; otherwise a random page in 1..pages is
    // used. With pages = 5, nextInt gives 0..4, so the page is 1..5. The int addition happens
    // before the "&" is appended.
    String path = "discover/movie?page=" + (preferences.getBoolean("popular", false) ? "1&sort_by=popularity.desc&" : 1 + random.nextInt(pages) + "&");
    // A 30-day window ending today; LocalDate prints as yyyy-MM-dd, the form the API compares.
    if (inTheatres) path += "primary_release_date.gte=" + LocalDate.now().minusDays(30) + "&primary_release_date.lte=" + LocalDate.now() + "&";
    // The filter is saved under the API's names, "" for Any.
    for (String name : new String[] {inTheatres ? "" : "primary_release_year", "with_original_language", "with_genres", "vote_average.gte", "vote_average.lte"}) {
      String value = preferences.getString(name, "");
      if (!value.isEmpty()) path += name + "=" + value + "&";
    }
    // Every parameter ends in "&", so api_key closes the query; api_url must end in "/" because
    // the path is appended directly.
    String url = setting(this, R.string.api_url) + path + "api_key=" + setting(this, R.string.api_key);
    load(this, () -> {
      // The "\A" delimiter makes the whole response a single token. An empty body makes next
      // throw, which load turns into null. The try closes the stream.
      try (Scanner scanner = new Scanner(new URL(url).openStream(), "UTF-8").useDelimiter("\\A")) {
        return new JSONObject(scanner.next());
      }
    }, this::showMovie);
  }

  private void showMovie(JSONObject answer) {
    layoutProgress.setVisibility(View.GONE);
    // A failed fetch or parse gives a null answer and the error_api toast; an answer with no
    // results gives error_empty. In both cases the previous movie stays on screen and pages is
    // left unchanged.
    JSONArray results = answer == null ? null : answer.optJSONArray("results");
    if (results == null || results.length() == 0) {
      Toast.makeText(this, results == null ? R.string.error_api : R.string.error_empty, Toast.LENGTH_LONG).show();
      return;
    }
    // Bounds the random page of the next request; it falls back to 1 when total_pages is absent.
    pages = answer.optInt("total_pages", 1);
    movie = results.optJSONObject(random.nextInt(results.length()));
    textTitle.setText(movie.optString("title"));
    textOverview.setText(movie.optString("overview"));
    textReleaseDate.setText(movie.optString("release_date"));
    textOriginalLanguage.setText(movie.optString("original_language"));
    textPopularity.setText(movie.optString("popularity"));
    textVoteAverage.setText(movie.optString("vote_average"));
    // Kept so the photo screen can open this same poster.
    poster = setting(this, R.string.image_url) + movie.optString("poster_path");
    loadImage(this, poster, imageMovie);
  }

  void buttonNextOnClick() {
    loadMovie();
  }

  void imageMovieOnClick() {
    if (movie != null) startActivity(new Intent(this, MoviePhotoActivity.class).setData(Uri.parse(poster)));
  }

  void textMoreOnClick() {
    // optInt gives 0 if the movie has no id.
    if (movie != null) startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.themoviedb.org/movie/" + movie.optInt("id"))));
  }

  @Override
  protected void onDestroy() {
    unbinder.unbind();
    super.onDestroy();
  }
}
