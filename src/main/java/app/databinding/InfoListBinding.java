/*
 * Declares the views of a list screen as final fields filled once by the constructor: texts, an
 * InfoView, header, list and empty layouts, a divider, a RecyclerView, a nested FrameBinding and
 * eight cell texts. Subclasses supply the views, and this class has no sizing code. Getters expose
 * four of the fields under the screen's own names, and inflate obtains the binding for
 * ins_activity_update_confirm through d0.
 */
package app.databinding;

public abstract class InfoListBinding extends androidx.databinding.i_2 {

    public InfoListBinding(androidx.databinding.c_2 bindingComponent, android.view.View root_view
        , android.widget.TextView titleText, android.widget.TextView subtitleText, com.ixmero.spottour.view.InfoView infoView, android.widget.LinearLayout headerLayout
        , android.widget.LinearLayout listLayout, android.view.View dividerView, android.widget.LinearLayout emptyLayout, androidx.recyclerview.widget.RecyclerView recyclerView, FrameBinding itemBinding
        , android.widget.TextView cellText1, android.widget.TextView cellText2, android.widget.TextView cellText3, android.widget.TextView cellText4, android.widget.TextView cellText5, android.widget.TextView cellText6
        , android.widget.TextView cellText7, android.widget.TextView cellText8
    ) {
        // Passes 1 as the first argument where the other abstract bindings here pass 0; this is
        // also the only class here that stores a nested binding, itemBinding, beside its views.
        super(1, root_view , bindingComponent);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.infoView = infoView;
        this.headerLayout = headerLayout;
        this.listLayout = listLayout;
        this.dividerView = dividerView;
        this.emptyLayout = emptyLayout;
        this.recyclerView = recyclerView;
        // itemBinding holds a FrameBinding rather than a View, and the constructor stores it as
        // given, with no null check.
        this.itemBinding = itemBinding;
        this.cellText1 = cellText1;
        this.cellText2 = cellText2;
        this.cellText3 = cellText3;
        this.cellText4 = cellText4;
        this.cellText5 = cellText5;
        this.cellText6 = cellText6;
        this.cellText7 = cellText7;
        this.cellText8 = cellText8;
    }
    //views
    public final android.widget.TextView titleText;
    public final android.widget.TextView subtitleText;
    public final com.ixmero.spottour.view.InfoView infoView;
    public final android.widget.LinearLayout headerLayout;
    public final android.widget.LinearLayout listLayout;
    public final android.view.View dividerView;
    public final android.widget.LinearLayout emptyLayout;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final FrameBinding itemBinding;
    public final android.widget.TextView cellText1;
    public final android.widget.TextView cellText2;
    public final android.widget.TextView cellText3;
    public final android.widget.TextView cellText4;
    public final android.widget.TextView cellText5;
    public final android.widget.TextView cellText6;
    public final android.widget.TextView cellText7;
    public final android.widget.TextView cellText8;

    public static final int layoutVersion = 0;

    // The screens' names for the views above (same views, by constructor position).
    public android.widget.TextView getBtnFix() { return titleText; }
    public android.widget.TextView getBtnNextButton() { return subtitleText; }
    public android.widget.LinearLayout getLayoutPrice() { return listLayout; }
    public android.view.View getLayoutPriceTop() { return dividerView; }

    public static InfoListBinding inflate(android.view.LayoutInflater inflater) {
        // Returns d0's result typed as InfoListBinding by inference, with null and false in the
        // parent and attach positions.
        return androidx.databinding.i_2.d0(inflater, jp.lanrador.spotstamprally.R.layout.ins_activity_update_confirm, null, false, null);
    }
}
