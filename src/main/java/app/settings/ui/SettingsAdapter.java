/*
 * RecyclerView adapter that shows a list of Settings rows through data binding. Each view holder
 * gets its SettingsItemBinding when it is created, plus a click listener that reads the binding's
 * current Settings and forwards its id to onSettingsClick. Binding a position only sets that row's
 * Settings on the binding.
 */
package app.settings.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.SettingsItemBinding;

import fm.lucid.android.domain.model.Settings;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SettingsAdapter extends RecyclerView.Adapter {
    /**
     * Public and reassignable. getItemCount and onBindViewHolder read it directly, so it must not
     * be null, and reassigning it does not refresh visible rows until the adapter is notified.
     */
    public List<Settings> settings;
    /**
     * Called with the id of a clicked row whose Settings is enabled.
     */
    public final Function1<Settings.SettingsId, Unit> onSettingsClick;

    /**
     * Holds the row's binding so onBindViewHolder can put new Settings on a recycled view.
     */
    public static final class SettingsViewHolder extends RecyclerView.ViewHolder {
        public final SettingsItemBinding binding;

        public final SettingsItemBinding getBinding() {
            return binding;
        }


        public SettingsViewHolder(SettingsItemBinding binding) {
            super(binding.getRoot());
            if (binding == null) {
                s.r.c.h.a("binding");
                throw null;
            }

            this.binding = binding;
        }
    }


    public SettingsAdapter(Function1<? super Settings.SettingsId, Unit> onSettingsClick) {
        super();
        if (onSettingsClick == null) {
            s.r.c.h.a("onSettingsClick");
            throw null;
        }

        this.onSettingsClick = (Function1<Settings.SettingsId, Unit>) onSettingsClick;
        this.settings = s.n.d_2.f;
    }

    @Override
    public int getItemCount() {
        return this.settings.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        SettingsViewHolder holder = (SettingsViewHolder) viewHolder;
        if (holder == null) {
            s.r.c.h.a("holder");
            throw null;
        }

        // executePendingBindings applies the new value right away instead of on the next frame, so
        // a recycled row is not drawn with the previous item's data.
        holder.getBinding().setSettings(this.settings.get(position));
        holder.getBinding().executePendingBindings();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (parent == null) {
            s.r.c.h.a("parent");
            throw null;
        }

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToParent is false because the RecyclerView adds the row view itself.
        SettingsItemBinding binding = SettingsItemBinding.inflate(inflater, parent, false);
        // One listener per view holder; it reads binding.settings at click time, so it follows
        // whatever item the row is bound to after recycling.
        binding.getRoot().setOnClickListener(new SettingsItemClickListener(binding, this));
        s.r.c.h.a(binding, "ViewSettingsItemBinding.\u2026)\n            }\n        }");
        return new SettingsViewHolder(binding);
    }
}
