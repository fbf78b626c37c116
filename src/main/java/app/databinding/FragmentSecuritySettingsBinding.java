/*
 * Declares the data-binding class for the security settings screen. It keeps the inflated views as
 * final fields, and it has a ViewStateHolder variable that a subclass fills through setState. The
 * static inflate method builds the layout and returns it cast to this type, so callers reach the
 * views by field instead of by lookup.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;

import fm.lucid.android.R;
import app.settings.ui.SecuritySettingsFragment.ViewStateHolder;

public abstract class FragmentSecuritySettingsBinding extends ViewDataBinding {
  /**
   * Stays null until setState is called, and can be replaced after inflation.
   */
  public ViewStateHolder state;

  public final ImageView backIcon;

  public final TextView title;

  public final View divider;

  public final ImageView settingsIcon;

  public final TextView summary;

  public final MaterialToolbar toolbar;

  public final ImageView trailingIcon;

  public final TextView description;

  public FragmentSecuritySettingsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backIcon, TextView title, View divider,
      ImageView settingsIcon, TextView summary, MaterialToolbar toolbar, MaterialTextView rowSelectedIndicator, ImageView trailingIcon,
      TextView description) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIcon = backIcon;
    this.title = title;
    this.divider = divider;
    this.settingsIcon = settingsIcon;
    this.summary = summary;
    this.toolbar = toolbar;
    this.trailingIcon = trailingIcon;
    this.description = description;
  }

  public abstract void setState(ViewStateHolder state);

  public static FragmentSecuritySettingsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // The cast holds only if fragment_security_settings maps to a subclass of this binding. As
    // with LayoutInflater, attachToRoot true adds the view to root.
    return (FragmentSecuritySettingsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_security_settings, root, attachToRoot, p.l.g.b);
  }
}
