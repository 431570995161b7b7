/*
 * One adapter class serves several unrelated lists. The constructor that is used fixes type, which
 * decides the layout inflated, the model class each element of items is cast to, and how taps are
 * handled. data keeps whatever the constructor received so that the click handlers can reach it
 * later. Type 0 shows gallery albums, 1 languages, 2 search keywords, 3 side-menu entries, 4 tour
 * tabs, 5 notifications and 6 insurance people; any other type, including 7, lists Sort options.
 * Taps go out through ItemClickListener with a numeric code, through TabClickListener, or through
 * GalleryItemAction, and each of these is handed this adapter.
 */
package adapters

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.net.Uri
import androidx.recyclerview.widget.RecyclerView
import clicks.ItemClickListener
import com.ixmero.spottour.ui.home.model.keyword.SearchKeyword
import com.ixmero.spottour.ui.home.model.language.Language
import com.ixmero.spottour.ui.home.model.menu.SideNavItem
import com.ixmero.spottour.ui.home.model.notification.Notification
import com.ixmero.spottour.ui.home.model.tab.Tab
import com.ixmero.spottour.ui.insurance.model.InsuranceSubscriber
import com.ixmero.spottour.ui.ixritra.model.Album
import com.ixmero.spottour.view.dialog.sort.model.Sort
import com.bumptech.glide.Glide
import app.databinding.CaptionBinding
import app.databinding.CardImageBinding
import app.databinding.IconHeaderBinding
import app.databinding.IconLabelBinding
import app.databinding.PdfViewBinding
import app.databinding.PeopleViewBinding
import app.databinding.StampItemBinding
import app.databinding.SwitchItemBinding
import app.database.adapter.FunctionDispatcher
import drawer.ui.SideNavItemClickHandler
import dates.formatDate
import app.ui.adapter.BannerViewHolder
import app.ui.adapter.ItemViewHolder
import app.ui.adapter.ProductViewHolder
import app.ui.adapter.TabClickListener
import home.fragment.lambda.HomeFragmentCallback
import selection.TabSelectedCallback
import insurance.PeopleHolder
import jp.lanrador.spotstamprally.R
import language.LanguageHolder
import listeners.color
import listeners.dimension
import listeners.drawable
import listeners.gone
import viewext.setImageRes
import listeners.visible
import notification.NotificationHolder
import notification.ui.NotificationCallback
import app.search.SearchDispatcher
import app.language.SettingsCallback
import ui.SortHolder
import utils.clickEvents
import views.tether
import java.io.File
import java.util.ArrayList

class HomeListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {
    // Selects which kind of rows this adapter creates and binds
    val type: Int
    /**
     * With the plain type constructor the caller must set this. Type 0's GalleryItemAction reads
     * it as the GalleryListActivity, and type 6 reads it as the ArrayList<InsuranceSubscriber>
     * that sets the row count.
     */
    var data: Any? = null
    /**
     * Every constructor except the plain type one starts this as an empty list. With that
     * constructor it must be assigned, directly or through peopleList, before it is counted or
     * bound, or the lateinit access throws.
     */
    lateinit var items: ArrayList<Any>

    constructor(about: SearchDispatcher) : super() {
        type = 2
        data = about
        items = ArrayList()
    }

    internal constructor(about: SettingsCallback) : super() {
        type = 1
        data = about
        items = ArrayList()
    }

    /**
     * Both notification constructors set type 5 and differ only in what data holds.
     */
    constructor(callback: NotificationCallback) : super() {
        type = 5
        data = callback
        items = ArrayList()
    }

    /** The notification list's form (NotificationFragment): a tapped notification goes to [onClick]. */
    constructor(onClick: (Notification) -> Unit) : super() {
        type = 5
        data = onClick
        items = ArrayList()
    }

    /** Type 6's name for [items]: the people list every row gets its own copy of (InputInfoClickHandler). */
    @Suppress("UNCHECKED_CAST")
    var peopleList: MutableList<Any?>
        get() = items as MutableList<Any?>
        set(value) {
            // Stores the caller's list object itself rather than a copy, so later changes made by
            // the caller appear here. value must really be an ArrayList, or the cast throws.
            items = value as ArrayList<Any>
        }

    internal constructor(adapter: SideNavItemClickHandler) : super() {
        type = 3
        data = adapter
        items = ArrayList()
    }

    constructor(adapter: FunctionDispatcher) : super() {
        type = 7
        data = adapter
        items = ArrayList()
    }

    constructor (callback: HomeFragmentCallback) : super() {
        type = 4
        data = callback
        items = ArrayList()
        // Property initializers run before this body, so tabs and onTabSelected first get their
        // defaults and are then overwritten here. tabs becomes the same object as items only until
        // items is reassigned.
        @Suppress("UNCHECKED_CAST")
        tabs = items as ArrayList<Tab>
        // A cleared selection shows all tours again (recommend tag 0).
        onTabSelected = TabSelectedCallback { callback.invoke(it ?: 0) }
    }

    /** Type 4's names (TabClickListener): its rows ([items], the same list) and where a tab tap goes ([data]). */
    @JvmField var tabs: ArrayList<Tab> = ArrayList()
    @JvmField var onTabSelected: TabSelectedCallback? = null

    constructor(type: Int) : super() {
        this.type = type
    }

    override fun getItemCount(): Int {
        return when(type) {
            // Type 6 counts the subscribers in data, not items. items holds the list that is
            // copied into every row.
            6 -> (data as ArrayList<InsuranceSubscriber>).size
            else -> items.size
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (type) {
            0 -> {
                val rootView = LayoutInflater.from(parent.context).inflate(R.layout.viewholder_gallery_list, parent, false)
                // The three views are looked up by id instead of through a generated inflate.
                // Checked in the order name, image and count, the first missing view throws a
                // NullPointerException naming its resource.
                val photoName = rootView.tether<TextView?>(R.id.vh_gallery_list_folder_name)
                if (photoName != null){
                    val photos = rootView.tether<ImageView?>(R.id.vh_gallery_list_iv)
                    if (photos != null){
                        val numberOfPic = rootView.tether<TextView?>(R.id.vh_gallery_list_number_of_pic)
                        if (numberOfPic != null){
                            val viewBinding  = PdfViewBinding(rootView as LinearLayout, photoName, photos, numberOfPic)
                            HeaderHolder(viewBinding)
                        }else{
                            throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.vh_gallery_list_number_of_pic)}")
                        }
                    }else{
                        throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.vh_gallery_list_iv)}")
                    }
                }else{
                    throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.vh_gallery_list_folder_name)}")
                }
            }
            1 -> {
                val binding: IconLabelBinding =
                    IconLabelBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                LanguageHolder(binding)
            }
            2 -> {
                val binding: CaptionBinding = CaptionBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                ProductViewHolder(binding)
            }
            4 -> {
                val binding: StampItemBinding = StampItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                ItemViewHolder(binding)
            }
            3 -> {
                val binding: SwitchItemBinding = SwitchItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                BannerViewHolder(binding)
            }
            5 -> {
                val binding: IconHeaderBinding =
                    IconHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                NotificationHolder(binding)
            }
            6 -> {
                val binding: PeopleViewBinding = PeopleViewBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                // PeopleHolder takes only the root view, so its binding is attached afterwards for
                // onBindViewHolder to use.
                PeopleHolder(binding.root).apply { this.binding = binding }
            }

            else -> {
                // Every type not listed above, including 7, gets a Sort row.
                val binding: CardImageBinding = CardImageBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                SortHolder(binding)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (type) {
            0 -> {
                val galleryListHolder = holder as HeaderHolder
                // A position past the end of items binds nothing.
                if (position < items.size) {
                    val album = items[position] as Album
                    // An album with no images is skipped completely, so no image, text or click is
                    // set on this holder.
                    if (album.images.isNotEmpty()) {
                        // The first image map's "path" entry is read as a local file path and
                        // loaded by file Uri into progressBar. toolbar gets the album name and
                        // pdfView the image count; for example, 12 images show "12".
                        val imgFile = File(album.images[0]["path"] as String)
                        galleryListHolder.binding.apply {
                            Glide.with(progressBar).load(Uri.fromFile(imgFile)).into(progressBar as ImageView)
                            (toolbar as TextView).text = album.name
                            (pdfView as TextView).text = album.images.size.toString()
                        }
                        // Built with code 0, so a tap hides the album sheet and selects this
                        // position in the activity held by data.
                        galleryListHolder.itemView.clickEvents(GalleryItemAction(this, position, 0))
                    }
                }
            }
            1 -> {
                val languageHolder = holder as LanguageHolder
                val item = items[position] as Language
                languageHolder.binding.apply {
                    labelText.text = item.langName
                    imageView.visibility = if (item.isSelected) View.VISIBLE else View.GONE
                    // Code 3, with the Language first and the adapter last. The other types'
                    // listeners take the adapter first.
                    iconLayout.setOnClickListener(
                        ItemClickListener(
                            item,
                            3,
                            this@HomeListAdapter
                        )
                    )
                }
            }
            2 -> {
                val historyHolder = holder as ProductViewHolder
                val item = items[position] as SearchKeyword
                historyHolder.binding.apply {
                    captionText.text = item.keyword
                    contentContainer.setOnClickListener(
                        ItemClickListener(
                            this@HomeListAdapter,
                            4,
                            item
                        )
                    )
                }
            }
            3 -> {
                val navHolder = holder as BannerViewHolder
                val item = items[position] as SideNavItem
                navHolder.binding.apply {
                    labelText.text = item.itemName
                    labelText.isSelected = true
                    val view = imageIcon
                    val divider = notificationMark
                    // Only the entry with id 1 can show notificationMark, and only when its status
                    // is nonzero. Every other entry hides it, and the icon is shown in both cases.
                    if (item.id != 1) {
                        divider.gone()
                        view.visible()
                    } else {
                        view.visible()
                        if (item.status != 0) divider.visible() else divider.gone()
                    }
                    rowLayout.setOnClickListener(
                        ItemClickListener(
                            this@HomeListAdapter,
                            5,
                            item
                        )
                    )
                }
            }
            4 -> {
                val itemHolder = holder as ItemViewHolder
                val item = items[position] as Tab
                itemHolder.binding.apply {
                    // The first tab shows its text as it is, and every later tab gets a "#"
                    // prefix. For example, text Food at position 2 shows #Food.
                    titleText3.text = if (position != 0) "#${item.text}" else item.text
                    val selected = item.isSelected
                    val root = holder.itemView
                    val img = icon
                    val name = titleText3
                    // Each branch sets the background, text color, padding and icon, so a reused
                    // holder keeps no style from its previous tab. Selected tabs get 4 left and 8
                    // right padding; unselected tabs get 4 on both sides.
                    if (selected) {
                        name.background = root.drawable(R.drawable.recommend_tag_bg)
                        name.backgroundTintList = ColorStateList.valueOf(root.color(R.color.colorTab))
                        name.setTextColor(root.color(R.color.colorWhite))
                        name.setPadding(
                            root.dimension(R.dimen._4mdp).toInt(),
                            0,
                            root.dimension(R.dimen._8mdp).toInt(),
                            0
                        )
                        img.visible()
                    } else {
                        name.background = null
                        name.setTextColor(root.color(R.color.colorGrey))
                        name.setPadding(
                            root.dimension(R.dimen._4mdp).toInt(),
                            0,
                            root.dimension(R.dimen._4mdp).toInt(),
                            0
                        )
                        img.gone()
                    }
                    // Set after the selection styling, so the first tab's text is colorTab whether
                    // or not it is selected.
                    if (position == 0) name.setTextColor(root.color(R.color.colorTab))
                    // Gets this adapter, whose tabs and onTabSelected fields are the names the
                    // listener uses for type 4.
                    frameContainer.setOnClickListener(TabClickListener(item, this@HomeListAdapter, position))
                }
            }
            5 -> {
                val notificationHolder = holder as NotificationHolder
                val item = items[position] as Notification
                notificationHolder.binding.apply {
                    // releaseDt is shown through formatDate, and newIcon is hidden for every
                    // notification.
                    labelText.text =  item.releaseDt.formatDate()
                    hintText.text = item.title
                    valueText.text = item.message
                    newIcon.gone()
                    rowLayout.setOnClickListener(ItemClickListener(this@HomeListAdapter, 6, item))
                }
            }
            6 -> {
                val peopleHolder = holder as PeopleHolder
                // The row's subscriber comes from data by position. Each row receives its own
                // ArrayList copy of items as subscribers, so adding to or removing from one row's
                // list leaves items and the other rows unchanged.
                val item = (data as ArrayList<InsuranceSubscriber>)[position]
                val nItems = items
                peopleHolder.binding.peopleView.apply {
                    subscribers = ArrayList(nItems as List<InsuranceSubscriber>)
                    insuranceSubscriber = item
                    binding.apply {
                        // A null or empty name clears the field, so a reused row never shows the
                        // previous subscriber's text.
                        if (item.user_kn1.isNullOrEmpty())
                            firstEditText.setText("")
                        else firstEditText.setText(item.user_kn1)

                        if (item.user_kn2.isNullOrEmpty())
                            secondEditText.setText("")
                        else secondEditText.setText(item.user_kn2)


                        // Dimmed to 0.35 alpha when the copied subscriber list is empty, and fully
                        // opaque otherwise.
                        container.alpha = if (subscribers.size <= 0) 0.35f else 1.0f
                    }
                }
            }
            else -> {
                val sortHolder = holder as SortHolder
                val item = items[position] as Sort
                sortHolder.binding.apply {
                    titleText.text = item.text
                    // The image is cleared for unselected options, so a reused row does not keep a
                    // check mark.
                    if (item.isSelected) sortSettingIcon.setImageRes(R.drawable.ic_check_mark) else sortSettingIcon.setImageDrawable(
                        null
                    )
                    // Code 15, with this adapter and the Sort option.
                    cardLayout.setOnClickListener(
                        ItemClickListener(
                            this@HomeListAdapter,
                            15,
                            item
                        )
                    )
                }
            }
        }
    }
}
