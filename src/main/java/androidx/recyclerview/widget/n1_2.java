/*
 * ViewHolder base that adds c, a short name for the bound position.
 */
package androidx.recyclerview.widget;

import android.view.View;

/**
 * The app's name for {@link RecyclerView.ViewHolder}: its row holders extend this.
 */
public class n1_2 extends RecyclerView.ViewHolder {
    public n1_2(View itemView) {
        super(itemView);
    }

    /** The holder's position in its adapter (getBindingAdapterPosition; ActionTask). */
    public final int c() {
        return getBindingAdapterPosition();
    }
}
