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

    public WordImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawWord(this, canvas);
    }

    /** Writes the view's content description across its middle, as large as fits up to 12sp, white with a dark outline. */
    static void drawWord(View view, Canvas canvas) {
        CharSequence word = view.getContentDescription();
        if (word == null) return;
        float sp = view.getResources().getDisplayMetrics().scaledDensity;
        int width = view.getWidth() - Math.round(4 * sp);
        TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        paint.setTypeface(Typeface.DEFAULT_BOLD);
        StaticLayout lines;
        float size = 12;
        do {
            paint.setTextSize(size-- * sp);
            lines = new StaticLayout(word, paint, width, Layout.Alignment.ALIGN_CENTER, 1f, 0f, false);
        } while (size >= 7 && (lines.getHeight() > view.getHeight() || widestWord(word, paint) > width));
        canvas.save();
        canvas.translate((view.getWidth() - width) / 2f, (view.getHeight() - lines.getHeight()) / 2f);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(paint.getTextSize() / 6);
        paint.setColor(0xFF212121);
        lines.draw(canvas);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.WHITE);
        lines.draw(canvas);
        canvas.restore();
    }

    private static float widestWord(CharSequence text, TextPaint paint) {
        float widest = 0;
        for (String word : text.toString().split(" ")) widest = Math.max(widest, paint.measureText(word));
        return widest;
    }
}
