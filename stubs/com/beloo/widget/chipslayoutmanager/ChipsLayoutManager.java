// Stand-in for ChipsLayoutManager (com.beloo.widget.chipslayoutmanager): lays items out left to right in rows, starting a new row when the next one does not fit.
package com.beloo.widget.chipslayoutmanager;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class ChipsLayoutManager extends RecyclerView.LayoutManager {
    public static final int HORIZONTAL = 1;
    public static final int VERTICAL = 2;

    /** Only rows (HORIZONTAL) are laid out; the setting is kept as given. */
    private int layoutOrientation = HORIZONTAL;
    private boolean isScrollingEnabledContract = true;
    private boolean isStrategyAppliedWithLastRow;
    private int scrollOffset = 0;
    private int contentHeight = 0;

    ChipsLayoutManager(Context context) {
    }

    public static Builder newBuilder(Context context) {
        return new ChipsLayoutManager(context).new Builder();
    }

    public class Builder {
        public Builder setOrientation(int orientation) {
            if (orientation == HORIZONTAL || orientation == VERTICAL) {
                layoutOrientation = orientation;
            }
            return this;
        }

        /**
         * The last-row flag is stored but no layout step reads it, since this stub has no row
         * strategy; ChipsLayoutManager applies its row strategy to the last row when this is set.
         */
        public Builder withLastRow(boolean withLastRow) {
            isStrategyAppliedWithLastRow = withLastRow;
            return this;
        }

        /** With scrolling on, the rows scroll vertically once they are taller than the view. */
        public Builder setScrollingEnabled(boolean isEnabled) {
            isScrollingEnabledContract = isEnabled;
            return this;
        }

        public ChipsLayoutManager build() {
            return ChipsLayoutManager.this;
        }
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    /** Every item is laid out; a row is as tall as its tallest item; the scroll position is kept where it fits. */
    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int left = getPaddingLeft();
        int right = getWidth() - getPaddingRight();
        int x = left;
        int y = getPaddingTop();
        int rowHeight = 0;
        // Every adapter item is bound and laid out on each pass, even rows far outside the view,
        // whereas ChipsLayoutManager lays out and keeps only the views near the visible area and
        // recycles the rest.
        for (int position = 0; position < state.getItemCount(); position++) {
            View view = recycler.getViewForPosition(position);
            addView(view);
            measureChildWithMargins(view, 0, 0);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
            int width = getDecoratedMeasuredWidth(view) + params.leftMargin + params.rightMargin;
            int height = getDecoratedMeasuredHeight(view) + params.topMargin + params.bottomMargin;
            if (x + width > right && x > left) {
                x = left;
                y += rowHeight;
                rowHeight = 0;
            }
            layoutDecoratedWithMargins(view, x, y, x + width, y + height);
            x += width;
            rowHeight = Math.max(rowHeight, height);
        }
        contentHeight = y + rowHeight + getPaddingBottom();
        scrollOffset = Math.max(0, Math.min(scrollOffset, contentHeight - getHeight()));
        offsetChildrenVertical(-scrollOffset);
    }

    @Override
    public boolean canScrollVertically() {
        return isScrollingEnabledContract && contentHeight > getHeight();
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int newOffset = Math.max(0, Math.min(scrollOffset + dy, contentHeight - getHeight()));
        int consumed = newOffset - scrollOffset;
        scrollOffset = newOffset;
        offsetChildrenVertical(-consumed);
        return consumed;
    }
}
