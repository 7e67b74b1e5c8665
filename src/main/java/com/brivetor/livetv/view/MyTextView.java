/*
 * A plain TextView subclass that adds no behaviour of its own.
 */
package com.brivetor.livetv.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * The text view that the row layouts hold for a bouquet's or a channel's name.
 */
public class MyTextView extends TextView {

	public MyTextView(Context context) {
		super(context);
	}

	/**
	 * The constructor that inflating a layout calls, passing the XML attributes.
	 */
	public MyTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public MyTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
}
