/*
 * Abstract data-binding holder for the dream entry data layout. The constructor keeps a subset of
 * the views it receives as public fields, and the state and view model variables are set through
 * abstract setters that a subclass implements. The static inflate creates the binding by inflating
 * fragment_dream_entry_data.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import fm.lucid.android.R;
import app.dream.entry.DataFragment;

public abstract class DreamEntryDataBinding extends ViewDataBinding {
    public final EditText bodyInput;
    public final MaterialTextView dateText;
    public final View dividerView;
    public final CoordinatorLayout coordinatorLayout;
    public final ConstraintLayout contentLayout;
    public final RecyclerView attachmentList;
    public final MaterialTextView headerText;
    public final ImageView iconImage;
    public final MaterialTextView noteTitleText;
    public final TextView countText;
    public final EditText titleText;
    public final RecyclerView tagList;
    public final MaterialTextView tagsText;
    public final EditText titleInput;
    public final TextView moodText;
    public final NestedScrollView scrollContainer;
    /**
     * These are public and non-final, unlike the view fields, so the variables can change after
     * construction.
     */
    public DataFragment viewModel;
    public DataFragment.UiState state;

    public DreamEntryDataBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialTextView headerText, MaterialTextView dateText, ImageView iconImage,
            CoordinatorLayout coordinatorLayout, ConstraintLayout contentLayout, TextView moodText, MaterialTextView subtitleText, MaterialTextView locationText, View divider,
            MaterialTextView tagsText, RecyclerView tagList, NestedScrollView scrollContainer, MaterialTextView noteTitleText, EditText titleInput,
            MaterialTextView wordCountText, EditText bodyInput, RecyclerView attachmentList, TextView countText, MaterialTextView attachmentsText, EditText tagInput, MaterialTextView tagsInputText) {
        // subtitleText, locationText, wordCountText, attachmentsText and tagsInputText are
        // accepted as parameters but are not stored in any field.
        super(_bindingComponent, _root, _localFieldCount);
        this.headerText = headerText;
        this.dateText = dateText;
        this.iconImage = iconImage;
        this.coordinatorLayout = coordinatorLayout;
        this.contentLayout = contentLayout;
        this.moodText = moodText;
        this.dividerView = divider;
        this.tagsText = tagsText;
        this.tagList = tagList;
        this.scrollContainer = scrollContainer;
        this.noteTitleText = noteTitleText;
        this.titleInput = titleInput;
        this.bodyInput = bodyInput;
        this.attachmentList = attachmentList;
        this.countText = countText;
        this.titleText = tagInput;
    }

    public static DreamEntryDataBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        // inflateInternal inflates the layout into root, attaching it only when attachToRoot is
        // true, and returns the binding made for it, cast here to this type; p.l.g.b is passed as
        // the binding component.
        return (DreamEntryDataBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_dream_entry_data, root, attachToRoot, p.l.g.b);
    }

    public abstract void setState(DataFragment.UiState state);

    public abstract void setViewModel(DataFragment viewModel);

    /**
     * Returns the state field as last stored. This class never assigns it, so it is null until
     * something sets it.
     */
    public DataFragment.UiState getState() {
        return this.state;
    }
}
