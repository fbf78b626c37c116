/*
 * Base for fragments whose view comes from a data binding. onCreateView has the subclass create
 * the binding, stores it and returns its root. onViewCreated then runs the stored binding through
 * a fixed chain of hooks, and onDestroyView unbinds and drops it. The binding therefore exists
 * only between view creation and view destruction: outside that window getBinding ends in throw
 * null, while getBindingOrNull returns null. findNavController resolves the navigation controller
 * from the fragment's current view.
 */
package app.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.navigation.NavController;

public abstract class BaseBindingFragment<B extends ViewDataBinding> extends BaseFragment {
    /**
     * Set in onCreateView and cleared in onDestroyView; null at any other time.
     */
    public B binding;

    /**
     * Needs the view. Before onCreateView or after the view is gone, getView is null and this
     * throws IllegalArgumentException, the same as when no controller is found for the view.
     */
    public NavController findNavController() {
        NavController navController;
        View view = getView();
        if (view != null) {
            navController = o.a.a.a.a.a(view);
        } else {
            navController = null;
        }
        if (navController != null) {
            return navController;
        }
        throw new IllegalArgumentException("NavController not found".toString());
    }

    /**
     * The controller under the name the screens call it by.
     */
    public NavController getNavController() {
        return findNavController();
    }

    /**
     * The binding argument must be non-null; the base body does nothing else.
     */
    public void onViewBound(B b, Bundle bundle) {
        if (b != null) {
            return;
        }
        s.r.c.h.a("binding");
        throw null;
    }

    /*
     * The same moment as onViewBound under the names the screens override; each screen overrides
     * one of them, and all are called in turn once the view is bound.
     */

    public void onBindingCreated(B b, Bundle bundle) {
    }

    public void onBindingReady(B b, Bundle bundle) {
    }

    public void bindView(B b, Bundle bundle) {
    }

    public void onBind(B b, Bundle bundle) {
    }

    public void setupView(B b, Bundle bundle) {
    }

    public void onViewCreated(B b, Bundle bundle) {
    }

    /**
     * Called from onCreateView with the parent container, which may be null. The result must be
     * non-null because its root becomes the fragment's view.
     */
    public abstract B createBinding(ViewGroup viewGroup);

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        B b = this.binding;
        if (b != null) {
            // detach the binding's field listeners before dropping it
            b.unbind();
        }
        // Nulled after unbinding so getBinding cannot hand out a binding whose views are gone; the
        // view cache is then emptied as well.
        this.binding = null;
        clearViewCache();
    }

    public final B getBinding() {
        B b = this.binding;
        if (b != null) {
            return b;
        }
        s.r.c.h.a();
        throw null;
    }

    public final B getBindingOrNull() {
        return this.binding;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // The inflater is only null-checked and is not passed on, so createBinding must do its own
        // inflating.
        if (layoutInflater != null) {
            B createBinding = createBinding(viewGroup);
            this.binding = createBinding;
            View view = createBinding.getRoot();
            s.r.c.h.a((Object) view, "onCreateBinding(containe…t\n        }\n        .root");
            return view;
        }
        s.r.c.h.a("inflater");
        throw null;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        if (view != null) {
            B b = this.binding;
            if (b != null) {
                // Hooks run in this order, each with the same binding and saved-state bundle. The
                // last one is the onViewCreated(B, Bundle) overload, not a recursive call to this
                // method.
                onViewBound(b, bundle);
                onBindingCreated(b, bundle);
                onBindingReady(b, bundle);
                bindView(b, bundle);
                onBind(b, bundle);
                setupView(b, bundle);
                onViewCreated(b, bundle);
                return;
            }
            // binding is null here only if onCreateView did not store one for this view.
            throw new IllegalArgumentException("Required value was null.".toString());
        }
        s.r.c.h.a("view");
        throw null;
    }
}
