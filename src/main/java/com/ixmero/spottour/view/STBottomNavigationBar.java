/*
 * A BottomNavigationView with no behaviour of its own. The three constructors pass the inflation
 * arguments straight to the Material superclass, so layouts can declare it like the stock bar.
 */
package com.ixmero.spottour.view;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * The bottom navigation bar of the tour screens; the bindings only hold it, the screens fill its
 * menu.
 */
public class STBottomNavigationBar extends BottomNavigationView {

    public STBottomNavigationBar(Context context) {
        super(context);
    }

    public STBottomNavigationBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public STBottomNavigationBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
