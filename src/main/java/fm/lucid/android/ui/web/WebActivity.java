/*
 * Shows a single WebFragment whose arguments are this activity's intent extras, and closes the
 * activity when that fragment raises its close request through the NavigationListener callback.
 */
package fm.lucid.android.ui.web;

import android.content.Intent;
import android.os.Bundle;

import app.base.BaseActivity;
import app.web.WebFragment;

import kotlin.jvm.functions.Function0;

public final class WebActivity extends BaseActivity implements WebFragment.NavigationListener {

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // mask 1: the first argument keeps its default value
    BaseActivity.showSingleFragment$default(this, 0, new WebFragmentFactory(), 1, null);
  }

  /**
   * getIntent is read when invoke runs, so the fragment gets the extras of the intent current at
   * that moment.
   */
  private final class WebFragmentFactory implements Function0<WebFragment> {
    @Override public WebFragment invoke() {
      WebFragment fragment = new WebFragment();
      Intent intent = getIntent();
      // Extras may be null when the intent carries none, and the fragment then has no arguments.
      fragment.setArguments(intent.getExtras());
      return fragment;
    }
  }

  @Override public void onCloseRequested() {
    finish();
  }
}
