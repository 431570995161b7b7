package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.i_2;

import jp.lanrador.spotstamprally.R;

/**
 * Views of layout holder_ixritra, handed in by IxriTraCardBinding, which applies the scaled sizes and texts.
 */
public abstract class IxriTraCardBase extends i_2 {

    public final androidx.constraintlayout.widget.ConstraintLayout cardConstraint;
    public final android.widget.ImageView cardImage;
    public final android.widget.RelativeLayout cardRelative;
    public final android.widget.TextView cardTitle;
    public final android.widget.TextView cardSubtitle;

    protected IxriTraCardBase(Object bindingComponent, View root, androidx.constraintlayout.widget.ConstraintLayout cardConstraint, android.widget.ImageView cardImage, android.widget.RelativeLayout cardRelative, android.widget.TextView cardTitle, android.widget.TextView cardSubtitle) {
        super(bindingComponent, root, 0);
        this.cardConstraint = cardConstraint;
        this.cardImage = cardImage;
        this.cardRelative = cardRelative;
        this.cardTitle = cardTitle;
        this.cardSubtitle = cardSubtitle;
    }

    public static IxriTraCardBase inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static IxriTraCardBase inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return i_2.d0(inflater, R.layout.holder_ixritra, parent, attachToParent, null);
    }
}
