/*
 * Sets the text shown over the frequency seek bar from the bar's current step, then places that
 * text view and an arrow image over the thumb. bind reads measured widths, so the positions are
 * only meaningful after layout has measured the views. A null binding makes it do nothing.
 */
package app.settings.ui;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import app.databinding.RealityCheckBinding;

import fm.lucid.android.R;

public final class ReminderTooltip {
    public static final ReminderTooltip INSTANCE = new ReminderTooltip();

    public final void bind(RealityCheckBinding realityCheckBinding) {
        if (realityCheckBinding != null) {
            TextView textView = realityCheckBinding.toolbarTitle;
            s.r.c.h.a((Object) textView, "tooltipText");
            View v = realityCheckBinding.getRoot();
            s.r.c.h.a((Object) v, "root");
            Context context = v.getContext();
            s.r.c.h.a((Object) context, "root.context");
            Resources resources = context.getResources();
            SeekBar seekBar = realityCheckBinding.frequencySeekBar;
            s.r.c.h.a((Object) seekBar, "notificationsSeekbar");
            int progress = seekBar.getProgress();
            // Steps 0 to 5 each pick one string resource, and any other progress throws
            // IllegalArgumentException. The seek bar's range must therefore stay within these six
            // steps.
            int i;
            if (progress != 0) {
                if (progress == 1) {
                    i = R.string.reminder_tooltip_text_6_per_day;
                } else if (progress == 2) {
                    i = R.string.reminder_tooltip_text_1_time_2_hours;
                } else if (progress == 3) {
                    i = R.string.reminder_tooltip_text_1_time_1_hour;
                } else if (progress == 4) {
                    i = R.string.reminder_tooltip_text_2_times_1_hour;
                } else if (progress == 5) {
                    i = R.string.reminder_tooltip_text_3_times_1_hour;
                } else {
                    throw new IllegalArgumentException("Invalid time interval");
                }
            } else {
                i = R.string.reminder_tooltip_text_3_per_day;
            }
            textView.setText(resources.getString(i));
            // width is the track length between the paddings, and thumbOffset is the thumb's
            // distance along it. For example, a bar 600 wide with paddings 20 and 20 gives 560,
            // and step 2 of max 5 gives 2*560/5 = 224 in integer arithmetic.
            int width = seekBar.getMeasuredWidth() - (seekBar.getPaddingStart() + seekBar.getPaddingEnd());
            int thumbOffset = (seekBar.getProgress() * width) / seekBar.getMax();
            ImageView imageView = realityCheckBinding.toolbarCloseRealityCheck;
            s.r.c.h.a((Object) imageView, "tooltipArrow");
            // The left bound is the arrow's width. The right bound keeps the text's right edge
            // inside the bar's width minus one arrow width.
            int left = imageView.getMeasuredWidth() + 0;
            int widthWithoutArrow = seekBar.getMeasuredWidth() - imageView.getMeasuredWidth();
            int maxLeft = widthWithoutArrow - textView.getMeasuredWidth();
            // Center the tooltip over the thumb, kept between the arrow width and the right edge.
            int centeredLeft = (seekBar.getPaddingStart() + thumbOffset) - textView.getMeasuredWidth() / 2;
            // Continuing the example with text 200 wide and an arrow 24 wide: centeredLeft =
            // 20+224-100 = 144 and maxLeft = 576-200 = 376, so the text goes to x 144. At step 0,
            // centeredLeft would be -80, so left stays at 24.
            if (centeredLeft >= left) {
                if (centeredLeft > maxLeft) {
                    centeredLeft = maxLeft;
                }
                left = centeredLeft;
            }
            textView.setX((float) left);
            float thumbX = (float) (seekBar.getPaddingStart() + thumbOffset);
            // The arrow is centered on the thumb wherever the text ended up after clamping. In the
            // example, thumbX 244 puts the arrow at 232.
            imageView.setX(thumbX - (((float) imageView.getMeasuredWidth()) / 2.0f));
        }
    }
}
