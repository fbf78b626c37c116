package app.chart;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.RectF;
import android.graphics.Shader;

import q.f.a.a.e.c;
import q.f.a.a.e.e;
import q.f.a.a.e.h;
import q.f.a.a.l.g;
import q.f.a.a.l.i;
import q.f.a.a.l.j;

public class BarRenderer extends q.f.a.a.k.b {

    public RectF        barBounds    = new RectF();

    public int          cornerRadius = 0;


    public BarRenderer(q.f.a.a.h.a.a barDataProvider, q.f.a.a.a.a animator,
                       j viewPortHandler) {
        super(barDataProvider, animator, viewPortHandler);
    }




    @Override
    public void a(Canvas canvas, q.f.a.a.h.b.a dataSet, int index) {
        e baseDataSet = (e) dataSet;
        g trans = this.f.b(baseDataSet.f);
        q.f.a.a.e.b barDataSet = (q.f.a.a.e.b) dataSet;
        j.setColor(barDataSet.B);

        j.setStrokeWidth(i.a(barDataSet.A));

        final boolean drawBorder = barDataSet.A > 0.f;
        final float    phaseX    = b.b;
        final float    phaseY    = b.a;

        // draw the bar shadow before the values
        if (this.f.a()) {
            i_3.setColor(barDataSet.z);

            float barWidthHalf = this.f.getBarData().j / 2.0f;
            h entries = (h) dataSet;
            // Only the first phaseX fraction of entries gets a shadow, capped at the entry count
            // so rounding up never indexes past the end.
            final int count = Math.min((int) Math.ceil(entries.u() * phaseX), entries.u());

            for (int pos = 0; pos < count; pos++) {
                float x = ((c) entries.d(pos)).i;
                barBounds.left = x - barWidthHalf;
                barBounds.right = x + barWidthHalf;
                trans.a(barBounds);
                // Bars whose right edge is still left of the viewport are skipped; the first bar
                // starting past the right edge ends the loop, which assumes entries are sorted by
                // x.
                if (!this.a_4.b(barBounds.right))
                    continue;
                if (!this.a_4.c(barBounds.left))
                    break;
                // Shadows span the full content height regardless of the bar's value.
                barBounds.top = this.a_4.b.top;
                barBounds.bottom = this.a_4.b.bottom;
                canvas.drawRect(barBounds, i_3);
            }
        }

        // initialize the buffer
        q.f.a.a.b.a buffer = h[index];
        buffer.c = phaseX;
        buffer.d = phaseY;

        buffer.f = this.f.a(baseDataSet.f);
        buffer.g = this.f.getBarData().j;
        buffer.a(dataSet);

        // The buffer holds four floats per bar (left, top, right, bottom), mapped from chart
        // values to pixels here before any clipping test.
        trans.b(buffer.b);

        // With one color the paint is set once outside the loop instead of per bar.
        final boolean isSingleColor = baseDataSet.a_4.size() == 1;

        if (isSingleColor) {
            c.setColor(baseDataSet.s());
        }
        for (int pos = 0; pos < buffer.b.length; pos += 4) {
            if (!this.a_4.b(buffer.b[pos + 2]))
                continue;

            if (!this.a_4.c(buffer.b[pos]))
                break;

            if (!isSingleColor) {
                // Set the color for the currently drawn value.
                c.setColor(baseDataSet.a(pos / 4));
            }

            q.f.a.a.j.a grad = baseDataSet.b_4;
            if (grad != null) {
                c.setShader(new LinearGradient(buffer.b[pos], buffer.b[pos + 3], buffer.b[pos],
                                buffer.b[pos + 1], grad.a, grad.b,
                                Shader.TileMode.MIRROR));
            }


            // A per-entry gradient list takes precedence, since its shader replaces the
            // dataset-wide gradient set just above.
            if (baseDataSet.c != null) {
                c.setShader(new LinearGradient(buffer.b[pos], buffer.b[pos + 3], buffer.b[pos],
                                buffer.b[pos + 1], baseDataSet.b(pos/4).a, baseDataSet.b(pos/4).b,
                                Shader.TileMode.MIRROR));
            }
            if (cornerRadius > 0) {
                canvas.drawRoundRect(buffer.b[pos], buffer.b[pos + 1], buffer.b[pos + 2],
                        buffer.b[pos + 3], cornerRadius, cornerRadius, c);
            } else {
                canvas.drawRect(buffer.b[pos], buffer.b[pos + 1], buffer.b[pos + 2],
                        buffer.b[pos + 3], c);
            }

            // The border is stroked over the fill with the rectangle's square corners even when
            // cornerRadius rounds the fill.
            if (drawBorder) {
                canvas.drawRect(buffer.b[pos], buffer.b[pos + 1], buffer.b[pos + 2],
                        buffer.b[pos + 3], j);
            }
        }

    }


}
