/*
 * Draws a divider drawable along the bottom of each visible RecyclerView row that a predicate
 * picks from that row's view type and the next row's type. Drawing happens over the children,
 * inside the padding when the list clips to it, with the canvas state saved and restored around
 * the pass.
 */
package app.core.decoration;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function2;
import s.r.c.h;

public final class DividerDecoration extends RecyclerView.ItemDecoration {

  /**
   * Gets the current and next item view types, the next being -1 after the last item; true means
   * draw.
   */
  public final Function2<Integer, Integer, Boolean> requiresDecoration;
  /**
   * Reused for every child in each pass rather than allocated per draw.
   */
  public final Rect bounds;
  public final Drawable divider;

  public DividerDecoration(Drawable divider, Function2<? super Integer, ? super Integer, Boolean> requiresDecorationPredicate) {
    if (divider == null) {
      h.a("divider");
      throw null;
    } else if (requiresDecorationPredicate == null) {
      h.a("requiresDecorationPredicate");
      throw null;
    } else {
      this.divider = divider;
      this.requiresDecoration = (Function2<Integer, Integer, Boolean>) requiresDecorationPredicate;
      this.bounds = new Rect();
    }
  }

  @Override // androidx.recyclerview.widget.RecyclerView.n
  public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
    int left;
    int right;
    if (c == null) {
      h.a("c");
      throw null;
    } else if (parent == null) {
      h.a("parent");
      throw null;
    } else if (state == null) {
      h.a("state");
      throw null;
    } else {
      c.save();
      // Clipping keeps dividers out of the padding area; without clipping they span the full
      // width.
      if (parent.getClipToPadding()) {
        left = parent.getPaddingLeft();
        right = parent.getWidth() - parent.getPaddingRight();
        c.clipRect(left, parent.getPaddingTop(), right, parent.getHeight() - parent.getPaddingBottom());
      } else {
        right = parent.getWidth();
        left = 0;
      }
      int childCount = parent.getChildCount();
      for (int i = 0; i < childCount; i++) {
        View child = parent.getChildAt(i);
        h.a(child, "child");
        int adapterPosition = parent.getChildAdapterPosition(child);
        boolean decorate;
        // Rows with no adapter position, such as ones being removed, get no divider.
        if (adapterPosition < 0) {
          decorate = false;
        } else {
          RecyclerView.Adapter adapter = parent.getAdapter();
          if (adapter == null) {
            h.a();
            throw null;
          }
          h.a(adapter, "parent.adapter!!");
          int currItemViewType = adapter.getItemViewType(adapterPosition);
          int nextPosition = adapterPosition + 1;
          int nextItemViewType = -1;
          if (nextPosition < adapter.getItemCount()) {
            nextItemViewType = adapter.getItemViewType(nextPosition);
          }
          decorate = this.requiresDecoration.invoke(currItemViewType, nextItemViewType).booleanValue();
        }
        if (decorate) {
          parent.getDecoratedBoundsWithMargins(child, this.bounds);
          // Adding the rounded translation keeps the divider with an animating row; e.g. bounds
          // bottom 200, translationY 3.6 and intrinsic height 2 draw it from 202 to 204.
          int bottom = this.bounds.bottom + Math.round(child.getTranslationY());
          this.divider.setBounds(left, bottom - this.divider.getIntrinsicHeight(), right, bottom);
          this.divider.draw(c);
        }
      }
      c.restore();
    }
  }
}
