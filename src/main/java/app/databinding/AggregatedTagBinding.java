/*
 * Declares the binding type for the aggregated tag view. A static factory inflates that layout
 * through the data binding runtime, and a subclass supplies the tag setter and the binding logic.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import fm.lucid.android.R;
import fm.lucid.android.domain.model.AggregatedDreamTag;

public abstract class AggregatedTagBinding extends ViewDataBinding {
    public AggregatedDreamTag tag;

    public static AggregatedTagBinding inflate(LayoutInflater inflater
            , ViewGroup parent
            , boolean attachToParent
    ) {
        // The layout id decides which generated binding the runtime creates, and the cast fails if
        // that binding is not a subclass of this type.
        return (AggregatedTagBinding) ViewDataBinding.inflateInternal(
                inflater
                , R.layout.view_tag_aggregated
                , parent
                , attachToParent
                , p.l.g.b
        );
    }

    public AggregatedTagBinding(Object bindingComponent, View view, int localFieldCount
    ) {
        super(bindingComponent, view, localFieldCount);
    }

    public abstract void setTag(AggregatedDreamTag obj);

}
