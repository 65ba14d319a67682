package com.brasavan.onemovie.filter;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import com.brasavan.onemovie.R;
import com.brasavan.onemovie.movie.MovieActivity;
import com.jaredrummler.materialspinner.MaterialSpinner;
import java.io.File;
import java.nio.file.Files;
import java.time.LocalDate;
import java.util.function.Consumer;
import org.junit.*;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.*;

import static com.brasavan.onemovie.movie.MovieActivityTest.serve;
import static com.brasavan.onemovie.movie.MovieActivityTest.waitFor;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FilterActivityTest {
  @Rule public TemporaryFolder folder = new TemporaryFolder();

  /** Opens the filter from the movie screen's menu, lets change set it, saves, and returns the title the movie screen then shows. */
  private String saveFilter(Consumer<FilterActivity> change) throws Exception {
    MovieActivity movies = Robolectric.buildActivity(MovieActivity.class).setup().get();
    TextView title = movies.findViewById(R.id.text_title);
    shadowOf(movies).clickMenuItem(R.id.menu_filter);
    Intent intent = shadowOf(movies).getNextStartedActivity();
    FilterActivity filter = Robolectric.buildActivity(FilterActivity.class, intent).setup().get();
    waitFor(() -> filter.layoutProgress.getVisibility() == View.GONE && title.length() > 0);
    change.accept(filter);
    filter.buttonSave.performClick();
    assertTrue(filter.isFinishing());
    title.setText("");
    shadowOf(movies).receiveResult(intent, shadowOf(filter).getResultCode(), null);
    waitFor(() -> title.length() > 0);
    return title.getText().toString();
  }

  private static void select(MaterialSpinner spinner, String item) {
    spinner.setSelectedIndex(spinner.getItems().indexOf(item));
  }

  @Test
  public void savedFilterPicksTheMatchingMovieAndShowsWhenReopened() throws Exception {
    serve("stubs/movies.json");
    assertEquals("Paper Kites", saveFilter(filter -> {
      select(filter.spinnerYear, "2019");
      select(filter.spinnerLanguage, "en");
      select(filter.spinnerGenre, "Comedy");
      filter.rangeVote.setRangePinsByValue(7, 8);
      filter.switchPopular.setChecked(true);
    }));
    FilterActivity filter = Robolectric.buildActivity(FilterActivity.class).setup().get();
    waitFor(() -> filter.layoutProgress.getVisibility() == View.GONE);
    assertEquals("2019 en Comedy 7.0 8.0 true", filter.spinnerYear.getText() + " " + filter.spinnerLanguage.getText() + " " + filter.spinnerGenre.getText()
        + " " + filter.rangeVote.getLeftPinValue() + " " + filter.rangeVote.getRightPinValue() + " " + filter.switchPopular.isChecked());
  }

  @Test
  public void inTheatresDisablesYearAndLimitsToTheLastThirtyDays() throws Exception {
    File data = folder.newFile();
    String movie = "{title: 'Old', release_date: '2000-01-01', original_language: 'en', vote_average: 5}";
    Files.write(data.toPath(), ("{genres: [], movies: [" + movie + ", " + movie.replace("Old", "Now").replace("2000-01-01", LocalDate.now().toString()) + "]}").getBytes());
    serve(data.getPath());
    assertEquals("Now", saveFilter(filter -> {
      select(filter.spinnerYear, "2000");
      filter.switchInTheatres.performClick();
      assertFalse(filter.spinnerYear.isEnabled());
      filter.switchInTheatres.performClick();
      assertTrue(filter.spinnerYear.isEnabled());
      filter.switchInTheatres.performClick();
    }));
  }
}
