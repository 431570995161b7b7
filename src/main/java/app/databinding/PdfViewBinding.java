/*
 * Holds the views of a PDF viewer screen for BindingContract; either constructor fills the same
 * four fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.rajat.pdfviewer.PdfRendererView;

import app.viewbinding.BindingContract;

public final class PdfViewBinding implements BindingContract {
	/**
	 * Every field except root is typed View, so both constructors can store their different widget
	 * types. Callers must cast before using widget-specific methods.
	 */
	public final View progressBar;
	public final View toolbar;
	public final LinearLayout root;
	public final View pdfView;
	public PdfViewBinding(LinearLayout root, TextView pdfBack, ImageView pdfTitle,
			TextView progressBar) {
		this.root = root;
		this.toolbar = pdfBack;
		this.progressBar = pdfTitle;
		this.pdfView = progressBar;
	}
	public PdfViewBinding(LinearLayout root, Toolbar toolbar,
			LinearLayout pdfContainer, PdfRendererView pdfView,
			ProgressBar progressBar) {
		this.toolbar = toolbar;
		this.root = pdfContainer;
		this.pdfView = pdfView;
		this.progressBar = progressBar;
	}
}
