package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.i_2;

import jp.lanrador.spotstamprally.R;

/**
 * Views of layout fragment_tutorial, handed in by HowToUseBinding, which applies the scaled sizes and texts.
 */
public abstract class HowToUseBase extends i_2 {

    public final android.widget.RelativeLayout rootRelative;
    public final android.widget.TextView titleText;
    public final android.widget.LinearLayout tabStrip;
    public final android.widget.TextView firstTabText;
    public final android.widget.TextView endTabText;
    public final android.widget.LinearLayout bottomLayout2;
    public final androidx.viewpager.widget.ViewPager viewPager;

    protected HowToUseBase(Object bindingComponent, View root, android.widget.RelativeLayout rootRelative, android.widget.TextView titleText, android.widget.LinearLayout tabStrip, android.widget.TextView firstTabText, android.widget.TextView endTabText, android.widget.LinearLayout bottomLayout2, androidx.viewpager.widget.ViewPager viewPager) {
        super(bindingComponent, root, 0);
        this.rootRelative = rootRelative;
        this.titleText = titleText;
        this.tabStrip = tabStrip;
        this.firstTabText = firstTabText;
        this.endTabText = endTabText;
        this.bottomLayout2 = bottomLayout2;
        this.viewPager = viewPager;
    }

    public static HowToUseBase inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static HowToUseBase inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return i_2.d0(inflater, R.layout.fragment_tutorial, parent, attachToParent, null);
    }
}
