package com.zalmeno.carmanenosadmin.controller.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/** Stand-in art: a floating action button that writes its content description over its shape (see WordImageView). */
public class WordFloatingActionButton extends FloatingActionButton {

    private final WordImageView.Word word = new WordImageView.Word();

    public WordFloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setImageTintList(null); // the Material style tints the image black: the shapes keep their own colours
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Drawn after super so the word lands on top of the button's shape. Each view keeps its
        // own Word because it caches a layout for that view's size.
        word.draw(this, canvas);
    }
}
