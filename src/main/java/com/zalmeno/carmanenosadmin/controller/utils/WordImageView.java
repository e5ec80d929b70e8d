package com.zalmeno.carmanenosadmin.controller.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Stand-in art: the icons of the image buttons are missing, so each button shows a plain shape and writes its
 * content description over it as a word. WordImageButton and WordFloatingActionButton do the same.
 */
public class WordImageView extends AppCompatImageView {

    private final Word word = new Word();

    public WordImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        word.draw(this, canvas);
    }

    /** A view's content description across its middle, as large as fits up to 12sp, white with a dark outline. */
    static final class Word {
        private final TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        private StaticLayout lines;
        private int height;

        Word() {
            paint.setTypeface(Typeface.DEFAULT_BOLD);
        }

        void draw(View view, Canvas canvas) {
            CharSequence word = view.getContentDescription();
            if (word == null) return;
            // Sizes follow the user's font scale. The 4sp margin leaves 2sp on each side.
            float sp = view.getResources().getDisplayMetrics().scaledDensity;
            int width = view.getWidth() - Math.round(4 * sp);
            // laid out again only when the word or the view's size changes, not on every frame
            if (lines == null || !word.equals(lines.getText()) || lines.getWidth() != width || height != view.getHeight()) {
                height = view.getHeight();
                // Tries 12sp down to 7sp in 1sp steps and keeps the first size where the lines fit
                // the height and no word is wider than a line. If none fits, 7sp is kept.
                float size = 12;
                do {
                    paint.setTextSize(size-- * sp);
                    lines = new StaticLayout(word, paint, width, Layout.Alignment.ALIGN_CENTER, 1f, 0f, false);
                } while (size >= 7 && (lines.getHeight() > height || widestWord(word) > width));
            }
            canvas.save();
            // Centres the block. If even 7sp is too tall, the vertical offset goes negative and
            // the text spills past both edges.
            canvas.translate((view.getWidth() - width) / 2f, (height - lines.getHeight()) / 2f);
            // Outline first, then fill over it, so the fill covers the inner half of the stroke.
            // At 12sp the stroke is 2sp wide.
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(paint.getTextSize() / 6);
            paint.setColor(0xFF212121);
            lines.draw(canvas);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.WHITE);
            lines.draw(canvas);
            canvas.restore();
        }

        private float widestWord(CharSequence text) {
            float widest = 0;
            // Splits on single spaces only, matching where the centred layout may break a line.
            for (String word : text.toString().split(" ")) widest = Math.max(widest, paint.measureText(word));
            return widest;
        }
    }
}
