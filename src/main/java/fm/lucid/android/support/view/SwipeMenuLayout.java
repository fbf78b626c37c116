/*
 * Turns a ViewPager into a swipeable container whose pages are its own inflated children rather
 * than views the adapter creates. Each child carries SwipeLayoutParams with a pageIndex read from
 * the XML type attribute. The child tagged 1 is the content page and fills the pager, while the
 * width of every other page is a fraction taken from its own layout width. After inflation the
 * inner adapter is installed and the pager jumps to the content page, and showContent returns
 * there later. setLocked stops all touch handling, so only code can then change the page.
 */
package fm.lucid.android.support.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import androidx.viewpager.widget.PagerAdapter;

import fm.lucid.android.R;

public class SwipeMenuLayout extends ViewPager {

    public SwipeMenuLayout(Context context) {
        super(context);
        setOverScrollMode(OVER_SCROLL_NEVER);
        // Keeps up to two pages on each side of the current page within ViewPager's retained
        // range.
        setOffscreenPageLimit(2);
    }

    public SwipeMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOverScrollMode(OVER_SCROLL_NEVER);
        setOffscreenPageLimit(2);
    }

    @Override
    public boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        // Only SwipeLayoutParams pass, so a child arriving with other params gets them replaced
        // through generateLayoutParams; this lets the adapter and indexOfPage cast every child's
        // params without checking.
        return p instanceof SwipeLayoutParams && super.checkLayoutParams(p);
    }

    @Override
    public ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new SwipeLayoutParams();
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new SwipeLayoutParams(getContext(), attrs);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        // Ignores p, so a replaced child gets fresh defaults with pageIndex -1 and none of p's
        // sizes carried over.
        return generateDefaultLayoutParams();
    }

    @Override
    public void onDraw(Canvas canvas) {
        // In the layout editor only the content page (type 1) is drawn, measured to exactly the
        // pager's size.
        if (isInEditMode()) {
            final View view = getPage(1);
            view.measure(
                    MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.EXACTLY)
            );
            view.draw(canvas);
        } else {
            super.onDraw(canvas);
        }
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // The adapter's count is getChildCount(), so it is installed only after super has finished
        // and every child is inflated.
        setAdapter(new SwipeMenuAdapter());
        // Starts on the content page; with children [menu, content, menu] tagged [-1, 1, -1] this
        // selects index 1.
        setCurrentItem(indexOfPage(1));
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // If our parent doesn't know about our height, estimate our height
        // from the children.
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            // Covers wrap_content and at-most specs: each child is measured with the parent's
            // width spec and unbounded height, and the tallest wins, so children of 120 px and 300
            // px give an exact height of 300.
            int maxHeight = 0;
            for (int i = 0; i < getChildCount(); i++) {
                final View child = getChildAt(i);
                // Make sure to do the correct measure pass before estimation.
                child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                final int measuredHeight = child.getMeasuredHeight();
                if (measuredHeight > maxHeight) {
                    maxHeight = measuredHeight;
                }
            }
            // If every child measured 0, the original spec is kept rather than forcing a zero
            // height.
            if (maxHeight != 0) {
                heightMeasureSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.EXACTLY);
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Linear scan that returns the first child whose pageIndex equals type, or -1 when no child
     * carries it; the cast relies on checkLayoutParams.
     */
    public int indexOfPage(int type) {
        for (int index = 0; index < getChildCount(); index++) {
            final SwipeLayoutParams params = (SwipeLayoutParams) getChildAt(index).getLayoutParams();
            if (params.pageIndex == type) {
                return index;
            }
        }
        return -1;
    }

    public void showContent(boolean animate) {
        // Scrolls back to the content page, animated or not as asked.
        setCurrentItem(indexOfPage(1), animate);
    }

    /**
     * Combines indexOfPage with getChildAt; returns null when type itself is -1.
     */
    public View getPage(int type) {
        final int index = indexOfPage(type);
        return type != -1 ? getChildAt(index) : null;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // While locked, touches are neither intercepted nor handled, so children keep their own
        // gestures and no swipe starts; setCurrentItem and showContent still move the pager.
        if (locked) {
            return false;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (locked) {
            return false;
        }
        return super.onTouchEvent(ev);
    }

    public static class SwipeLayoutParams extends ViewPager.LayoutParams {
        /**
         * -1 marks an untagged child; 1 marks the content page that indexOfPage(1) looks for.
         */
        public int pageIndex = -1;

        public SwipeLayoutParams() {
        }

        public SwipeLayoutParams(Context context, AttributeSet attrs) {
            super(context, attrs);
            final TypedArray theme = context.getTheme().obtainStyledAttributes(attrs, R.styleable.SwipeMenuLayout, 0, 0);
            // Reads the type attribute, defaulting to -1 when it is absent, and recycles the
            // TypedArray right after.
            pageIndex = theme.getInt(R.styleable.SwipeMenuLayout_type, -1);
            theme.recycle();
        }
    }

    /**
     * Inner, non-static adapter so it can read the pager's own children; it never creates or
     * removes views.
     */
    public class SwipeMenuAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return getChildCount();
        }

        @Override
        public float getPageWidth(int index) {
            float pageWidth = 1.0f;
            final View child = getChildAt(index);
            final SwipeLayoutParams params = (SwipeLayoutParams) child.getLayoutParams();
            // The content page and match_parent (-1) pages take a whole page; other widths become
            // a fraction of the pager's measured width.
            if (params.pageIndex != 1 && params.width != -1) {
                // wrap_content (-2) is resolved once by measuring the child with free width at the
                // pager's height, and the result is written back into params.width so later calls
                // skip measuring.
                if (params.width < 0) {
                    // Determine the actual child width instead of measuring parent
                    child.measure(
                        MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                        MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.EXACTLY)
                    );
                    params.width = child.getMeasuredWidth();
                }
                // Example: a 240 px menu in a 1080 px pager gives 240 / 1080 ≈ 0.22 of a page.
                pageWidth = (float) params.width / getMeasuredWidth();
            }
            return pageWidth;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Hands back the already attached child instead of inflating one, so an adapter
            // position is simply a child index.
            return getChildAt(position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // deliberately nothing here
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return (view == object);
        }
    }

    /**
     * Set through setLocked and checked by both touch callbacks before ViewPager sees the event.
     */
    public boolean locked;
}
