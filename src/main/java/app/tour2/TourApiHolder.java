/*
 * Builds a reactive pipeline for the tour list. fetchTours asks the repository's API for tours
 * with the given query map. It flat-maps the response through a FunctionWrapper around a new
 * ModelMapper, then wraps the result in a MappingSingle. That MappingSingle applies a
 * FunctionAdapter around a TourResponseMapperFunction bound to this holder.
 */
package app.tour2;

import app.insurance.mapping.FunctionWrapper;
import app.mapper3.ModelMapper;
import app.mapper7.TourResponseMapper;
import app.mapper9.FunctionAdapter;

import java.util.LinkedHashMap;

import okhttp3.ResponseBody;

import reactive.ObservableFactory;

import app.repository.ImageRepository;

import operators.MappingSingle;

public final class TourApiHolder
{

    public final ImageRepository repository;

    public final TourResponseMapper mapper;

    public TourApiHolder(ImageRepository repository, TourResponseMapper mapper)
    {
        this.repository = repository;
        this.mapper = mapper;
    }

    public final MappingSingle fetchTours(LinkedHashMap params)
    {
        rs.e_2<ResponseBody> tours = repository.getApi().getTours(params);
        ModelMapper modelMapper = new ModelMapper(12);
        io.reactivex.rxjava3.core.Observable mapped = tours.flatMap((io.reactivex.rxjava3.functions.Function) new FunctionWrapper(modelMapper, 20));
        // The function gets this holder, so the final mapping step can reach the mapper field.
        TourResponseMapperFunction responseMapper = new TourResponseMapperFunction(this, 3);
        FunctionAdapter adapter = new FunctionAdapter(responseMapper, 7);
        return new MappingSingle(mapped, adapter, 0);
    }

}
