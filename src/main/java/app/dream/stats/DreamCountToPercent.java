/*
 * Converts lucid and non-lucid dream counts into whole percentages and keeps the original counts
 * alongside them in the result.
 */
package app.dream.stats;

import fm.lucid.android.domain.model.DreamCount;
import fm.lucid.android.domain.model.DreamCountPercent;
import io.reactivex.functions.Function;

public final class DreamCountToPercent implements Function<DreamCount, DreamCountPercent> {
  public static final DreamCountToPercent INSTANCE = new DreamCountToPercent();

  @Override
  public DreamCountPercent apply(DreamCount it) {
    int lucid = it.getLucid();
    int total = it.getNotLucid() + lucid;
    // With no dreams at all, both percentages are 0, which avoids dividing by zero.
    if (total == 0) {
      return new DreamCountPercent(it, 0, 0);
    }
    // Only the lucid share is rounded and the other share is its complement. For example, 1 lucid
    // out of 3 gives 33.33, which rounds to 33 and leaves 67, so a non-empty count always sums to
    // 100.
    float lucidShare = (float) it.getLucid() / total * 100.0F;
    if (Float.isNaN(lucidShare)) {
      throw new IllegalArgumentException("Cannot round NaN value.");
    }
    int lucidPercent = Math.round(lucidShare);
    int notLucidPercent = 100 - lucidPercent;
    return new DreamCountPercent(it, lucidPercent, notLucidPercent);
  }
}
