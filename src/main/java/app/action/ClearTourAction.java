/*
 * Use case whose createSingle ignores its input and returns clearTour() from the service behind
 * the tour repository's data source. The callback and error handler go only to the base class.
 */
package app.action;

import app.executor.ActionCallback;
import app.executor.ErrorHandler;
import app.tour.TourRepository;
import app.usecase.BaseUseCase;

import rs.a_2;

public final class ClearTourAction extends BaseUseCase {
    public final TourRepository repository;

    public ClearTourAction(TourRepository tourRepository, ActionCallback actionCallback, ErrorHandler errorHandler) {
        super(actionCallback, errorHandler);
        this.repository = tourRepository;
    }

    @Override
    public final a_2 createSingle(Object input) {
        return this.repository.dataSource.service.clearTour();
    }
}
