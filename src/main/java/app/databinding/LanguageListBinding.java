/*
 * Gives the inherited emptyText and messageText views of a language list screen fixed margins and
 * text sizes, and passes their string resources on. The views themselves are handed up to
 * ProgressListBinding by the constructor. Y applies these values once bit 0 of dirtyFlags has been
 * set by e0, clearing the flags under the lock first, and c0 reports pending flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.c_2;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ViewBindings;
import jp.lanrador.spotstamprally.R;

public final class LanguageListBinding extends ProgressListBinding {
  /**
   * Static table mapping the recycler and progress view ids to slots 3 and 4. It is filled once
   * when the class loads and shared by every instance.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.recycler_language, 3);
    sViewsWithIds.put(R.id.progress_loading, 4);
  }

  public long dirtyFlags;

  @Override
  public final void Y() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    if ((dirtyFlags & 0x1L) != 0) {
      ViewBindings.setMarginsFromString(this.emptyText, "26, 26");
      ViewBindings.setTextSizeScaled(this.emptyText, 26.0f);
      // Each call gets the view twice, a key string id, and the json_change_lang string resolved
      // from that same view's resources.
      androidx.fragment.app.c2.q(this.emptyText, R.string.key_change_lang_message, this.emptyText, this.emptyText.getResources().getString(R.string.json_change_lang));
      ViewBindings.setMarginsFromString(this.messageText, "26, 0, 0, 26");
      ViewBindings.setTextSizeScaled(this.messageText, 20.0f);
      androidx.fragment.app.c2.q(this.messageText, R.string.key_change_lang_caption, this.messageText, this.messageText.getResources().getString(R.string.json_change_lang));
    }
  }

  @Override
  public final void e0() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    h0();
  }

  @Override
  public final boolean c0() {
      synchronized(this) {
          if (dirtyFlags != 0) {
              return true;
          }
      }
      return false;
  }

  /**
   * The constructor sets no flag, so dirtyFlags starts at 0 and Y does nothing until e0 is called.
   */
  public LanguageListBinding(c_2 bindingComponent, @NonNull View root,
      @NonNull ProgressBar progressLoading, @NonNull RecyclerView recyclerLanguage,
      @NonNull TextView emptyText, @NonNull TextView messageText) {
    super(bindingComponent, root, progressLoading, recyclerLanguage, emptyText, messageText);
  }
}
