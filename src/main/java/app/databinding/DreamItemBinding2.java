/*
 * Holds the view references and bound variables for one dream list item, and leaves the binding
 * logic to a generated subclass. The constructor stores views already located in the inflated
 * layout in final fields. The subclass setters fill the non-final variable fields, and its binding
 * pass reads them back. getRecycler returns the tags list.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import app.base.DreamActionListener;
import fm.lucid.android.domain.model.Dream;
import fm.lucid.android.domain.model.VoiceRecording;
import fm.lucid.android.support.view.SwipeMenuLayout;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public abstract class DreamItemBinding2 extends ViewDataBinding {

    /**
     * These variables start null and are assigned only through the subclass setters, which also
     * mark them dirty for the next binding pass.
     */
    public DreamActionListener clickHandler;
    public Dream dream;
    public RecyclerView.LayoutManager layoutManager;
    public final ImageView clarityIcon;
    public final MaterialTextView timeText;
    public final ImageView lucidityIcon;
    public final ImageView moodIcon;
    public ItemBinding<VoiceRecording> recordingsLiveData;
    public final RecyclerView recordingsList;
    public final MaterialTextView storyView;
    public final SwipeMenuLayout menuView;
    public final ImageView syncIndicator;
    public ItemBinding<String> tagsLiveData;
    public final RecyclerView tagsList;
    public final MaterialTextView titleView;

    /**
     * The int goes straight to ViewDataBinding. Each view argument lands in the final field for
     * its role, in the order the subclass passes them.
     */
    public DreamItemBinding2(Object obj, View view, int i, Barrier barrier, ImageView imageView, MaterialTextView materialTextView, ImageView imageView2, ImageView imageView3, RecyclerView recyclerView, MaterialTextView materialTextView2, SwipeMenuLayout swipeMenuLayout, ImageView imageView4, RecyclerView recyclerView2, MaterialTextView materialTextView3) {
        super(obj, view, i);
        this.clarityIcon = imageView;
        this.timeText = materialTextView;
        this.lucidityIcon = imageView2;
        this.moodIcon = imageView3;
        this.recordingsList = recyclerView;
        this.storyView = materialTextView2;
        this.menuView = swipeMenuLayout;
        this.syncIndicator = imageView4;
        this.tagsList = recyclerView2;
        this.titleView = materialTextView3;
    }

    public RecyclerView getRecycler() {
        return tagsList;
    }
}
