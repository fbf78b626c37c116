/*
 * Abstract binding for the web screen layout, exposing its toolbar and web view as fields. The
 * static inflate inflates fragment_web through ViewDataBinding.inflateInternal, with p.l.g.b as
 * the binding component, and casts the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;

import fm.lucid.android.R;

public abstract class WebFragmentBindingBase extends ViewDataBinding {
    public final MaterialToolbar toolbar;
    public final WebView webView;

    public WebFragmentBindingBase(Object _bindingComponent, View _root, int _localFieldCount, MaterialToolbar toolbar, WebView web) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.webView = web;
    }

    public static WebFragmentBindingBase inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        return (WebFragmentBindingBase) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_web, root, attachToRoot, p.l.g.b);
    }
}
