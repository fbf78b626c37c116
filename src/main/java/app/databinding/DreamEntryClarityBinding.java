/*
 * Declares the binding type for the clarity step of dream entry. It holds five nested item
 * bindings from included layouts, plus a view model and a state object as variables. The
 * constructor stores each item and registers every non-null one as contained by this binding. The
 * setters are left abstract for a subclass, and the getters return whatever the m-prefixed fields
 * currently hold.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import fm.lucid.android.R;
import app.dream.entry.ClarityFragment;
import app.dream.entry.DreamEditViewModel;

public abstract class DreamEntryClarityBinding extends ViewDataBinding {
    public final DreamItemBinding itemOne;
    public final DreamItemBinding itemTwo;
    public final DreamItemBinding itemThree;
    public final DreamItemBinding itemFour;
    public final DreamItemBinding itemFive;
    /**
     * Both stay null until a subclass setter stores a value, and getViewModel and getState return
     * them as they are, null included.
     */
    public DreamEditViewModel mViewModel;
    public ClarityFragment mState;
    public DreamEntryClarityBinding(Object bindingComponent, View view, int localFieldCount
            , DreamItemBinding itemOne
            , DreamItemBinding itemTwo
            , DreamItemBinding itemThree
            , DreamItemBinding itemFour
            , DreamItemBinding itemFive
            , Guideline horizontalGuideline
            , MaterialTextView titleLabel
    ) {
        super(bindingComponent, view, localFieldCount);
        // each included item binding is told which binding contains it
        this.itemOne = itemOne;
        // A null item is stored as null and skipped here, so code using itemOne through itemFive
        // must allow for null.
        if (this.itemOne != null) {
            setContainedBinding(this.itemOne);
        }
        this.itemTwo = itemTwo;
        if (this.itemTwo != null) {
            setContainedBinding(this.itemTwo);
        }
        this.itemThree = itemThree;
        if (this.itemThree != null) {
            setContainedBinding(this.itemThree);
        }
        this.itemFour = itemFour;
        if (this.itemFour != null) {
            setContainedBinding(this.itemFour);
        }
        this.itemFive = itemFive;
        if (this.itemFive != null) {
            setContainedBinding(this.itemFive);
        }
    }

    /**
     * Inflates the clarity layout. Following LayoutInflater rules, the parent supplies layout
     * params even when attachToParent is false.
     */
    public static DreamEntryClarityBinding inflate(LayoutInflater inflater
            , ViewGroup parent
            , boolean attachToParent
    ) {
        return (DreamEntryClarityBinding) ViewDataBinding.inflateInternal(
                inflater
                , R.layout.fragment_dream_entry_clarity
                , parent
                , attachToParent
                , p.l.g.b
        );
    }

    public abstract void setViewModel(DreamEditViewModel obj);

    public abstract void setState(ClarityFragment obj);

    public DreamEditViewModel getViewModel() {
        return this.mViewModel;
    }

    public ClarityFragment getState() {
        return this.mState;
    }

}
