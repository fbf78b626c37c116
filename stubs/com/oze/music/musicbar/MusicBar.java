// Stand-in for MusicBar (com.oze.music.musicbar, the MusicBar library): a seek bar over a sound file's duration.
package com.oze.music.musicbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class MusicBar extends View {

    /** Told of every position change, whether from code (fromUser false) or a drag, and of a drag's start and end. */
    public interface OnMusicBarProgressChangeListener {
        void onProgressChanged(MusicBar musicBar, int progress, boolean fromUser);

        void onStartTrackingTouch(MusicBar musicBar);

        void onStopTrackingTouch(MusicBar musicBar);
    }

    protected String mPathname;
    protected int mTrackDurationInMilliSec;
    protected int mPosition;
    protected OnMusicBarProgressChangeListener mMusicBarChangeListener;
    private final Paint mLoadedBarPaint = new Paint();
    private final Paint mBackgroundBarPaint = new Paint();

    public MusicBar(Context context) {
        super(context);
        init();
    }

    public MusicBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MusicBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        mLoadedBarPaint.setColor(Color.DKGRAY);
        mBackgroundBarPaint.setColor(Color.LTGRAY);
    }

    /** Shows the file at pathname, lasting duration milliseconds, from its start. */
    public void loadFrom(String pathname, int duration) {
        mPathname = pathname;
        mTrackDurationInMilliSec = duration;
        mPosition = 0;
        invalidate();
    }

    /** Moves to position (milliseconds); a position outside 0..duration is ignored. */
    public void setProgress(int position) {
        if (position >= 0 && position <= mTrackDurationInMilliSec) {
            mPosition = position;
            if (mMusicBarChangeListener != null) {
                mMusicBarChangeListener.onProgressChanged(this, position, false);
            }
            invalidate();
        }
    }

    /** The current position in milliseconds. */
    public int getPosition() {
        return mPosition;
    }

    public void setProgressChangeListener(OnMusicBarProgressChangeListener musicBarChangeListener) {
        mMusicBarChangeListener = musicBarChangeListener;
    }

    /** A touch or drag moves the position to the touched fraction of the width. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (mMusicBarChangeListener != null) {
                    mMusicBarChangeListener.onStartTrackingTouch(this);
                }
                seekTo(event.getX());
                return true;
            case MotionEvent.ACTION_MOVE:
                seekTo(event.getX());
                return true;
            case MotionEvent.ACTION_UP:
                seekTo(event.getX());
                if (mMusicBarChangeListener != null) {
                    mMusicBarChangeListener.onStopTrackingTouch(this);
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                if (mMusicBarChangeListener != null) {
                    mMusicBarChangeListener.onStopTrackingTouch(this);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void seekTo(float x) {
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        if (width <= 0) {
            return;
        }
        float fraction = Math.max(0f, Math.min(1f, (x - getPaddingLeft()) / width));
        mPosition = (int) (fraction * mTrackDurationInMilliSec);
        if (mMusicBarChangeListener != null) {
            mMusicBarChangeListener.onProgressChanged(this, mPosition, true);
        }
        invalidate();
    }

    /** The played part and the rest as two plain bars. */
    @Override
    protected void onDraw(Canvas canvas) {
        float left = getPaddingLeft();
        float right = getWidth() - getPaddingRight();
        float played = mTrackDurationInMilliSec > 0
                ? left + (right - left) * mPosition / mTrackDurationInMilliSec : left;
        float top = getPaddingTop();
        float bottom = getHeight() - getPaddingBottom();
        canvas.drawRect(left, top, played, bottom, mLoadedBarPaint);
        canvas.drawRect(played, top, right, bottom, mBackgroundBarPaint);
    }
}
