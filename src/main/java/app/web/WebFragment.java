/*
 * Shows a web page inside a screen that has a toolbar. createBinding inflates the layout, and
 * bindView loads the url taken from the fragment's arguments and hands the toolbar's navigation
 * click to NavigationClickListener. The screen is reported to analytics on each resume, and the
 * view cache is emptied on each pause.
 */
package app.web;

import android.os.Bundle;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import app.base.BaseBindingFragment;
import app.databinding.WebFragmentBindingBase;

import fm.lucid.android.domain.AnalyticsService;

import java.util.HashMap;

import s.r.c.h;

public final class WebFragment extends BaseBindingFragment {
    /**
     * Emptied in clearViewCache; it stays null until something assigns it.
     */
    public HashMap viewCache;

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsService navigator = getAnalytics();
        FragmentActivity activity = requireActivity();
        h.a((Object) activity, "requireActivity()");
        // Runs on every resume, so returning to this screen from another one records a new "web"
        // view.
        navigator.trackScreen(activity, "web");
    }

    @Override
    public ViewDataBinding createBinding(ViewGroup viewGroup) {
        // attachToParent is false because the fragment framework adds the returned view to its
        // container.
        WebFragmentBindingBase binding = WebFragmentBindingBase.inflate(getLayoutInflater(), viewGroup, false);
        h.a((Object) binding, "FragmentWebBinding.infla\u2026flater, container, false)");
        return binding;
    }

    @Override
    public void bindView(ViewDataBinding viewDataBinding, Bundle bundle) {
        WebFragmentBindingBase binding = (WebFragmentBindingBase) viewDataBinding;
        if (binding != null) {
            WebView webView = binding.webView;
            WebActivityArgs.Companion companion = WebActivityArgs.Companion;
            // Throws IllegalStateException if the fragment has no arguments, and fromBundle throws
            // IllegalArgumentException if url is missing, so either case fails here before
            // anything loads.
            Bundle requireArguments = requireArguments();
            h.a((Object) requireArguments, "requireArguments()");
            webView.loadUrl(companion.fromBundle(requireArguments).url);
            // A new listener per bind, holding this fragment, so the click resolves the host at
            // click time rather than at bind time.
            binding.toolbar.setNavigationOnClickListener(new NavigationClickListener(this));
            return;
        }
        h.a("binding");
        throw null;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Runs on every pause.
        clearViewCache();
    }

    @Override
    public void clearViewCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    // Implemented by the host that handles the toolbar's navigation click
    public interface NavigationListener {
        void onCloseRequested();
    }
}
