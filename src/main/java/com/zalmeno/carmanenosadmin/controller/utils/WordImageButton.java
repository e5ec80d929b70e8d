package com.zalmeno.carmanenosadmin.controller.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageButton;

/** Stand-in art: an image button that writes its content description over its shape (see WordImageView). */
public class WordImageButton extends AppCompatImageButton {

    /**
     * One Word per view, since it caches the layout for this view's text and size.
     */
    private final WordImageView.Word word = new WordImageView.Word();

    public WordImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        word.draw(this, canvas);
    }
}
