/*
 * Declares the binding type for the main navigation layout, exposing the floating action button
 * and the bottom navigation view, and holding a listener fragment that the subclass receives
 * through setListener. The static inflate passes DataBindingUtil's default component to the
 * runtime, so the created binding gets whatever component was installed as the default.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import fm.lucid.android.R;
import app.dreams.sync.MainNavigationFragment;

public abstract class MainNavigationBinding extends ViewDataBinding {
    /**
     * Public and mutable. The subclass reads it when its click callback runs, and a null value
     * makes that click do nothing.
     */
    public MainNavigationFragment listener;
    public final FloatingActionButton fab;
    public final BottomNavigationView navigation;

    public static MainNavigationBinding inflate(LayoutInflater inflater
            , ViewGroup parent
            , boolean attachToParent
    ) {
        return (MainNavigationBinding) ViewDataBinding.inflateInternal(
                inflater
                , R.layout.fragment_main_navigation
                , parent
                , attachToParent
                , DataBindingUtil.getDefaultComponent()
        );
    }

    public MainNavigationBinding(Object bindingComponent, View view, int localFieldCount
            , FloatingActionButton fab
            , BottomNavigationView navigation
            , BottomAppBar navigationBar
    ) {
        super(bindingComponent, view, localFieldCount);
        this.fab = fab;
        this.navigation = navigation;
    }

    public abstract void setListener(MainNavigationFragment obj);

}
