/*
 * Adapts ViewPager page-change callbacks to optional function listeners. Each of the three
 * callbacks forwards its arguments to its matching function when one was given and does nothing
 * otherwise, discarding the returned Unit.
 */
package dream.ui.listeners;

import androidx.viewpager.widget.ViewPager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class DreamPageChangeListener
  implements ViewPager.OnPageChangeListener {
    public final Function1<Integer, Unit> pageSelectedListener;
    public final Function3<Integer, Float, Integer, Unit> pageScrolledListener;
    public final Function1<Integer, Unit> pageStateListener;

    /**
     * Mask bits discard arguments: 1 drops the page-selected listener, 2 the scrolled listener, 4
     * the state listener. With mask 5 only the scrolled listener is kept, so selection and state
     * changes are ignored.
     */
    public DreamPageChangeListener(Function1 pageSelectedListener,
                                   Function3 pageScrolledListener,
                                   Function1 pageStateListener,
                                   int mask) {
        pageSelectedListener = (mask & 1) != 0 ? null : pageSelectedListener;
        pageScrolledListener = (mask & 2) != 0 ? null : pageScrolledListener;
        pageStateListener = (mask & 4) != 0 ? null : pageStateListener;
        this.pageSelectedListener = pageSelectedListener;
        this.pageScrolledListener = pageScrolledListener;
        this.pageStateListener = pageStateListener;
    }

    @Override
    public void onPageSelected(int position) {
        Function1<Integer, Unit> listener = this.pageSelectedListener;
        if (listener != null) {
          Unit result = listener.invoke(position);
        }

    }

    @Override
    public void onPageScrolled(int position,
                  float positionOffset,
                  int positionOffsetPixels) {
        Function3<Integer, Float, Integer, Unit> listener = this.pageScrolledListener;
        if (listener != null) {
          // Position, offset and pixel offset are boxed to Integer, Float and Integer for the
          // function.
          Unit result = listener.invoke(position, positionOffset, positionOffsetPixels);
        }

    }

    @Override
    public void onPageScrollStateChanged(int state) {
      Function1<Integer, Unit> listener = this.pageStateListener;
      if (listener != null) {
        Unit result = listener.invoke(state);
      }
    }
}
