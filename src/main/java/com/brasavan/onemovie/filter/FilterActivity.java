package com.brasavan.onemovie.filter;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.*;
import butterknife.*;
import com.appyvet.materialrangebar.RangeBar;
import com.brasavan.onemovie.R;
import com.brasavan.onemovie.movie.MovieActivity;
import com.jaredrummler.materialspinner.MaterialSpinner;
import java.time.Year;
import java.util.*;
import org.json.JSONArray;

public class FilterActivity extends AppCompatActivity {
  /** The filter's keys in the default SharedPreferences; PARAMETERS go to the API as they are, "" for Any. */
  public static final String YEAR = "primary_release_year", LANGUAGE = "with_original_language", GENRE = "with_genres",
      VOTE_FROM = "vote_average.gte", VOTE_TO = "vote_average.lte", POPULAR = "popular", IN_THEATRES = "in_theatres";
  public static final String[] PARAMETERS = {YEAR, LANGUAGE, GENRE, VOTE_FROM, VOTE_TO};
  SwitchCompat switchInTheatres, switchPopular;
  MaterialSpinner spinnerYear, spinnerLanguage, spinnerGenre;
  FloatingActionButton buttonSave;
  RangeBar rangeVote;
  RelativeLayout layoutProgress;
  private Unbinder unbinder;
  private SharedPreferences preferences;
  private final List<String> genres = new ArrayList<>(Collections.singleton(""));

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_filter);
    unbinder = ButterKnife.bind(this);
    preferences = PreferenceManager.getDefaultSharedPreferences(this);
    List<String> years = new ArrayList<>(Collections.singleton(getString(R.string.any_year)));
    for (int year = Year.now().getValue(); year >= 1900; year--) years.add(String.valueOf(year));
    show(spinnerYear, years, years, YEAR);
    List<String> languages = Arrays.asList(getResources().getStringArray(R.array.languages));
    show(spinnerLanguage, languages, languages, LANGUAGE);
    switchPopular.setChecked(preferences.getBoolean(POPULAR, false));
    rangeVote.setRangePinsByValue(Float.parseFloat(preferences.getString(VOTE_FROM, "0")), Float.parseFloat(preferences.getString(VOTE_TO, "10")));
    switchInTheatres.setChecked(preferences.getBoolean(IN_THEATRES, false));
    MovieActivity.load(this, () -> MovieActivity.get(this, "genre/movie/list?").getJSONArray("genres"), this::showGenres);
  }

  private void showGenres(JSONArray answer) {
    layoutProgress.setVisibility(View.GONE);
    if (answer == null) {
      Toast.makeText(this, R.string.error_api, Toast.LENGTH_LONG).show();
      return;
    }
    List<String> names = new ArrayList<>(Collections.singleton(getString(R.string.any_genre)));
    for (int i = 0; i < answer.length(); i++) {
      names.add(answer.optJSONObject(i).optString("name"));
      genres.add(answer.optJSONObject(i).optString("id"));
    }
    show(spinnerGenre, names, genres, GENRE);
  }

  private void show(MaterialSpinner spinner, List<String> names, List<String> values, String key) {
    spinner.setItems(names);
    spinner.setSelectedIndex(Math.max(0, values.indexOf(preferences.getString(key, ""))));
  }

  private static String value(MaterialSpinner spinner, List<String> values) {
    return spinner.getSelectedIndex() == 0 ? "" : values.get(spinner.getSelectedIndex());
  }

  void switchInTheatresOnCheckedChanged() {
    spinnerYear.setEnabled(!switchInTheatres.isChecked());
  }

  void buttonSaveOnClick() {
    preferences.edit().putString(YEAR, value(spinnerYear, spinnerYear.getItems()))
        .putString(LANGUAGE, value(spinnerLanguage, spinnerLanguage.getItems())).putString(GENRE, value(spinnerGenre, genres))
        .putString(VOTE_FROM, rangeVote.getLeftPinValue()).putString(VOTE_TO, rangeVote.getRightPinValue())
        .putBoolean(POPULAR, switchPopular.isChecked()).putBoolean(IN_THEATRES, switchInTheatres.isChecked()).apply();
    setResult(RESULT_OK);
    finish();
  }

  @Override
  protected void onDestroy() {
    unbinder.unbind();
    super.onDestroy();
  }
}
