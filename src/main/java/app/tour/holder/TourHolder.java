/*
 * Pairs a notice repository with a passport mapper set. Both are fixed at construction and exposed
 * as public final fields.
 */
package app.tour.holder;

import app.repository.NoticeRepository;
import app.passport.PassportMapperSet;

public final class TourHolder {
    public final NoticeRepository tourService;
    public final PassportMapperSet tourCallback;

    public TourHolder(NoticeRepository tourService, PassportMapperSet tourCallback) {
        this.tourService = tourService;
        this.tourCallback = tourCallback;
    }
}
