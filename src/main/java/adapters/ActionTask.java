/*
 * Deferred action whose behaviour is chosen by kind, with its four Object fields cast to different
 * types in each branch. Kind 0 handles a page tap in the edit adapter: for the first PageType it
 * starts the gallery screen for a result, and for any other it opens the page editor. Any other
 * kind sends a list of spots for a tour through a StampReceiver. invoke returns Unit.INSTANCE on
 * every path.
 */
package adapters;

import android.app.Activity;

import app.solreza.IxriTraIntentBuilder;
import app.solreza.IxriTraPageLauncher;
import com.ixmero.spottour.ui.home.model.tour.TourType;
import com.ixmero.spottour.ui.ixritra.activity.GalleryListActivity;
import com.ixmero.spottour.ui.ixritra.activity.IxriTraEditActivity;
import com.ixmero.spottour.ui.ixritra.model.PrintingPhoto;
import com.ixmero.spottour.ui.tour.receiver.StampReceiver;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import navigation.ActivityNavigator;
import ixritra.PageType;

import java.util.ArrayList;

public final class ActionTask implements Function0 {

	/**
	 * Field names don't match their use: in kind 0, activity holds the IxriTraEditAdapter,
	 * taskToRun a NoteHolder and spots a PrintingPhoto. The casts in invoke define each field's
	 * role.
	 */
	public final Object source;
	public final Object activity;
	public final Object taskToRun;
	public final Object spots;
	public final int kind;

	public ActionTask(Object source, Object activity, Object taskToRun, Object spots, int kind) {
		this.kind = kind;
		this.source = source;
		this.activity = activity;
		this.taskToRun = taskToRun;
		this.spots = spots;
	}

	public final Object invoke() {

		Unit unit = Unit.INSTANCE;

		Object spots = this.spots;
		Object taskToRun =this.taskToRun;
		Object activity = this.activity;
		Object source = this.source;

		switch(kind) {

			case 0:
				PageType type = (PageType)source;
				int typeValue = type.ordinal();
				PageType dummyType = PageType.TYPE_DUMMY;
				NoteHolder holder = (NoteHolder)taskToRun;
				PrintingPhoto printedPhoto = (PrintingPhoto)spots;
				IxriTraEditAdapter adapter = (IxriTraEditAdapter)activity;

				// Pick a photo from the gallery
				if(typeValue == 0) {

					// A null pageLauncher makes the tap a no-op in both branches.
					IxriTraPageLauncher launcher = adapter.pageLauncher;
					if(launcher != null) {

						int position = holder.c();
						printedPhoto.getSpotKey();

						Class<GalleryListActivity> galleryActivityClass = GalleryListActivity.class;
						IxriTraEditActivity editActivity = launcher.activity;
						// 1001 is passed as the request code, and the builder carries the holder's
						// position and the photo to the gallery screen.
						ActivityNavigator.startForResult(
							editActivity, 1001, galleryActivityClass,
							new IxriTraIntentBuilder(editActivity, position, printedPhoto)
						);
					}
				}
				else
				{
					IxriTraPageLauncher launcher = adapter.pageLauncher;
					if(launcher != null) {
						holder.c();
						launcher.openPageEdit(printedPhoto, type.ordinal(), adapter.pages);
					}
				}
				return unit;

			default: {

				int dummyIntValue = StampReceiver.INITIAL_VALUE;
				
				TourType.Tour tour = (TourType.Tour) taskToRun;
				ArrayList spotList = (ArrayList) spots;

				// The stamp rally id is passed on as its decimal string.
				String tourId = String.valueOf(tour.getStampRallyId());
				StampReceiver receiver = (StampReceiver)source;
				Activity activity2 = (Activity)activity;
				receiver.sendSpots(activity2, tourId, spotList, new app.stamp.StampSendCallback(receiver, 16, activity2));
				return unit;
			}
		}
	}
}
