package dream.ui.listeners;

import androidx.viewpager.widget.ViewPager;

import s.m;
import s.r.b.d_2;

/**
 * Adapts ViewPager page events to three optional callbacks, any of which may be null.
 */
public final class DreamPageChangeListener
  implements ViewPager.j {
    public final s.r.b.b<Integer, m> pageSelectedListener;
    public final d_2<Integer, Float, Integer, m> pageScrolledListener;
    public final s.r.b.b<Integer, m> pageStateListener;

    public DreamPageChangeListener(s.r.b.b pageSelectedListener,
                                   d_2 pageScrolledListener,
                                   s.r.b.b pageStateListener,
                                   int mask) {
        // Bit 1, 2 or 4 of mask drops the matching callback to null regardless of what was passed,
        // e.g. mask 5 keeps only the scrolled listener.
        pageSelectedListener = (mask & 1) != 0 ? null : pageSelectedListener;
        pageScrolledListener = (mask & 2) != 0 ? null : pageScrolledListener;
        pageStateListener = (mask & 4) != 0 ? null : pageStateListener;
        this.pageSelectedListener = pageSelectedListener;
        this.pageScrolledListener = pageScrolledListener;
        this.pageStateListener = pageStateListener;
    }

    /**
     * Page-selected event; does nothing when no selected listener is set.
     */
    @Override
    public void a(int position) {
        s.r.b.b<Integer, m> listener = this.pageSelectedListener;
        if (listener != null) {
          m result = listener.a(position);
        }

    }

    /**
     * Scroll event with the page position, fractional offset and pixel offset, forwarded
     * unchanged.
     */
    @Override
    public void a(int position,
                  float positionOffset,
                  int positionOffsetPixels) {
        d_2<Integer, Float, Integer, m> listener = this.pageScrolledListener;
        if (listener != null) {
          m result = listener.a(position, positionOffset, positionOffsetPixels);
        }

    }

    /**
     * Scroll-state change event; skipped when no state listener is set.
     */
    @Override
    public void b(int state) {
      s.r.b.b<Integer, m> listener = this.pageStateListener;
      if (listener != null) {
        m result = listener.a(state);
      }
    }
}
