/*
 * Turns a GalleryPhotoSourceImpl and a label into a one-argument function over photo lists. Label
 * 0 calls mapGalleryPhotos and every other label calls mapGalleryPhotosByTourId.
 */
package app.database.adapter;

import com.ixmero.database.source.GalleryPhotoSourceImpl;

import java.util.List;

import ku.l_2;

public final class GalleryPhotoSourceListFunction implements l_2 {
  public final int label;
  public final GalleryPhotoSourceImpl source;

  public GalleryPhotoSourceListFunction(GalleryPhotoSourceImpl galleryPhotoSourceImpl, int i) {
    this.label = i;
    this.source = galleryPhotoSourceImpl;
  }

  @Override // ku.l_2
  public final Object invoke(Object obj) {
    Object mapGalleryPhotos;
    // The label is final, so one instance always takes the same branch. An argument that is not a
    // List fails at the cast.
    switch (this.label) {
      case 0:
        mapGalleryPhotos = GalleryPhotoSourceImpl.mapGalleryPhotos(this.source, (List) obj);
        return mapGalleryPhotos;
      default:
        mapGalleryPhotos = GalleryPhotoSourceImpl.mapGalleryPhotosByTourId(this.source, (List) obj);
        return mapGalleryPhotos;
    }
  }
}
